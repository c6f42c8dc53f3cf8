package com.halo.basic.adapter;

/** Told of a click on a list row. */
public interface OnItemClickListener<T> {
    void onItemClick(T data, int position);
}

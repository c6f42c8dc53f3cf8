package com.halo.basic.adapter;

/** Told of a long click on a list row; true if it used the click. */
public interface OnItemLongClickListener<T> {
    boolean onItemLongClick(T data, int position);
}

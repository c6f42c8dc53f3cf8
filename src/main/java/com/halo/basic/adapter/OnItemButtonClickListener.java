package com.halo.basic.adapter;

/** Told of a click on a row's button, with what the row hands on. */
public interface OnItemButtonClickListener<T> {
    void OnItemButton(T item);
}

package com.halo.basic.adapter;

import android.view.View;

/** Told of a long click on a view inside a list row. */
public interface OnItemViewLongClickListener<T> {
    void onItemViewLongClicked(T data, View view, int position);
}

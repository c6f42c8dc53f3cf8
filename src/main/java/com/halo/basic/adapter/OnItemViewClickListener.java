package com.halo.basic.adapter;

import android.view.View;

/** Told of a click on a view inside a list row. */
public interface OnItemViewClickListener<T> {
    void onItemViewClicked(T data, View view, int position);
}

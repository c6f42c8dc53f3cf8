package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): shows one item of a TAdapter in a view it builds. */
public abstract class TViewHolder {

    protected Context context;
    protected TAdapter adapter;
    protected View view;
    protected int position;

    protected abstract View createView(ViewGroup parent);

    protected abstract void refresh(Object item);
}

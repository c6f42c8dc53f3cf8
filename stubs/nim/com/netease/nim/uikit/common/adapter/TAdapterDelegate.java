package com.netease.nim.uikit.common.adapter;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): tells a TAdapter which holder shows each item. */
public interface TAdapterDelegate {

    int getViewTypeCount();

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}

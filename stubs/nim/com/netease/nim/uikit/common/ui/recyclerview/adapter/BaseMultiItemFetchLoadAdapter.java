package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): a list adapter over items of several view types. */
public abstract class BaseMultiItemFetchLoadAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List<T> data;

    protected BaseMultiItemFetchLoadAdapter(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

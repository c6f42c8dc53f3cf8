package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): a list adapter whose delegate picks the holder class of
 * each item; one holder is made per view and refreshed with the item shown. */
public class TAdapter extends BaseAdapter {

    private final Context context;
    private final List<?> items;
    private final TAdapterDelegate delegate;

    public TAdapter(Context context, List<?> items, TAdapterDelegate delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return delegate.getViewTypeCount();
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.enabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TViewHolder holder;
        if (convertView == null) {
            try {
                holder = delegate.viewHolderAtPosition(position).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            holder.context = context;
            holder.adapter = this;
            holder.view = holder.createView(parent);
            holder.view.setTag(holder);
        } else {
            holder = (TViewHolder) convertView.getTag();
        }
        holder.position = position;
        holder.refresh(getItem(position));
        return holder.view;
    }
}

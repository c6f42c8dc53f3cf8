/*
 * Base RecyclerView adapter for lists with one row layout. Every row is inflated from
 * getItemLayout whatever the view type, and subclasses fill rows in onBindViewHolder. It holds a
 * list that may be null (treated as empty) and offers setters with and without a full refresh.
 * Helpers wire a child view's click or long click to the adapter's listeners and look those
 * listeners up when the event fires, so later setter calls take effect on rows already bound.
 */
package com.torrino.halo.ui.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSimpleAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {


    public ItemClickListener itemClickListener;
    public ItemLongClickListener itemLongClickListener;
    protected List<T> mList;

    public BaseSimpleAdapter() {
    }

    public BaseSimpleAdapter(List<T> list) {
        this.mList = list;
    }

    public BaseSimpleAdapter(List<T> list, ItemClickListener listener){
        this.mList = list;
        this.itemClickListener = listener;
    }
    public BaseSimpleAdapter(ItemClickListener listener){
        this.itemClickListener = listener;
    }
    public void setList(List<T> list) {
        this.mList = list;
    }


    /**
     * Unlike setList, this triggers a full rebind so the new contents show at once.
     */
    public void setListAndNotify(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    //addList Item
    public void addList(List<T> list) {
        // Null or empty input is ignored with no refresh. When no list exists yet, the caller's
        // list is adopted as is, so later additions change that same list object.
        if (list != null && list.size() > 0) {
            if (this.mList == null) {
                this.mList = list;
            } else {
                this.mList.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    public void addItem(T t) {
        if (this.mList == null) {
            // Creates the backing list on first use, so addItem works on an adapter built without
            // one.
            this.mList = new ArrayList<>();
        }
        mList.add(t);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return this.mList;
    }

    public T getItem(int position) {
        if (this.mList != null) {
            if (position >= 0 && position < this.mList.size()) {
                return this.mList.get(position);
            }
        }
        return null;
    }


    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The viewType argument is ignored, and every row uses the single layout.
        View itemView = mLayoutInflater.inflate(getItemLayout(), viewGroup, false);
        return new CommonViewHolder(itemView, itemClickListener);
    }


    protected abstract int getItemLayout();

    @Override
    public void onBindViewHolder(CommonViewHolder viewHolder, int i) {
    }


    @Override
    public int getItemCount() {
        return this.mList == null ? 0 : this.mList.size();
    }

    //bind listener
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener){
        this.itemLongClickListener = itemLongClickListener;
    }

    public boolean hasItemClickListener() {
        return itemClickListener != null;
    }

    protected void setItemViewClick(CommonViewHolder holder, int id, int position) {
        // The listener field is read when the click happens, while position is the value captured
        // at bind time.
        holder.setOnClickListener(id, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
                // Reports the click to the analytics auto-track helper whether or not a listener
                // is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    protected void setItemViewLongClick(CommonViewHolder holder, int id, int position){
        holder.setOnLongClickListener(id, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(itemLongClickListener != null){
                    itemLongClickListener.onItemLongClick(v, position);
                }
                // Returning true consumes the long click even when no listener is set.
                return true;
            }
        });
    }
}

/*
 * Base RecyclerView adapter for lists that mix several row layouts. Subclasses pick a layout
 * resource for each position, and that id also serves as the view type, so onCreateViewHolder
 * inflates whatever id RecyclerView passes back. Items live in a replaceable list, and a null list
 * counts as empty.
 */
package com.torrino.halo.ui.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.ui.activity.HaloApplication;

import java.util.List;

public abstract class BaseMultipleAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {


    /**
     * Passed to each holder only when the holder is created, so set it before the rows are first
     * created.
     */
    public ItemClickListener itemClickListener;
    protected List<T> mList;

    /**
     * Replaces the reference without notifying RecyclerView, so the caller must trigger a refresh
     * itself.
     */
    public void setList(List<T> list) {
        this.mList = list;
    }

    public List<T> getList() {
        return this.mList;
    }

    /**
     * The view type is the layout resource id returned by {@link #getItemLayout(int)}.
     */
    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Uses the parent for layout params but does not attach, because RecyclerView attaches the
        // view itself.
        View itemView = mLayoutInflater.inflate(i, viewGroup, false);
        return new CommonViewHolder(itemView, itemClickListener);
    }

    protected abstract int getItemLayout(int position);

    @Override
    public int getItemViewType(int position) {
        // For example, a header at position 0 returning one layout id and rows returning another
        // gives two view types, each inflated from its own id.
        return this.getItemLayout(position);
    }


    @Override
    public void onBindViewHolder(CommonViewHolder viewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        return this.mList == null ? 0 : this.mList.size();
    }

    /**
     * Returns null for a null list or an out-of-range index such as -1 or size, instead of
     * throwing.
     */
    public T getItem(int position) {
        if (this.mList != null) {
            if (position >= 0 && position < this.mList.size()) {
                return this.mList.get(position);
            }
        }
        return null;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public String getString(int resId){
        return HaloApplication.getInstance().getString(resId);
    }
}

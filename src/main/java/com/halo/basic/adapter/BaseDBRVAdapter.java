package com.halo.basic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the data-binding lists: each row is the layout layoutId, bound, with its item set as the
 * binding variable variableId; subclasses fill the rest in onBindViewHolder(item, binding,
 * position). A header view, where set, is shown above the items; positions handed to subclasses and
 * listeners are those of the items. A click on a row goes to the OnItemClickListener, a click on
 * a view that a subclass passed to addClickListener to the OnItemViewClickListener.
 *
 * @param <T>  the item of a row
 * @param <DB> the binding of the row layout
 */
public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseDBRVHolder> {
    protected Context context;
    public List<T> data = new ArrayList<>();
    protected OnItemViewClickListener<T> viewClickListener;
    protected OnItemLongClickListener<T> longClickListener;
    private static final int TYPE_HEADER = -1;
    private final int layoutId;
    private final int variableId;
    private OnItemClickListener<T> itemClickListener;
    private OnItemViewLongClickListener<T> itemViewLongClickListener;
    private View headerView;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    /** Rows whose layout has no item variable: the subclass fills them all. */
    public BaseDBRVAdapter(int layoutId) {
        this(layoutId, 0);
    }

    @NonNull
    @Override
    public BaseDBRVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == TYPE_HEADER) {
            return new BaseDBRVHolder(headerView);
        }
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new BaseDBRVHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDBRVHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        DB binding = DataBindingUtil.getBinding(holder.itemView);
        int index = position - headerCount();
        T item = data.get(index);
        // Set before the subclass fills the row, which may give the row a click of its own.
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition() - headerCount();
            if (itemClickListener != null && at >= 0) {
                itemClickListener.onItemClick(data.get(at), at);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int at = holder.getAdapterPosition() - headerCount();
            return longClickListener != null && at >= 0 && longClickListener.onItemLongClick(data.get(at), at);
        });
        binding.setVariable(variableId, item);
        onBindViewHolder(item, binding, index);
        binding.executePendingBindings();
    }

    /** Fills a row beyond its binding variable. */
    protected void onBindViewHolder(T item, DB binding, int position) {
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : 0;
    }

    /** Shows header above the items. */
    public void setHeaderView(View header) {
        headerView = header;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    /** The number of items (a subclass may show more rows than that). */
    public int getDataCount() {
        return data.size();
    }

    /** Rows are identified by their position. */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    /** Shows list in place of the items shown (none for null). */
    public void setNewData(List<T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** Adds list after the items shown. */
    public void addData(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = headerCount() + data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(headerCount() + data.size() - 1);
    }

    /** Inserts item at index; the rows after it rebind, as their positions change. */
    public void addData(T item, int index) {
        data.add(index, item);
        notifyItemInserted(headerCount() + index);
        notifyItemRangeChanged(headerCount() + index, data.size() - index);
    }

    /** Removes the item at index; the rows after it rebind, as their positions change. */
    public void removeData(int index) {
        data.remove(index);
        notifyItemRemoved(headerCount() + index);
        notifyItemRangeChanged(headerCount() + index, data.size() - index);
    }

    public void setOnItemListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setOnItemViewListener(OnItemViewClickListener<T> listener) {
        viewClickListener = listener;
    }

    public void setOnItemLongListener(OnItemLongClickListener<T> listener) {
        longClickListener = listener;
    }

    public void setViewLongClickListener(OnItemViewLongClickListener<T> listener) {
        itemViewLongClickListener = listener;
    }

    /** Hands a click on view of the row of item to the OnItemViewClickListener. */
    protected void addClickListener(T item, View view, int position) {
        view.setOnClickListener(v -> onItemViewClicked(item, v, position));
    }

    /** Hands a long click on view of the row of item to the OnItemViewLongClickListener. */
    protected void addLongClickListener(T item, View view, int position) {
        view.setOnLongClickListener(v -> {
            if (itemViewLongClickListener == null) {
                return false;
            }
            itemViewLongClickListener.onItemViewLongClicked(item, v, position);
            return true;
        });
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }

    protected void onItemViewClicked(T item, View view, int position) {
        if (viewClickListener != null) {
            viewClickListener.onItemViewClicked(item, view, position);
        }
    }
}

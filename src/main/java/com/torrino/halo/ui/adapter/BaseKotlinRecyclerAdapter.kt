/*
 * Generic data-binding RecyclerView adapter. Subclasses supply a layout per view type and a
 * holder, while this base inflates the binding, counts items from dataList and passes each item to
 * the holder's setData. Click, long-click and item-view listeners are attached at bind time, so
 * they take effect for rows bound after they are set. setData swaps the whole list and redraws
 * every row.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

abstract class BaseKotlinRecyclerAdapter<T, Binding : ViewDataBinding> (
    var context: Context,
    var dataList: List<T>? = null
) : RecyclerView.Adapter<BaseRecyclerHolder<T, Binding>>() {

    /**
     * The click handler is attached only if this field is non-null when a row binds. After that,
     * each click reads the field's current value.
     */
    @JvmField var itemClickListener: OnItemClickListener<T>? = null
    @JvmField var itemLongClickListener: OnItemLongClickListener<T>? = null
    @JvmField var itemViewClickListener: BaseRecyclerHolder.OnItemViewClickListener<T>? = null

    fun setItemClickListener(listener: OnItemClickListener<T>?) { itemClickListener = listener }
    fun setItemLongClickListener(listener: OnItemLongClickListener<T>?) { itemLongClickListener = listener }
    fun setItemViewClickListener(listener: BaseRecyclerHolder.OnItemViewClickListener<T>?) { itemViewClickListener = listener }

    abstract fun getLayoutId(viewType: Int): Int

    /**
     * Stores the given list reference as is, and notifyDataSetChanged rebinds all visible rows.
     */
    fun setData(dataList: List<T>?) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<T, Binding> {
        val layoutId = getLayoutId(viewType)
        val binding: Binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
        return getHolder(binding, viewType)
    }

    override fun getItemCount() = dataList?.size ?: 0

    abstract fun getHolder(binding: Binding, viewType: Int) : BaseRecyclerHolder<T, Binding>

    override fun onBindViewHolder(holder: BaseRecyclerHolder<T, Binding>, position: Int) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener { view ->
                val currentPosition = holder.layoutPosition
                itemClickListener?.onItemClick(currentPosition, getItemAt(currentPosition))
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener {
                val currentPosition = holder.layoutPosition
                // If the listener was cleared after binding, this returns false and leaves the
                // long press unconsumed.
                return@setOnLongClickListener itemLongClickListener?.onItemLongClick(it, currentPosition, getItemAt(currentPosition)) ?: false
            }
        }
        // The holder's listener is assigned only when one is set, so nulling the field later does
        // not clear it from holders already bound.
        itemViewClickListener?.let {
            holder.itemViewClickListener = it
        }
        holder.setData(getItemAt(position), position)
    }

    fun getItemAt(position: Int): T? {
        val size = dataList?.size ?: 0
        // An out-of-range position or a null list yields null instead of throwing. For example,
        // position 5 on a five-item list returns null.
        return if (position < size && dataList != null && position >= 0 && position < itemCount) {
            dataList!![position]
        } else {
            null
        }
    }

    interface OnItemClickListener<in T> {
        fun onItemClick(position: Int, data: T?)
    }

    interface OnItemLongClickListener<in T> {
        fun onItemLongClick(view: View, position: Int, data: T?): Boolean
    }

}

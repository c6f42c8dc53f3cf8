/*
 * Generic RecyclerView holder over a data-binding object: subclasses fill views in setData, may
 * override setPayloads for partial updates, and route clicks through onItemViewClick.
 */
package com.torrino.halo.ui.holder

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerHolder<T, Binding: ViewDataBinding>(var binding: Binding): RecyclerView.ViewHolder(binding.root) {

    var itemViewClickListener: OnItemViewClickListener<T>? = null

    abstract fun setData(data: T?,position:Int)

    /**
     * The default ignores payloads and does nothing.
     */
    open fun setPayloads(data: T?, position: Int, payloads: Any?){}

    /**
     * Does nothing until itemViewClickListener is assigned.
     */
    fun onItemViewClick(view: View, data: T?, position: Int) {
        itemViewClickListener?.onItemViewClick(view,data,position)
    }

    /**
     * 点击事件
     *
     */
    interface OnItemViewClickListener<in T> {
        fun onItemViewClick(view: View, data: T?, position: Int)
    }
}

/*
 * Puts a publisher info row and script rows in one list: a PublisherInfoBean item gets view type
 * 0, item_publisher_detail_info and an InfoHolder, and any other item gets type 1,
 * item_script_list and a ScriptHolder.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.torrino.halo.R
import com.torrino.halo.bean.PublisherInfoBean
import com.torrino.halo.ui.holder.BaseRecyclerHolder

class PublisherDetailAdapter(context: Context) : BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {

    override fun getItemViewType(position: Int) = if (getItemAt(position) is PublisherInfoBean) 0 else 1

    /**
     * The casts are unchecked, so each holder must accept the item type that getItemViewType sends
     * to it.
     */
    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> =
        if (viewType == 0) InfoHolder(context, binding) as BaseRecyclerHolder<Any, ViewDataBinding>
        else ScriptHolder(context, binding) as BaseRecyclerHolder<Any, ViewDataBinding>

    @LayoutRes
    override fun getLayoutId(viewType: Int) = if (viewType == 0) R.layout.item_publisher_detail_info
    else R.layout.item_script_list
}

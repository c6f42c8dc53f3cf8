/*
 * Shows a list of untyped items. Every row uses the view_moment_good_user layout and
 * MomentAtUserHolder, whatever its view type.
 */
package com.torrino.halo.ui.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.torrino.halo.R
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.MomentAtUserHolder

class MomentAtUserAdapter(context: Context) :
    BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.view_moment_good_user
    }

    /**
     * The unchecked cast returns the holder under the base's Any item type, so the compiler no
     * longer checks what items it receives.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
        return MomentAtUserHolder(binding) as BaseRecyclerHolder<Any, ViewDataBinding>
    }
}

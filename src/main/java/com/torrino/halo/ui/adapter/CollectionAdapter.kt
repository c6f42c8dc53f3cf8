/*
 * Shows a collection list that mixes script groups and scripts, choosing a layout and a holder
 * from the runtime class of each item. getItemViewType maps the item to a type code, getLayoutId
 * maps that code to a layout, and getHolder maps it to a holder class, so all three must agree on
 * the same codes.
 */
package com.torrino.halo.ui.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.CollectionBean
import com.torrino.halo.bean.CollectionScriptBean
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.CollectionScriptGroupHolder
import com.torrino.halo.ui.holder.CollectionScriptHolder
import com.torrino.halo.ui.holder.NoneHolder

class CollectionAdapter(context: Context) : BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {

    /**
     * Both codes are nonzero, which leaves 0 free for items of any other class.
     */
    val typeScriptGroup = 1
    val typeScript = 2

    var dp130 = DisplayUtils.dp2px(context, 130f)

    override fun getItemViewType(position: Int): Int {
        return when (getItemAt(position)) {
            is CollectionBean -> {
                typeScriptGroup
            }
            is CollectionScriptBean -> {
                typeScript
            }
            else -> {
                // Items of an unrecognised class fall back to type 0, which the other two methods
                // turn into the view_none layout and a NoneHolder.
                0
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            typeScriptGroup -> {
                R.layout.item_collection_script_group
            }
            typeScript -> {
                R.layout.item_collection_script
            }
            else -> {
                R.layout.view_none
            }
        }
    }

    override fun getHolder(
        binding: ViewDataBinding,
        viewType: Int
    ): BaseRecyclerHolder<Any, ViewDataBinding> {
        return when (viewType) {
            typeScript -> {
                // Only the script holder receives the context.
                CollectionScriptHolder(context, binding)
            }
            typeScriptGroup -> {
                CollectionScriptGroupHolder(binding)
            }
            else -> {
                NoneHolder(binding)
            }
        }
    }
}

/*
 * Lists ScriptList entries as either section titles or selectable scripts. getItemViewType decides
 * the row type for each item, and getLayoutId and getHolder map that type to a layout and a
 * holder.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.torrino.halo.R
import com.torrino.halo.bean.search.ScriptList
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.MomentScriptHolder
import com.torrino.halo.ui.holder.MomentScriptTitleHolder
import com.torrino.halo.ui.holder.NoneHolder

class MomentScriptAdapter(context: Context) : BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context) {

    private val typeTitle = 1
    private val typeScript = 2


    /**
     * A ScriptList whose scriptId is null or empty is treated as a title row. Items of any other
     * class also fall back to the title type, so typeScript is returned only for a ScriptList that
     * has a non-empty scriptId.
     */
    override fun getItemViewType(position: Int): Int {
        val list = getItemAt(position)
        if (list is ScriptList) {
            return if (TextUtils.isEmpty(list.scriptId)) {
                typeTitle
            } else typeScript
        }
        return typeTitle
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            typeTitle -> R.layout.item_moment_script_title
            typeScript -> R.layout.item_select_moment_script
            else -> R.layout.view_none
        }
    }

    /**
     * Each holder is paired with the layout that getLayoutId returns for the same viewType, so the
     * two `when` blocks must stay in step.
     */
    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
        return when (viewType) {
            typeTitle -> MomentScriptTitleHolder(binding)
            typeScript -> MomentScriptHolder(binding)
            else -> NoneHolder(binding)
        }
    }

}

/*
 * Shows a list of scripts in two row layouts and reports taps back through ScriptListener.
 * getItemViewType gives 0 for an entry whose scriptId is "any" and 1 for every other entry.
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder tells the two
 * rows apart again by the class of the binding. Both rows load the cover and show the selected
 * mark when the entry's scriptId equals selectId, so a change to selectId appears only after the
 * rows are bound again.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.databinding.ItemWantAnyScriptBinding
import com.torrino.halo.databinding.ItemWantScriptBinding
import com.torrino.halo.ui.adapter.home.TagAdapter
import com.halo.basic.adapter.BaseDBRVHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WantScriptAdapter(private val context: Context) : RecyclerView.Adapter<BaseDBRVHolder>() {
    /**
     * Entries may be null, and a null list counts as zero items. Assigning this directly does not
     * refresh the list, unlike setDataList.
     */
    var data: List<ScriptBean?>? = null
    var scriptListener: ScriptListener? = null
    /**
     * Compared with each entry's scriptId through TextUtils.equals, so a null selectId also
     * matches a null entry or an entry whose scriptId is null.
     */
    var selectId: String? = null


    interface ScriptListener {
        fun onClickScript(script: ScriptBean?)
    }

    override fun getItemViewType(position: Int): Int {
        val scriptBean = data?.get(position)
        // Only the exact id "any" selects layout 0, while a null list or a null entry gets type 1.
        return if (TextUtils.equals(scriptBean?.scriptId, "any")) {
            0
        } else 1
    }

    override fun onBindViewHolder(holder: BaseDBRVHolder, position: Int) {
        // The binding is looked up from the row view rather than kept in the holder. A view
        // without a binding matches neither branch and is left unbound.
        val binding: ViewDataBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (binding is ItemWantScriptBinding) {
            setNormalScript(binding, data?.get(position))
        } else if (binding is ItemWantAnyScriptBinding) {
            setAnyScript(binding, data?.get(position))
        }
    }

    private fun setAnyScript(binding: ItemWantAnyScriptBinding, scriptBean: ScriptBean?) {
        binding.root.setOnClickListener {
            scriptListener?.onClickScript(scriptBean)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        Glide.with(context).load(scriptBean?.image170)
            .placeholder(R.mipmap.cover_default)
            .error(R.mipmap.cover_default)
            .into(binding.ivCover)

        binding.ivSelected.visibility =
            if (TextUtils.equals(selectId, scriptBean?.scriptId)) View.VISIBLE else View.GONE
    }

    private fun setNormalScript(binding: ItemWantScriptBinding, scriptBean: ScriptBean?) {
        binding.root.setOnClickListener {
            scriptListener?.onClickScript(scriptBean)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        Glide.with(context).load(scriptBean?.image170)
            .placeholder(R.mipmap.cover_default)
            .error(R.mipmap.cover_default)
            .into(binding.ivCover)
        binding.tvName.text = scriptBean?.name
        binding.tvDesc.text = scriptBean?.intro

        // A new TagAdapter, and below it a new horizontal LinearLayoutManager, are created on
        // every bind, so a recycled row shows only the current entry's tags.
        val tagAdapter = TagAdapter().apply {
            setBackgroundRid(R.drawable.bg_transparent_theme_12_22)
            setList(scriptBean?.tags)
        }

        binding.rvTag.apply {
            setLayoutManager(
                LinearLayoutManager(
                    this@WantScriptAdapter.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            adapter = tagAdapter
        }

        binding.ivSelected.visibility =
            if (TextUtils.equals(selectId, scriptBean?.scriptId)) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDBRVHolder {
        val inflater = LayoutInflater.from(context)
        val binding = if (viewType == 0) {
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.item_want_any_script,
                parent,
                false
            )
        } else {
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.item_want_script,
                parent,
                false
            )
        }
        // The !! throws if inflation returns no binding, as happens for a layout that is not a
        // data-binding layout.
        return BaseDBRVHolder(binding!!.root)
    }

    override fun getItemCount(): Int {
        return if (data.isNullOrEmpty()) 0 else data!!.size
    }

    fun setDataList(data: List<ScriptBean?>?) {
        this.data = data
        // Rebinds every row, which also reapplies the selected marks against the current selectId.
        notifyDataSetChanged()
    }
}

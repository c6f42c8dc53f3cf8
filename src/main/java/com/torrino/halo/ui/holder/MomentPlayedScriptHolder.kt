/*
 * Shows a horizontal strip of scripts a user has played inside the moment feed. Tapping an item
 * opens ScriptDetailActivity for its scriptId. When the data is the current user's own (isSelf), a
 * total count and an arrow appear; both open MineScriptActivity, with FastClickInterceptor
 * filtering repeated taps. Otherwise these views are hidden and their listeners cleared. Each
 * setData call builds a fresh PlayedScriptAdapter and layout manager for the list.
 */
package com.torrino.halo.ui.holder

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.torrino.halo.bean.PlayedScriptBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ViewMomentPlayedScriptBinding
import com.torrino.halo.ui.activity.mine.MineScriptActivity
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.home.PlayedScriptAdapter

class MomentPlayedScriptHolder constructor(val context: Context, binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
    override fun setData(data: Any?, position: Int) {
        val binding: ViewMomentPlayedScriptBinding = binding as? ViewMomentPlayedScriptBinding
            ?: return
        if (data !is PlayedScriptBean) return
        val adapter = PlayedScriptAdapter()
        binding.rvList.setViewClickListener(false) { _, position ->
            val item = adapter.getItem(position) ?: return@setViewClickListener
            item.scriptId?.let { ScriptDetailActivity.show(context, it) }
        }
        binding.rvList.isNestedScrollingEnabled = false
        binding.rvList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvList.adapter = adapter
        adapter.setList(data.list)
        if (data.isSelf) {
            binding.gAllPlayed.visibility = View.VISIBLE
            // The total appears in full-width parentheses: a totalNum of 12 shows "（全部12）".
            binding.tvCount.text = "（全部${data.totalNum}）"
            val clickListener = View.OnClickListener { v ->
                if (FastClickInterceptor.getInstance()
                        .isCanClicked(v.id)
                ) {
                    val intent = Intent(context, MineScriptActivity::class.java)
                    context.startActivity(intent)
                }
            }
            binding.tvCount.setOnClickListener(clickListener)
            binding.ivArrow.setOnClickListener(clickListener)
        } else {
            binding.gAllPlayed.visibility = View.GONE
            // Listeners are cleared because a recycled row may still hold the ones set for an
            // isSelf item.
            binding.tvCount.setOnClickListener(null)
            binding.ivArrow.setOnClickListener(null)
        }
    }
}

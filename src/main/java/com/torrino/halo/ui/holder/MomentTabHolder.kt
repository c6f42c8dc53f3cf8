/*
 * Binds a two-tab header row (comment and like) in a moment detail list. setData accepts only a
 * ViewMomentDetailTabBinding with a MomentDetailAdapter.TabBean. It wires both tab labels to the
 * shared item click callback, then setTab restyles the row from the bean's current index. The
 * holder keeps no state, so every bind rewrites the text sizes, the underline visibility and the
 * summary text.
 */
package com.torrino.halo.ui.holder

import android.content.Context
import android.util.TypedValue
import android.view.View
import com.torrino.halo.databinding.ViewMomentDetailTabBinding
import com.torrino.halo.ui.adapter.MomentDetailAdapter
import com.torrino.halo.utils.getNum
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import androidx.databinding.ViewDataBinding

class MomentTabHolder(binding: ViewDataBinding) : BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    // 公有方法
    override fun setData(data: Any?, position: Int) {
        val dataBinding = binding
        // A different binding or non-TabBean data leaves the row as it was, including any
        // listeners from an earlier bind.
        if (dataBinding !is ViewMomentDetailTabBinding) return
        val tabBean = data as? MomentDetailAdapter.TabBean
        if (tabBean == null) return

        // Both tabs report the same data and position, so the only thing that tells them apart is
        // the clicked view passed along.
        dataBinding.tvTabComment.setOnClickListener {
            onItemViewClick(it, data, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dataBinding.tvTabGood.setOnClickListener {
            onItemViewClick(it, data, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        setTab(tabBean, dataBinding, dataBinding.root.context)
    }

    private fun setTab(
        tabBean: MomentDetailAdapter.TabBean,
        dataBinding: ViewMomentDetailTabBinding,
        context: Context
    ) {
        // Only 0 selects the comment tab. Any other value, such as 1 or -1, enlarges the like tab
        // to 18sp and shows the like count.
        if (tabBean.current == 0) {
            dataBinding.tvTabComment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            dataBinding.tvTabGood.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            dataBinding.vLine1.visibility = View.VISIBLE
            dataBinding.vLine2.visibility = View.GONE
            dataBinding.tvDesc.text = "共${getNum(tabBean.commentCount)}人评论"
        } else {
            dataBinding.tvTabComment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            dataBinding.tvTabGood.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            dataBinding.vLine1.visibility = View.GONE
            dataBinding.vLine2.visibility = View.VISIBLE
            dataBinding.tvDesc.text = "共${getNum(tabBean.goodCount)}人点赞"
        }
    }
}

/*
 * Fills the empty-state row of the moment detail list, choosing the image and text by whether the
 * item is a NoneBean flagged isComment.
 */
package com.torrino.halo.ui.holder

import androidx.databinding.ViewDataBinding
import com.torrino.halo.R
import com.torrino.halo.databinding.ViewMomentEmptyBinding
import com.torrino.halo.ui.adapter.MomentDetailAdapter

/**
 * describe 空视图
 */
class MomentEmptyHolder(binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    override fun setData(data: Any?, position: Int) {
        val bind = binding as? ViewMomentEmptyBinding
        val bean = data as? MomentDetailAdapter.NoneBean
        bind?.let {
            // When the data is not a NoneBean, bean is null and the row falls to the
            // moment_no_good resources.
            if (bean != null && bean.isComment) {
                bind.evNoData.setEmptyImage(R.mipmap.empty_moment_no_comment)
                bind.evNoData.setEmptyText(R.string.moment_no_comment)
            } else {
                bind.evNoData.setEmptyImage(R.mipmap.empty_moment_no_good)
                bind.evNoData.setEmptyText(R.string.moment_no_good)
            }
        }
    }
}

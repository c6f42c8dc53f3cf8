/*
 * Fills the shared empty-state view from an EmptyBean, changing only the parts the bean supplies.
 */
package com.torrino.halo.ui.holder

import android.text.TextUtils

import androidx.databinding.ViewDataBinding

import com.torrino.halo.bean.EmptyBean
import com.torrino.halo.databinding.ViewMomentEmptyBinding

class CommonEmptyHolder(binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    override fun setData(data: Any?, position: Int) {
        val binding = binding as? ViewMomentEmptyBinding
        val item = data as? EmptyBean

        if (binding != null && item != null) {
            // An image id of zero or less keeps the view's own image.
            if (item.emptyImg > 0) {
                binding.evNoData.setEmptyImage(item.emptyImg)
            }
            // A non-empty emptyStr wins over emptyBuilder; when neither is set, the existing text
            // stays.
            if (!TextUtils.isEmpty(item.emptyStr)) {
                binding.evNoData.setEmptyText(item.emptyStr)
            }else if (item.emptyBuilder != null) {
                binding.evNoData.setEmptyText(item.emptyBuilder)
            }
        }
    }
}

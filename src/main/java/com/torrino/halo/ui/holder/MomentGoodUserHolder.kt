/*
 * Shows one user in a moment's user list. Rows whose binding is not ViewMomentGoodUserBinding, or
 * whose data is not a SimpleUserBean, are left untouched; otherwise the name is set and the avatar
 * loads through Glide, falling back to the default avatar.
 */
package com.torrino.halo.ui.holder

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.databinding.ViewMomentGoodUserBinding

class MomentGoodUserHolder constructor(binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
    override fun setData(data: Any?, position: Int) {
        val binding = binding as? ViewMomentGoodUserBinding ?: return
        if (data !is SimpleUserBean) return
        binding.tvName.text = data.name
        Glide.with(itemView.context)
            .load(data.avatar)
            .placeholder(R.mipmap.avatar_default)
            .error(R.mipmap.avatar_default)
            .into(binding.ivAvatar)
    }
}

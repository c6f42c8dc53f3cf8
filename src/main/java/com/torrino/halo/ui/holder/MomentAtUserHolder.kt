/*
 * Binds a FollowUserStatusBean into a ViewMomentGoodUserBinding row, showing the name and avatar,
 * and opens that user's detail through SessionHelper when the avatar is tapped.
 */
package com.torrino.halo.ui.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.FollowUserStatusBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.databinding.ViewMomentGoodUserBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MomentAtUserHolder(binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(
        binding
    ) {
    override fun setData(data: Any?, position: Int) {
        // Rows of another binding type and any other data type are left untouched.
        if (binding !is ViewMomentGoodUserBinding) return
        if (data is FollowUserStatusBean) {
            (binding as ViewMomentGoodUserBinding?)?.apply {
                tvName.text = data.name
                Glide.with(itemView.context).load(data.userAvatar)
                    .placeholder(R.mipmap.avatar_default).error(R.mipmap.avatar_default)
                    .into(ivAvatar)

                // Unlike the other holders, this tap goes straight to the user detail rather than
                // through itemViewClickListener.
                ivAvatar.setOnClickListener {
                    SessionHelper.showUserDetail(itemView.context, data.userId)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }
}

/*
 * Binds a user row for a moment: avatar, name and a follow status label. The label appears for
 * anyone but the user UserCenter reports as myself, and its taps go to the item click callback.
 * Data other than a SimpleUserBean returns early, and a different binding type skips all binding.
 */
package com.torrino.halo.ui.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ViewMomentUserBinding
import com.torrino.halo.utils.setFollowStatus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MomentUserHolder(binding: ViewDataBinding) : BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    // 公有方法
    override fun setData(data: Any?, position: Int) {
        if (data !is SimpleUserBean) return

        val dataBinding = binding as? ViewMomentUserBinding
        dataBinding?.let {
            // The same default cover serves as the placeholder while loading and as the fallback
            // when the load fails.
            Glide.with(itemView.context).load(data.avatar)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(it.ivAvatar)
            it.tvName.text = data.name
            // On the user's own profile the follow label is hidden, and no listener is attached to
            // it.
            if (UserCenter.getInstance().isMyself(data.userId)) {
                it.tvFollowStatus.visibility = View.GONE
            } else {
                it.tvFollowStatus.visibility = View.VISIBLE
                setFollowStatus(itemView.context, it.tvFollowStatus, data.followStatus)
                it.tvFollowStatus.setOnClickListener {
                    onItemViewClick(it, data, position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }
}

/*
 * Lists club join applications with avatar, name and reason. Tapping the avatar opens the
 * applicant's user detail. The pass and reject buttons both report through onItemViewClicked, and
 * the clicked view tells them apart.
 */
package com.torrino.halo.ui.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ClubApplyBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.databinding.ItemClubApplyBinding
import com.halo.basic.adapter.BaseDBRVAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ClubApprovalAdapter : BaseDBRVAdapter<ClubApplyBean, ItemClubApplyBinding>(
    R.layout.item_club_apply,
    1
) {
    override fun onBindViewHolder(data: ClubApplyBean?, binding: ItemClubApplyBinding?, position: Int) {
        // A null item returns early and leaves a recycled row showing its previous content and
        // listeners.
        if (data == null) return
        binding?.run {
            Glide.with(context).load(data.avatar)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(ivAvatar)
            ivAvatar.setOnClickListener {
                SessionHelper.showUserDetail(context, data.userId)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvName.text = data.name
            tvReason.text = data.reason
            // Both buttons share this one listener. The view passed to onItemViewClicked
            // identifies which button was pressed.
            val clickListener = View.OnClickListener {
                onItemViewClicked(data, it, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvPass.setOnClickListener(clickListener)
            tvReject.setOnClickListener(clickListener)
        }
    }
}

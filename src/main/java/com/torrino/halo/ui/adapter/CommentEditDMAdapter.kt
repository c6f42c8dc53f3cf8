/*
 * Binds DM user rows for the comment-edit screen on top of PlayerAdapter, which receives the voice
 * view, duration and voice source for each row through the three override hooks. Each bind calls
 * the parent first, then fills avatar, name, gender icon, game count, rating and level image. It
 * shows the follow button and forwards its clicks through onItemViewClicked only while
 * isNeedFollow is true.
 */
package com.torrino.halo.ui.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.GroupUserInfoBean
import com.torrino.halo.databinding.ItemCommentEditDmBinding
import com.torrino.halo.ui.view.VoiceDisplayView
import com.torrino.halo.utils.setFollowStatus
import com.torrino.halo.utils.GlideUtil

/**
 * @ClassName: com.torrino.halo.ui.adapter.CommentEditDMAdapter
 * @Description: dm列表的adapter
 */
class CommentEditDMAdapter : PlayerAdapter<GroupUserInfoBean, ItemCommentEditDmBinding>(
    R.layout.item_comment_edit_dm,
    // binding variable id
    1
) {
    /**
     * Read on each bind, so a change reaches rows only when they are bound again.
     */
    var isNeedFollow = true

    override fun onBindViewHolder(
        data: GroupUserInfoBean?,
        binding: ItemCommentEditDmBinding?,
        position: Int
    ) {
        // The parent bind runs before the null check, so it is reached even when binding is null.
        super.onBindViewHolder(data, binding, position)
        if (binding == null) return
        Glide.with(context)
            .load(data?.avatar)
            .placeholder(R.mipmap.cover_default)
            .error(R.mipmap.cover_default)
            .into(binding.ivAvatar)
        binding.tvName.text = data?.name
        // Elvis binds tighter than ==, so this is (gender or 0) == 1: only 1 gets the male icon,
        // and every other value, null included, gets the other icon.
        binding.ivSex.setImageResource(if (data?.gender ?: 0 == 1) R.mipmap.sex_man else R.mipmap.sex_women)
        binding.tvOpenCount.text =
            String.format(getString(R.string.home_open_count), data?.numGames)
        binding.tvRating.text =
            String.format(getString(R.string.home_comment_ratio), data?.goodRating)
        // Null data or a null level passes an empty string rather than null to GlideUtil.load.
        var newLongLevel = ""
        if (data != null && data.newLongLevel != null) {
            newLongLevel = data.newLongLevel.orEmpty()
        }
        GlideUtil.load(context, newLongLevel, R.mipmap.cover_default, binding.ivDmLevel)
        if (isNeedFollow) {
            binding.tvFollowStatus.visibility = View.VISIBLE
            // A missing follow status is passed as 0.
            setFollowStatus(context, binding.tvFollowStatus, data?.followStatus ?: 0)
            binding.tvFollowStatus.setOnClickListener {
                onItemViewClicked(data, it, position)
            }
        } else {
            binding.tvFollowStatus.visibility = View.GONE
        }
    }

    override fun getVoiceView(
        data: GroupUserInfoBean?,
        binding: ItemCommentEditDmBinding?,
        position: Int
    ): VoiceDisplayView? = binding?.voiceView

    /**
     * A missing voiceTime becomes 0L, so this never returns null despite the nullable type.
     */
    override fun getVoiceTime(data: GroupUserInfoBean?): Long? =
        (data?.voiceTime ?: 0).toLong()

    override fun getDmVoice(data: GroupUserInfoBean?): String? = data?.voice

}

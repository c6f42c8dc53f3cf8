/*
 * Binds club members into list rows that show the avatar, name, gender, three contribution counts
 * and a rank badge, and opens an action panel on at most one long-pressed row. The host calls
 * setLongClickPosition to choose or clear that row. It stores the index in longClickPosition and
 * refreshes the affected rows, and onBindViewHolder then reads the same index together with
 * canOperate to decide whether the panel appears. Taps on the panel's remove, nominate and
 * transfer views go to onItemViewClicked with the member, the tapped view and the row index, so
 * the caller tells actions apart by the view and, for nominate, by its tag.
 */
package com.torrino.halo.ui.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ClubUserBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ItemClubMemberBinding
import com.torrino.halo.enums.ClubPosition
import com.halo.basic.adapter.BaseDBRVAdapter

/**
 * myPosition is the viewer's own club position value, compared numerically with each member's
 * position, where a smaller value counts as the higher rank.
 */
class ClubMemberAdapter(val myPosition: Int) : BaseDBRVAdapter<ClubUserBean, ItemClubMemberBinding>(R.layout.item_club_member, 1) {

    /**
     * Index of the row whose action panel is open, or -1 when none is.
     */
    private var longClickPosition = -1

    /**
     * Ignores a repeated index, an index past the end of the list and a member the viewer may not
     * act on, and in those cases leaves the current selection as it is. A negative index clears
     * the selection.
     */
    fun setLongClickPosition(position: Int) {

        if (longClickPosition == position) {
            return
        }

        if (position >= itemCount) {
            return
        }

        if (position < 0) {
            val oldPosition = longClickPosition
            longClickPosition = position
            notifyItemChanged(oldPosition, 0)
            return
        }

        // Here data is the adapter's list, not a bound item, so the permission check uses the
        // member at the requested index.
        val clubUserBean = data[position]
        val targetPosition = clubUserBean.position
        val targetUserId = clubUserBean.userId
        if (!canOperate(targetPosition, targetUserId)) {
            return
        }

        // The previously open row is refreshed as well, so its panel hides on rebind; for example,
        // moving from 2 to 5 rebinds both row 2 and row 5.
        if (longClickPosition > -1) {
            notifyItemChanged(longClickPosition, 0)
        }
        longClickPosition = position
        notifyItemChanged(position, 0)
    }

    /**
     * 判断当前身份是否有操作权限
     * 即职位高于目标的用户
     */
    private fun canOperate(targetPosition: Int, targetUserId: String): Boolean {
        // Worked case: with myPosition 2 and a target at 3, the check passes when the viewer is
        // not the target and 2 does not exceed VICE_PRESIDENT's value; a target at 2 or 1 fails.
        val selfUserId = UserCenter.getInstance().isMyself(targetUserId)
        return myPosition > 0 && !selfUserId && myPosition < targetPosition && myPosition <= ClubPosition.VICE_PRESIDENT.value
    }

    override fun onBindViewHolder(data: ClubUserBean?, binding: ItemClubMemberBinding?, position: Int) {
        data ?: return
        binding ?: return

        Glide.with(context).load(data.avatar).placeholder(R.mipmap.avatar_default)
            .error(R.mipmap.avatar_default).into(binding.ivAvatar)
        binding.ivAvatar.setOnClickListener {
            SessionHelper.showUserDetail(context, data.userId)
        }

        binding.tvName.text = data.name
        // Gender 1 picks the male icon; every other value shows the female icon.
        binding.ivGender.setImageResource(if (data.gender == 1) R.mipmap.sex_man else R.mipmap.sex_women)
        binding.tvLastWeek.text = data.lastWeekContribute.toString()
        binding.tvThisWeek.text = data.nowWeekContribute.toString()
        binding.tvTotal.text = data.allContribute.toString()

        data.position.let {
            if (it == ClubPosition.PRESIDENT.value) {
                binding.ivPosition.visibility = View.VISIBLE
                binding.ivPosition.setImageResource(R.mipmap.icon_club_president)
            } else if (it == ClubPosition.VICE_PRESIDENT.value) {
                binding.ivPosition.visibility = View.VISIBLE
                binding.ivPosition.setImageResource(R.mipmap.icon_club_vice_president)
            } else if (it == ClubPosition.ELITE.value) {
                binding.ivPosition.visibility = View.VISIBLE
                binding.ivPosition.setImageResource(R.mipmap.icon_club_elite)
            } else {
                binding.ivPosition.visibility = View.GONE
            }
        }

        val targetPosition = data.position
        val targetUserId = data.userId
        // The panel shows only on the selected row and only while the viewer outranks that member.
        // Every other row resets all four views to hidden, which matters because bound views are
        // reused.
        if (canOperate(targetPosition, targetUserId) && longClickPosition == position) {
            binding.vOperate.visibility = View.VISIBLE

            when (myPosition) {
                ClubPosition.PRESIDENT.value -> {
                    binding.tvRemove.visibility = View.VISIBLE
                    binding.tvNominate.visibility = View.VISIBLE
                    binding.tvTransfer.visibility = View.VISIBLE
                    // The president branch sets the tag to 0 and leaves the label text unchanged.
                    // The vice-president branch writes both the label and the tag as the position
                    // to appoint: a plain member is offered ELITE, and anyone else is offered
                    // MEMBER.
                    binding.tvNominate.tag = 0
                }
                ClubPosition.VICE_PRESIDENT.value -> {
                    binding.tvRemove.visibility = View.VISIBLE
                    binding.tvNominate.visibility = View.VISIBLE
                    binding.tvTransfer.visibility = View.GONE
                    if (data.position == ClubPosition.MEMBER.value) {
                        binding.tvNominate.text = "任命精英"
                        binding.tvNominate.tag = ClubPosition.ELITE.value
                    } else {
                        binding.tvNominate.text = "任命成员"
                        binding.tvNominate.tag = ClubPosition.MEMBER.value
                    }
                }
            }
        } else {
            binding.vOperate.visibility = View.GONE
            binding.tvRemove.visibility = View.GONE
            binding.tvNominate.visibility = View.GONE
            binding.tvTransfer.visibility = View.GONE
        }

        // Listeners are set again on every bind so they capture the current member and index
        // rather than those of a recycled row.
        binding.tvRemove.setOnClickListener {
            onItemViewClicked(data, it, position)
        }

        binding.tvNominate.setOnClickListener {
            onItemViewClicked(data, it, position)
        }

        binding.tvTransfer.setOnClickListener {
            onItemViewClicked(data, it, position)
        }
    }
}

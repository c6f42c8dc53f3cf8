/*
 * Displays a vote ranking as a three-place podium followed by a plain list. Position decides the
 * view type: positions 0 and 2 share the second/third layout, 1 uses the first-place layout, and
 * the rest use the list layout. The holder reads its own view type back to choose its binding
 * cast, then sends every case into setUI. setUI styles the avatar by position and wires clicks to
 * the adapter's item click listener, while voteEnd decides whether the button offers viewing or
 * voting.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.VoteRanking
import com.torrino.halo.databinding.ItemVoteRankingFirstBinding
import com.torrino.halo.databinding.ItemVoteRankingOtherBinding
import com.torrino.halo.databinding.ItemVoteRankingSecondThirdBinding
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.view.HaloAvatarView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class VoteRankingAdapter(context: Context) :
    BaseKotlinRecyclerAdapter<VoteRanking, ViewDataBinding>(context, null) {

    /**
     * Read only when a holder is created, so it must be set before rows are built; holders made
     * earlier keep the value they captured.
     */
    var voteEnd: Boolean = false


    override fun getHolder(
        binding: ViewDataBinding,
        viewType: Int
    ): BaseRecyclerHolder<VoteRanking, ViewDataBinding> {
        // One holder class serves every view type; the binding passed in already matches the
        // layout chosen for viewType.
        return VoteRankingHolder(context, binding, voteEnd)
    }

    // Podium order: second place on the left, first in the middle, third on the right
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> typeSecondThird
            1 -> typeFirst
            2 -> typeSecondThird
            else -> typeOther
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            typeFirst -> R.layout.item_vote_ranking_first
            typeSecondThird -> R.layout.item_vote_ranking_second_third
            else -> R.layout.item_vote_ranking_other
        }
    }

    class VoteRankingHolder(
        val context: Context,
        binding: ViewDataBinding,
        val voteEnd: Boolean
    ) : BaseRecyclerHolder<VoteRanking, ViewDataBinding>(binding) {
        override fun setData(data: VoteRanking?, position: Int) {
            when (getItemViewType()) {
                typeFirst -> {
                    with(binding as ItemVoteRankingFirstBinding) {
                        root.visibility = View.VISIBLE
                        setUI(data, position, null, ivBg, ivAvatar, tvUserName, tvScore, tvVote)
                    }
                }
                typeSecondThird -> {
                    with(binding as ItemVoteRankingSecondThirdBinding) {
                        // A podium slot without a user is made INVISIBLE rather than GONE, so it
                        // keeps its space and the other podium places stay where they are.
                        if (data?.userRankInfo == null) {
                            root.visibility = View.INVISIBLE
                        } else {
                            root.visibility = View.VISIBLE
                            setUI(data, position, null, ivBg, ivAvatar, tvUserName, tvScore, tvVote)
                        }
                    }
                }
                typeOther -> {
                    with(binding as ItemVoteRankingOtherBinding) {
                        root.visibility = View.VISIBLE
                        setUI(
                            data,
                            position,
                            tvIndex,
                            null,
                            ivAvatar,
                            tvUserName,
                            tvScore,
                            tvVote
                        )
                    }
                }
            }
        }

        /**
         * Takes the views as parameters so the three bindings can share one routine; tvIndex is
         * only given for list rows and ivBg only for podium rows, hence the nullable types.
         */
        private fun setUI(
            data: VoteRanking?,
            position: Int,
            tvIndex: TextView?,
            ivBg: ImageView?,
            ivAvatar: HaloAvatarView,
            tvUserName: TextView,
            tvScore: TextView,
            tvVote: TextView
        ) {
            val wearOrnament = data?.userRankInfo?.wearOrnament
            // Without a worn ornament, both the icon and the animation URL fall back to an empty
            // string.
            val ornament = if (wearOrnament != null) wearOrnament.icon else ""
            val lottie = if (wearOrnament != null) wearOrnament.lottieUrl else ""
            val avatarSize: Float
            val ornamentSize: Float
            // Position picks the background, the avatar size and the ornament size in dp: position
            // 1 gets 64dp, 0 and 2 get 54dp, and list rows get 39dp with no ornament; position 4
            // shows the index text 5.
            when (position) {
                0 -> {
                    ivBg?.setImageResource(R.mipmap.icon_vote_ranking_2)
                    avatarSize = 54f
                    ornamentSize = 2f
                }
                1 -> {
                    ivBg?.setImageResource(R.mipmap.icon_vote_ranking_1)
                    avatarSize = 64f
                    ornamentSize = 2f
                }
                2 -> {
                    ivBg?.setImageResource(R.mipmap.icon_vote_ranking_3)
                    avatarSize = 54f
                    ornamentSize = 2f
                }
                else -> {
                    tvIndex?.text = (position + 1).toString()
                    avatarSize = 39f
                    ornamentSize = 0f
                }
            }
            ivAvatar.showAvatar(
                data?.userRankInfo?.avatar,
                lottie,
                ornament,
                DisplayUtils.dp2px(context, avatarSize),
                0,
                -1,
                DisplayUtils.dp2px(context, ornamentSize)
            )
            tvUserName.text = data?.userRankInfo?.name
            // A missing score shows as 0.
            tvScore.text = "人气值·${data?.userRankInfo?.score ?: 0}"
            // When voting has ended, the button shows a view label and its click reports ivAvatar
            // as the view rather than the button; otherwise it shows the vote string and reports
            // itself.
            if (voteEnd) {
                tvVote.text = "查看"
                tvVote.setOnClickListener {
                    itemViewClickListener?.onItemViewClick(ivAvatar, data, position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                tvVote.setText(R.string.game_vote)
                tvVote.setOnClickListener {
                    itemViewClickListener?.onItemViewClick(it, data, position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            // Tapping the avatar reports the same item and position through the same listener.
            ivAvatar.setOnClickListener {
                itemViewClickListener?.onItemViewClick(it, data, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }
    }

}

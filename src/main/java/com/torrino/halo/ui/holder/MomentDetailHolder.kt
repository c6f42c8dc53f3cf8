/*
 * Binds the moment shown at the top of a moment detail list, picking the binder from the utils
 * package by the generated binding type this holder was built with. Every clickable part goes
 * through one OnClickListener that forwards the view, the whole item and its position to
 * onItemViewClick. setPayloads handles partial refreshes by rebinding only the button bar, and
 * falls back to a full setData when the payload is not a moment. Spacing is passed as dp20, a 20dp
 * pixel size that is computed once per holder on first use.
 */
package com.torrino.halo.ui.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.easytools.tools.DisplayUtils
import com.torrino.halo.bean.MomentBean
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ViewMomentGameShareBinding
import com.torrino.halo.databinding.ViewMomentLiveRoomShareBinding
import com.torrino.halo.databinding.ViewMomentSyncCommentBinding
import com.torrino.halo.databinding.ViewMomentUserSendBinding
import com.torrino.halo.databinding.ViewMomentVoiceRoomShareBinding
import com.torrino.halo.utils.bindBtn
import com.torrino.halo.utils.bindMomentDetail
import com.torrino.halo.utils.bindMomentLiveRoomInfo
import com.torrino.halo.utils.bindMomentRoomInfo
import com.torrino.halo.utils.bindMomentUserInfo
import com.torrino.halo.utils.bindMomentVoiceRoomInfo
import com.torrino.halo.utils.bindViewMomentSyncCommentForUser
import com.torrino.halo.utils.setFollowStatus

/**
 * describe 动态详情信息
 */
class MomentDetailHolder(binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    /**20dp 间距*/
    private val dp20 by lazy { DisplayUtils.dp2px(itemView.context, 20f) }

    /**
     * Anything other than a MomentBean is ignored, and the view keeps its previous content.
     */
    override fun setData(data: Any?, position: Int) {
        (data as? MomentBean)?.let { moment ->
            val mContext = itemView.context
            // One listener serves every clickable view, so the receiver must tell clicks apart by
            // the view it gets.
            val viewClickListener = View.OnClickListener {
                onItemViewClick(it, data, position)
            }
            // The binding type is fixed when the holder is created, so a holder always takes the
            // same branch; a binding that matches none of them is left unbound.
            when (binding) {
                is ViewMomentUserSendBinding -> {
                    (binding as ViewMomentUserSendBinding).let { bind ->
                        bindMomentDetail(
                            mContext,
                            moment,
                            bind,
                            DisplayUtils.dp2px(mContext, 20f),
                            viewClickListener
                        )
                        // The follow button shows only on other users' moments. Because rows are
                        // recycled, the else branch must hide it explicitly, or a button from an
                        // earlier moment would remain.
                        if (!UserCenter.getInstance().isMyself(moment.userInfo.userId)) {
                            bind.vUser.tvFollow.visibility = View.VISIBLE
                            val activity = itemView.context
                            val tvFollow = bind.vUser.tvFollow
                            setFollowStatus(
                                activity,
                                tvFollow,
                                moment.userInfo.followStatus
                            )
                            bind.vUser.tvFollow.setOnClickListener { v ->
                                onItemViewClick(v, data, position)
                            }
                        } else {
                            bind.vUser.tvFollow.visibility = View.GONE
                        }
                    }
                }

                is ViewMomentSyncCommentBinding -> {
                    // The final argument is false here, while the home feed holder passes true for
                    // the same call.
                    bindViewMomentSyncCommentForUser(
                        mContext,
                        data as MomentBean,
                        binding as ViewMomentSyncCommentBinding,
                        dp20,
                        viewClickListener,
                        false
                    )
                }

                is ViewMomentGameShareBinding -> {
                    (binding as ViewMomentGameShareBinding).let { bind ->
                        bindMomentUserInfo(
                            mContext,
                            bind.vUser,
                            (data as MomentBean).userInfo,
                            data.created,
                            viewClickListener
                        )
                        // Share layouts first fill the author header and then the shared card.
                        // This one uses bindMomentRoomInfo; the two below use the voice and live
                        // room variants.
                        bindMomentRoomInfo(
                            mContext,
                            data,
                            bind,
                            dp20,
                            viewClickListener
                        )
                    }
                }

                is ViewMomentVoiceRoomShareBinding -> {
                    (binding as ViewMomentVoiceRoomShareBinding).let { bind ->
                        bindMomentUserInfo(
                            mContext,
                            bind.vUser,
                            (data as MomentBean).userInfo,
                            data.created,
                            viewClickListener
                        )
                        bindMomentVoiceRoomInfo(
                            mContext,
                            data,
                            bind,
                            dp20,
                            viewClickListener
                        )
                    }
                }

                is ViewMomentLiveRoomShareBinding -> {
                    (binding as ViewMomentLiveRoomShareBinding).let { bind ->
                        bindMomentUserInfo(
                            mContext,
                            bind.vUser,
                            (data as MomentBean).userInfo,
                            data.created,
                            viewClickListener
                        )
                        bindMomentLiveRoomInfo(
                            mContext,
                            data,
                            bind,
                            dp20,
                            viewClickListener
                        )
                    }
                }
            }
        }
    }

    /**
     * A MomentBean payload rebinds only the button bar of the user-post and synced-comment
     * layouts, using the payload's values, while click listeners still forward the original data.
     * For the three share layouts a MomentBean payload matches no branch. The when then yields
     * Unit, so the elvis does not run and nothing is redrawn. Any other payload, including null,
     * falls back to a full setData.
     */
    override fun setPayloads(data: Any?, position: Int, payload: Any?) {
        (payload as? MomentBean)?.let { moment ->
            val mContext = itemView.context
            val viewClickListener = View.OnClickListener {
                onItemViewClick(it, data, position)
            }
            when (binding) {
                is ViewMomentUserSendBinding -> {
                    (binding as ViewMomentUserSendBinding).let { bind ->
                        bindBtn(
                            mContext,
                            bind.vBtn,
                            dp20,
                            moment,
                            viewClickListener
                        )
                    }
                }

                is ViewMomentSyncCommentBinding -> {
                    bindBtn(
                        mContext,
                        (binding as ViewMomentSyncCommentBinding).vBtn,
                        dp20,
                        moment,
                        viewClickListener
                    )
                }
            }
        } ?: setData(data, position)
    }
}

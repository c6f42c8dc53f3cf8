/*
 * Binds moment cards in a per-user feed. It reuses BaseMomentHolder's binding for each card
 * layout, then adds the send date to that card's user-info row. For most layouts, each override
 * calls the base bind first and setSendDate after it. The synced-comment layout skips the base
 * bind and sets up its own views. The user group and ivPro view are hidden in two places: through
 * the setVisibility override and directly in the synced-comment bind.
 */
package com.torrino.halo.ui.holder

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import com.torrino.halo.bean.MomentBean
import com.torrino.halo.databinding.ViewMomentBtnBinding
import com.torrino.halo.databinding.ViewMomentGameShareBinding
import com.torrino.halo.databinding.ViewMomentLiveRoomShareBinding
import com.torrino.halo.databinding.ViewMomentSyncCommentBinding
import com.torrino.halo.databinding.ViewMomentUserInfoBinding
import com.torrino.halo.databinding.ViewMomentUserSendBinding
import com.torrino.halo.databinding.ViewMomentVoiceRoomShareBinding
import com.torrino.halo.ui.adapter.MomentsAdapter
import com.torrino.halo.utils.bindViewMomentSyncComment

class MomentForUserHolder constructor(adapter: MomentsAdapter, binding: ViewDataBinding) :
    BaseMomentHolder(adapter, binding) {
    override fun bind(
        context: Context,
        data: MomentBean,
        bind: ViewMomentUserSendBinding,
        clickListener: View.OnClickListener
    ) {
        // The base class fills the card first, and setSendDate then adds the date to the vUser row
        // of the same binding; the game, voice-room and live-room binds below follow the same
        // order.
        super.bind(context, data, bind, clickListener)
        setSendDate(data, bind.vUser)
    }

    override fun bind(
        context: Context,
        data: MomentBean,
        bind: ViewMomentSyncCommentBinding,
        clickListener: View.OnClickListener
    ) {
        // Both comment text views are capped at the inherited maxContentLine, and their expand
        // toggles are hidden before any content is bound.
        bind.vScriptComment.tvScriptComment.maxLines = maxContentLine
        bind.vDmComment.tvDmComment.maxLines = maxContentLine
        bind.vScriptComment.tvScriptCommentExpand.visibility = View.GONE
        bind.vDmComment.tvDmCommentExpand.visibility = View.GONE
        setSendDate(data, bind.vUser)
        // This path never calls the base bind, so the shared helper fills the synced-comment
        // content itself, using dp20, the click listener and the trailing true flag as passed.
        bindViewMomentSyncComment(
            context,
            data,
            bind, dp20, clickListener, true
        )
        // These views are hidden after the helper runs, so any visibility the helper sets on them
        // is overridden.
        bind.vUser.gUser.visibility = View.GONE
        bind.vUser.ivPro.visibility = View.GONE
        bind.vBtn.vBottomLine.visibility = View.GONE
    }

    override fun bind(
        context: Context,
        data: MomentBean,
        bind: ViewMomentGameShareBinding,
        clickListener: View.OnClickListener
    ) {
        super.bind(context, data, bind, clickListener)
        setSendDate(data, bind.vUser)
    }

    override fun bind(
        context: Context,
        data: MomentBean,
        bind: ViewMomentVoiceRoomShareBinding,
        clickListener: View.OnClickListener
    ) {
        super.bind(context, data, bind, clickListener)
        setSendDate(data, bind.vUser)
    }

    override fun bind(
        context: Context,
        data: MomentBean,
        bind: ViewMomentLiveRoomShareBinding,
        clickListener: View.OnClickListener
    ) {
        super.bind(context, data, bind, clickListener)
        setSendDate(data, bind.vUser)
    }

    override fun setVisibility(
        vUser: ViewMomentUserInfoBinding,
        vBtn: ViewMomentBtnBinding
    ) {
        // Super runs first, so these two GONE settings win over whatever the base class sets on
        // the same views.
        super.setVisibility(vUser, vBtn)
        vUser.gUser.visibility = View.GONE
        vUser.ivPro.visibility = View.GONE
    }
}

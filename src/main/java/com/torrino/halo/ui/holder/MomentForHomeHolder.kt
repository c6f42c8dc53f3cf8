/*
 * Binds the home feed variant of BaseMomentHolder, overriding the bind hook for each moment
 * layout. Most overrides reuse the base binding and then add the author header with
 * bindMomentUserInfo. Every override ends by writing updateTime into the header's date view.
 * setVisibility builds on the base rules by forcing the user group visible.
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
import com.torrino.halo.utils.bindMomentUserInfo
import com.torrino.halo.utils.bindViewMomentSyncCommentForUser

/**
 * describe 首页动态RV适配
 */
class MomentForHomeHolder(
    adapter: MomentsAdapter,
    binding: ViewDataBinding
) : BaseMomentHolder(adapter, binding) {

    override fun bind(
        context: Context,
        data: MomentBean,
        bind: ViewMomentUserSendBinding,
        clickListener: View.OnClickListener
    ) {
        super.bind(context, data, bind, clickListener)
        // setDate runs after super, so the header date shows updateTime as the last value written
        // to tvDate.
        setDate(bind.vUser.tvDate, data.updateTime)
    }

    override fun bind(
        context: Context,
        data: MomentBean,
        bind: ViewMomentSyncCommentBinding,
        clickListener: View.OnClickListener
    ) {
        // This layout skips super. Both comment texts are capped at maxContentLine before binding,
        // and the binder gets true where the detail holder passes false.
        bind.vScriptComment.tvScriptComment.maxLines = maxContentLine
        bind.vDmComment.tvDmComment.maxLines = maxContentLine
        bindViewMomentSyncCommentForUser(
            context,
            data,
            bind,
            dp20,
            clickListener,
            true
        )
        setDate(bind.vUser.tvDate, data.updateTime)
    }

    override fun bind(
        context: Context,
        data: MomentBean,
        bind: ViewMomentGameShareBinding,
        clickListener: View.OnClickListener
    ) {
        super.bind(context, data, bind, clickListener)
        // bindMomentUserInfo receives created, but the setDate that follows writes updateTime last
        // into the header date, so updateTime is what shows.
        bindMomentUserInfo(
            context,
            bind.vUser,
            data.userInfo,
            data.created,
            clickListener
        )
        setDate(bind.vUser.tvDate, data.updateTime)
    }

    override fun bind(
        context: Context,
        data: MomentBean,
        bind: ViewMomentVoiceRoomShareBinding,
        clickListener: View.OnClickListener
    ) {
        super.bind(context, data, bind, clickListener)
        bindMomentUserInfo(
            context,
            bind.vUser,
            data.userInfo,
            data.created,
            clickListener
        )
        setDate(bind.vUser.tvDate, data.updateTime)
    }

    override fun bind(
        context: Context,
        data: MomentBean,
        bind: ViewMomentLiveRoomShareBinding,
        clickListener: View.OnClickListener
    ) {
        super.bind(context, data, bind, clickListener)
        bindMomentUserInfo(
            context,
            bind.vUser,
            data.userInfo,
            data.created,
            clickListener
        )
        setDate(bind.vUser.tvDate, data.updateTime)
    }

    override fun setVisibility(
        vUser: ViewMomentUserInfoBinding,
        vBtn: ViewMomentBtnBinding
    ) {
        super.setVisibility(vUser, vBtn)
        // Whatever the base decides for the user group, this holder always shows it.
        vUser.gUser.visibility = View.VISIBLE
    }
}

/*
 * Binds a reply row with the author, date and like helpers inherited from MomentComment1Holder,
 * but reads a MomentCommentReplyBean and a ViewMomentComment2Binding, returning early if either
 * cast fails. When the reply targets another user, the text becomes a black prefix, the target's
 * name in purple, then the emoji-parsed content. The inherited setPayloads casts the binding to
 * ViewMomentComment1Binding, so for this binding it falls back to a full setData.
 */
package com.torrino.halo.ui.holder

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.databinding.ViewDataBinding
import com.torrino.halo.bean.MomentCommentReplyBean
import com.torrino.halo.databinding.ViewMomentComment2Binding
import com.torrino.halo.utils.SpannableStringUtils
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.emoji.MoonUtil

class MomentComment2Holder(binding: ViewDataBinding) : MomentComment1Holder(binding) {

    override fun setData(data: Any?, position: Int) {
        val momentCommentReplyBean = data as? MomentCommentReplyBean ?: return
        val bindingView = binding as? ViewMomentComment2Binding ?: return
        val user = momentCommentReplyBean.userInfo
        val tvName = bindingView.tvName
        val ivAvatar = bindingView.ivAvatar
        val ivPro = bindingView.ivPro
        val viewUserFlag = bindingView.viewUserFlag
        setUserInfo(user, tvName, ivAvatar, ivPro, viewUserFlag, position)
        val tvDate = bindingView.tvDate
        setDate(tvDate, momentCommentReplyBean.created)
        bindingView.vClickGood.setOnClickListener {
            onItemViewClick(it, data, position)
        }
        val ivGood = bindingView.ivGood
        val tvNum = bindingView.tvNum
        setGood(ivGood, tvNum, momentCommentReplyBean.isUp == 1, momentCommentReplyBean.upCount)
        val replyUser = momentCommentReplyBean.replyedUserInfo
        // With no target user, the reply is shown exactly like a top-level comment.
        if (replyUser == null) {
            val tvContent = bindingView.tvContent
            val content = momentCommentReplyBean.content
            setContent(tvContent, content)
        } else {
            val replyUserName = replyUser.name
            val builder = SpannableStringBuilder()
            val huifuText = SpannableStringUtils.SpanText("回复 ", Color.BLACK, 1f).toSpanString()
            val replyName = SpannableStringUtils.SpanText(replyUserName, Color.parseColor("#7857F5"), 1f).toSpanString()
            // The full-width colon is joined to the content before emoji parsing, so only this
            // tail gets face images; the prefix and the target name stay plain coloured text.
            val content = MoonUtil.identifyFaceExpression(NimUIKit.getContext(), "：" + momentCommentReplyBean.content, 0, 0.38f)
            builder.append(huifuText).append(replyName).append(content)
            bindingView.tvContent.text = builder
        }
    }
}

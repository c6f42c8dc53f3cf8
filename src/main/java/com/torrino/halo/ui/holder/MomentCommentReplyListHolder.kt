/*
 * Binds one row of a moment's comment list on the ViewMomentComment1Binding layout. Top-level
 * comments are drawn by the parent MomentComment1Holder, while replies are drawn here with the
 * inherited helpers for user info, date, likes and content. A reply aimed at a named user gets its
 * text built as a sequence of styled spans instead of going through setContent.
 */
package com.torrino.halo.ui.holder

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.MomentCommentReplyBean
import com.torrino.halo.databinding.ViewMomentComment1Binding
import com.torrino.halo.utils.SpannableStringUtils
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.emoji.MoonUtil

/**
 * describe 动态评论及回复列表条目
 */
class MomentCommentReplyListHolder(binding: ViewDataBinding) :
    MomentComment1Holder(binding) {

    override fun setData(data: Any?, position: Int) {
        // Data that is neither type matches no branch, so the recycled row keeps what it showed
        // before.
        when (data) {
            is MomentCommentBean -> {
                super.setData(data, position)
            }

            is MomentCommentReplyBean -> {
                (binding as? ViewMomentComment1Binding)?.apply {
                    val data = data as MomentCommentReplyBean
                    //用户信息绑定
                    val userInfo = data.userInfo
                    setUserInfo(userInfo, tvName, ivAvatar, ivPro, viewUserFlag, position)
                    //时间
                    setDate(tvDate, data.created)
                    //点赞
                    vClickGood.setOnClickListener {
                        // The like area forwards the reply bean and its position, so the click
                        // handler knows which reply was tapped.
                        onItemViewClick(it, data, position)
                    }
                    // Only isUp == 1 shows as liked; any other value shows as not liked.
                    setGood(ivGood, tvNum, data.isUp == 1, data.upCount)
                    //内容
                    val replyedUserInfo = data.replyedUserInfo
                    // TextUtils.isEmpty is true for null, so a reply with no target user, or a
                    // blank userId, shows as plain content.
                    if (TextUtils.isEmpty(replyedUserInfo?.userId)) {
                        setContent(tvContent, data.content)
                    } else {
                        val replyedName = replyedUserInfo.name
                        // The text is 回复 in black, a space and the name in #7857F5, then a
                        // full-width colon and the content with emoji codes turned into images by
                        // MoonUtil; for the name Ann and the content hi it reads 回复 Ann：hi.
                        val builder = SpannableStringBuilder()
                        val huiFuSpanStr =
                            SpannableStringUtils.SpanText("回复", Color.BLACK, 1f).toSpanString()
                        val replyedNameSpanStr = SpannableStringUtils
                            .SpanText(" $replyedName", Color.parseColor("#7857F5"), 1f)
                            .toSpanString()
                        val replyContentSpanStr = MoonUtil.identifyFaceExpression(
                            NimUIKit.getContext(), "：${data.content}", 0, 0.38f
                        )
                        builder.append(huiFuSpanStr)
                            .append(replyedNameSpanStr)
                            .append(replyContentSpanStr)
                        tvContent.text = builder
                    }
                }
            }
        }
    }
}

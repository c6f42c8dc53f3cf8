/*
 * Renders one notification row about activity on a moment. The row shows the sender's avatar,
 * which opens their profile on tap, a summary of who did what, the time, and a preview. The
 * summary depends on isComment(subType): comment messages join a styled name, the type text and
 * the emoji-parsed comment, while other messages pass the name and type text to
 * registerSpannableString. The preview takes the first case that matches: subtypes 3–5, then the
 * first photo, then a voice icon, then the moment's text, then the front cover image.
 */
package com.torrino.halo.ui.holder

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.MomentMsgBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.databinding.ItemMomentMsgPhotoBinding
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.getMomentMsgTypeStr
import com.torrino.halo.utils.isComment
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.emoji.MoonUtil

class MomentMsgPhotoHolder(binding: ItemMomentMsgPhotoBinding) :
    BaseRecyclerHolder<MomentMsgBean, ItemMomentMsgPhotoBinding>(binding) {
    val nameMaxLength = 7

    override fun setData(data: MomentMsgBean?, position: Int) {
        // A null message or null inner data binds nothing, so a recycled row keeps whatever it
        // showed before.
        val msgData = data?.data ?: return
        Glide.with(itemView.context)
            .load(msgData.avatar)
            .placeholder(R.mipmap.avatar_default)
            .error(R.mipmap.avatar_default)
            .into(binding.vMsg.ivAvatar)
        binding.vMsg.ivAvatar.setOnClickListener {
            SessionHelper.showUserDetail(itemView.context, msgData.sender)
        }
        val isComment = isComment(msgData.subType)
        // Titles longer than nameMaxLength are cut to their first seven characters plus "...": a
        // nine-character title keeps characters 0–6 and gains the ellipsis, while a
        // seven-character title stays whole.
        val userName =
            if ((msgData.title).length > nameMaxLength)
                "${((msgData.title).substring(0, 7))}..."
            else msgData.title
        val content =
            if (isComment) {
                // MoonUtil turns emoji codes in the comment into image spans before the comment is
                // appended to the summary.
                val comment = MoonUtil.identifyFaceExpression(NimUIKit.getContext(), msgData.comment, 0, 0.38f)
                val im =
                    SpannableStringUtils.SpanText(userName, Color.BLACK, 1f)
                        .toSpanString()
                val commentTypeStr = getMomentMsgTypeStr(msgData.subType)
                val des =
                    SpannableStringUtils.SpanText(commentTypeStr, Color.BLACK, 0.85f)
                        .toSpanString()
                // The pieces are appended in a fixed order (name, then type text, then comment)
                // with no separators added between them.
                SpannableStringBuilder()
                    .append(im)
                    .append(des)
                    .append(comment)
            } else SpannableStringUtils.registerSpannableString(
                userName, getMomentMsgTypeStr(msgData.subType),
                R.color.black, R.color.black, 1f, 0.87f
            )
        binding.vMsg.tvContent.text = content
        binding.vMsg.tvTime.text = DateUtil.formatMomentTime(data.time)
        val imgs = msgData.photos
        // This text is cleared up front because only the comment and text branches set it again.
        // Without this, the photo, voice and cover branches would show text left over from a
        // recycled row.
        binding.tvMomentContent.text = ""
        // Subtypes 3, 4 and 5 show comment text instead of the moment's media
        if ((msgData.subType == 5 || msgData.subType == 4 || msgData.subType == 3)) {
            binding.ivPhoto.visibility = View.GONE
            binding.ivScript.visibility = View.GONE
            binding.tvMomentContent.visibility = View.VISIBLE
            val comment =
                if (msgData.subType == 4) msgData.ocomment
                else msgData.comment
            binding.tvMomentContent.text =
                MoonUtil.identifyFaceExpression(NimUIKit.getContext(), comment, 0, 0.38f)
        } else if (imgs?.isNotEmpty() == true) {
            // Every branch sets scaleType, visibility and image itself, because rows are reused
            // and the voice branch switches this view to FIT_CENTER.
            binding.ivPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivPhoto.visibility = View.VISIBLE
            binding.ivScript.visibility = View.GONE
            binding.tvMomentContent.visibility = View.VISIBLE
            Glide.with(itemView.context)
                .load(imgs[0])
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.ivPhoto)
        } else if (!TextUtils.isEmpty(msgData.voice)) {
            binding.ivScript.visibility = View.GONE
            binding.tvMomentContent.visibility = View.VISIBLE
            binding.ivPhoto.visibility = View.VISIBLE
            binding.ivPhoto.scaleType = ImageView.ScaleType.FIT_CENTER
            // A fixed voice icon stands in for audio moments, since there is no image to load.
            binding.ivPhoto.setImageResource(R.mipmap.icon_voice_playing)
        } else if (!TextUtils.isEmpty(msgData.content)) {
            binding.ivScript.visibility = View.GONE
            binding.tvMomentContent.visibility = View.VISIBLE
            binding.ivPhoto.visibility = View.GONE
            // The moment's text is parsed for emoji and @ mentions and sized to the preview view's
            // own text size.
            binding.tvMomentContent.text =
                MoonUtil.identifyFaceExpressionAndAt(
                    NimUIKit.getContext(),
                    msgData.content,
                    0,
                    0.38f,
                    binding.tvMomentContent.textSize,
                    null
                )
        } else if (!TextUtils.isEmpty(msgData.front)) {
            // Only this branch shows ivScript. When no branch matches at all, every visibility
            // keeps whatever the previous bind of this reused row left.
            binding.ivScript.visibility = View.VISIBLE
            binding.tvMomentContent.visibility = View.VISIBLE
            binding.ivPhoto.visibility = View.GONE
            Glide.with(itemView.context)
                .load(msgData.front)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.ivScript)
        }

    }
}

/*
 * Binds one top-level moment comment row. setData casts the item to MomentCommentBean and the
 * binding to ViewMomentComment1Binding, and returns without binding if either cast fails. It then
 * fills the author block, date, emoji-parsed text and like state through the open helpers, which
 * MomentComment2Holder reuses. Holders are recycled, so each helper resets every view it may have
 * changed on an earlier bind. Avatar and like-area clicks go to onItemViewClick with the user or
 * the whole comment.
 */
package com.torrino.halo.ui.holder

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.databinding.ViewMomentComment1Binding
import com.torrino.halo.ui.activity.HaloApplication
import com.torrino.halo.ui.view.HaloAvatarView
import com.torrino.halo.ui.view.UserFlagIcon
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.getProNameColor
import com.torrino.halo.utils.getValidLevelImg
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import java.util.Date
import org.apache.commons.lang3.StringUtils

open class MomentComment1Holder(binding: ViewDataBinding) : BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    override fun setData(data: Any?, position: Int) {
        val momentCommentBean = data as? MomentCommentBean ?: return
        val bindingView = binding as? ViewMomentComment1Binding ?: return
        val user = momentCommentBean.userInfo
        val tvName = bindingView.tvName
        val ivAvatar = bindingView.ivAvatar
        val ivPro = bindingView.ivPro
        val viewUserFlag = bindingView.viewUserFlag
        setUserInfo(user, tvName, ivAvatar, ivPro, viewUserFlag, position)
        val tvDate = bindingView.tvDate
        setDate(tvDate, momentCommentBean.created)
        val tvContent = bindingView.tvContent
        val content = momentCommentBean.content
        setContent(tvContent, content)
        bindingView.vClickGood.setOnClickListener {
            onItemViewClick(it, data, position)
        }
        val ivGood = bindingView.ivGood
        val tvNum = bindingView.tvNum
        setGood(ivGood, tvNum, momentCommentBean.isUp == 1, momentCommentBean.upCount)
    }

    /**
     * Shows the count when it is above zero and otherwise the praise string, so a count of 3 shows
     * "3" while 0 or a negative count shows the label. The heart icon follows isGood alone.
     */
    fun setGood(ivGood: ImageView, tvGood: TextView, isGood: Boolean, count: Int) {
        if (count > 0) {
            tvGood.text = "$count"
        } else {
            tvGood.setText(R.string.praise)
        }
        if (isGood) {
            ivGood.setImageResource(R.mipmap.icon_moment_love_select)
        } else {
            ivGood.setImageResource(R.mipmap.icon_moment_love_unselect)
        }
    }

    fun setContent(tvContent: TextView, contentStr: String) {
        val spanStr = SpannableStringBuilder(MoonUtil.identifyFaceExpression(NimUIKit.getContext(), contentStr, 0, 0.38f))
        tvContent.text = spanStr
    }

    /**
     * created is in seconds, the same unit as the pro expiry check, so it is scaled to
     * milliseconds before formatting; for example, 1600000000 becomes 1600000000000.
     */
    fun setDate(tvDate: TextView, created: Long) {
        tvDate.text = DateUtil.formatDateTime(created * 1000L)
    }

    fun setUserInfo(
        user: SimpleUserBean,
        tvName: TextView,
        ivAvatar: HaloAvatarView,
        ivPro: ImageView,
        viewUserFlag: UserFlagIcon?,
        position: Int
    ) {
        // Both stay empty strings unless wearOrnament is set; showAvatar receives the lottie URL
        // before the icon URL.
        var ornamentUrl = ""
        var ornamentAvatarRandge = ""
        user.wearOrnament?.let {
            ornamentUrl = it.icon
            ornamentAvatarRandge = it.lottieUrl
        }
        ivAvatar.showAvatar(user.avatar, ornamentAvatarRandge, ornamentUrl, DisplayUtils.dp2px(itemView.context, 39f))
        ivAvatar.setOnClickListener {
            onItemViewClick(it, user, position)
        }
        tvName.text = user.name
        // The flag is hidden first so a recycled row does not keep the previous user's flag. show
        // is called only when goodNumber is non-blank and numType is positive, and the name is
        // then padded 21dp on the left.
        viewUserFlag?.visibility = View.GONE
        if (StringUtils.isNotBlank(user.goodNumber) && user.numType > 0) {
            viewUserFlag?.show(user.goodNumber, user.numType)
            tvName.setPadding(AppUtils.dp2px(21f), 0, 0, 0)
        } else {
            tvName.setPadding(0, 0, 0, 0)
        }
        val proLvl = user.proLvl
        val proExpireTime = user.proExpireTime
        // Pro needs a positive level and an expiry later than now, in seconds; for example, proLvl
        // 2 expiring 60s from now is pro, while an expiry equal to now is not.
        val isPro = proLvl > 0 && proExpireTime - Date().time / 1000 > 0
        // Cancels any long-level image Glide may still be loading from an earlier bind, so it
        // cannot land over the resource set below.
        Glide.with(ivPro.context).clear(ivPro)
        // Badge priority is the super manager icon at 15x15dp, then a remote long-level image at
        // 60x15dp, then the 37x15dp pro badge, shown only while pro. Each branch rewrites the size
        // because a recycled view keeps the last one.
        if (user.superManager == 1) {
            ivPro.visibility = View.VISIBLE
            val layoutParams = ivPro.layoutParams
            layoutParams.width = DisplayUtils.dp2px(HaloApplication.getInstance(), 15f)
            layoutParams.height = DisplayUtils.dp2px(HaloApplication.getInstance(), 15f)
            ivPro.layoutParams = layoutParams
            ivPro.setImageResource(R.mipmap.icon_super_user)
        } else { //长图等级
            val longLevel = user.newLongLevel
            if (TextUtils.isEmpty(longLevel)) { //不是长长图等级
                val layoutParams = ivPro.layoutParams
                layoutParams.width = DisplayUtils.dp2px(HaloApplication.getInstance(), 37f)
                layoutParams.height = DisplayUtils.dp2px(HaloApplication.getInstance(), 15f)
                ivPro.layoutParams = layoutParams
                if (isPro) {
                    ivPro.visibility = View.VISIBLE
                    ivPro.setImageResource(getValidLevelImg(proLvl))
                } else {
                    ivPro.visibility = View.GONE
                }
            } else {
                ivPro.visibility = View.VISIBLE
                val layoutParams = ivPro.layoutParams
                layoutParams.width = DisplayUtils.dp2px(HaloApplication.getInstance(), 60f)
                layoutParams.height = DisplayUtils.dp2px(HaloApplication.getInstance(), 15f)
                ivPro.layoutParams = layoutParams
                Glide.with(ivPro.context).load(longLevel).into(ivPro)
            }
        }
        // The name colour depends only on isPro, even when a super manager or long-level badge was
        // shown.
        if (isPro) tvName.setTextColor(getProNameColor(proLvl)) else tvName.setTextColor(Color.BLACK)
    }

    /**
     * A MomentCommentBean payload with the expected binding updates only the heart and count; any
     * other payload, including null, falls back to a full setData.
     */
    override fun setPayloads(data: Any?, position: Int, payloads: Any?) {
        val momentCommentBean = payloads as? MomentCommentBean
        val bindingView = binding as? ViewMomentComment1Binding
        if (momentCommentBean != null && bindingView != null) {
            val ivGood = bindingView.ivGood
            val tvNum = bindingView.tvNum
            setGood(ivGood, tvNum, momentCommentBean.isUp == 1, momentCommentBean.upCount)
        } else {
            setData(data, position)
        }
    }
}

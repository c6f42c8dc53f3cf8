/*
 * Binds a reduced comment row that shares ViewMomentComment1Binding with MomentComment1Holder but
 * fills only the author, date and emoji-parsed text. It extends BaseRecyclerHolder directly and
 * carries its own setContent and setDate, which match MomentComment1Holder's. No click listeners,
 * like state, user flag or payload handling are set up. setData returns without binding if the
 * item is not a MomentCommentBean or the binding has another type.
 */
package com.torrino.halo.ui.holder

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.easytools.tools.DisplayUtils
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.databinding.ViewMomentComment1Binding
import com.torrino.halo.ui.view.HaloAvatarView
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.getProNameColor
import com.torrino.halo.utils.getValidLevelImg
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import java.util.Date

open class MomentCommentMoreHolder(binding: ViewDataBinding) : BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
    override fun setData(data: Any?, position: Int) {
        val momentCommentBean = data as? MomentCommentBean ?: return
        val bindingView = binding as? ViewMomentComment1Binding ?: return
        val user = momentCommentBean.userInfo
        val tvName = bindingView.tvName
        val ivAvatar = bindingView.ivAvatar
        val ivPro = bindingView.ivPro
        setUserInfo(user, tvName, ivAvatar, ivPro)
        val tvDate = bindingView.tvDate
        setDate(tvDate, momentCommentBean.created)
        val tvContent = bindingView.tvContent
        val content = momentCommentBean.content
        setContent(tvContent, content)
    }

    fun setContent(tvContent: TextView, contentStr: String) {
        val spanStr = SpannableStringBuilder(MoonUtil.identifyFaceExpression(NimUIKit.getContext(), contentStr, 0, 0.38f))
        tvContent.text = spanStr
    }

    /**
     * created is in seconds and is scaled to milliseconds; for example, 1600000000 becomes
     * 1600000000000.
     */
    fun setDate(tvDate: TextView, created: Long) {
        tvDate.text = DateUtil.formatDateTime(created * 1000L)
    }

    fun setUserInfo(
        user: SimpleUserBean,
        tvName: TextView,
        ivAvatar: HaloAvatarView,
        ivPro: ImageView,
    ) {
        // Both stay empty strings unless an ornament is worn; showAvatar takes the lottie URL
        // before the icon URL.
        var ornamentUrl = ""
        var ornamentAvatarRandge = ""
        user.wearOrnament?.let {
            ornamentUrl = it.icon
            ornamentAvatarRandge = it.lottieUrl
        }
        ivAvatar.showAvatar(user.avatar, ornamentAvatarRandge, ornamentUrl, DisplayUtils.dp2px(itemView.context, 39f))
        tvName.text = user.name
        val proLvl = user.proLvl
        val proExpireTime = user.proExpireTime
        // Pro needs a positive level and an expiry later than now, in seconds. There is no
        // super-manager or long-level branch here, and ivPro's size and any Glide load are left as
        // they are.
        if (proLvl > 0 && proExpireTime - Date().time / 1000 > 0) {
            ivPro.visibility = View.VISIBLE
            ivPro.setImageResource(getValidLevelImg(proLvl))
            tvName.setTextColor(getProNameColor(proLvl))
        } else {
            ivPro.visibility = View.GONE
            tvName.setTextColor(Color.BLACK)
        }
    }
}

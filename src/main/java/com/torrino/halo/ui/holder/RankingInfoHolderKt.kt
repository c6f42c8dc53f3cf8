/*
 * Shared helpers that fill ranking views: formatting a score, binding an avatar and name with a
 * tap route, and binding the score label with its up icon. The thirteen-argument setRankingInfo is
 * the core. The RankBean overload unpacks a bean into it, and the paired overload calls it twice,
 * once for the owner and once for the supportUser, then rewrites both names. Null beans and null
 * fields fall through to defaults rather than failing.
 */
@file:JvmName("RankingInfoHolderKt")

package com.torrino.halo.ui.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torrino.halo.R
import com.torrino.halo.bean.RankBean
import com.torrino.halo.bean.WearOrnamentBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.ui.activity.club.startClubHome
import com.torrino.halo.ui.view.HaloAvatarView
import com.torrino.halo.utils.Utils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.DecimalFormat

fun getScoreStr(score: Long): String {
    val scoreStr: String
    if (score >= 10000000L) {
        // Long division drops everything below 100,000 before scaling: 12,345,678 becomes 123,
        // then 1.23, giving "1.23kw".
        val formatScore = DecimalFormat("#.00").format(score / 100000 / 100.0)
        scoreStr = when {
            // Trailing zeros are trimmed: 10,000,000 formats to "1.00" and gives "1kw", while
            // 15,000,000 formats to "1.50" and gives "1.5kw".
            formatScore.endsWith("00") -> formatScore.subSequence(0, formatScore.length - 3).toString() + "kw"
            formatScore.endsWith("0") -> formatScore.subSequence(0, formatScore.length - 1).toString() + "kw"
            else -> "${formatScore}kw"
        }
    } else {
        // Below 10,000,000 the raw number is shown unchanged, so 9,999,999 stays "9999999".
        scoreStr = score.toString()
    }
    return scoreStr
}

fun setRankingInfo(
    avatar: String?,
    userId: String?,
    clubId: Long?,
    name: String?,
    score: Long?,
    context: Context,
    ivAvatar: HaloAvatarView,
    tvName: TextView,
    tvScore: TextView,
    ivScoreUp: ImageView,
    wearOrnamentBean: WearOrnamentBean?,
    avatarWidth: Int,
    showScoreUpIcon: Boolean = true
) {
    /** 处理头像 */
    setRankingUserInfo(avatar, userId, clubId, name, context, ivAvatar, tvName, wearOrnamentBean, avatarWidth)

    /** 处理积分 */
    setRankingScoreInfo(score, tvScore, ivScoreUp, showScoreUpIcon)
}

@JvmOverloads
fun setRankingInfo(
    rankingInfo: RankBean?,
    context: Context,
    ivAvatar: HaloAvatarView,
    tvName: TextView,
    tvScore: TextView,
    ivScoreUp: ImageView,
    wearOrnamentBean: WearOrnamentBean?,
    avatarWidth: Int,
    showScoreUpIcon: Boolean = true
) {
    setRankingInfo(
        rankingInfo?.avatar,
        rankingInfo?.userId,
        rankingInfo?.clubId,
        rankingInfo?.name,
        rankingInfo?.score,
        context,
        ivAvatar,
        tvName,
        tvScore,
        ivScoreUp,
        wearOrnamentBean,
        avatarWidth,
        showScoreUpIcon
    )
}

fun setRankingInfo(
    rankingInfo: RankBean?,
    context: Context,
    ivAvatar: HaloAvatarView,
    tvName: TextView,
    ivAvatarUser: HaloAvatarView,
    tvNameUser: TextView,
    tvScore: TextView,
    ivScoreUp: ImageView,
    isFullName: Boolean,
    wearOrnamentBean: WearOrnamentBean?,
    avatarWidth: Int
) {
    // The first pass binds the owner, including its clubId for the avatar tap, and writes tvName
    // and the score. tvName is overwritten just below.
    setRankingInfo(
        rankingInfo?.avatar,
        rankingInfo?.userId,
        rankingInfo?.clubId,
        rankingInfo?.name,
        rankingInfo?.score,
        context,
        ivAvatar,
        tvName,
        tvScore,
        ivScoreUp,
        wearOrnamentBean,
        avatarWidth
    )
    // tvName is set again so that, when isFullName is false, the shown text goes through
    // Utils.getText(8, ...) rather than the raw name.
    var name = rankingInfo?.name ?: context.getString(R.string.waiting_for_you)
    if (!isFullName) {
        name = Utils.getText(8, name)
    }
    tvName.text = name
    val user = rankingInfo?.supportUser
    // The second pass binds the supportUser with clubId 0, so a tap on its avatar can only open
    // user detail. It writes tvScore and ivScoreUp again with the same owner score, so they match
    // the first pass.
    setRankingInfo(
        user?.avatar,
        user?.userId,
        0L,
        user?.name,
        rankingInfo?.score,
        context,
        ivAvatarUser,
        tvNameUser,
        tvScore,
        ivScoreUp,
        user?.wearOrnament,
        avatarWidth
    )
    var nickNameUser = user?.name ?: context.getString(R.string.waiting_for_you)
    if (!isFullName) {
        nickNameUser = Utils.getText(8, nickNameUser)
    }
    tvNameUser.text = nickNameUser
}

fun setRankingUserInfo(
    avatar: String?,
    userId: String?,
    clubId: Long?,
    name: String?,
    context: Context,
    ivAvatar: HaloAvatarView,
    tvName: TextView,
    wearOrnamentBean: WearOrnamentBean?,
    avatarWidth: Int
) {
    var lottieUrl = ""
    var icon = ""
    // Without an ornament, empty strings are passed for both the animation URL and the icon.
    if (wearOrnamentBean != null) {
        icon = wearOrnamentBean.icon
        lottieUrl = wearOrnamentBean.lottieUrl
    }
    ivAvatar.showAvatar(avatar, lottieUrl, icon, avatarWidth, R.mipmap.icon_ranking_no_user)

    // Each bind replaces the previous listener. A positive clubId opens the club home; otherwise a
    // non-empty userId opens user detail; with neither, the tap is only tracked.
    ivAvatar.setOnClickListener {
        if ((clubId ?: 0L) > 0L) {
            startClubHome(context, clubId ?: 0L)
        } else if (!TextUtils.isEmpty(userId)) {
            SessionHelper.showUserDetail(context, userId)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    tvName.text = name ?: context.getString(R.string.waiting_for_you)
}

fun setRankingScoreInfo(score: Long?, tvScore: TextView, ivScoreUp: ImageView, showScoreUpIcon: Boolean = true) {
    val scoreStr = score ?: 0L
    tvScore.text = getScoreStr(scoreStr)
    // A null score shows "0" and hides the up icon. INVISIBLE rather than GONE keeps the icon's
    // space in the layout.
    if (showScoreUpIcon && scoreStr != 0L) {
        ivScoreUp.visibility = View.VISIBLE
    } else {
        ivScoreUp.visibility = View.INVISIBLE
    }
}

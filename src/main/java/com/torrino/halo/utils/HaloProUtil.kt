/*
 * Maps a user's Pro level and expiry to status codes, level-grouped colors, mipmap ids and benefit
 * rows, and builds diamond-price spans. Expiry times arrive in seconds and are compared with the
 * current time divided by 1000. Levels 0–3, 4–6 and the rest form three tiers, and getProLevelName
 * turns a level into the tier suffix that many resource names are built from. Several helpers read
 * the current user from UserCenter rather than taking it as a parameter.
 */
package com.torrino.halo.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import androidx.annotation.DrawableRes

import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.HaloProBean
import com.torrino.halo.bean.ProInfoBean
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.ui.activity.HaloApplication
import com.torrino.halo.ui.view.ProExperienceView
import com.torrino.halo.utils.SpannableStringUtils.SpanText
import com.netease.nim.uikit.business.session.emoji.ImageSpanAlignCenter

import java.util.Calendar
import java.util.Date

//pro状态 无pro
const val proStatusNone = 0
//pro已到期
const val proStatusPast = 1
//pro生效中
const val proStatusValid = 2

/**
 * Expiry is stored in seconds. With proExpireTime 1000 and now at 1000 s the difference is 0, so
 * the status is past; it is valid only while the difference stays positive.
 */
fun getProStatus(proInfo: ProInfoBean): Int {
    if (proInfo.proLvl == 0) {//无pro
        return proStatusNone
    }else if (proInfo.proLvl > 0 && (proInfo.proExpireTime - Date().time / 1000) <= 0) {
        return proStatusPast
    }
    return proStatusValid
}

/**
 * Uses the same seconds comparison as getProStatus. A level of 0 always takes the past image, even
 * with a future expiry.
 */
fun getLevelImg(proLevel: Int, proExpireTime: Long): Int {
    return if (proLevel > 0 && (proExpireTime - Date().time / 1000) > 0) {
        getValidLevelImg(proLevel)
    } else {
        getPastLevelImg(proLevel)
    }
}

/**
 * Takes the Pro flag and level from UserCenter instead of from parameters, so the result follows
 * whichever user is logged in.
 */
fun getLevelImg(): Int {
    val proExpireTime = UserCenter.getInstance().isPro
    val proLevel = UserCenter.getInstance().userInfo.proLvl
    return if (proExpireTime) {
        getValidLevelImg(proLevel)
    } else {
        getPastLevelImg(proLevel)
    }
}

/**
 * The level number is part of the resource name, so each level needs its own mipmap, for example
 * icon_pro_close_level4.
 */
fun getPastLevelImg(level: Int): Int {
    return AppUtils.getResourceId("icon_pro_close_level$level", "mipmap")
}

fun getProUpLevelImg(level: Int):Int{
    return AppUtils.getResourceId("icon_pro_up$level", "mipmap")
}

/**
 * These resource names use the tier suffix from getProLevelName rather than the level number, so
 * levels 4, 5 and 6 share one image.
 */
fun getProUpDecorationImg(level: Int):Int{
    val levelName = getProLevelName(level)
    return AppUtils.getResourceId("icon_pro_decoration_$levelName", "mipmap")
}

fun getProUpBonusImg(level: Int):Int{
    val levelName = getProLevelName(level)
    return AppUtils.getResourceId("icon_game_bonus_$levelName", "mipmap")
}

fun getProUpMoreImg(level: Int):Int{
    val levelName = getProLevelName(level)
    return AppUtils.getResourceId("icon_more_pro_$levelName", "mipmap")
}

/**
 * Any level of 0 or below gets the fixed closed image for level 0 instead of a name lookup.
 */
fun getValidLevelImg(level: Int): Int {
    if (level > 0) {
        return AppUtils.getResourceId("icon_pro_open_level$level", "mipmap")
    }
    return R.mipmap.icon_pro_close_level0
}

/**
 * Levels above 9 and negative levels reach the else branch and get the same value as 7–9. The
 * other tier helpers below do the same.
 */
fun getProNameColor(level: Int): Int {
    when (level) {
        0, 1, 2, 3 -> return Color.parseColor("#FF9091")
        4, 5, 6 -> return Color.parseColor("#0096FF")
        7, 8, 9 -> return Color.parseColor("#9073FF")
        else -> return Color.parseColor("#9073FF")
    }
}

fun getDescColor(level: Int): Int {
    when (level) {
        0, 1, 2, 3 -> return Color.parseColor("#B3000000")
        4, 5, 6 -> return Color.parseColor("#208AFF")
        7, 8, 9 -> return Color.parseColor("#7857F6")
        else -> return Color.parseColor("#7857F6")
    }
}

fun getExperienceColor(level: Int): Int {
    when (level) {
        0, 1, 2, 3 -> return Color.parseColor("#421010")
        4, 5, 6 -> return Color.parseColor("#1B1E56")
        7, 8, 9 -> return Color.parseColor("#271B56")
        else -> return Color.parseColor("#271B56")
    }
}

/**
 * Sets a background and a progress drawable as a pair, so both always come from the same tier.
 */
fun setExperienceColor(level: Int,bar: ProExperienceView) {
    when (level) {
        0, 1, 2, 3 -> bar.setExperienceColor(R.drawable.bg_halo_pro_experience_orange,R.drawable.progress_halo_pro_experience_orange)
        4, 5, 6 -> bar.setExperienceColor(R.drawable.bg_halo_pro_experience_blue,R.drawable.progress_halo_pro_experience_blue)
        else -> bar.setExperienceColor(R.drawable.bg_halo_pro_experience_purple,R.drawable.progress_halo_pro_experience_purple)
    }
}

/**
 * mailTime is in seconds. A positive value shows the next issue date, and 0 or less shows a
 * generic monthly text. Each icon name ends in the tier suffix of level, while the two entries
 * gated on Pro3 check the logged-in user's own level and expiry.
 */
fun getProList(level: Int,mailTime:Long): List<HaloProBean> {
    val levelName = getProLevelName(level)
    return arrayListOf(
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_script_discount_$levelName", "mipmap")
            name = "剧本折扣券"
            if(mailTime>0){
                desc = "下次发放"
                // Multiplied by 1000 because DateUtil.format is given milliseconds here.
                val mailTimeStr = DateUtil.format(mailTime*1000, "yyyy-MM-dd") + ""
                val spannableString1 = SpanText(mailTimeStr, Color.parseColor("#ED7575"), 1f).toSpanString()
                descBuilder2 = SpannableStringBuilder().append(spannableString1)
            }else{
                desc = "每月获得"
                desc2 = "超值折扣券"
            }
        },
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_nick_color_$levelName", "mipmap")
            name = "昵称颜色"
            desc = "专属昵称"
            desc2 = "彰显个性"
        },
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_exclusive_mark_$levelName", "mipmap")
            name = "专属标识"
            desc = "尊贵象征"
            desc2 = "卓尔不群"
        },
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_signature_border_$levelName", "mipmap")
            name = "尊享签名边框"
            desc = "个性签名"
            desc2 = "与众不同"
        },
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_data_border_$levelName", "mipmap")
            name = "Pro资料卡边框"
            desc = "尊贵身份"
            desc2 = "以卡识人"
        },
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_bean_sprout_$levelName", "mipmap")
            name = "豆芽消除"
            desc = "立即消除"
            desc2 = "新手标记"
        },
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_double_experience_$levelName", "mipmap")
            name = "签到经验翻倍"
            desc = "双倍经验"
            desc2 = "双倍快乐"
        },
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_game_bonus_$levelName", "mipmap")
            name = "对局经验加成"
            desc = "额外经验加成"
            desc2 = "升级快人一步"
        },
        HaloProBean().apply {
            name = "月月享特价"
            val userInfo = UserCenter.getInstance().userInfo
            val proLvl = userInfo.proLvl
            val proExpireTime = userInfo.proExpireTime
            // Requires level 3 or higher and an expiry still in the future, measured in seconds as
            // in getProStatus.
            if (proLvl>=3&&(proExpireTime - Date().time / 1000) > 0){//Pro3及以上且未到期
                val calendar = Calendar.getInstance()
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // Finds the next reset on the 15th at 00:00 local time. On March 10 it is March
                // 15. On March 15 or March 20 it is April 15, because the 15th itself already
                // counts as past.
                if(day >= 15){
                    //大于等于15号，推到下个月
                    calendar.add(Calendar.MONTH, 1)
                }
                //设置为15号
                calendar.set(Calendar.DAY_OF_MONTH, 15);
                //归零时分秒毫秒
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val time = calendar.timeInMillis
                // The expiry is converted to milliseconds to match the calendar time. A Pro that
                // ends before the coming reset gets the inactive icon and a renewal prompt.
                if( proExpireTime*1000<time){//Pro到期早于下次重置
                    icon = R.mipmap.icon_special_offer_no
                    desc = "续费可激活"
                }else{
                    icon = AppUtils.getResourceId("icon_special_offer_$levelName", "mipmap")
                    desc = "下次重置"
                    val timeStr = DateUtil.format(time, "yyyy-MM-dd") + ""
                    val spannableString1 = SpanText(timeStr, Color.parseColor("#ED7575"), 1f).toSpanString()
                    descBuilder2 = SpannableStringBuilder().append(spannableString1)
                }
            }else{//不是有效的Pro3
                icon = R.mipmap.icon_special_offer_no
                desc = "Pro3激活"
                // A level of 3 or higher that reaches this branch must have expired, so the text
                // asks for renewal instead of a Pro3 upgrade.
                if (proLvl>=3){
                    desc = "续费可激活"
                }
            }
        },
        HaloProBean().apply {
            name = "排行榜隐身"
            val userInfo = UserCenter.getInstance().userInfo
            val proLvl = userInfo.proLvl
            val proExpireTime = userInfo.proExpireTime
            // Same gate as the monthly special offer: level 3 or higher and not yet expired.
            if (proLvl>=3&&(proExpireTime - Date().time / 1000) > 0){
                icon = AppUtils.getResourceId("icon_rank_stealth_${levelName}", "mipmap")
                desc = "所有排行榜中"
                desc2 = "隐藏真实身份"
            }else{
                icon = R.mipmap.icon_rank_stealth_no
                desc = "Pro3激活"
                if (proLvl>=3){
                    desc = "续费可激活"
                }
            }
        },
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_script_priority_$levelName", "mipmap")
            name = "剧本抢先体验"
            desc = "更多专属剧本"
            desc2 = "等你来体验"
        },
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_pro_quality_$levelName", "mipmap")
            name = "Pro音效"
            desc = "专属声音技术"
        },
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_script_privilege_$levelName", "mipmap")
            name = "剧本查看特权"
            desc = "在“已玩剧本”中"
            desc2 = "免费翻阅他人剧本"
        },
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_exclusive_server_$levelName", "mipmap")
            name = "专属客服"
            desc = "1对1服务"
            desc2 = "随时待命"
        },
        HaloProBean().apply {
            icon = AppUtils.getResourceId("icon_invisible_$levelName", "mipmap")
            name = "隐身状态"
            desc = "隐身在线"
            desc2 = "保持神秘"
        },
        HaloProBean().apply {
            // Level 0 gets the disabled icon, while every other level uses its tier suffix.
            icon = AppUtils.getResourceId("icon_pro_voice_room_${if (level==0) "disable" else levelName}", "mipmap")
            name = "创建语音房"
            desc = "派对语音房中"
            desc2 = "创建个人房间"
        }
    )
}


/**
 * Each configured tag is kept when its value equals one of the ids in tags. The result
 * follows the order of R.array.club_tag. It is null only when the JSON text is empty.
 */
fun getClubTagList(tags: List<Int>?): List<String>? {
    val tagJson = JsonUtil.toJson(tags)
    return if (!TextUtils.isEmpty(tagJson)) {
        val list = ArrayUtils.getStringArray(HaloApplication.getInstance(), R.array.club_tag)
        val haloTagList = mutableListOf<String>()
        for (item in list) {
            val value = item.value
            // Ids are compared as decimal strings against the configured value, so 12 matches "12"
            // but not "012".
            if (tags?.any { it.toString() == value } == true) {
                haloTagList.add(item.name)
            }
        }
        haloTagList
    } else {
        null
    }
}

/**
 * 获取带钻石的付费文本样式
 *
 * @param context   context
 * @param useMoney  钻石数量
 * @param text   钻石之前的文本
 * @return  SpannableStringBuilder
 */
fun createPaidText(context: Context, useMoney: Long, text: String) : SpannableStringBuilder{
    // The three spaces give room for the icon. For text "Pay" (length 3) the string is "Pay   50".
    // The span covers index 4 only, so the middle space becomes the icon and one plain space stays
    // on each side.
    val stringBuilder = SpannableStringBuilder(text + "   " + useMoney)
    val drawable = context.getDrawable(R.mipmap.big_diamond)
    val dp = DisplayUtils.dp2px(context, 22f)
    if (drawable != null) {
        drawable.setBounds(0, 0, dp, dp)
        val imageSpan = ImageSpanAlignCenter(drawable)
        stringBuilder.setSpan(imageSpan, text.length+1, text.length+1+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The caller gets the builder from the four-argument overload, which uses R.mipmap.big_diamond
    // as the icon.
    return createPaidText(context, useMoney, text, R.mipmap.big_diamond)
}

/**
 * 获取带钻石的付费文本样式
 *
 * @param context   context
 * @param useMoney  钻石数量
 * @param text   钻石之前的文本
 * @param icon 钻石图标
 * @return  SpannableStringBuilder
 */
fun createPaidText(context: Context, useMoney: Long, text: String,@DrawableRes icon:Int) : SpannableStringBuilder{
    val stringBuilder = SpannableStringBuilder(text + "   " + useMoney)
    val drawable = context.getDrawable(icon)
    // The icon is drawn as a 22dp square whatever the drawable's own size. If getDrawable returns
    // null, the plain text is returned without an icon.
    val dp = DisplayUtils.dp2px(context, 22f)
    if (drawable != null) {
        drawable.setBounds(0, 0, dp, dp)
        val imageSpan = ImageSpanAlignCenter(drawable)
        stringBuilder.setSpan(imageSpan, text.length+1, text.length+1+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return stringBuilder
}

/**
 * 等级颜色
 *
 * @param dmLevel DM等级
 * @return  颜色Int
 */
fun getDmNameColor(dmLevel: Int):Int{
    // DM levels 1 to 3 get their own colors. Any other value, including 0, keeps this default.
    var color = 0xFFFFAE00.toInt()
    when(dmLevel){
        1->{
            color = 0xFFF7B79C.toInt()
        }
        2->{
            color = 0xFFC1E4FE.toInt()
        }
        3->{
            color = 0xFFFFC45D.toInt()
        }
    }
    return color
}

/**
 * The returned suffix is joined into mipmap names such as icon_pro_decoration_blue, so each tier
 * must have a resource under that name.
 */
fun getProLevelName(level: Int):String{
    when (level) {
        0, 1, 2, 3 -> return "orange"
        4, 5, 6 -> return "blue"
        7, 8, 9 -> return "purple"
        else -> return "purple"
    }
}

/**
 * Picks the user-info popup background by tier, with levels above 9 using the 7–9 image.
 */
fun getProUserPopBg(level: Int):Int{
    when (level) {
        0, 1, 2, 3 -> return R.mipmap.icon_pro_user_info_orange
        4, 5, 6 -> return R.mipmap.icon_pro_user_info_blue
        7, 8, 9 -> return R.mipmap.icon_pro_user_info_purple
        else -> return R.mipmap.icon_pro_user_info_purple
    }
}

/**
 * Picks the signature border by tier, with levels above 9 using the 7–9 image.
 */
fun getSignBorderImg(level: Int):Int{
    when (level) {
        0, 1, 2, 3 -> return R.mipmap.icon_sign_border_orange
        4, 5, 6 -> return R.mipmap.icon_sign_border_blue
        7, 8, 9 -> return R.mipmap.icon_sign_border_purple
        else -> return R.mipmap.icon_sign_border_purple
    }
}

/*
 * Formats appointment data for one-key play screens. getTimeStr turns an epoch-seconds timestamp
 * into a local month/day, weekday and zero-padded time string, using getWeek for the day name.
 * getStringBuilder makes a two-colour label and value span, and getCacheId joins ids into one key.
 */
package com.torrino.halo.utils

import android.text.SpannableStringBuilder

import com.torrino.halo.R

import java.util.Calendar
import java.util.Date

object OneKeyUtil {

    fun getTimeStr(timeSeconds: Long): String {
        val calendar = Calendar.getInstance()
        // The input is in seconds and Date takes milliseconds, hence the multiplication by 1000.
        // The default time zone of Calendar.getInstance decides the fields.
        calendar.time = Date(timeSeconds * 1000)
        val month = calendar[Calendar.MONTH] // java钟的月份比普通月份小一，所以下面+1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val week = calendar[Calendar.DAY_OF_WEEK]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        // Values below 10 get a leading zero, so 9:05 becomes 09 and 05.
        val hourStr = if (hour < 10) "0$hour" else hour.toString()
        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        return "${month + 1}/$day ${getWeek(week)} ${hourStr}点${minuteStr}分"
    }

    fun getStringBuilder(str1: String, str2: String): SpannableStringBuilder {
        // str1 gets a full-width colon and the gray colour, and str2 gets black, with both scale
        // arguments at 1f.
        return SpannableStringUtils.registerSpannableString(
            str1 + "：",
            str2,
            R.color.color_text_gray,
            R.color.black,
            1f, 1f
        )
    }

    fun getWeek(week: Int): String {
        // Calendar.DAY_OF_WEEK counts from 1 for Sunday. The else branch covers 7 and also any
        // out-of-range value.
        return when (week) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            else -> "周六"
        }
    }

    fun getCacheId(appointmentId: String,userId: String,createTime:String): String {
        // The three parts are joined in argument order with no separator.
        return appointmentId + userId + createTime
    }
}

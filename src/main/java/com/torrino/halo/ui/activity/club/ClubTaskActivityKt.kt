@file:JvmName("ClubTaskActivityKt")

package com.torrino.halo.ui.activity.club

import android.content.Context
import android.content.Intent

/**
 * 跳转社团任务
 */
fun startClubTaskActivity(context: Context, clubId: Long, chatId: String?) {
    context.startActivity(Intent(context, ClubTaskActivity::class.java).apply {
        // Keys must match the ones ClubTaskActivity reads; clubId goes in as a Long.
        this.putExtra("clubId", clubId)
        this.putExtra("chatId", chatId)
    })
}

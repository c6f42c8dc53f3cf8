/*
 * Opens ClubHomeActivity for one club by passing its id as the "clubId" extra, as happens after a
 * club is created.
 */
@file:JvmName("ClubHomeActivityKt")

package com.torrino.halo.ui.activity.club

import android.content.Context
import android.content.Intent

fun startClubHome(context: Context, clubId: Long) {
    val intent = Intent(context, ClubHomeActivity::class.java)
    intent.putExtra("clubId", clubId)
    context.startActivity(intent)
}

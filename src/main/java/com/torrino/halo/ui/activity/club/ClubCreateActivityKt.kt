/*
 * Builds the intents that open ClubCreateActivity. startClubEdit passes the role and the current
 * club values as extras, while startClubCreate passes none, so position defaults to 0 and the
 * screen opens in create mode.
 */
@file:JvmName("ClubCreateActivityKt")

package com.torrino.halo.ui.activity.club

import android.content.Context
import android.content.Intent

/**
 * 通过编辑进入
 *
 * @param position 当前用户在社团内的职位
 */
fun startClubEdit(context: Context, position: Int,cover:String,clubName:String,desc:String, tag: String) {
    context.startActivity(Intent(context,ClubCreateActivity::class.java).apply {
        putExtra("position",position)
        putExtra("cover",cover)
        putExtra("clubName",clubName)
        putExtra("desc",desc)
        putExtra("tag", tag)
    })
}

fun startClubCreate(context: Context) {
    context.startActivity(Intent(context,ClubCreateActivity::class.java))
}

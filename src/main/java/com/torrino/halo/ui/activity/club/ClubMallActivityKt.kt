/*
 * Opens the club shop with the shop level under "mallLevel", the key ClubMallActivity reads with
 * default 0.
 */
@file:JvmName("ClubMallActivityKt")

package com.torrino.halo.ui.activity.club

import android.content.Context
import android.content.Intent

/**
 * 跳转社团商店
 */
fun startClubMall(context: Context,mallLevel:Int){
    context.startActivity(Intent(context,ClubMallActivity::class.java).apply {
        this.putExtra("mallLevel",mallLevel)
    })
}

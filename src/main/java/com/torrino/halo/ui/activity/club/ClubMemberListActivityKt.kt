/*
 * Opens the member list screen with the viewer's position, the rule text and the club id as
 * extras; the receiving screen must read these same three keys.
 */
@file:JvmName("ClubMemberListActivityKt")

package com.torrino.halo.ui.activity.club

import android.content.Context
import android.content.Intent

/**
 * 跳转成员列表
 */
fun startMemberListActivity(context: Context,myPosition:Int,rule:String,clubId:Long){
    context.startActivity(Intent(context,ClubMemberListActivity::class.java).apply {
        this.putExtra("myPosition",myPosition)
        this.putExtra("rule",rule)
        this.putExtra("clubId",clubId)
    })
}

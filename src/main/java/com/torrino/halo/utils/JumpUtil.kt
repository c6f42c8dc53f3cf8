/*
 * Opens RemarkActivity for a user, passing the user id and current remark as the "userId" and
 * "remark" extras.
 */
package com.torrino.halo.utils

import android.content.Context
import android.content.Intent

import com.torrino.halo.ui.activity.RemarkActivity

fun startRemarkActivity(context: Context,userId:String,remark:String){
    val intent = Intent(context, RemarkActivity::class.java)
    intent.putExtra("userId",userId)
    intent.putExtra("remark",remark)
    context.startActivity(intent)
}

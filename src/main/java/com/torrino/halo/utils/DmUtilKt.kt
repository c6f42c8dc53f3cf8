/*
 * Gates named app features by the current user's role. canUse returns false and shows a fixed
 * toast when UserCenter reports isDm and the name matches one of the ten listed constants.
 * Otherwise it returns true.
 */
@file:JvmName("DmUtilKt")

package com.torrino.halo.utils

import android.text.TextUtils
import com.torrino.halo.core.usercenter.UserCenter

const val sendScriptComment = "sendScriptComment"
const val sendDmComment = "sendDmComment"
const val task = "task"//任务
const val mall = "mall"//商城
const val joinGame = "joinGame"
const val oneKeyPlay = "oneKeyPlay"
const val gameHistory = "gameHistory"
const val haloPro = "haloPro"
const val accountAndSecurity = "accountAndSecurity"//账号与安全
const val backPack = "backPack"//背包
const val charge = "charge"//充值

/**
 * Non-DM users get true for any name. DM users get true only for names outside the list, e.g.
 * charge.
 */
fun canUse(function: String): Boolean {
    if (UserCenter.getInstance().isDm && (TextUtils.equals(function, haloPro) || TextUtils.equals(function, backPack) || TextUtils.equals(function, accountAndSecurity)
                || TextUtils.equals(function, gameHistory) || TextUtils.equals(function, oneKeyPlay) || TextUtils.equals(function, joinGame)
                || TextUtils.equals(function, sendDmComment) || TextUtils.equals(function, sendScriptComment)
                || TextUtils.equals(function, mall) || TextUtils.equals(function, task))) {
        showDevToast()
        return false
    }
    return true
}

fun showDevToast() {
    ToastUtil.showToast("功能拼命开发中，敬请期待…")
}

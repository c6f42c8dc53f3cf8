/*
 * Starts AuthorizeScriptActivity with the settings bean as an intent extra, so that activity skips
 * its own fetch. It does nothing at all when either the context or the bean is null.
 */
@file:JvmName("AuthorizeScriptActivityKt")

package com.torrino.halo.ui.activity

import android.content.Context
import android.content.Intent

import com.torrino.halo.bean.AuthorizeScripSettingBean

fun startAuthorizeScriptActivity(context: Context?, authorizeScriptBean: AuthorizeScripSettingBean?) {
    if (context != null && authorizeScriptBean != null) {
        val intent = Intent(context, AuthorizeScriptActivity::class.java)
        intent.putExtra("authorizeScriptBean", authorizeScriptBean)
        context.startActivity(intent)
    }
}

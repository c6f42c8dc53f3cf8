package com.torrino.halo.ui.activity

import android.content.Context
import android.content.Intent

/**
 * tab is one of tabProps, tabDecorate or tabCollection, sent as the "tab" extra.
 */
fun startBackpack(context: Context, tab: Int) {
    context.startActivity(Intent(context, BackpackActivity::class.java).putExtra("tab", tab))
}

const val tabProps = 0
const val tabDecorate = 1
const val tabCollection = 2

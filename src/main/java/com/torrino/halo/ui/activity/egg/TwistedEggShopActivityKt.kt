/*
 * Starts TwistedEggShopActivity, storing activityId under the "activityId" extra key that the
 * activity reads back.
 */
@file:JvmName("TwistedEggShopActivityKt")

package com.torrino.halo.ui.activity.egg

import android.content.Context
import android.content.Intent

fun startEggShop(context: Context, activityId: Long) {
    val intent = Intent(context, TwistedEggShopActivity::class.java)
    intent.putExtra("activityId", activityId)
    context.startActivity(intent)
}

/*
 * Starts PublisherDetailActivity with the publisher id stored under "publisherId", the key that
 * activity reads.
 */
@file:JvmName("PublisherDetailActivityKt")

package com.torrino.halo.ui.activity

import android.content.Context
import android.content.Intent

fun startPublisherDetailActivity(context: Context, publisherId: Long) {
    val intent = Intent(context, PublisherDetailActivity::class.java)
    intent.putExtra("publisherId", publisherId)
    context.startActivity(intent)
}

/*
 * Starts AuthorizeLetterActivity, putting the title and image URL under the same extra keys that
 * activity reads.
 */
@file:JvmName("AuthorizeLetterActivityKt")

package com.torrino.halo.ui.activity

import android.content.Context
import android.content.Intent

fun startAuthorizeLetterActivity(context: Context, name: String, letterImg: String) {
    val intent = Intent(context, AuthorizeLetterActivity::class.java)
    intent.putExtra("name", name)
    intent.putExtra("letterImg", letterImg)
    context.startActivity(intent)
}

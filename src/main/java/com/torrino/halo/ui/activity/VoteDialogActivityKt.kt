/*
 * Opens VoteDialogActivity for a group, passing its id in the "groupId" extra the dialog reads.
 */
@file:JvmName("VoteDialogActivityKt")

package com.torrino.halo.ui.activity

import android.content.Context
import android.content.Intent

fun showVoteDialog(context: Context, groupId: Int) {
    val intent = Intent(context, VoteDialogActivity::class.java)
    intent.putExtra("groupId", groupId)
    context.startActivity(intent)
}

/*
 * Passes a low-credit-score message and the app's ok string to CommonDialog.build for the given
 * activity.
 */
package com.torrino.halo.utils

import android.app.Activity
import com.torrino.halo.R
import com.torrino.halo.ui.view.dialog.CommonDialog

fun showCreditTip(activity: Activity) {
   CommonDialog(activity)
        .build(
            null,
            "您的信用分过低，提升信用分后再来吧。",
            null,
            activity.getString(R.string.ok)
        )
}

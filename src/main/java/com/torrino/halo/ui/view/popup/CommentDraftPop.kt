/*
 * Shows a bottom sheet that offers save, give up or cancel for a comment draft. show() stores the
 * listener in the private PopView before building the XPopup, because PopView attaches its button
 * handlers in onCreate and those handlers read the listener field when tapped. Save and give up
 * notify the listener, then dismiss the sheet and record the click with the Sensors analytics
 * helper, while cancel only dismisses and records.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import com.torrino.halo.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CommentDraftPop(context: Context) : BasePopup(context) {
    private val popup = PopView(context)

    override fun getPopup(): BasePopupView = popup

    fun show(listener: ClickListener) {
        popup.listener = listener
        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    interface ClickListener {
        fun onClickSave()
        fun onClickGiveUp()
    }

    private class PopView(context: Context) : BottomPopupView(context) {
        var listener: ClickListener? = null

        override fun onCreate() {
            super.onCreate()
            // Cancel reports nothing to the listener, so a caller cannot tell it apart from a tap
            // outside the sheet.
            findViewById<View>(R.id.tvCancel).setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            findViewById<View>(R.id.tvSave).setOnClickListener {
                listener?.onClickSave()
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            findViewById<View>(R.id.tvGiveUp).setOnClickListener {
                listener?.onClickGiveUp()
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_comment_draft
        }
    }
}

/*
 * Shows a bottom overlay whose top image is pushed down by a pixel offset from the caller, and
 * runs a callback from the caller once the overlay has closed. show stores the offset and the
 * callback on the private PopView. It then either builds the popup or, if the popup is already
 * showing, only reapplies the offset. PopView applies the offset in setUI, which beforeShow calls
 * on first display. A tap anywhere on the root layout dismisses the overlay.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrino.halo.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class UnlockOneKeyPlayPop(context: Context) : BasePopup(context) {

    private val popup = PopView(context)

    override fun getPopup(): BasePopupView {
        return popup
    }

    fun show(y: Int, dismissRunnable: Runnable) {
        popup.y = y
        popup.dismissRunnable = dismissRunnable
        if (!popup.isShow) {
            XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show()
        } else {
            // Already visible: only move the top image to the new offset
            popup.setUI()
        }
    }

    fun dismiss() {
        popup.dismiss()
    }

    private class PopView(context: Context) : BottomPopupView(context) {

        /**
         * This must be set through show before the popup can dismiss, because doAfterDismiss reads
         * it with no check.
         */
        lateinit var dismissRunnable: Runnable
        lateinit var top: View
        var y = 0

        override fun onCreate() {
            super.onCreate()
            top = findViewById(R.id.ivTop)
            findViewById<View>(R.id.clRoot).setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        override fun beforeShow() {
            setUI()
        }

        fun setUI() {
            // The cast assumes ivTop sits in a ConstraintLayout. The new margin is applied by
            // assigning the params back to the view.
            val params = top.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = y
            top.layoutParams = params
        }

        override fun doAfterDismiss() {
            dismissRunnable.run()
            super.doAfterDismiss()
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_unlock_one_key_play
        }
    }
}

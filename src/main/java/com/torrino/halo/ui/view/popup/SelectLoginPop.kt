/*
 * Shows a bottom sheet that offers two login choices and passes the one picked to a ClickListener
 * supplied by the caller. SelectLoginPop wraps a private PopView, and show stores the listener on
 * it before building the XPopup. PopView sends the close, other-phone and DM views to a single
 * click handler. That handler calls the matching listener method, dismisses the sheet and then
 * reports the click to analytics.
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

class SelectLoginPop(context: Context) : BasePopup(context) {

    private val popup = PopView(context)

    override fun getPopup(): BasePopupView {
        return popup
    }

    fun show(listener: ClickListener) {
        // The listener is set before the popup is built, so any tap handled by onClick sees it. A
        // later call to show replaces the earlier listener.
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

    private class PopView(context: Context) : BottomPopupView(context), View.OnClickListener {

        var listener: ClickListener? = null

        override fun onCreate() {
            super.onCreate()
            findViewById<View>(R.id.ivClose).setOnClickListener(this)
            findViewById<View>(R.id.tvOtherPhone).setOnClickListener(this)
            findViewById<View>(R.id.tvDM).setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.tvDM -> listener?.onClickDM()
                R.id.tvOtherPhone -> listener?.onClickPhone()
            }
            // Every button, including close, dismisses the popup
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_select_login
        }
    }

    interface ClickListener {
        fun onClickDM()
        fun onClickPhone()
    }
}

/*
 * Shows a centered notice with an OK button that closes it, and its text ends in a tappable
 * agreement link. Unlike the bottom sheets, it takes no listener and passes HaloPopupAnimator as
 * its custom animator. PopView's onCreate builds the text from two spans: a fixed black message,
 * followed by the agreement string from resources in blue. Tapping the link span opens WebActivity
 * with type 4.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.torrino.halo.R
import com.torrino.halo.ui.activity.WebActivity
import com.torrino.halo.utils.SpannableStringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DMAgreementPop(context: Context) : BasePopup(context) {
    private val popup = PopView(context)

    override fun getPopup(): BasePopupView = popup

    fun show() {
        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .customAnimator(HaloPopupAnimator())
            .asCustom(popup)
            .show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    private class PopView(context: Context) : CenterPopupView(context) {
        override fun onCreate() {
            super.onCreate()
            findViewById<View>(R.id.tvOK).setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            val tvContent = findViewById<TextView>(R.id.tvContent)
            val customer = SpannableStringUtils.SpanText("欢迎使用HALO有戏 DM Beta版\n部分功能仍在开发中，敬请期待\n更多请查看", Color.BLACK, 1f).toSpanString()
            val privacy = SpannableStringUtils.SpanText(context.getString(R.string.login_dm_protocol), Color.parseColor("#668CFE"), 1f)
            privacy.clickListener = View.OnClickListener {
                val intent = Intent(context, WebActivity::class.java)
                // WebActivity receives the integer extra under the key "type", and this popup
                // always sends 4.
                intent.putExtra("type", 4)
                context.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            val protocol = privacy.toSpanString()
            tvContent.text = SpannableStringBuilder()
                .append(customer)
                .append(protocol)
            // Clickable spans in a TextView only receive taps when a link movement method is set,
            // so this line is needed for the agreement link to respond.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_dm_agreement
        }
    }
}

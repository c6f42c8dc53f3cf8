/*
 * Shows a centered popup for one backpack item: its name, description and icon, an optional info
 * button that lists the scripts the item applies to, and an optional join button for twelve-card
 * items. show stores the item on the single PopView before XPopup builds the popup, because
 * PopView reads it only in onCreate. The join button dismisses the popup and passes
 * TAG_TWELVE_CARD_JOIN to the outer popup's onClicked.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.BackpackBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BackpackItemPop(context: Context): BasePopup(context) {

    private val popup: BasePopupView = PopView(context)
    override fun getPopup(): BasePopupView = popup

    fun show(item: BackpackBean.Item) {
        (popup as PopView).item = item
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

    private inner class PopView(context: Context): CenterPopupView(context) {

        var item: BackpackBean.Item? = null

        override fun getImplLayoutId(): Int {
            return R.layout.pop_backpack_item
        }

        override fun onCreate() {
            super.onCreate()
            val tvName = findViewById<TextView>(R.id.tvName)
            val tvDesc = findViewById<TextView>(R.id.tvDesc)
            val ivIcon = findViewById<ImageView>(R.id.ivIcon)
            val ivInfo = findViewById<ImageView>(R.id.ivInfo)
            // Reads item once into a local, so the null checks and the click listeners below all
            // see the same value.
            val item = item
            val scriptList = item?.couponExtraInfo?.scriptList
            tvName.text = item?.name
            tvDesc.text = item?.desc
            Glide.with(context).load(item?.icon).into(ivIcon)

            // A scriptVisibleType of 1 picks the message that the listed scripts cannot use the
            // item. Any other value, null included, picks the message that only those scripts can
            // use it.
            val msg = when (item?.couponExtraInfo?.scriptVisibleType) {
                1 -> "以下剧本无法使用该道具"
                else -> "仅限以下剧本使用该道具"
            }

            // The info button is made visible and given a listener only when the script list has
            // at least one entry.
            if (!scriptList.isNullOrEmpty()) {
                ivInfo.visibility = View.VISIBLE
                ivInfo.setOnClickListener {
                    // The interceptor is keyed by the view id and drops rapid repeat taps, but the
                    // tracking call still runs on every tap.
                    if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                        ScriptListPop(context).show(scriptList, msg)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            if (item?.isTwelveCardType == true) {
                val ivPick = findViewById<TextView>(R.id.ivPick)
                ivPick.visibility = View.VISIBLE
                ivPick.setOnClickListener {
                    // The popup dismisses before the tag is forwarded. PopView is an inner class
                    // so that this@BackpackItemPop can reach the outer onClicked.
                    dismiss()
                    this@BackpackItemPop.onClicked(TAG_TWELVE_CARD_JOIN)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    companion object {
        const val TAG_TWELVE_CARD_JOIN = 130
    }
}

/*
 * Shows a first-charge offer popup in one of two modes, chosen by bean.type: a purchase mode with
 * a per-second countdown to bean.buyEndTime and a button that opens ChargePayActivity, or a reward
 * mode with three day icons, a progress image and a claim or close button. show must assign bean
 * before XPopup creates the view, because onCreate reads the lateinit bean. PopView registers with
 * EventBus in onCreate and unregisters in beforeDismiss. A BalanceChangeEvent received while it is
 * shown claims through the listener and closes the popup.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity

import com.torrino.halo.R
import com.torrino.halo.bean.CheckFirstChargeGiftBean
import com.torrino.halo.bean.PaymentBean
import com.torrino.halo.core.event.BalanceChangeEvent
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.ui.activity.ChargePayActivity
import com.torrino.halo.ui.activity.WebActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

import java.text.DecimalFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Values compared against bean.type in onCreate; typeNeedGet1 and any value not listed fall into
 * the else branch, which shows the first-day tip with no day icons set.
 */
const val typeNeedBuy = 0
const val typeNeedGet1 = 1
const val typeNeedGet2 = 2
const val typeNeedGet3 = 3
const val typeGetAll = 4

class FirstChargeGiftPop(context: Context) : BasePopup(context) {
    private val popup = PopView(context)
    override fun getPopup(): BasePopupView = popup

    /**
     * Both fields are assigned before the XPopup build so onCreate sees them; a null listener
     * means claim taps and pay-success events only dismiss.
     */
    fun show(bean: CheckFirstChargeGiftBean, listener: GiftListener?) {
        popup.bean = bean
        popup.listener = listener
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

    class PopView(context: Context) : CenterPopupView(context) {
        /**
         * Read throughout onCreate and setTime, so accessing it before show assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var bean: CheckFirstChargeGiftBean
        lateinit var tvHour: TextView
        lateinit var tvMinute: TextView
        lateinit var tvSecond: TextView
        lateinit var gTime: Group
        lateinit var gGift: Group
        lateinit var vBtn: View
        lateinit var ivDay1: ImageView
        lateinit var ivDay2: ImageView
        lateinit var ivDay3: ImageView
        lateinit var vProgress: View
        var listener: GiftListener? = null
        override fun onCreate() {
            // Registered before the layout is bound and kept until beforeDismiss, so onPaySuccess
            // can fire for as long as the popup is showing.
            EventBus.getDefault().register(this)
            super.onCreate()
            tvHour = findViewById(R.id.tvHour)
            tvMinute = findViewById(R.id.tvMinute)
            tvSecond = findViewById(R.id.tvSecond)
            gTime = findViewById(R.id.gTime)
            gGift = findViewById(R.id.gGift)
            vBtn = findViewById(R.id.vPrice)
            ivDay1 = findViewById(R.id.ivDay1)
            ivDay2 = findViewById(R.id.ivDay2)
            ivDay3 = findViewById(R.id.ivDay3)
            vProgress = findViewById(R.id.vProgress)
            val vRules = findViewById<View>(R.id.vRules)
            val vOriginPrice = findViewById<View>(R.id.vOriginPrice)
            val tvTip = findViewById<TextView>(R.id.tvTip)
            // The rules link is only shown and wired when help is non-empty; otherwise it keeps
            // the layout's own visibility.
            if (!TextUtils.isEmpty(bean.help)) {
                vRules.visibility = View.VISIBLE
                vRules.setOnClickListener {
                    WebActivity.showH5(context, bean.help, "", true)
                }
            }
            if (bean.type == typeNeedBuy) {
                gGift.visibility = View.GONE
                tvTip.visibility = View.GONE
                gTime.visibility = View.VISIBLE
                vOriginPrice.visibility = View.VISIBLE
                vBtn.setBackgroundResource(R.mipmap.icon_first_charge_price)
                setTime()
                vBtn.setOnClickListener {
                    // Proceeds only when FastClickInterceptor allows a click for this view's id;
                    // nothing happens if the context is not a FragmentActivity.
                    if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                        (context as? FragmentActivity)?.let { act ->
                            val paymentBean = PaymentBean().apply {
                                id = bean.payId
                                currency = "CNY"
                                price = bean.price.toFloat()
                            }
                            ChargePayActivity.open(act, paymentBean)
                        }
                    }
                }
            } else {
                gGift.visibility = View.VISIBLE
                tvTip.visibility = View.VISIBLE
                gTime.visibility = View.GONE
                vOriginPrice.visibility = View.GONE
                // A resource id of 0 makes setImageResource clear the icon, so unclaimed days stay
                // blank; for example, typeNeedGet3 fills days 1 and 2, clears day 3 and uses
                // progress2.
                var iv1 = 0
                var iv2 = 0
                var iv3 = 0
                var progress = R.mipmap.icon_first_charge_gift_progress1
                val tip: String = when (bean.type) {
                    typeNeedGet2 -> {
                        iv1 = R.mipmap.icon_first_charge_gift_get
                        "领取第二天奖励"
                    }

                    typeNeedGet3 -> {
                        iv1 = R.mipmap.icon_first_charge_gift_get
                        iv2 = R.mipmap.icon_first_charge_gift_get
                        progress = R.mipmap.icon_first_charge_gift_progress2
                        "领取第三天奖励"
                    }

                    // Uses the same progress2 image as typeNeedGet3; only the third day icon
                    // differs.
                    typeGetAll -> {
                        iv1 = R.mipmap.icon_first_charge_gift_get
                        iv2 = R.mipmap.icon_first_charge_gift_get
                        iv3 = R.mipmap.icon_first_charge_gift_get
                        progress = R.mipmap.icon_first_charge_gift_progress2
                        "已领取所有奖励"
                    }

                    else -> {
                        "领取第一天奖励"
                    }
                }
                ivDay1.setImageResource(iv1)
                ivDay2.setImageResource(iv2)
                ivDay3.setImageResource(iv3)
                vProgress.setBackgroundResource(progress)
                // If today's reward is already claimed, the button just closes the popup and a
                // fixed tip replaces the day-specific one.
                if (bean.isTodayGet) {
                    vBtn.setBackgroundResource(R.mipmap.icon_first_charge_i_know)
                    vBtn.setOnClickListener {
                        dismiss()
                    }
                    tvTip.text = "明天记得来领取奖励喔"
                } else {
                    vBtn.setBackgroundResource(R.mipmap.icon_first_charge_get_gift)
                    vBtn.setOnClickListener {
                        // Only reports the activityId; the listener performs the actual claim, and
                        // the popup closes whether or not the listener is set.
                        listener?.getGift(bean.activityId)
                        dismiss()
                    }
                    tvTip.text = tip
                }
            }
        }

        // Shows the remaining purchase time and refreshes it every second
        private fun setTime() {
            // Works in whole seconds, so buyEndTime is compared as epoch seconds. For example,
            // 3725 seconds left gives 5 s, then 62 min, which becomes 2 min and 1 h, shown as
            // 01:02:05; hours are not capped, so 100 h shows as "100".
            val currTime = Date().time / 1000
            var countdown = bean.buyEndTime - currTime
            if (countdown > 0) {
                val secondNum = countdown % 60
                countdown /= 60
                val minuteNum = countdown % 60
                val hourNum = countdown / 60
                val df = DecimalFormat("00")
                tvHour.text = df.format(hourNum)
                tvMinute.text = df.format(minuteNum)
                tvSecond.text = df.format(secondNum)
            } else {
                tvHour.text = "00"
                tvMinute.text = "00"
                tvSecond.text = "00"
            }
            // Removing the pending runnable first keeps at most one tick queued. Ticks keep
            // rescheduling even after the countdown reaches zero, until beforeDismiss stops them.
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 1000)
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_first_charge_gift
        }

        /**
         * The property initializer runs at construction, so runnable is set before onCreate calls
         * setTime, even though it is declared later.
         */
        private val runnable = Runnable {
            setTime()
        }

        /**
         * Without these two removals, the handler tick and the EventBus subscription would keep
         * referencing the view after it is dismissed.
         */
        override fun beforeDismiss() {
            handler.removeCallbacks(runnable)
            EventBus.getDefault().unregister(this)
            super.beforeDismiss()
        }

        /**
         * Delivered on the main thread. Any BalanceChangeEvent is handled the same way in either
         * mode.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onPaySuccess(event: BalanceChangeEvent) {
            listener?.getGift(bean.activityId)
            dismiss()
        }
    }

    /**
     * Implemented by the caller, which receives the activityId of the reward to claim.
     */
    interface GiftListener {
        fun getGift(activityId: Long)
    }
}

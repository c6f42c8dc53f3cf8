/*
 * Shows a bottom sheet where the user picks a free or a paid club donation and then reports that
 * choice. ClubDonatePop holds one PopView. show() stores the config on it before building the
 * XPopup, so PopView.onCreate reads donateConfig only after it has been set. onCreate takes the
 * remaining counts, costs and three reward values for each option out of the config, binds the two
 * item views and draws them. Tapping an item selects it and redraws both items; tapping tvDonate
 * passes selectDonateType to the config's listener and closes the popup.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.torrino.halo.R
import com.torrino.halo.bean.response.ClubDonateConfigBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ItemClubDonateBinding
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.createPaidText
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import kotlin.jvm.internal.Ref

class ClubDonatePop(context: Context) : BasePopup(context) {
    private val popup = PopView(context)
    override fun getPopup(): BasePopupView = popup

    /**
     * Stores the config first because PopView.onCreate reads it once, when the popup is created.
     */
    fun show(donateConfig: ClubDonateConfigBean) {
        popup.donateConfig = donateConfig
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

    class PopView(context: Context) : BottomPopupView(context) {
        var donateConfig: ClubDonateConfigBean? = null
        private var donateTypeFree = 0
        private val donateTypePaid = 1
        /**
         * Starts on the free option, so on first display the free item is highlighted and the
         * button takes its label from the free cost.
         */
        var selectDonateType = donateTypeFree
        private lateinit var tvDonate: TextView

        override fun getImplLayoutId(): Int {
            return R.layout.pop_club_donate
        }

        override fun onCreate() {
            super.onCreate()

            // These defaults stay when donateConfig is null or an award list is absent or has the
            // wrong size. Every number then shows 0, and with 0 remaining the donate button is
            // disabled.
            var freeRemaining = 0
            var freeUseMoney = 0L
            var paidRemaining = 0
            var paidUseMoney = 0L

            var freeMoney = 0L
            var freeContribution = 0L
            var freeActive = 0L

            var paidMoney = 0L
            var paidContribution = 0L
            var paidActive = 0L

            donateConfig?.let {
                // Remaining is the limit minus the times used: timesLimit 5 and times 2 give 3.
                // The value is not clamped, so anything at or below 0 disables the button when
                // that option is selected.
                freeRemaining = it.free.timesLimit - it.free.times
                freeUseMoney = it.free.money
                paidRemaining = it.pay.timesLimit - it.pay.times
                paidUseMoney = it.pay.money

                // Awards are read by position as money, contribution and active. A list whose size
                // is not exactly 3 is ignored and the zeros remain.
                it.free.award?.let { free ->
                    if (free.size == 3) {
                        freeMoney = free[0].toLong()
                        freeContribution = free[1].toLong()
                        freeActive = free[2].toLong()
                    }
                }

                it.pay.award?.let { pay ->
                    if (pay.size == 3) {
                        paidMoney = pay[0].toLong()
                        paidContribution = pay[1].toLong()
                        paidActive = pay[2].toLong()
                    }
                }
            }

            tvDonate = findViewById(R.id.tvDonate)
            tvDonate.setOnClickListener {
                // FastClickInterceptor filters repeated taps by view id. When a tap passes, the
                // listener gets 0 for free or 1 for paid, and the popup closes whether or not a
                // listener is set.
                if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                    donateConfig?.listener?.onDonate(selectDonateType)
                    dismiss()
                }
            }

            val vFree = findViewById<View>(R.id.vFree)
            val vPaid = findViewById<View>(R.id.vPaid)
            // Both item views use the same item layout binding. Each item below is wired and drawn
            // only if its binding is non-null.
            val bindFree = DataBindingUtil.bind<ItemClubDonateBinding>(vFree)
            val bindPaid = DataBindingUtil.bind<ItemClubDonateBinding>(vPaid)

            // Both items share this listener, and any id other than vFree counts as paid. Tapping
            // the item that is already selected does nothing. Otherwise both items are redrawn so
            // the highlight moves, and the button text and enabled state follow the new choice.
            val listener = View.OnClickListener {
                val donateType = if (it.id == R.id.vFree) donateTypeFree else donateTypePaid
                if (selectDonateType != donateType) {
                    selectDonateType = donateType
                    setDonateType(bindFree!!, freeUseMoney, freeRemaining, donateTypeFree)
                    setDonateType(bindPaid!!, paidUseMoney, paidRemaining, donateTypePaid)
                }
            }

            bindFree?.let {
                vFree.setOnClickListener(listener)
                setDonateItem(
                    it,
                    freeMoney,
                    freeContribution,
                    freeActive,
                    freeRemaining,
                    freeUseMoney,
                    donateTypeFree
                )
            }
            bindPaid?.let {
                vPaid.setOnClickListener(listener)
                setDonateItem(
                    it,
                    paidMoney,
                    paidContribution,
                    paidActive,
                    paidRemaining,
                    paidUseMoney,
                    donateTypePaid
                )
            }
        }

        private fun setDonateItem(
            item: ItemClubDonateBinding,
            money: Long,
            contribution: Long,
            active: Long,
            remaining: Int,
            useMoney: Long,
            donateType: Int
        ) {
            // All three reward icons get the same 19dp square bounds. setCompoundDrawables draws
            // with the drawable's own bounds and does not size it.
            val size = AppUtils.dp2px(19f)

            val moneyIcon = context.getDrawable(R.mipmap.icon_club_money)
            moneyIcon?.setBounds(0, 0, size, size)
            item.tvMoney.setCompoundDrawables(moneyIcon, null, null, null)
            item.tvMoney.text = "$money"

            val contributionIcon =
                context.getDrawable(R.mipmap.icon_club_contribution)
            contributionIcon?.setBounds(0, 0, size, size)
            item.tvContribution.setCompoundDrawables(contributionIcon, null, null, null)
            item.tvContribution.text = "$contribution"

            val activeIcon = context.getDrawable(R.mipmap.icon_club_active)
            activeIcon?.setBounds(0, 0, size, size)
            item.tvActive.setCompoundDrawables(activeIcon, null, null, null)
            item.tvActive.text = "$active"

            item.tvRemaining.text = String.format("剩余捐献次数：%s", remaining)
            // Applies the selection state last. Drawing the initially selected item therefore also
            // sets the donate button.
            setDonateType(item, useMoney, remaining, donateType)
        }

        companion object {
            /**
             * A tap on either donation item, with the amount and count of each item in Ref
             * boxes: selects the tapped item and redraws both.
             */
            @JvmStatic
            fun onDonateItemClick(
                popView: PopView, bindFree: ItemClubDonateBinding, freeUseMoney: Ref.LongRef, freeRemaining: Ref.IntRef,
                bindPaid: ItemClubDonateBinding, paidUseMoney: Ref.LongRef, paidRemaining: Ref.IntRef, v: View
            ) {
                val donateType = if (v.id == R.id.vFree) popView.donateTypeFree else popView.donateTypePaid
                if (popView.selectDonateType != donateType) {
                    popView.selectDonateType = donateType
                    popView.setDonateType(bindFree, freeUseMoney.element, freeRemaining.element, popView.donateTypeFree)
                    popView.setDonateType(bindPaid, paidUseMoney.element, paidRemaining.element, popView.donateTypePaid)
                }
            }
        }

        /**
         * Redraws one item against the current selection. Only the selected item writes to
         * tvDonate, so calling this for both items leaves the button describing the selected one.
         */
        private fun setDonateType(
            item: ItemClubDonateBinding,
            useMoney: Long,
            remaining: Int,
            donateType: Int
        ) {
            if (donateType == selectDonateType) {
                item.root.setBackgroundResource(R.drawable.hollow_purple_bg_white_10)
                // A positive cost gives a paid label built by createPaidText from that cost. A
                // cost of 0 or less gives the free label.
                if (useMoney > 0) {
                    tvDonate.text = createPaidText(context, useMoney, "钻石捐献")
                } else {
                    tvDonate.text = "免费捐献"
                }
                tvDonate.isEnabled = remaining > 0
            } else {
                item.root.setBackgroundResource(R.drawable.bg_white_10)
            }
        }
    }

    /**
     * Receives the value selectDonateType held when tvDonate was tapped.
     */
    interface ClubDonateListener {
        /**
         * @param type 捐赠类型 0:免费  1:付费
         */
        fun onDonate(type: Int)
    }
}

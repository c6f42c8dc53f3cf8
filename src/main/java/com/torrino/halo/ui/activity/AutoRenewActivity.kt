/*
 * Shows the user's auto-renewal subscription, passed in as the "autoBean" intent extra, and lets
 * them cancel it. initView reads the bean and sets the title and empty view, then initAutoRenew
 * either shows the empty state or fills the time, amount and payment rows. Tapping cancel opens a
 * confirm dialog that calls rechargeUnsubscribePro on the view model. initData observes
 * cancelResult, and on success it posts ProInfoEvent, clears autoBean and renders the screen again
 * as empty.
 */
package com.torrino.halo.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.AutoRenewBean
import com.torrino.halo.core.event.ProInfoEvent
import com.torrino.halo.databinding.ActivityAutoRenewBinding
import com.torrino.halo.enums.PayPlatformType
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.viewmodel.AutoRenewViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 自动续费管理
 */
class AutoRenewActivity : GZBaseActivity<AutoRenewViewModel, ActivityAutoRenewBinding>() {

    /**
     * A null value means there is nothing to manage. It is also set to null after a successful
     * cancel.
     */
    private var autoBean: AutoRenewBean? = null

    override fun initView() {
        autoBean = intent.getSerializableExtra("autoBean") as? AutoRenewBean
        with(dataBinding) {
            top.tvTitle.text = "管理自动续费"
            top.ivBack.setOnClickListener {
                onBackPressed()
            }

            evEmpty.setEmptyText("当前未开通自动续费")
            evEmpty.setEmptyImage(R.mipmap.icon_no_auto_renew)

            initAutoRenew()
        }
    }

    private fun initAutoRenew() {
        with(dataBinding) {
            if (autoBean == null) {
                evEmpty.visibility = View.VISIBLE
                // Unbinds the cancel action so that tapping it after a cancel does nothing.
                tvCancel.setOnClickListener(null)
            } else {
                evEmpty.visibility = View.GONE
                tvCancel.setOnClickListener {
                    showConfirm()
                }

                // proExpireTime is treated as seconds and scaled to milliseconds. A missing time
                // formats as 0.
                sivCurrentTime.setValueText(DateUtil.format(1000 * (autoBean?.proExpireTime ?: 0L), "yyyy-MM-dd"))
                sivNextPayTime.setValueText(autoBean?.nextPayTime)

                // The currency is compared in lower case, so "CNY" also gets "￥". Any other
                // currency, or a null one, gets "$".
                val unit = if (TextUtils.equals("cny", autoBean?.currency?.lowercase())) {
                    "￥"
                } else {
                    "$"
                }
                // payAmount is in hundredths. For example, 1800 becomes 18.0 and shows "￥18",
                // while 1850 becomes 18.5 and shows "￥18.5".
                val amount = (autoBean?.payAmount ?: 0) / 100f
                val amountInt = amount.toInt()
                sivPayAmount.setValueText(unit + if (amount - amountInt == 0f) "$amountInt" else "$amount")

                val size = DisplayUtils.dp2px(this@AutoRenewActivity, 24f)
                sivPayMethod.setLeftIconSize(size, size)
                // An unmatched payType leaves the icon and title as they were.
                when (autoBean?.payType) {
                    PayPlatformType.ALI_PAY.value -> {
                        sivPayMethod.setLeftIcon(R.mipmap.icon_ali_pay)
                        sivPayMethod.setTitleText("支付宝")
                    }
                    PayPlatformType.WECHAT_PAY.value -> {
                        sivPayMethod.setLeftIcon(R.mipmap.icon_wechat)
                        sivPayMethod.setTitleText("微信")
                    }
                    PayPlatformType.GOOGLE_PAY.value -> {
                        sivPayMethod.setLeftIcon(R.mipmap.icon_google_en)
                        sivPayMethod.setTitleText("Google pay")
                    }
                }
            }
        }
    }

    private fun showConfirm() {
        CommonDialog(this).apply {
            build("关闭自动续费", "关闭后，HALO Pro相关服务到期后将不再自动续费。", this@AutoRenewActivity.getString(R.string.cancel), this@AutoRenewActivity.getString(R.string.ok))
            setOnItemClickListener {
                if (it) {
                    // A null payType is sent as 0.
                    viewModel.rechargeUnsubscribePro(autoBean?.payType ?: 0)
                }
            }
        }
    }

    override fun initData() {
        viewModel.cancelResult.observe(this) {
            // Only a positive result counts as success. A null or 0 result leaves the screen
            // unchanged.
            if ((it ?: 0) > 0) {
                EventBus.getDefault().post(ProInfoEvent())
                // autoBean must be cleared before initAutoRenew so that the redraw switches to the
                // empty state and drops the cancel listener.
                autoBean = null
                initAutoRenew()

                CommonDialog(this).apply {
                    build("您已成功取消自动续费服务", "从现在起，您的账号将不再自动续费，服务到期后，您可以手动购买会员，或重新开启自动续费服务。", null, this@AutoRenewActivity.getString(R.string.i_have_read))
                }
            }
        }
    }

    override fun initViewModel(): AutoRenewViewModel = ViewModelProvider(this).get(AutoRenewViewModel::class.java)

    override fun onCreate(): Int = R.layout.activity_auto_renew
}

/*
 * Shows the user's Pro membership page and runs the purchase of Pro plans. initData observes the
 * view model: each pro info value redraws the page through initProInfo, a created charge order
 * starts the WeChat, Alipay or Google payment helper, and a verification result triggers a reload
 * and, for Google, consumption of the purchase. Payment success comes back through EventBus as a
 * PaymentSuccessEvent, which onPaySuccessEvent turns into a verifyCharge call, while ProInfoEvent
 * and WebViewDestroyEvent both reload pro info. showBuy opens the plan picker and then the payment
 * method picker, ending in createChargeOrder.
 */
package com.torrino.halo.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.AutoRenewBean
import com.torrino.halo.bean.ChargeBean
import com.torrino.halo.bean.PaymentBean
import com.torrino.halo.bean.ProInfoBean
import com.torrino.halo.common.AppComponent
import com.torrino.halo.core.event.PaymentSuccessEvent
import com.torrino.halo.core.event.ProInfoEvent
import com.torrino.halo.core.event.WebViewDestroyEvent
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ActivityHaloProBinding
import com.torrino.halo.enums.PayPlatformType
import com.torrino.halo.pay.AliPayUtil
import com.torrino.halo.pay.GooglePayUtil
import com.torrino.halo.pay.WXPayUtil
import com.torrino.halo.ui.adapter.HaloProAdapter
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.BuyHaloProPop
import com.torrino.halo.ui.view.popup.PaymentMethodPop
import com.torrino.halo.ui.view.popup.ProUpPop
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.utils.getDescColor
import com.torrino.halo.utils.getExperienceColor
import com.torrino.halo.utils.getPastLevelImg
import com.torrino.halo.utils.getProLevelName
import com.torrino.halo.utils.getProList
import com.torrino.halo.utils.getProStatus
import com.torrino.halo.utils.getValidLevelImg
import com.torrino.halo.utils.setExperienceColor
import com.torrino.halo.viewmodel.HaloProViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HaloProActivity : GZBaseActivity<HaloProViewModel, ActivityHaloProBinding>() {

    private val mAdapter: HaloProAdapter by lazy {
        HaloProAdapter()
    }

    /**
     * Kept after a WeChat charge starts because onPaySuccessEvent reads the order id, currency and
     * amount from it; each new WeChat charge replaces it.
     */
    private var wxPayUtil: WXPayUtil? = null
    /**
     * At most one Google helper is held: it is released before a replacement is made, dropped
     * after the purchase is consumed, and released in onDestroy.
     */
    private var googlePay: GooglePayUtil? = null
    /**
     * Set in onResume and cleared in onPause; showMsg uses it to choose between toasting now and
     * deferring.
     */
    private var isResume: Boolean = false
    /**
     * String resource id of a deferred toast, where 0 means none is pending; a later deferred
     * message overwrites an earlier one, so only the last is shown.
     */
    private var showMsgOnResume: Int = 0

    override fun onCreate(): Int {
        return R.layout.activity_halo_pro
    }

    override fun initViewModel(): HaloProViewModel {
        return ViewModelProvider(this).get(HaloProViewModel::class.java)
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        dataBinding.top.run {
            tvTitle.text = "HALO Pro"

            ivBack.setOnClickListener {
                onBackPressed()
            }

            ivRight.visibility = View.VISIBLE
            ivRight.setImageResource(R.mipmap.info_black)
            ivRight.setOnClickListener {
                WebActivity.showH5(
                    this@HaloProActivity,
                    "https://rules.example/pro-rule/pro-rule.html",
                    "HALO Pro规则说明"
                )
            }
        }


        dataBinding.rvPro.run {
            // Three columns, with every item taking one span, so items fill rows of three in
            // order.
            val lm = GridLayoutManager(this@HaloProActivity, 3)
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            layoutManager = lm
            adapter = mAdapter
        }

        // FastClickInterceptor filters repeat taps on the same view id; if pro info has not loaded
        // yet, the tap does nothing.
        dataBinding.vAuto.setOnClickListener {
            if (FastClickInterceptor.getInstance()
                    .isCanClicked(it.id)
            ) {
                viewModel.proInfo.value?.let { proInfo ->
                    val intent = Intent().apply {
                        setClass(this@HaloProActivity, AutoRenewActivity::class.java)
                    }
                    // Only an active subscription passes its renewal details as the autoBean
                    // extra; otherwise AutoRenewActivity starts with no extra.
                    if (proInfo.isSubscribe == 1) {
                        val data = AutoRenewBean().apply {
                            proExpireTime = proInfo.proExpireTime
                            nextPayTime = proInfo.nextExecuteTime
                            payAmount = proInfo.signAmount
                            currency = proInfo.currency
                            payType = proInfo.payType
                        }
                        intent.putExtra("autoBean", data)
                    }
                    startActivity(intent)
                }
            }
        }


        if (UserCenter.getInstance().isDm()) {
            dataBinding.tvRenewal.visibility = View.GONE
        }
    }

    private fun showBuy() {
        val listener = object :
            BuyHaloProPop.ClickListener {
            override fun onOpen(bean: ProInfoBean.Charge) {

                // Child-auth users get a dialog instead of the payment flow.
                if (UserCenter.getInstance().isChildAuthUser) {
                    AppComponent.showAuthUserRechargeDialog(this@HaloProActivity)
                    return
                }

                val data = PaymentBean().apply {
                    this.id = bean.id
                    productId = bean.productId
                    currency = bean.currency
                    price = bean.price
                    diamond = bean.diamond
                    // Gears 1, 2 and 3 are marked as auto-renewing; any other gear, for example 0,
                    // is not.
                    isAutoRenew = bean.gear == 1 || bean.gear == 2 || bean.gear == 3
                }
                PaymentMethodPop(
                    this@HaloProActivity,
                    object : PaymentMethodPop.PaymentMethodListener {
                        override fun onClickPaymentMethod(
                            type: PayPlatformType,
                            bean: PaymentBean
                        ) {

                            // The order is built from the data captured when the plan was chosen,
                            // not from the callback's bean; the price goes through its string form
                            // to become a Float.
                            viewModel.createChargeOrder(
                                data.id, type.value, data.productId,
                                data.currency, "${data.price}".toFloat()
                            )

                        }

                        override fun onCancel() {

                        }
                    }).show(data)
            }
        }
        // The plan list comes from the last loaded pro info and is null if none has loaded.
        BuyHaloProPop(this)
            .show(listener, viewModel.proInfo.value?.rechargeList)
    }

    override fun initData() {
        viewModel.proInfo.observe(this, Observer {
            initProInfo(it)
        })
        viewModel.chargeLiveData.observe(this, Observer<ChargeBean> { charge ->
            if (charge == null) {
                return@Observer
            }
            // The charge's payType selects the helper; any other type starts nothing but still
            // clears the value below.
            val payType = charge.payType
            if (payType == PayPlatformType.WECHAT_PAY.value) {
                // The lambda handles only failure; success arrives later as a PaymentSuccessEvent,
                // and onPaySuccessEvent reads this helper's order fields.
                wxPayUtil = WXPayUtil(this, charge) {
                    ToastUtil.showToast(R.string.wechat_pay_fail)
                }
                wxPayUtil?.startPay()
            } else if (payType == PayPlatformType.ALI_PAY.value) {
                // Alipay starts through a static call with the order id, currency and amount
                // passed directly, so no helper is kept for it.
                AliPayUtil.doAliPay(this, charge.payData, charge.haloOrderId, charge.currency, charge.amount)
            } else if (payType == PayPlatformType.GOOGLE_PAY.value) {
                // Any earlier Google helper is released before a new one replaces it.
                googlePay?.release()
                googlePay = GooglePayUtil(this, charge, object : GooglePayUtil.GooglePayListener{
                    override fun onPaymentSuccess(
                        orderId: String,
                        verifyData: String,
                        purchaseToken: String,
                        currency: String,
                        amount: Float
                    ) {
                        // The callback may run while the activity is paused, so showMsg may defer
                        // the toast; the posted event reaches this activity's onPaySuccessEvent
                        // with the purchase token attached.
                        showMsg(R.string.game_pay_success)
                        val paySuccessEvent = PaymentSuccessEvent(
                            verifyData,
                            orderId,
                            PayPlatformType.GOOGLE_PAY.value,
                            currency,
                            amount
                        )
                        paySuccessEvent.purchaseToken = purchaseToken
                        EventBus.getDefault().post(paySuccessEvent)
                    }
                    override fun onUserCancel() {
                        showMsg(R.string.cancel_pay)
                    }
                    override fun onError() {
                        showMsg(R.string.google_pay_fail)
                    }
                })
                // The purchase starts only after initGooglePay; the helper stays referenced so the
                // resultLiveData observer can consume the purchase after verification.
                googlePay?.initGooglePay()
            }
            // Clearing the stored value stops the same charge from starting a second payment when
            // an observer receives the stored value again; the null set here is skipped by the
            // check at the top.
            viewModel.chargeLiveData.value = null
        })

        viewModel.resultLiveData.observe(this, Observer { result ->
            result ?: return@Observer
            // A level above 0 counts as a successful purchase; this activity receives the posted
            // ProInfoEvent in onProInfoEvent and reloads pro info with the valid-date flag set.
            if (result.proLvl > 0) {
                EventBus.getDefault().post(ProInfoEvent().apply { isNeedShowValidDate = true })
                if (result.payType == PayPlatformType.GOOGLE_PAY.value) {
                    // The Google purchase is consumed only after verification reports a Pro level
                    // above 0. The token comes from the verification result, not from the purchase
                    // callback. The helper releases itself once the purchase is consumed, so it
                    // is dropped here and not released again.
                    googlePay?.consumePurchaseAndRelease(result.purchaseToken)
                    googlePay = null
                }
            }
        })

        viewModel.showPaySuccess.observe(this, Observer {
            if (it > 0) {
                // The value is treated as seconds and multiplied by 1000 into milliseconds before
                // it is formatted as a year-month-day date.
                val time = DateUtil.format(it * 1000, "yyyy-MM-dd")
                CommonDialog(this).apply {
                    build(
                        "开通成功", "您已成功开通HALO Pro服务\n有效期至：$time",
                        getString(R.string.cancel), getString(R.string.ok)
                    )
                    setOnItemClickListener {
                        viewModel.resultLiveData.value?.let {
                            // The level-up popup shows only when the level rose: oldProLvl 2 and
                            // proLvl 3 shows it for level 3, while equal levels show nothing.
                            if (it.proLvl - it.oldProLvl > 0) {
                                ProUpPop(this@HaloProActivity, null)
                                    .show(it.proLvl)
                            }
                        }
                    }
                }
            }
        })

        // Loaded only after every observer above is attached, with the valid-date flag off.
        viewModel.loadProInfo(false)
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        if (showMsgOnResume > 0) {
            ToastUtil.showToast(showMsgOnResume)
            showMsgOnResume = 0
        }
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    override fun onDestroy() {
        // Releases any Google helper still held, for example when the page closes before
        // verification finishes.
        googlePay?.release()
        googlePay = null
        super.onDestroy()
    }

    // While paused, the message is kept and shown on the next resume.
    fun showMsg(resId: Int) {
        if (!isResume) {
            showMsgOnResume = resId
        } else {
            // Posted through runOnUiThread so the toast is shown on the main thread whatever
            // thread calls this.
            runOnUiThread { ToastUtil.showToast(resId) }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initProInfo(bean: ProInfoBean) {
        // Throws if no user info is loaded, because the name and avatar are read from it.
        val userInfo = UserCenter.getInstance().userInfo!!
        val listener = View.OnClickListener {
            showBuy()
        }
        dataBinding.run {

            tvRenewal.setOnClickListener(listener)

            tvName.text = userInfo.name

            // Statuses 0 and 1 share one layout and differ only in icon and text; every other
            // status gets the layout with expiry date, avatar and experience bar.
            when (getProStatus(bean)) {
                0, 1 -> {
                    if (getProStatus(bean) == 0) {
                        ivProStatus.setImageResource(R.mipmap.icon_pro_no)
                        tvDesc.text = "开通HALO Pro"
                    } else {
                        ivProStatus.setImageResource(R.mipmap.icon_pro_past)
                        tvDesc.text = "购买Pro重新点亮标识"
                    }
                    tvRenewal.text = "立即开通"

                    // Only this layout lets a tap on vBuy open the plan picker.
                    vBuy.setOnClickListener(listener)

                    tvDesc.setTextColor(getDescColor(bean.proLvl))

                    ivProStatus.visibility = View.VISIBLE
                    gAvatar.visibility = View.GONE

                    // The spacer above the content is 155 dp in this layout and 220 dp in the
                    // other.
                    vTopNull.layoutParams = vTopNull.layoutParams.apply {
                        height = DisplayUtils.dp2px(this@HaloProActivity, 155f)
                    }

                    ivProLevel.setImageResource(getPastLevelImg(bean.proLvl))

                    tvManageAutoRenew.visibility = View.GONE
                }
                else -> {
                    tvRenewal.text = "立即续费"

                    // The listener is cleared so that a redraw after a purchase removes the one
                    // set by the other layout.
                    vBuy.setOnClickListener(null)

                    tvDesc.text = "有效期至" + DateUtil.format(bean.proExpireTime * 1000, "yyyy-MM-dd")
                    tvDesc.setTextColor(Color.parseColor("#B3000000"))

                    ivProStatus.visibility = View.GONE
                    gAvatar.visibility = View.VISIBLE

                    vTopNull.layoutParams = vTopNull.layoutParams.apply {
                        height = DisplayUtils.dp2px(this@HaloProActivity, 220f)
                    }

                    // A negative proExpNeed shows as Max: proExp 120 with need 500 reads 120/500,
                    // and with need -1 it reads 120/Max.
                    tvExperience.text =
                        "${bean.proExp}/${if (bean.proExpNeed < 0) "Max" else bean.proExpNeed}"
                    tvExperience.setTextColor(getExperienceColor(bean.proLvl))

                    Glide.with(this@HaloProActivity)
                        .load(userInfo.avatar)
                        .placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default)
                        .into(ivAvatar)
                    ivProLevel.setImageResource(getValidLevelImg(bean.proLvl))
                    setExperienceColor(bean.proLvl, pevExperienceBar)
                    pevExperienceBar.setProgress(
                        bean.proExp,
                        bean.proExpNeed
                    )

                    // The manage link appears only for a subscribed plan paid with Alipay.
                    if (bean.isSubscribe == 1 && bean.payType == PayPlatformType.ALI_PAY.value) {
                        tvManageAutoRenew.visibility = View.VISIBLE
                    } else {
                        tvManageAutoRenew.visibility = View.GONE
                    }
                }
            }

            // Levels 0 to 6 share one text color, and any other level, negative ones included,
            // uses the other color.
            when (bean.proLvl) {
                0, 1, 2, 3 -> tvTip12.setTextColor(Color.parseColor("#7A5647"))
                4, 5, 6 -> tvTip12.setTextColor(Color.parseColor("#7A5647"))
                else -> tvTip12.setTextColor(Color.parseColor("#56477A"))
            }

            // Each theme image is looked up by name from the level name; for a level name x, the
            // point icon is icon_point_x in mipmap.
            val iconLevel = getProLevelName(bean.proLvl)

            val iconPoint = AppUtils.getResourceId("icon_point_$iconLevel", "mipmap")
            val iconBg12 = AppUtils.getResourceId("icon_bg12_$iconLevel", "mipmap")
            val iconProBg = AppUtils.getResourceId("icon_pro_bg_$iconLevel", "mipmap")
            val iconProBtn = AppUtils.getResourceId("icon_pro_btn_$iconLevel", "mipmap")
            val iconProTopBg = AppUtils.getResourceId("icon_pro_top_bg_$iconLevel", "mipmap")
            val iconProTopLogo = AppUtils.getResourceId("icon_pro_top_logo_$iconLevel", "mipmap")

            rvPro.setBackgroundResource(iconProBg)
            v12.setBackgroundResource(iconBg12)
            tvRenewal.setBackgroundResource(iconProBtn)
            ivProBg.setImageResource(iconProTopBg)
            ivTopLogo.setImageResource(iconProTopLogo)
            ivPoint.setImageResource(iconPoint)

            // The grid list is rebuilt from the level and the next mail time on each redraw.
            mAdapter.setNewData(getProList(bean.proLvl, bean.nextMailTime))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaymentSuccessEvent) {
        val needVerifyData = event.verifyData
        val payType = event.payType
        var orderId: String? = ""
        var currency: String? = ""
        var amount = 0f
        // WeChat events take the order id, currency and amount from the kept WeChat helper, while
        // Google and Alipay events carry their own; with no helper or any other type, the order id
        // stays empty.
        if (payType == PayPlatformType.WECHAT_PAY.value) {
            wxPayUtil?.let {
                orderId = it.haloOrderId
                currency = it.currency
                amount = it.amount
            }
        } else if (payType == PayPlatformType.GOOGLE_PAY.value || payType == PayPlatformType.ALI_PAY.value) {
            orderId = event.haloOrderId
            currency = event.currency
            amount = event.amount
        }
        // Verification is sent only when an order id was found, so an empty id silently drops the
        // event.
        if (!TextUtils.isEmpty(orderId)) {
            viewModel.verifyCharge(
                needVerifyData, orderId!!, payType,
                event.purchaseToken, currency, amount
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProInfoEvent(event: ProInfoEvent) {
        // Also reached from this activity's own post after a verified purchase, which sets
        // isNeedShowValidDate.
        viewModel.loadProInfo(event.isNeedShowValidDate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebViewDestroyEvent(event: WebViewDestroyEvent) {
        // Every WebViewDestroyEvent reloads pro info without the valid-date flag.
        viewModel.loadProInfo(false)
    }

}

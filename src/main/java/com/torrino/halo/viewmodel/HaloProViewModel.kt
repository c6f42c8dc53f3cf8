/*
 * Requests pro-membership info, creates recharge orders and verifies payments, each through one
 * chain: a parameter map goes to RetrofitRepository, ResponseTransformer unwraps the result, and
 * the value lands on the main thread in a LiveData field. Failures go to onErrorIntent, and
 * .life(this) binds every subscription to this view model's lifecycle. createChargeOrder and
 * verifyCharge do nothing while chargeLiveData holds a bean.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.ChargeBean
import com.torrino.halo.bean.ChargeVerifyBean
import com.torrino.halo.bean.ProInfoBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.utils.TrackingUtil
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.TreeMap

open class HaloProViewModel(
    application: Application
) : BaseViewModel(application), OnError {

    val proInfo = MutableLiveData<ProInfoBean>()
    var chargeLiveData = MutableLiveData<ChargeBean>()
    var resultLiveData = MutableLiveData<ChargeVerifyBean>()
    var showPaySuccess = MutableLiveData<Long>()

    /**
     * Every request here uses this as its doOnError hook after observeOn, so a failure is posted
     * to error on the main thread.
     */
    override fun onErrorIntent(throwable: Throwable?) {
        error.value = throwable
    }

    fun loadProInfo(needShowValidDate: Boolean) {
        val map = HashMap<String, Any>()
        RetrofitRepository.get()
            .proInfo(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(this::onErrorIntent)
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                proInfo.value = it
                // showPaySuccess gets the expire time only on request, while proInfo is set either
                // way.
                if (needShowValidDate) {
                    showPaySuccess.value = it.proExpireTime
                }
                // Copies level and expiry into the shared UserCenter user info, so code reading
                // UserCenter sees this response's values.
                UserCenter.getInstance().userInfo.proLvl = it.proLvl
                UserCenter.getInstance().userInfo.proExpireTime = it.proExpireTime
            }, ErrorConsumer())
    }

    fun createChargeOrder(
        id: Int, payType: Int,
        productId: String?,
        currency: String?,
        amount: Float
    ) {
        // Once an order bean has been posted, later calls return without a request, so at most one
        // order is created while chargeLiveData holds a value.
        if (chargeLiveData.value != null) return
        val map = TreeMap<String, Any>()
        map["id"] = id
        map["payType"] = payType
        RetrofitRepository.get()
            .rechargeOrder(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(this::onErrorIntent)
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // The response supplies only payData and orderNo, and the other fields come from
                // the arguments, so observers get the whole order in one bean.
                val chargeBean = ChargeBean()
                chargeBean.id = id
                chargeBean.payType = payType
                chargeBean.payData = it.payData
                chargeBean.productId = productId
                chargeBean.haloOrderId = it.orderNo
                chargeBean.currency = currency
                chargeBean.amount = amount
                chargeLiveData.value = chargeBean
            }, ErrorConsumer())
    }

    fun verifyCharge(verifyData: String, orderNo: String, payType: Int,
                     purchaseToken: String?,currency: String?,amount: Float) {
        if (chargeLiveData.value != null) return
        val map = TreeMap<String, Any>()
        // An empty verifyData leaves the key out of the request rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(verifyData)) map["verifydata"] = verifyData
        map["orderNo"] = orderNo
        map["payType"] = payType
        RetrofitRepository.get()
            .rechargeVerify(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(this::onErrorIntent)
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // payType and purchaseToken come from the arguments onto the response before it is
                // published; tracking then gets amount / 100, so 1299 is tracked as 12.99.
                it.payType = payType
                it.purchaseToken = purchaseToken
                resultLiveData.value = it
                // tracking receives the amount divided by 100
                TrackingUtil.pRecharge(orderNo, payType, currency, (amount.div(100.0f)))
            }, ErrorConsumer())
    }

}

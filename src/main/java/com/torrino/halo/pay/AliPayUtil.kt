/*
 * Runs an Alipay payment off the main thread and reports the outcome back on the main thread. The
 * SDK call runs on an IO thread, and its result map is read for the status and result entries. A
 * non-empty result with status 9000 posts a PaymentSuccessEvent on the default EventBus, carrying
 * the order id, currency and amount. Any other outcome shows a failure toast and runs the optional
 * error callback.
 */
package com.torrino.halo.pay

import android.app.Activity
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.torrino.halo.R
import com.torrino.halo.core.event.PaymentSuccessEvent
import com.torrino.halo.enums.PayPlatformType
import com.torrino.halo.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

/**
 * 支付宝支付的工具类
 */
object AliPayUtil {

    /**
     * Same as the full overload with no error callback, so a failure only shows the toast.
     */
    fun doAliPay(activity: Activity, orderInfo: String, orderId: String, currency: String, amount: Float) {
        doAliPay(activity, orderInfo, orderId, currency, amount, null)
    }

    fun doAliPay(
        activity: Activity,
        orderInfo: String,
        orderId: String,
        currency: String,
        amount: Float,
        error: Runnable?
    ) {
        Observable.create(ObservableOnSubscribe<Map<String, String>> { emitter ->
            val alipay = PayTask(activity)
            // payV2 is a synchronous call that returns only once the payment flow ends, which is
            // why the emitter runs on Schedulers.io().
            val result = alipay.payV2(orderInfo, true)
            emitter.onNext(result)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                var resultInfo: String? = ""
                var resultStatus: String? = ""
                // Both fields stay empty strings if the SDK map lacks their keys.
                for (key in result.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = result[key]
                    } else if (TextUtils.equals(key, "result")) {
                        resultInfo = result[key]
                    } else if (TextUtils.equals(key, "memo")) {
                        result[key]
                    }
                }

                // An empty result counts as a failure even when the status is 9000, so success
                // needs both a result body and that exact status.
                if (TextUtils.isEmpty(resultInfo)) {
                    ToastUtil.showToast(R.string.ali_pay_fail)
                    error?.run()
                } else if (TextUtils.equals(resultStatus, "9000")) {
                    EventBus.getDefault().post(
                        PaymentSuccessEvent(
                            resultInfo,
                            orderId,
                            PayPlatformType.ALI_PAY.getValue(),
                            currency,
                            amount
                        )
                    )
                } else {
                    ToastUtil.showToast(R.string.ali_pay_fail)
                    error?.run()
                }
            }
    }
}

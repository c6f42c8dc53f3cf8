/*
 * Starts a WeChat Pay request from payment data held in a ChargeBean. The constructor creates and
 * registers the IWXAPI, and startPay parses getPayData as JSON, copies its fields into a PayReq
 * and sends it. The getters expose the order id, currency and amount, and the listener here only
 * receives errors.
 */
package com.torrino.halo.pay;

import android.content.Context;

import com.torrino.halo.bean.ChargeBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WXPayUtil {

    private IWXAPI msgApi;
    private WXPayListener payListener;
    private ChargeBean chargeBean;

    public WXPayUtil(Context mContext, ChargeBean chargeBean, WXPayListener platform_callback) {
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");//替换微信ID
        this.payListener = platform_callback;
        this.chargeBean = chargeBean;
    }

    public void startPay() {
        try {
            // Null or malformed pay data throws here and is reported through onError; missing keys
            // do not throw, because optString returns a default instead.
            JSONObject jsonObject = new JSONObject(chargeBean.getPayData());
            String prepayId = jsonObject.optString("prepayId");
            String nonceStr = jsonObject.optString("nonceStr");
            String timeStamp = jsonObject.optString("timeStamp");
            String sign = jsonObject.optString("sign");
            String partnerid = jsonObject.optString("partnerId");

            // 生成支付请求
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = partnerid;
            req.prepayId = prepayId;
            // A fixed constant sent with every request, not read from the JSON.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = nonceStr;
            req.timeStamp = timeStamp;
            req.sign = sign;
            msgApi.sendReq(req);// 发起请求
        } catch (Exception e) {
            payListener.onError();
        }
    }

    public String getHaloOrderId() {
        return chargeBean.getHaloOrderId();
    }

    public String getCurrency() {
        return chargeBean.getCurrency();
    }

    public float getAmount() {
        return chargeBean.getAmount();
    }

    public interface WXPayListener {
        public void onError();
    }

}

/*
 * Runs a phone-number flow that either signs the user in by SMS code or binds or rebinds a phone
 * to a third-party account, chosen by the bizType given to start. start stores the business
 * parameters in one shared PhoneBean and publishes an ACTION_INPUT_PHONE_NUM step through the
 * action LiveData. afterInputPhoneNum then requests an SMS code, and its success moves the step to
 * ACTION_VERIFY_SMS_CODE and starts a countdown in smsCodeTimer, driven by a Handler.
 * afterInputSMSCode either verifies the code and logs in, or binds the phone for bizType 2. start
 * must come first, because every later request reads the business type and third-party fields it
 * stored.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.bean.PhoneActionBean;
import com.torrino.halo.bean.PhoneBean;
import com.torrino.halo.bean.SMSCodeBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.enums.LoginType;
import com.torrino.halo.utils.Utils;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class PhoneViewModel extends BaseViewModel implements OnError {
    private final PhoneBean phoneBean;
    /**
     * Countdown start value in seconds; each tick is posted 1000 ms after the previous one.
     */
    private final int SMS_CODE_TIME = 60;
    private final Handler handler;
    /**
     * Message code used both to post and to remove ticks, which lets stopSMSCodeTimer cancel a
     * pending tick.
     */
    public final int MSG_TIMER = 1000;

    /**
     * Step codes carried in PhoneActionBean.action, so the observer knows which screen state to
     * show.
     */
    public final int ACTION_INPUT_PHONE_NUM = 1;
    public final int ACTION_VERIFY_SMS_CODE = 2;
    public final int ACTION_LOGIN_SUCCESS = 3;
    public final int ACTION_OLD_BIND_SUCCESS = 4;

    /**
     * setAction reuses the bean already held here, so observers receive the same object with its
     * fields overwritten.
     */
    public MutableLiveData<PhoneActionBean> action = new MutableLiveData<>();
    public MutableLiveData<Integer> smsCodeTimer = new MutableLiveData<>();

    public PhoneViewModel(Application application) {
        super(application);
        phoneBean = new PhoneBean();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Each tick decrements and reschedules only while the count is above zero, so
                // starting from 60 it publishes 59 down to 0 and then stops posting.
                Integer timer = smsCodeTimer.getValue();

                if (timer > 0) {
                    smsCodeTimer.setValue(timer - 1);
                    postSMSCodeTimer();
                }
            }
        };
    }

    @Override
    public void onErrorIntent(Throwable e) {
        // error is the LiveData inherited from BaseViewModel; every request in this class routes
        // failures here through doOnError.
        error.setValue(e);
    }

    public void getSMSCode() {
        // The TreeMap keeps the request keys sorted. The server bizType is 1 only for a rebind
        // (local bizType 2) and 0 otherwise, so a bizType 1 bind sends 0 but still adds thirdId
        // below.
        Map<String, Object> map = new TreeMap<>();
        map.put("countryCode", phoneBean.getCountryCode());
        map.put("mobile", phoneBean.getNumber());
        map.put("thirdType", phoneBean.getThirdType());

        int bizType = phoneBean.getBizType();

        // 对应新手机绑定和换绑手机两种业务
        if (bizType == 2) {
            map.put("bizType", 1);
        } else {
            map.put("bizType", 0);
        }

        if (bizType == 1 || bizType == 2) {
            map.put("thirdId", phoneBean.getThirdId());

            // checkCode is sent only when non-empty, and only for the two binding modes.
            if (!TextUtils.isEmpty(phoneBean.getCheckCode())) {
                map.put("checkCode", phoneBean.getCheckCode());
            }
        }

        // RxLife ties the subscription to this ViewModel, so a response arriving after it is
        // cleared is not delivered.
        RetrofitRepository.get().getSmsCode(map)
                .compose(ResponseTransformer.<SMSCodeBean>handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SMSCodeBean>() {
                    @Override
                    public void accept(SMSCodeBean smsCodeBean) throws Exception {
                        smsCodeSendSuccess(smsCodeBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends the phone, third-party fields, the code saved by afterInputSMSCode and the analytics
     * anonymous id; a success reaches verifySMSCodeSuccess.
     */
    public void verifySMSCode() {
        Map<String, Object> map = new TreeMap<>();
        map.put("countryCode", phoneBean.getCountryCode());
        map.put("mobile", phoneBean.getNumber());
        map.put("thirdType", phoneBean.getThirdType());
        map.put("thirdId", phoneBean.getThirdId());
        map.put("smsCode", phoneBean.getSmsCode());
        map.put("anonymousId", SensorsDataAPI.sharedInstance().getAnonymousId());

        RetrofitRepository.get().verifySmsCode(map)
                .compose(ResponseTransformer.<LoginBean>handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        verifySMSCodeSuccess(loginBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * The code comes in as an argument, and the stored checkCode is sent under the key "code"
     * rather than "checkCode".
     */
    public void thirdBind(String smsCode) {
        Map<String, Object> map = new TreeMap<>();
        map.put("countryCode", phoneBean.getCountryCode());
        map.put("mobile", phoneBean.getNumber());
        map.put("smsCode", smsCode);
        map.put("thirdType", phoneBean.getThirdType());
        map.put("thirdId", phoneBean.getThirdId());
        map.put("code", phoneBean.getCheckCode());

        RetrofitRepository.get().thirdBind(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The response body is ignored; any success counts as a completed bind.
                        oldBindSuccess();
                    }
                }, new ErrorConsumer());
    }

    /**
     * Overwrites all three fields and republishes; setValue requires the main thread.
     */
    private void setAction(int action, String title, String actionText) {

        PhoneActionBean actionBean = this.action.getValue();
        if (actionBean == null) {
            actionBean = new PhoneActionBean();
        }

        actionBean.setAction(action);
        actionBean.setTitle(title);
        actionBean.setActionText(actionText);
        this.action.setValue(actionBean);
    }

    /**
     * Changes only the step, keeping the previously published title and action text.
     */
    private void setAction(int action) {
        PhoneActionBean actionBean = this.action.getValue();
        if (actionBean == null) {
            actionBean = new PhoneActionBean();
        }
        setAction(action, actionBean.getTitle(), actionBean.getActionText());
    }

    public String getPhoneNum() {
        return phoneBean.getNumber();
    }

    private void oldBindSuccess() {
        setAction(ACTION_OLD_BIND_SUCCESS);
    }

    /**
     * A response without a user is ignored. Otherwise the countdown is stopped before the login is
     * stored and success is published.
     */
    private void verifySMSCodeSuccess(LoginBean loginBean) {
        if (loginBean == null || loginBean.getUser() == null) {
            return;
        }
        stopSMSCodeTimer();
        UserCenter.getInstance().login(loginBean.getUser());
        setAction(ACTION_LOGIN_SUCCESS);

    }

    private void smsCodeSendSuccess(SMSCodeBean smsCodeBean) {
        // Keeps the thirdId returned by the server, which verifySMSCode later sends.
        phoneBean.setThirdId(smsCodeBean.getThirdId());
        // Only the first send switches to the verify step; a resend keeps the screen as it is and
        // only restarts the countdown.
        if (action.getValue().getAction() != ACTION_VERIFY_SMS_CODE) {
            String formatPhone = Utils.formatPhoneNum(phoneBean.getNumber());
            setAction(ACTION_VERIFY_SMS_CODE,
                    "", getApplication().getString(R.string.sms_code_send_to) + formatPhone);

        }
        // Resets the count to 60 and schedules the first tick.
        smsCodeTimer.setValue(SMS_CODE_TIME);
        postSMSCodeTimer();
    }

    /**
     * Stores the number before getSMSCode reads it from the bean.
     */
    public void afterInputPhoneNum(String countryCode, String phoneNumber) {
        phoneBean.setCountryCode(countryCode);
        phoneBean.setNumber(phoneNumber);
        // 获得短信验证码
        getSMSCode();
    }

    private void postSMSCodeTimer() {
        // 设置短信重试时间
        handler.sendEmptyMessageDelayed(MSG_TIMER, 1000);
    }

    /**
     * Removes pending ticks only; smsCodeTimer keeps its last value.
     */
    private void stopSMSCodeTimer() {
        handler.removeMessages(MSG_TIMER);
    }

    @Override
    protected void onCleared() {
        // Cancels ticks so the handler no longer updates this ViewModel after it is cleared.
        stopSMSCodeTimer();
        super.onCleared();
    }

    public void afterInputSMSCode(String smsCode) {
        // bizType 2 (rebind) goes through thirdBind; 0 and 1 verify the code, which logs the user
        // in.
        phoneBean.setSmsCode(smsCode);
        // 进行手机换绑
        if (phoneBean.getBizType() == 2) {
            thirdBind(smsCode);
        } else {
            verifySMSCode();
        }
    }

    private void startInputPhoneNumToLogin() {
        setAction(ACTION_INPUT_PHONE_NUM,
                "", getApplication().getString(R.string.unregister_phone_will_register));
    }

    private void startBindPhone() {
        setAction(ACTION_INPUT_PHONE_NUM,
                "", getApplication().getString(R.string.bind_phone_save_your_account));
    }

    /**
     * bizType 0 is phone login with thirdType taken from LoginType.MOBILE_PHONE. 1 and 2 store the
     * third-party type, id and check code. Any other value stores only the bizType and publishes
     * no step.
     */
    public void start(int bizType, int thirdType, int thirdId, String checkCode) {
        phoneBean.setBizType(bizType);
        if (bizType == 0) {
            phoneBean.setThirdType(LoginType.MOBILE_PHONE.getValue());
            startInputPhoneNumToLogin();
        } else if (bizType == 1 || bizType == 2) {
            phoneBean.setThirdType(thirdType);
            phoneBean.setThirdId(thirdId);
            phoneBean.setCheckCode(checkCode);
            startBindPhone();
        }
    }

    /**
     * Returns to the input step for the stored bizType without clearing the stored number or
     * thirdId.
     */
    public void reStart() {
        stopSMSCodeTimer();
        int bizType = phoneBean.getBizType();
        if (bizType == 0) {
            startInputPhoneNumToLogin();
        } else if (bizType == 1 || bizType == 2) {
            startBindPhone();
        }
    }

    /**
     * True for 0 and 1, both of which end in verifySMSCode and a login; 2 is a rebind.
     */
    public boolean isLoginAction() {
        int bizType = phoneBean.getBizType();
        return bizType == 0 || bizType == 1;
    }
}

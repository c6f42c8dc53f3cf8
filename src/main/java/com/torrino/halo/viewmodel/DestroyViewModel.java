/*
 * Runs the account deletion flow: it loads the account's third-party bindings, requests an SMS
 * code for a phone number and submits that code to delete the account. Results arrive as a
 * ThirdBindBean on liveData or as TagEvents on tagLiveData, and each request passes its own tag to
 * onErrorIntent on failure. A failed SMS request also posts TAG_SMS_CODE_ERROR on tagLiveData.
 * getCountryCode and loadSmsCode convert a country code between its form with a leading plus and
 * the bare digits sent to the server.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.ThirdBindBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class DestroyViewModel extends GamePayViewModel implements OnErrorWithTag {

    public MutableLiveData<ThirdBindBean> liveData = new MutableLiveData<>();
    /**
     * Receives TAG_SMS_CODE or TAG_ACCOUNT_DESTROY on success and TAG_SMS_CODE_ERROR when the SMS
     * request fails.
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

    public static final int TAG_SMS_CODE = 10;
    public static final int TAG_ACCOUNT_DESTROY = 11;
    public static final int TAG_BIND_INFO = 12;
    public static final int TAG_SMS_CODE_ERROR = 20;

    public DestroyViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadBindInfo() {
        TreeMap<String, Object> map = new TreeMap<>();
        RetrofitRepository.get()
                .thirdBindInfo(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_BIND_INFO, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ThirdBindBean>() {
                    @Override
                    public void accept(ThirdBindBean thirdBindBean) throws Exception {
                        liveData.setValue(thirdBindBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends the stripped country code, the phone number and bizType 4, then posts TAG_SMS_CODE on
     * success.
     */
    public void loadSmsCode(String countryCode, String phone) {
        // Removes only the first plus sign: "+86" becomes "86", and a code without one is sent as
        // it is.
        String code = StringUtils.replaceFirst(countryCode, "\\+", "");
        Map<String, Object> map = new TreeMap<>();
        map.put("countryCode", code);
        map.put("mobile", phone);
        map.put("bizType", 4);
        RetrofitRepository.get()
                .getSmsCodeOnline(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_SMS_CODE, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_SMS_CODE));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends the entered SMS code and posts TAG_ACCOUNT_DESTROY on success; failures are reported
     * under that same tag.
     */
    public void accountDestroy(String code) {
        Map<String, Object> map = new TreeMap<>();
        map.put("smsCode", code);
        RetrofitRepository.get()
                .accountDestroy(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ACCOUNT_DESTROY, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_ACCOUNT_DESTROY));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Adds a leading plus when the code is non-blank and has none: "86" gives "+86", while "+86",
     * null and blank values come back unchanged.
     */
    public String getCountryCode(String code) {
        if(StringUtils.isNotBlank(code) && !StringUtils.contains(code, "+")) {
            code = "+" + code;
        }
        return code;
    }

    @Override
    public void onErrorIntent(int tag, Throwable error) {
        // Only the SMS tag gets an extra TagEvent; the error LiveData is set for every tag, after
        // that event.
        if(tag == TAG_SMS_CODE) {
            tagLiveData.setValue(new TagEvent(TAG_SMS_CODE_ERROR));
        }
        this.error.setValue(error);
    }
}

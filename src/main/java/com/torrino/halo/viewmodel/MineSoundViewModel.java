/*
 * Uploads a recorded voice clip and registers it on the user's profile in three chained steps.
 * uploadFile asks the app server for a Qiniu upload token. startUpload sends the local file to
 * Qiniu storage with the first token returned. When that upload succeeds, updateSound reports the
 * stored path and the clip length to the app server. Each step starts only from the success
 * callback of the one before, so a failure or empty result at any stage ends the chain with no
 * later request.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torrino.halo.bean.QNOssBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class MineSoundViewModel extends BaseViewModel implements OnErrorWithTag {

    private static final int TAG_UPDATE_FAIL = 11;
    private static final int TAG_OSS = 12;

    public MineSoundViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The url argument is passed on as the local file path to upload, and time is carried
     * unchanged to updateSound as voiceTime. The token request is sent with tp 2 and num 1.
     */
    public void uploadFile(String url, int time) {
        Map<String, Object> p = new TreeMap<>();
        p.put("tp", 2);
        p.put("num", 1);
        RetrofitRepository.get().loadQNOssToken(p)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_OSS, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<QNOssBean>() {
                    @Override
                    public void accept(QNOssBean qnOssBean) throws Exception {
                        // A missing bean or token list stops the chain before any upload starts.
                        if (qnOssBean == null || qnOssBean.getToken() == null) {
                            return;
                        }
                        startUpload(qnOssBean, url, time);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Returns without uploading when the bean, the file path or the token list is null, or when
     * the list is empty. Only the first entry's key and token are used, even if more are returned.
     */
    private void startUpload(QNOssBean qnOssBean, String filePath, int time) {
        if (qnOssBean == null || filePath == null) {
            return;
        }

        List<QNOssBean.QNOssInfo> data = qnOssBean.getToken();
        if (data == null || data.size() <= 0) {
            return;
        }

        QNOssBean.QNOssInfo ossInfo = data.get(0);
        String prefix = qnOssBean.getPrefix();
        // A new UploadManager is created for each upload. The trailing null passed to put means no
        // upload options are set.
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(filePath, ossInfo.qiNiuKey, ossInfo.qiNiuToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // The dialog is hidden on every completion, failed or not, before the
                        // result is checked.
                        showDialog.setValue(false);

                        if (info == null || !info.isOK()) {
                            return;
                        }

                        // The stored path is the bean's prefix joined directly to the key Qiniu
                        // reports back. For example, prefix "voice/" and key "a1.aac" give
                        // "voice/a1.aac".
                        updateSound(prefix + key, time);
                    }
                }, null);
    }

    /**
     * Sends path and voiceTime. Success only shows a toast and publishes nothing to LiveData.
     */
    private void updateSound(String url, int time) {
        Map<String, Object> p = new TreeMap<>();
        p.put("path", url);
        p.put("voiceTime", time);
        RetrofitRepository.get()
                .uploadVoice(p)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onErrorIntent(TAG_UPDATE_FAIL, e);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean t) throws Exception {
                        ToastUtil.showToast("修改成功");
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(int tag, Throwable e) {
        // Only token-request failures (TAG_OSS) are toasted with the ApiException display message.
        // A failure to register the clip reaches only ErrorConsumer.
        if (tag == TAG_OSS) {
            ToastUtil.showToast(((ApiException) e).getDisplayMessage());
        }
    }
}

package com.torrino.halo.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

/**
 * View model for the report form. Success posts true to submitResult; failure goes to error
 * through onErrorIntent.
 */
public class ReportViewModel extends ImageViewModel implements OnError {

    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

    public ReportViewModel(Application application) {
        super(application);
    }

    @Override
    public void onErrorIntent(Throwable throwable) {
        this.error.setValue(throwable);
    }

    /**
     * @param reason    举报原因
     * @param images    举报图片
     * @param explain   说明
     * @param roomId    语音房间ID
     */
    public void submitReportVoiceRoom(String reason, String images, String explain, String roomId) {
        // Sends a fixed commentType of 4 with only roomId set. Every other id is null and so left
        // out of the request.
        submitReport(reason, images, explain, null, null, roomId, null, 4);
    }

    /**
     * @param reason         举报原因
     * @param images         举报图片
     * @param explain        说明
     * @param complainUserId 被举报用户ID
     * @param scriptId       剧本ID
     * @param roomId         语音房间ID
     * @param commentId      评论ID
     * @param commentType    举报类型
     */
    public void submitReport(String reason, String images, String explain, String complainUserId, String scriptId, String roomId, String commentId, int commentType) {
        // reason is always sent, even when null or empty. Every other string is added only when
        // non-empty. commentType is added only when above zero, so 0 or a negative value omits it.
        Map<String, Object> params = new TreeMap<>();
        params.put("reason", reason);
        if (!TextUtils.isEmpty(images)) {
            params.put("images", images);
        }
        if (!TextUtils.isEmpty(explain)) {
            params.put("explain", explain);
        }
        if (!TextUtils.isEmpty(complainUserId)) {
            params.put("complainUserId", complainUserId);
        }
        if (!TextUtils.isEmpty(scriptId)) {
            params.put("scriptId", scriptId);
        }
        if (!TextUtils.isEmpty(roomId)) {
            params.put("roomId", roomId);
        }
        if (!TextUtils.isEmpty(commentId)) {
            params.put("commentId", commentId);
        }
        if (commentType > 0) {
            params.put("commentType", commentType);
        }

        // handleResult(Object.class) ignores the payload, so any successful response posts true. A
        // failure never posts false to submitResult.
        RetrofitRepository.get().complainInfo(params)
                .compose(ResponseTransformer.handleResult(Object.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        submitResult.setValue(true);
                    }
                }, new ErrorConsumer());
    }
}

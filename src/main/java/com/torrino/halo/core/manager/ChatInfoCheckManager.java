/*
 * Sends text to the server for checking and returns the server's info through a CallBack on the
 * Android main thread. The short overload passes no user ids; the full one builds the request map
 * and calls checkAlterChatInfo.
 */
package com.torrino.halo.core.manager;

import com.torrino.halo.bean.CheckAlterChatInfoBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 检验文字相关
 */
public class ChatInfoCheckManager {
    /**
     * Created when the class loads, so every getInstance call returns this same instance.
     */
    private static ChatInfoCheckManager chatInfoCheckManager = new ChatInfoCheckManager();

    public static ChatInfoCheckManager getInstance() {
        return chatInfoCheckManager;
    }

    public interface CallBack {
        void onSuccess(String filterInfo);

        void onFailed(int code, String msg);
    }


    public void chatInfoChat(String info, boolean isChat, CallBack callBack) {
        chatInfoChat(info, isChat, null, null, callBack);
    }


    /**
     * @param isChat True 聊天使用， False  资料相关的使用
     */
    public void chatInfoChat(String info,boolean isChat, String toImAccid, String imAccid, CallBack callBack) {
        // TreeMap keeps keys sorted, so the map iterates as imId, info, type, userId whatever
        // order they were added in.
        Map<String, Object> map = new TreeMap<>();
        map.put("info", info);

        map.put("type", isChat ? 1 : 0);

        // Blank or null ids are left out of the request rather than sent empty.
        if (StringUtils.isNotBlank(toImAccid)) {
            map.put("userId", toImAccid);
        }
        if (StringUtils.isNotBlank(imAccid)) {
            map.put("imId", imAccid);
        }

        RetrofitRepository.get().checkAlterChatInfo(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    if (null != callBack) {
                        callBack.onFailed(-2, (throwable != null && throwable instanceof ApiException) ? ((ApiException) throwable).getDisplayMessage() : "");
                    }
                })
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<CheckAlterChatInfoBean>() {
                    @Override
                    public void accept(CheckAlterChatInfoBean checkAlterChatInfoBean) throws Exception {

                        if (checkAlterChatInfoBean != null) {
                            if (null != callBack) {
                                callBack.onSuccess(checkAlterChatInfoBean.getInfo());
                            }
                        }
                    }

                }, new ErrorConsumer());
    }

}

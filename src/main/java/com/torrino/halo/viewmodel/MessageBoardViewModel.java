/*
 * Fetches paged message-board lists by type and sends a support request for a single message,
 * publishing results through two LiveData fields. Each list response is cached in messageBoardMap
 * under its type. A TagEvent carrying that type is then posted, so an observer reads the cached
 * response back through getMessageBoardResponse with the same type. Both requests run their errors
 * through onErrorIntent first and then hand them to ErrorConsumer.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.MessageBoardResponse;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class MessageBoardViewModel extends BaseViewModel implements OnErrorWithTag {

    /**
     * Tags handed to onErrorIntent, which handles every tag the same way.
     */
    private static final int TAG_MESSAGE_LIST = 101;
    private static final int TAG_MESSAGE_SUPPORT = 102;

    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    public MutableLiveData<SimpleDataEvent> dataLiveData = new MutableLiveData<>();

    /**
     * Keyed by the type argument. A later load of the same type replaces the earlier entry, so
     * only the most recent page per type is held.
     */
    private Map<Integer, MessageBoardResponse> messageBoardMap;

    public MessageBoardViewModel(@NonNull Application application) {
        super(application);
        messageBoardMap = new HashMap<>();
    }

    /**
     * Returns null before the first successful load of that type, and also when that load
     * delivered a null response.
     */
    public MessageBoardResponse getMessageBoardResponse(int type) {
        return messageBoardMap.get(type);
    }

    public void loadMessageBoardList(int type, int count, int pageIndex) {
        // A TreeMap iterates its keys in sorted order, so the parameters come out as count, page,
        // type whatever order they are put in.
        Map<String, Object> p = new TreeMap<>();
        p.put("type", type);
        p.put("count", count);
        p.put("page", pageIndex);

        RetrofitRepository.get().getMessageBoardList(p)
                .compose(ResponseTransformer.handleResult(MessageBoardResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_MESSAGE_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<MessageBoardResponse>() {
                    @Override
                    public void accept(MessageBoardResponse response) throws Exception {
                        // Stamps the requested page on the response so readers know which page it
                        // holds. A null response skips this but is still stored below under its
                        // type.
                        if (response != null) {
                            response.setPageIndex(pageIndex);
                        }

                        messageBoardMap.put(type, response);
                        // setValue notifies active observers synchronously, so the map must be
                        // filled first for getMessageBoardResponse(type) to return the new page.
                        tagLiveData.setValue(new TagEvent(type));
                    }
                }, new ErrorConsumer());
    }

    public void supportMessageBoard(int type, long id, int status) {
        Map<String, Object> p = new TreeMap<>();
        p.put("id", id);
        p.put("status", status);
        RetrofitRepository.get().upMessage(p)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_MESSAGE_SUPPORT, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        // On success, shows a toast and then posts an "up" event that carries the
                        // board type, with the message id placed in longValue.
                        ToastUtil.showToast("点赞成功");
                        SimpleDataEvent dataEvent = new SimpleDataEvent("up", type);
                        dataEvent.setLongValue(id);
                        dataLiveData.setValue(dataEvent);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Ignores the tag: any failure hides the progress dialog and publishes the throwable on error.
     */
    @Override
    public void onErrorIntent(int tag, Throwable e) {
        showDialog.setValue(false);
        error.setValue(e);
    }

}

/*
 * Pages through the user's played-game history using a lastId cursor, with 20 entries per request,
 * and merges the pages into gameHistoryList. loadFirstPage resets the cursor and increments a
 * serial number, so responses still in flight from an earlier sequence are dropped. loadNextPage
 * advances the cursor by one. After a success the cursor takes the lastId the server returns. A
 * failed later page puts the cursor back, and every failure sets the inherited error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.GameHistoryListBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GameHistoryListViewModel extends BaseListViewModel implements OnErrorWithTag {

    public final static int TAG_LOAD_LIST=10;

    public MutableLiveData<GameHistoryListBean> gameHistoryList = new MutableLiveData<>();

    /**
     * The cursor value that marks a first-page request and that isFirstPage tests against.
     */
    private final int startIndex = 0;
    private int lastId = startIndex;
    private final int pageSize = 20;
    /**
     * Incremented by each loadFirstPage; a callback whose captured serial differs from it belongs
     * to a replaced sequence.
     */
    private int firstPageSerial = 0;

    public GameHistoryListViewModel(Application app) {
        super(app);
    }

    public void loadNextPage() {
        // After a success lastId holds the server's value, so if the server returned 57, the next
        // page is requested with lastId 58.
        lastId++;
        loadGamaHistoryList();
    }

    public void loadFirstPage() {
        firstPageSerial++;
        lastId = startIndex;
        loadGamaHistoryList();
    }

    private void loadGamaHistoryList() {
        // The cursor and serial are captured now, so the callbacks judge their response against
        // the state at the time of the request.
        final int requestedId = lastId;
        final int serial = firstPageSerial;
        Map<String, Object> map = new TreeMap<>();
        map.put("count", pageSize);
        map.put("lastId", lastId);
        RetrofitRepository.get()
                .myPlayedList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Rolls back only when the sequence is current, the request was not a first
                    // page and no newer request has moved the cursor. For example, a failed
                    // request for 58 restores 57, so the next loadNextPage asks for 58 again.
                    if (serial == firstPageSerial && requestedId != startIndex && lastId == requestedId) {
                        lastId = requestedId - 1;
                    }
                    onErrorIntent(TAG_LOAD_LIST, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GameHistoryListBean>() {
                    @Override
                    public void accept(GameHistoryListBean gameHistoryListBean) throws Exception {
                        // A response from a sequence replaced by a later loadFirstPage is
                        // discarded and does not move the cursor.
                        if (serial != firstPageSerial) {
                            return;
                        }
                        // A first-page response replaces the whole value; a later page is appended
                        // to the list already held.
                        if (requestedId == startIndex) {
                            gameHistoryList.setValue(gameHistoryListBean);
                        } else {
                            GameHistoryListBean current = gameHistoryList.getValue();
                            List<GameHistoryListBean.GameHistoryBean> list = current == null ? null : current.getHistoryList();
                            if (list == null || list.isEmpty()) {
                                list = gameHistoryListBean.getHistoryList();

                            } else {
                                if (gameHistoryListBean.getHistoryList() != null) {
                                    // Appends in place to the list inside the current bean, so the
                                    // bean posted below already holds the merged entries.
                                    list.addAll(gameHistoryListBean.getHistoryList());
                                }
                            }
                            if (current != null) {
                                current.setHistoryList(list);
                                // The last-page flag always comes from the newest page.
                                current.setIsLastPage(gameHistoryListBean.getIsLastPage());
                            }
                            gameHistoryList.setValue(current);
                        }
                        // The server's lastId becomes the cursor for the next loadNextPage.
                        lastId = gameHistoryListBean.getLastId();
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        error.setValue(throwable);
    }

    /**
     * Also true if the server returns a lastId equal to startIndex.
     */
    public boolean isFirstPage() {
        return lastId == startIndex;

    }

    public int getPageSize() {
        return pageSize;
    }
}

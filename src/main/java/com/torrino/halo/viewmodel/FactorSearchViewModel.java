/*
 * Backs a search screen. getSearchResult and loadUserList query the server and publish their
 * results in serachData and liveData. follow and unFollow change a follow and report which list
 * position changed. Responses are handled on the main thread and subscriptions are bound to this
 * view model through RxLife. A single VoicePlayer serves voice playback; destroy releases it, and
 * the next playVoice creates a new one.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SearchUserBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.search.SearchInfoList;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class FactorSearchViewModel extends BaseViewModel {

    /**
     * Zero-based type of the last successful search, stored as type minus one.
     */
    private MutableLiveData<Integer> searchStatus = new MutableLiveData<>();
    private MutableLiveData<SearchInfoList> serachData = new MutableLiveData<>();
    private MutableLiveData<SearchUserBean> liveData = new MutableLiveData<>();
    private MutableLiveData<Map<String, Object>> follow = new MutableLiveData<>();
    /**
     * Created by playVoice when null and reset to null by destroy.
     */
    private VoicePlayer voicePlayer;

    public FactorSearchViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<SearchInfoList> getSerachData() {
        return serachData;
    }

    public MutableLiveData<SearchUserBean> getLiveData() {
        return liveData;
    }

    public MutableLiveData<Map<String, Object>> getFollow() {
        return follow;
    }

    /**
     * position and status are not sent to the server; they are echoed into the follow LiveData as
     * a map with keys position and status, e.g. follow("42", 3, 1) posts {position=3, status=1} on
     * success, so the screen can update that row.
     */
    public void follow(String followId, int position, int status) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("followId", followId);
        RetrofitRepository.get().follow(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())

                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean object) throws Exception {
                        Map<String, Object> map = new HashMap<>();
                        map.put("position", position);
                        map.put("status", status);
                        follow.setValue(map);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Same echo as follow but calls the unfollow endpoint; status is passed through unchanged, so
     * the caller supplies the value the row should show.
     */
    public void unFollow(String followId, int position, int status) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("followId", followId);
        RetrofitRepository.get().unfollow(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())

                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean object) throws Exception {
                        Map<String, Object> map = new HashMap<>();
                        map.put("position", position);
                        map.put("status", status);
                        follow.setValue(map);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Searches users by name; a null response is dropped and observers receive nothing.
     */
    public void loadUserList(String searchText) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userName", searchText);
        RetrofitRepository.get().searchUserList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SearchUserBean>() {
                    @Override
                    public void accept(SearchUserBean searchBean) throws Exception {
                        if (searchBean != null) {
                            liveData.setValue(searchBean);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * type is sent to the server and also recorded in searchStatus shifted down by one, e.g. type
     * 1 stores 0 and type 3 stores 2.
     */
    public void getSearchResult(int type, String searchText) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("searchKey", searchText);
        params.put("type", type);
        RetrofitRepository.get().searchInfoList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SearchInfoList>() {
                    @Override
                    public void accept(SearchInfoList searchFactorResult) throws Exception {
                        if (searchFactorResult != null) {
                            // The results are published before searchStatus, and both are set only
                            // for a non-null response.
                            serachData.setValue(searchFactorResult);
                            searchStatus.setValue(type - 1);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Null or blank paths are ignored. The player is created on first use and again after
     * destroy, and the listener is attached only then, so listeners passed on other calls are not
     * used.
     */
    public void playVoice(String path, VoicePlayer.VoicePlayerListener listener) {
        if (path == null || StringUtils.isBlank(path)) {
            return;
        }
        if (voicePlayer == null) {
            voicePlayer = new VoicePlayer();
            voicePlayer.setPlayerListener(listener);
        }
        voicePlayer.play(path);
    }

    /**
     * Releases the player and clears the field so a later playVoice starts with a new player.
     */
    public void destroy() {
        if (voicePlayer != null) {
            voicePlayer.destroy();
            voicePlayer = null;
        }
    }

    /**
     * Posts request errors to the inherited error LiveData.
     */
    private void onErrorIntent(Throwable error) {
        this.error.setValue(error);
    }

}

/*
 * Loads filter options, script lists per category tag, search results, an author's works and
 * recommended rooms. Each is an RxJava request observed on the main thread and bound to this
 * ViewModel with RxLife. Script lists are not posted directly. They are stored in scriptMap under
 * their tag, and a TagEvent carrying that tag is posted; the observer then takes the list with
 * getScriptList, which removes it. Filtering builds a map of title ids to chosen values, with the
 * category tag under key 1, and sends it as JSON.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.response.PiaScriptHomeResponse;
import com.torrino.halo.bean.response.PiaScriptOptionResponse;
import com.torrino.halo.bean.response.RoomHallResponse;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptOption;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.VoicePiaScriptFilterPopup;
import com.torrino.halo.utils.JsonUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class VoicePiaScriptViewModel extends BaseViewModel implements OnErrorWithTag {

    /**
     * TAG_SCRIPT_LIST is used by every script request and TAG_ROOM_LIST by the room request.
     * onErrorIntent ignores the tag, so both end the same way: the throwable is posted to error.
     */
    private static final int TAG_SCRIPT_LIST = 10;
    private static final int TAG_ROOM_LIST = 11;

    /**
     * 筛选条件数据LiveData
     */
    public MutableLiveData<PiaScriptOptionResponse> optionsLiveData = new MutableLiveData<>();

    /**
     * 筛选数据加载事件 用于更新列表
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

    /**
     * 搜索结果LiveData
     */
    public MutableLiveData<PiaScriptHomeResponse> searchLiveData = new MutableLiveData<>();

    /**
     * 房间列表LiveData
     */
    public MutableLiveData<RoomHallResponse> roomLiveData = new MutableLiveData<>();

    /**
     * 存放 剧本列表 数据
     */
    private Map<Integer, List<PiaScriptBean>> scriptMap = new HashMap<>();

    public VoicePiaScriptViewModel(Application application) {
        super(application);
    }

    /**
     * 获取剧本列表
     */
    public List<PiaScriptBean> getScriptList(int tag) {
        // remove makes each stored list readable once. After loadPiaScriptList(3, ...) succeeds,
        // getScriptList(3) returns that list, and a second call returns null until the next load
        // for tag 3. Null also comes back when the server sent no list.
        return scriptMap.remove(tag);
    }

    /**
     * 加载筛选项
     */
    public void loadPiaScriptOptions() {
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get()
                .getPiaScriptOptions(map)
                .compose(ResponseTransformer.handleResult(PiaScriptOptionResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SCRIPT_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PiaScriptOptionResponse>() {
                    @Override
                    public void accept(PiaScriptOptionResponse response) throws Exception {
                        // process() runs before posting, so observers, loadPiaScriptList(tag) and
                        // showFilterPopup all read the processed options. A null response is still
                        // posted, and those readers treat it as no options.
                        if (response != null) {
                            response.process();
                        }
                        optionsLiveData.setValue(response);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 筛选
     */
    public void loadPiaScriptList(int tag) {
        // Uses the options currently held in optionsLiveData, so a call made before
        // loadPiaScriptOptions succeeds filters by category alone.
        PiaScriptOptionResponse value = optionsLiveData.getValue();
        List<PiaScriptOption> list = value == null ? null : value.getList();
        filterList(list, tag);
    }

    /**
     * 加载筛选后的剧本list
     */
    public void loadPiaScriptList(int tag, Map<Long, Integer> map) {
        // The filter map goes out as one JSON string under optionsInfo. Example: tag 5 plus one
        // option with title id 2 and choice 3 gives the entries 1→5 and 2→3, which JsonUtil
        // serializes.
        Map<String, Object> params = new TreeMap<>();
        params.put("optionsInfo", JsonUtil.toJson(map));
        RetrofitRepository.get()
                .getPiaScriptHomeList(params)
                .compose(ResponseTransformer.handleResult(PiaScriptHomeResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SCRIPT_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PiaScriptHomeResponse>() {
                    @Override
                    public void accept(PiaScriptHomeResponse response) throws Exception {
                        // 存放数据
                        scriptMap.put(tag, response == null ? null : response.getList());

                        // The event only signals that data for this tag is ready. A null list is
                        // stored too, so the observer still gets an event and reads null.
                        tagLiveData.setValue(new TagEvent(tag));
                    }
                }, new ErrorConsumer());
    }

    /**
     * 加载作者的作品列表
     */
    public void getWorksByAuthor(String userId) {
        // Requests the first page of up to 200 works for the given user. The result is stored
        // under key 0 and announced with TagEvent(0), so it shares slot 0 with a category list of
        // tag 0.
        Map<String, Object> map = new TreeMap<>();
        map.put("userId", userId);
        map.put("pageIndex", 1);
        map.put("pageSize", 200);
        RetrofitRepository.get()
                .getWorksByAuthor(map)
                .compose(ResponseTransformer.handleResult(PiaScriptHomeResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SCRIPT_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PiaScriptHomeResponse>() {
                    @Override
                    public void accept(PiaScriptHomeResponse response) throws Exception {
                        // 存放数据
                        scriptMap.put(0, response == null ? null : response.getWorks());

                        tagLiveData.setValue(new TagEvent(0));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Opens the filter popup seeded with the loaded options. On the confirm view id, the popup
     * closes and filterList runs once per category with the popup's current choices, so n
     * categories start n requests. With a null or empty category list, confirm does nothing and
     * the popup stays open.
     */
    public void showFilterPopup(FragmentActivity activity, List<PiaScriptOption.Item> categoryList) {
        PiaScriptOptionResponse value = optionsLiveData.getValue();
        List<PiaScriptOption> list = value == null ? null : value.getList();
        VoicePiaScriptFilterPopup popup = new VoicePiaScriptFilterPopup(activity);
        popup.setScriptFilterPage(list);
        popup.show();
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 101) { // 确认筛选
                    if (categoryList != null && categoryList.size() > 0) {
                        // 关闭弹窗
                        popup.dismissPopup();
                        // 筛选主页分类名称
                        for (PiaScriptOption.Item item : categoryList) {
                            int tag = item.id;
                            filterList(popup.getOptions(), tag);
                        }
                    }
                }
            }
        });
    }

    /**
     * 筛选数据
     *
     * @param options       用户选择的筛选条件
     * @param tag           当前筛选分类
     */
    public void filterList(List<PiaScriptOption> options, int tag) {
        // Key 1 holds the category tag, then each option adds its title id mapped to its choice.
        // Options are added after the category, so an option whose title id is 1 replaces the
        // category. A later option with a repeated title id replaces an earlier one.
        Map<Long, Integer> filterMap = new HashMap<>();
        // 首页作品筛选分类
        filterMap.put(1L, tag);
        if (options != null) {
            for (PiaScriptOption option : options) {
                filterMap.put(option.getTitleId(), option.getChooseType());
            }
        }
        loadPiaScriptList(tag, filterMap);
    }

    /**
     * 搜索剧本
     */
    public void searchPiaScript(String searchKey) {
        // Search sends a fixed type value of 4 along with the given key. The response is posted
        // whole, null included, to searchLiveData.
        Map<String, Object> map = new TreeMap<>();
        map.put("type", 4);
        map.put("searchKey", searchKey);
        RetrofitRepository.get()
                .getPiaScriptSearchList(map)
                .compose(ResponseTransformer.handleResult(PiaScriptHomeResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SCRIPT_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PiaScriptHomeResponse>() {
                    @Override
                    public void accept(PiaScriptHomeResponse response) throws Exception {
                        searchLiveData.setValue(response);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 加载剧本房间推荐列表
     */
    public void loadScriptRoomList(int total, int count, long piaId) {
        // Passes total, count and piaId through unchanged and posts the response, null included,
        // to roomLiveData. Failures carry TAG_ROOM_LIST.
        Map<String, Object> map = new TreeMap<>();
        map.put("total", total);
        map.put("count", count);
        map.put("piaId", piaId);
        RetrofitRepository.get()
                .getPiaScriptRoomList(map)
                .compose(ResponseTransformer.handleResult(RoomHallResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomHallResponse>() {
                    @Override
                    public void accept(RoomHallResponse response) throws Exception {
                        roomLiveData.setValue(response);
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        error.setValue(throwable);
    }

}

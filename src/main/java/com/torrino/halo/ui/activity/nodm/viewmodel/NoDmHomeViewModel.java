/*
 * Backs the no-DM home screens. It loads recommended scripts, waiting rooms, the script library
 * and the user's own scripts, and starts or creates rooms from popups. Every request uses the same
 * Rx chain: unwrap the response, switch to the main thread, report errors with a tag, bind to this
 * view model's lifetime, then publish to a LiveData or join the returned room. Searches filter in
 * memory. The first search after a load keeps the unfiltered list in an all* field, and clearing
 * the search restores it. A fresh load clears that snapshot so the next search starts from the new
 * data.
 */
package com.torrino.halo.ui.activity.nodm.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.MyScriptListBean;
import com.torrino.halo.bean.MyScriptStatusBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.ScriptPageBean;
import com.torrino.halo.bean.ScriptSortOption;
import com.torrino.halo.bean.WaitingRoom;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.nodm.bean.NoDmScript;
import com.torrino.halo.ui.activity.nodm.bean.NoDmWaitingPageBean;
import com.torrino.halo.ui.activity.nodm.bean.NoDmWaitingRoomBean;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.NoDmFastStartPopup;
import com.torrino.halo.ui.view.popup.NoDmRoomCreatePopup;
import com.torrino.halo.utils.ArrayUtils;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class NoDmHomeViewModel extends BaseViewModel implements OnErrorWithTag {

    /**
     * These tags are passed to onErrorIntent, which here ignores them and handles every failure
     * the same way.
     */
    private static final int TAG_LOAD_WAITING_LIST = 100;
    private static final int TAG_LOAD_SCRIPT_LIB_LIST = 101;
    private static final int TAG_LOAD_SCRIPT_MINE_LIST = 102;
    private static final int TAG_QUICK_START = 103;
    private static final int TAG_CREATE_ROOM = 104;
    private static final int TAG_LOAD_RECOMMEND_LIST = 105;

    public MutableLiveData<List<NoDmScript>> recommendLiveData = new MutableLiveData<>();
    public MutableLiveData<NoDmWaitingPageBean> waitingLiveData = new MutableLiveData<>();
    public MutableLiveData<ScriptPageBean> scriptsLibLiveData = new MutableLiveData<>();
    public MutableLiveData<ScriptPageBean> scriptsMineLiveData = new MutableLiveData<>();

    /**
     * Unfiltered waiting rooms, saved at the first search after a load. Null means no search has
     * happened since the last load.
     */
    private List<WaitingRoom> allWaitingList;
    private List<ScriptBean> allScriptList;
    private List<MyScriptStatusBean> allMineScriptList;

    /**
     * Only stored and read here; nothing in this class changes its behavior based on it.
     */
    private boolean isChooseScriptMode;
    public void setChooseScriptMode(boolean chooseScriptMode) {
        isChooseScriptMode = chooseScriptMode;
    }
    public boolean isChooseScriptMode() {
        return isChooseScriptMode;
    }

    public NoDmHomeViewModel(Application application) {
        super(application);
    }

    /** 拉取推荐剧本列表 */
    public void loadRecommendScriptList() {
        // The request sends no parameters. The result is taken as a raw List whose elements are
        // used as NoDmScript.
        TreeMap<String, Object> params = new TreeMap<>();
        ((FlowableLife) RetrofitRepository.get().noDmRecommendScript(params)
                .compose(ResponseTransformer.handleResult(List.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LOAD_RECOMMEND_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this)))
                .subscribe(new Consumer<List<NoDmScript>>() {
                    @Override
                    public void accept(List<NoDmScript> list) throws Exception {
                        recommendLiveData.setValue(list);
                    }
                }, new ErrorConsumer());
    }

    // --------------------------------------- 房间列表操作 -----------------------------------------

    /** 拉取等待中房间列表 */
    public void loadWaitingList() {
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().loadNoDmWaitingList(params)
                .compose(ResponseTransformer.handleResult(NoDmWaitingPageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LOAD_WAITING_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<NoDmWaitingPageBean>() {
                    @Override
                    public void accept(NoDmWaitingPageBean bean) throws Exception {
                        // The snapshot is dropped before publishing so a later search captures
                        // this fresh list, not the previous one.
                        allWaitingList = null;
                        waitingLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /** 搜索等待列表 */
    public void searchWaitingList(String keyword) {
        // The filtered list is written back into the same page bean that is published, so the bean
        // is the only place the full list survives is allWaitingList.
        NoDmWaitingPageBean pageBean = waitingLiveData.getValue();
        // The snapshot is taken only while empty, so repeated searches always filter the full
        // list, not the last filtered result.
        if (allWaitingList == null && pageBean != null) {
            allWaitingList = pageBean.getList();
        }
        // With no rooms cached, nothing is published and the current list stays as it is.
        if (allWaitingList != null && allWaitingList.size() > 0) {
            List<WaitingRoom> roomList = new ArrayList<>();
            // A room matches if its script name contains the keyword ignoring case, or its room id
            // ends with it ignoring case, or its DM id equals it exactly. For example, keyword
            // "123" matches room id "A0123".
            for (WaitingRoom bean : allWaitingList) {
                //搜索的逻辑
                if (StringUtils.containsIgnoreCase(bean.getScriptName(), keyword) //剧本名称搜索
                        || StringUtils.endsWithIgnoreCase(bean.getRoomId(), keyword)) { //房间ID后缀
                    roomList.add(bean);
                } else if (StringUtils.equals(bean.getDmId(), keyword)) { //DM id
                    roomList.add(bean);
                }
            }
            if (pageBean != null) {
                pageBean.setList(roomList);
                waitingLiveData.setValue(pageBean);
            }
        }
    }

    /** 搜索等待列表恢复 */
    public void cleanWaitingSearch() {
        NoDmWaitingPageBean pageBean = waitingLiveData.getValue();
        // Without a snapshot (no search since the last load) or without a page bean, there is
        // nothing to restore, so the list is fetched again.
        if (allWaitingList != null && pageBean != null) {
            pageBean.setList(allWaitingList);
            waitingLiveData.setValue(pageBean);
        } else {
            loadWaitingList();
        }
    }

    /** 拉起快速开始的弹窗 */
    public void showQuickStartPopup(FragmentActivity activity) {
        NoDmFastStartPopup popup = new NoDmFastStartPopup(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int position) {
                // The tapped position is turned into the gender parameter by the popup's
                // getGender.
                postQuickStartRoom(activity, position);
            }
        });
        popup.show();
    }

    /** 快速开始 */
    private void postQuickStartRoom(FragmentActivity activity, int position) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("gender", NoDmFastStartPopup.getGender(position));
        RetrofitRepository.get().noDmQuickStart(params)
                .compose(ResponseTransformer.handleResult(NoDmWaitingRoomBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_QUICK_START, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<NoDmWaitingRoomBean>() {
                    @Override
                    public void accept(NoDmWaitingRoomBean bean) throws Exception {
                        // The room is joined only when the server returned a non-blank room id;
                        // otherwise the success is silently ignored.
                        if (bean != null && StringUtils.isNotBlank(bean.getRoomId())) {
                            RoomPrepareActivity.join(activity, bean.getRoomId());
                        }
                    }
                }, new ErrorConsumer());
    }

    /** 拉起建房的弹窗 */
    public void showCreateRoomPopup(FragmentActivity activity) {
        NoDmRoomCreatePopup popup = new NoDmRoomCreatePopup(activity);
        popup.setCreateListener(new NoDmRoomCreatePopup.CreateListener() {
            @Override
            public void onCreate(boolean isInvite, boolean isVerseRole, boolean allowOb) {
                postCreateRoom(activity, isInvite, isVerseRole, allowOb);
            }
        });
        popup.show();
    }

    /** 创建房间 */
    private void postCreateRoom(FragmentActivity activity, boolean isInvite, boolean isVerseRole, boolean allowOb) {
        TreeMap<String, Object> params = new TreeMap<>();
        // The popup's booleans are sent as 1 or 0, for example isInvite true becomes isInvite=1.
        params.put("isInvite", isInvite ? 1 : 0);
        params.put("verseRole", isVerseRole ? 1 : 0);
        params.put("allowOb", allowOb ? 1 : 0);
        RetrofitRepository.get().createNoDmRoom(params)
                .compose(ResponseTransformer.handleResult(NoDmWaitingRoomBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_CREATE_ROOM, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<NoDmWaitingRoomBean>() {
                    @Override
                    public void accept(NoDmWaitingRoomBean bean) throws Exception {
                        if (bean != null && StringUtils.isNotBlank(bean.getRoomId())) {
                            RoomPrepareActivity.join(activity, bean.getRoomId());
                        }
                    }
                }, new ErrorConsumer());
    }

    // --------------------------------------- 剧本列表操作 -----------------------------------------

    private List<ScriptSortOption> optionList;
    /**
     * Filter options from the first library response that contained any. They are processed once
     * and then reused.
     */
    public List<ScriptSortOption> getOptionList() {
        return optionList;
    }
    private String options;
    public void setOptions(String options) {
        this.options = options;
    }

    public void loadScriptList() {
        TreeMap<String, Object> params = new TreeMap<>();
        //是否需要下面的筛选数据 1:需要, 0: 不需要
        params.put("needOptions", ArrayUtils.isEmptyArray(optionList) ? 1 : 0);
        // The selected filter string is sent only when it is not blank.
        if (StringUtils.isNotBlank(options)) {
            params.put("optionsInfo", options);
        }
        RetrofitRepository.get().loadNoDmScriptLibList(params)
                .compose(ResponseTransformer.handleResult(ScriptPageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LOAD_SCRIPT_LIB_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ScriptPageBean>() {
                    @Override
                    public void accept(ScriptPageBean bean) throws Exception {
                        if (bean != null) {
                            List<ScriptSortOption> sortOptions = bean.getScriptOptions();
                            // An empty or missing option set leaves any cached options untouched,
                            // so a later load still asks for them.
                            if (sortOptions != null && sortOptions.size() > 0) {
                                bean.processOptions();
                                optionList = bean.getScriptOptions();
                            }
                        }
                        scriptsLibLiveData.setValue(bean);
                        // Dropping the snapshot makes the next search capture the newly loaded
                        // scripts.
                        allScriptList = null;
                    }
                }, new ErrorConsumer());
    }

    /** 搜索剧本列表 */
    public void searchScriptList(String keyword) {
        ScriptPageBean pageBean = scriptsLibLiveData.getValue();
        if (allScriptList == null && pageBean != null) {
            // As with waiting rooms, the snapshot is taken once per load, and filtered results
            // replace only the page bean's list.
            allScriptList = pageBean.getScripts();
        }
        if (allScriptList != null && allScriptList.size() > 0) {
            List<ScriptBean> scriptList = new ArrayList<>();
            for (ScriptBean bean : allScriptList) {
                //搜索的逻辑, -> 剧本名称
                if (StringUtils.containsIgnoreCase(bean.getName(), keyword)) {
                    scriptList.add(bean);
                }
            }
            if (pageBean != null) {
                pageBean.setScripts(scriptList);
                scriptsLibLiveData.setValue(pageBean);
            }
        }
    }

    /** 搜索剧本列表恢复 */
    public void cleanScriptLibSearch() {
        ScriptPageBean pageBean = scriptsLibLiveData.getValue();
        // With no snapshot or page bean there is nothing to restore, so the library is fetched
        // again.
        if (allScriptList != null && pageBean != null) {
            pageBean.setScripts(allScriptList);
            scriptsLibLiveData.setValue(pageBean);
        } else {
            loadScriptList();
        }
    }

    // --------------------------------------- 我的剧本列表操作 -----------------------------------------

    private List<ScriptBean> buildScripts() {
        // Unwraps each status entry to its script. It returns null, not an empty list, when
        // nothing is loaded or the list is empty.
        if (allMineScriptList != null && allMineScriptList.size() > 0) {
            List<ScriptBean> scriptBeanList = new ArrayList<>();
            for (MyScriptStatusBean bean : allMineScriptList) {
                scriptBeanList.add(bean.getScript());
            }
            return scriptBeanList;
        }
        return null;
    }

    /** 拉取我的剧本列表 */
    public void loadMineScriptList() {
        // Mode 0 means no type filter, as searchMineScriptList treats it.
        loadMineScriptList(0);
    }

    public void loadMineScriptList(int scriptType) {
        TreeMap<String, Object> params = new TreeMap<>();

        // scriptType is not sent to the server; it is applied only as a local filter once the full
        // list arrives.
        RetrofitRepository.get().getMyNoDmScripts(params)
                .compose(ResponseTransformer.handleResult(MyScriptListBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LOAD_SCRIPT_MINE_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<MyScriptListBean>() {
                    @Override
                    public void accept(MyScriptListBean bean) throws Exception {
                        if (bean != null) {
                            allMineScriptList = bean.getScript();
                            // Publishes the first view of the fresh list through the same path as
                            // a user search, with no keyword.
                            searchMineScriptList(scriptType, null);
                        }
                    }
                }, new ErrorConsumer());
    }

    /** 搜索我的剧本列表 */
    public void searchMineScriptList(int mode, String keyword) {
        // A new page bean is published on every call, so the full list in allMineScriptList is
        // never overwritten by a filter.
        ScriptPageBean scriptPageBean = new ScriptPageBean();
        // Mode 0 with a blank keyword is the unfiltered case. It publishes every script, or null
        // scripts if none are loaded.
        if (mode == 0 && StringUtils.isBlank(keyword)) {
            scriptPageBean.setScripts(buildScripts());
        } else {
            // When a filter is asked for but nothing is loaded, the bean is published without
            // setting its scripts.
            if (allMineScriptList != null && allMineScriptList.size() > 0) {
                List<ScriptBean> scriptList = new ArrayList<>();
                //搜索的逻辑, -> 剧本名称和剧本类型
                boolean isBlank = StringUtils.isBlank(keyword);
                for (MyScriptStatusBean bean : allMineScriptList) {
                    // A blank keyword matches every name, and mode 0 matches every type. For
                    // example, mode 2 with a blank keyword keeps only entries whose
                    // isScriptTypeMache(2) is true.
                    boolean nameMatch = isBlank ? true : StringUtils.containsIgnoreCase(bean.getScriptName(), keyword);
                    boolean scriptTypeMatch = mode == 0 ? true : bean.isScriptTypeMache(mode);
                    if (nameMatch && scriptTypeMatch) {
                        scriptList.add(bean.getScript());
                    }
                }
                scriptPageBean.setScripts(scriptList);
            }
        }
        scriptsMineLiveData.setValue(scriptPageBean);
    }

    @Override
    public void onErrorIntent(int tag, Throwable e) {
        // Publishes the error and hides the loading dialog through the inherited LiveData,
        // whatever the tag.
        error.setValue(e);
        showDialog.setValue(false);
    }
}

/*
 * Backs the game clue screens: it searches and transfers clues through the server, builds the
 * player's clue map from the room info, derives a stage filter list from that map, and shows clue
 * viewer and filter popups. The isNoDmMode flag chooses whether room data comes from
 * NoDmDataCenter or GameData, and the flag is also passed into clue lookups and popups. Results
 * reach the screen through three LiveData fields: liveData carries TagEvent codes, filterLiveData
 * carries the chosen stage id or null for no filter, and searchLiveData carries search results.
 * showCluesFilterPopup does nothing until findAllClues has built the stage names from non-null
 * room info, and onDestroy releases the cached filter popup.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.GameClueSearchBean;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameConfigBean.GameClue;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CluesShowerPopup;
import com.torrino.halo.ui.view.popup.SimpleListAttachPopup;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class GameCluesViewModel extends GameSeatViewMode implements OnError {
    /**
     * These codes are wrapped in a TagEvent and posted on liveData for the screen to react to.
     */
    public static final int TAG_GET_CLUE = 0x1;
    public static final int TAG_TRANS_CLUE = 0x2;
    public static final int TAG_COLLECT_CLUE = 10;

    /**
     * Posted around clue viewer popups: hide when one opens, and show when it is dismissed or, for
     * the collect viewer, on any reported action.
     */
    public static final int TAG_MICROPHONE_HIDE = 50;
    public static final int TAG_MICROPHONE_SHOW = 51;
    public static final int TAG_OPEN_FOLDER = 61;
    public MutableLiveData<TagEvent> liveData = new MutableLiveData<>();
    public MutableLiveData<String> filterLiveData = new MutableLiveData<>();
    public MutableLiveData<GameClueSearchBean> searchLiveData = new MutableLiveData<>();

    /**
     * Set by setNoDmMode and read by getDataCenter on every call, so changing it switches the data
     * source for all later requests.
     */
    private boolean isNoDmMode;
    /**
     * Cached between showCluesFilterPopup calls and cleared only by onDestroy.
     */
    private SimpleListAttachPopup filterPopup;
    /**
     * Maps each category name to its clue list. It is set by findAllClues or setClues, read by
     * findCategoryClues, and stays null until one of those runs.
     */
    private TreeMap<String, List<GameClue>> mClues = null;
    private int position = 0;
    /**
     * A parallel list to stageNames, rebuilt by buildFilterList: stageNames at index i labels
     * stages at index i, and index 0 is always a default-constructed GameStages for the unfiltered
     * entry.
     */
    private List<GameConfigBean.GameStages> stages = new ArrayList<>();
    private List<String> stageNames = new ArrayList<>();

    public GameCluesViewModel(Application application) {
        super(application);
    }

    public void setNoDmMode(boolean isNoDmMode) {
        this.isNoDmMode = isNoDmMode;
    }

    public boolean isNoDmMode() {
        return isNoDmMode;
    }

    /**
     * Returns the singleton for the current mode. The NoDmDataCenter instance is returned as a
     * GameData, so both branches share one API.
     */
    private GameData getDataCenter() {
        return isNoDmMode ? NoDmDataCenter.getInstance() : GameData.getInstance();
    }

    /**
     * Searches the clues at potId in the current room and posts the unwrapped GameClueSearchBean
     * to searchLiveData.
     */
    public void getClues(String potId) {
        String roomId = getDataCenter().getRoomId();
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        treeMap.put("potId", potId);

        RetrofitRepository.get().getClue(treeMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GameClueSearchBean>() {
                    @Override
                    public void accept(GameClueSearchBean bean) throws Exception {
                        searchLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Transfers clueId to anotherUserId in the current room. This pipeline has no handleResult
     * step, so the raw BaseBean is checked here: null or unsuccessful goes to handleException, and
     * success shows a toast and posts TAG_TRANS_CLUE.
     */
    public void transClues(String clueId, String anotherUserId) {
        String roomId = getDataCenter().getRoomId();
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        treeMap.put("clueId", clueId);
        treeMap.put("toId", anotherUserId);

        RetrofitRepository.get().transClue(treeMap)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (bean == null || !bean.isSuccess()) {
                            handleException(bean);
                            return;
                        }

                        ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.game_clues_transfer_success));
                        liveData.setValue(new TagEvent(TAG_TRANS_CLUE));
                    }
                }, new ErrorConsumer());
    }

    public void setClues(TreeMap<String, List<GameClue>> map) {
        this.mClues = map;
    }

    public TreeMap<String, List<GameClue>> getClues() {
        return mClues;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 更新玩家拥有的线索
     */
    public TreeMap<String, List<GameClue>> findAllClues() {
        GameRoomInfoBean.RoomInfo roomInfo = getDataCenter().getRoomInfo();
        TreeMap<String, List<GameClue>> clues = null;
        // Without room info nothing changes: mClues and the filter lists keep their previous
        // contents, and null is returned.
        if (roomInfo != null) {
            clues = roomInfo.findAllClues(isNoDmMode);
            // The filter lists are rebuilt from each new map, so the popup offers only stages that
            // own at least one clue in it.
            buildFilterList(clues);
            mClues = clues;
        }
        return clues;
    }

    /**
     * 查找某个分类的线索
     */
    public List<GameClue> findCategoryClues(String category) {
        List<GameClue> clueList = null;
        // Returns null for a blank category, for a category with no entry, or before any clue map
        // is stored.
        if (mClues != null && StringUtils.isNotBlank(category)) {
            clueList = mClues.get(category);
        }
        return clueList;
    }

    /**
     * Keeps, in config order, only the configured stages that own at least one clue, then prepends
     * the 全部 entry. Example: stages stage_1, stage_2 and stage_3, with clues of stageNumber 1 and
     * 3 only, give the names 全部, then the stage_1 name, then the stage_3 name.
     */
    private void buildFilterList(TreeMap<String, List<GameClue>> map) {
        stages.clear();
        stageNames.clear();

        if (map != null && getDataCenter().getGameConfig() != null) {
            Collection<List<GameClue>> values = map.values();
            List<GameConfigBean.GameStages> gameStages = getDataCenter().getStages();
            if (gameStages != null && gameStages.size() > 0 && values != null) {
                for (GameConfigBean.GameStages s : gameStages) {
                    GameClue clue = findStage(values, s.stageId);
                    if (clue != null) {
                        stages.add(s);
                        stageNames.add(s.name);
                    }
                }
            }
        }

        // This entry is inserted even when the map or config is null, so both lists always hold at
        // least one element and filter index 0 always means no stage filter.
        stages.add(0, new GameConfigBean.GameStages());
        stageNames.add(0, "全部");
    }

    /**
     * Scans every category list for the first clue whose stageNumber, prefixed with stage_, equals
     * stageId. For example, stageNumber 2 matches stage_2. The work grows with stages times clues.
     */
    private GameConfigBean.GameClue findStage(Collection<List<GameConfigBean.GameClue>> values, String stageId) {
        for (List<GameConfigBean.GameClue> clues : values) {
            if (clues != null && clues.size() > 0) {
                for (GameConfigBean.GameClue c : clues) {
                    if (StringUtils.equals(stageId, "stage_" + c.stageNumber)) {
                        return c;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Restores the saved stage filter. An index of 0 or one past the end of stages posts nothing;
     * any other index posts that stage's id. It relies on findAllClues having filled stages first.
     */
    public void initFilter() {
        int index = getDataCenter().getCluesFilterIndex();
        if (index > 0 && stages != null && stages.size() > index) {
            GameConfigBean.GameStages stageData = stages.get(index);
            filterLiveData.setValue(stageData.stageId);
        }
    }

    /**
     * Shows stageNames under anchor. Choosing entry i saves i as the filter index, then posts null
     * for 0 or the stage id at index i otherwise.
     */
    public void showCluesFilterPopup(FragmentActivity activity, View anchor) {
        if (stageNames.size() > 0) {
            // The popup is built on first use and again after onDestroy. The saved index and the
            // list are handed over only at creation.
            if (filterPopup == null) {
                filterPopup = new SimpleListAttachPopup(activity);
                filterPopup.setIndex(getDataCenter().getCluesFilterIndex());
                filterPopup.setList(stageNames);
                filterPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                    @Override
                    public void onViewClick(int action) {
                        getDataCenter().setCluesFilterIndex(action);
                        if (action == 0) {
                            filterLiveData.setValue(null);
                        } else {
                            // action is used directly as an index into stages, which lines up with
                            // the stageNames list the popup was given.
                            GameConfigBean.GameStages stageData = stages.get(action);
                            filterLiveData.setValue(stageData.stageId);
                        }
                    }
                });
            }
            filterPopup.show(anchor);
        }
    }

    /**
     * Unlike findCategoryClues, this reads the map passed in rather than mClues, and returns null
     * for a blank category or a missing key.
     */
    public List<GameClue> findCluesByCategory(String category, TreeMap<String, List<GameClue>> clueMap) {
        if (StringUtils.isNotBlank(category) && clueMap != null && clueMap.containsKey(category)) {
            return clueMap.get(category);
        } else {
            return null;
        }
    }

    /**
     * Opens a viewer over clues at position and posts TAG_MICROPHONE_HIDE. Dismissal posts
     * TAG_MICROPHONE_SHOW, and action 2 on a current clue posts TAG_COLLECT_CLUE through
     * collectClue. A null or empty list opens nothing and posts nothing.
     */
    public void showAllCluesShowerPopup(FragmentActivity activity, List<GameClue> clues, int position) {
        if (clues == null || clues.isEmpty()) {
            return;
        }

        CluesShowerPopup showerPopup = new CluesShowerPopup(activity);
        showerPopup.setNoDmMode(isNoDmMode);
        showerPopup.setPrivateMode(false);
        showerPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int action) {
                // 9526: popup dismissed
                if (action == BasePopup.TAG_DISMISS) {
                    liveData.setValue(new TagEvent(TAG_MICROPHONE_SHOW));
                    return;
                }

                GameConfigBean.GameClue c = showerPopup.getClue();
                if (c == null) {
                    return;
                }

                if (action == 2) {
                    collectClue(c);
                }
            }
        });

        showerPopup.setPosition(position);
        showerPopup.show(clues);
        liveData.setValue(new TagEvent(TAG_MICROPHONE_HIDE));
    }

    /**
     * Like showAllCluesShowerPopup, but it calls show with a second true argument and posts
     * TAG_MICROPHONE_SHOW on every reported action, before the clue check, not only on dismissal.
     */
    public void showCollectCluesShowerPopup(FragmentActivity activity, int position, List<GameConfigBean.GameClue> clues) {
        if (clues == null || clues.isEmpty()) {
            return;
        }

        List<String> clueImages = new ArrayList<>();
        for (GameClue c : clues) {
            String s = c.getClueImage(isNoDmMode);
            clueImages.add(s);
        }

        CluesShowerPopup showerPopup = new CluesShowerPopup(activity);
        showerPopup.setNoDmMode(isNoDmMode);
        showerPopup.setPrivateMode(false);
        showerPopup.setPosition(position);
        showerPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int action) {
                liveData.setValue(new TagEvent(TAG_MICROPHONE_SHOW));

                GameConfigBean.GameClue c = showerPopup.getClue();
                if (c == null) {
                    return;
                }

                if (action == 2) {
                    collectClue(c);
                }
            }
        });

        showerPopup.show(clues, true);
        liveData.setValue(new TagEvent(TAG_MICROPHONE_HIDE));
    }

    private void collectClue(GameConfigBean.GameClue clue) {
        liveData.setValue(new TagEvent(TAG_COLLECT_CLUE));
    }

    /**
     * Turns a failed or missing BaseBean into an ApiException with the bean's code and message. A
     * null bean gets code -10 and a fixed network message. The exception then goes through
     * onErrorIntent.
     */
    private void handleException(BaseBean bean) {
        int code = bean != null ? bean.getCode() : -10;
        String msg = bean != null ? bean.getMsg() : "请求失败，请检查您的网络";
        ApiException ex = new ApiException(code, msg);
        onErrorIntent(ex);
    }

    /**
     * Posts to the inherited error LiveData without touching showDialog, since no request in this
     * class sets it.
     */
    @Override
    public void onErrorIntent(Throwable e) {
        error.setValue(e);
    }

    /**
     * Destroys the cached filter popup and drops the reference, so the next showCluesFilterPopup
     * builds a new one with the current stageNames and saved index.
     */
    public void onDestroy() {
        if (filterPopup != null) {
            filterPopup.destroy();
            filterPopup = null;
        }
    }


}

/*
 * Drives the fan medal list. It loads the user's club status and the medal list into LiveData,
 * toggles whether a medal is worn, and deletes a medal after a bottom-sheet choice and a
 * confirmation popup. A comparator puts worn medals first. Requests go through the shared
 * repository and response transformer, are observed on the main thread and are registered with
 * addDisposable. A successful wear or delete sets the flag read by isNeedUpdateFansCenter. Wear
 * changes are edited in place and announced through tagData with TAG_UPDATE_MEDAL rather than by
 * posting a new list.
 */
package com.torrino.halo.ui.activity.fans.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.fans.bean.FansGroupBean;
import com.torrino.halo.ui.activity.fans.bean.FansGroupPageBean;
import com.torrino.halo.ui.activity.fans.bean.FansGroupStatus;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.FansGroupDeletePopup;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class FansGroupViewModel extends BaseViewModel implements OnErrorWithTag {

    /**
     * Error tags passed to onErrorIntent, which does not read them.
     */
    private static final int TAG_GROUP_LIST = 10;
    private static final int TAG_GROUP_STATUS = 11;

    /**
     * Public so that observers of tagData can recognise a wear change.
     */
    public static final int TAG_UPDATE_MEDAL = 21;

    public MutableLiveData<List<FansGroupBean>> listData = new MutableLiveData<>();
    public MutableLiveData<FansGroupStatus> statusData = new MutableLiveData<>();
    public MutableLiveData<TagEvent> tagData = new MutableLiveData<>();

    /**
     * 是否需要刷新粉丝团首页
     */
    private boolean needUpdateFansCenter;

    public FansGroupViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadFansGroupStatus(String userId) {
        Map<String, Object> map = new TreeMap<>();
        map.put("userId", userId);
        addDisposable(RetrofitRepository.get()
                .fansClubStatus(map)
                .compose(ResponseTransformer.handleResult(FansGroupStatus.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_GROUP_STATUS, e))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<FansGroupStatus>() {
                    @Override
                    public void accept(FansGroupStatus fansGroupStatus) {
                        statusData.setValue(fansGroupStatus);
                    }
                }, new ErrorConsumer()));
    }

    public void loadFansGroupList() {
        TreeMap<String, Object> map = new TreeMap<>();
        addDisposable(RetrofitRepository.get()
                .getMedalList(map)
                .compose(ResponseTransformer.handleResult(FansGroupPageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_GROUP_LIST, e))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<FansGroupPageBean>() {
                    @Override
                    public void accept(FansGroupPageBean fansGroupPageBean) {
                        if (fansGroupPageBean != null) {
                            // A null page leaves the old list in place; otherwise the list is
                            // replaced with the page's items.
                            listData.setValue(fansGroupPageBean.getItems());
                        }
                    }
                }, new ErrorConsumer()));
    }

    public void wearMedal(FansGroupBean item, List<FansGroupBean> dataList, String anchorId, String anchorType) {
        // The request asks for the opposite of the item's current state, so the same call both
        // puts on and takes off a medal.
        boolean wear = !item.isWear();
        Map<String, Object> map = new TreeMap<>();
        map.put("clubId", item.getGroupId());
        map.put("isWear", wear ? 1 : 0);
        // Room id and type are sent only when they are not blank.
        if (StringUtils.isNotBlank(anchorId)) {
            map.put("roomId", anchorId);
        }
        if (StringUtils.isNotBlank(anchorType)) {
            map.put("type", anchorType);
        }
        addDisposable(RetrofitRepository.get()
                .updateWearMedal(map)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(0, e))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) {
                        ToastUtil.showToast(wear ? "佩戴成功" : "已取消佩戴");
                        needUpdateFansCenter = true;
                        // Wearing is exclusive: every entry in the caller's list is cleared first,
                        // and the item is set again at the end, so only it stays worn.
                        if (wear && dataList != null) {
                            for (FansGroupBean fansGroupBean : dataList) {
                                fansGroupBean.setIsWear(0);
                            }
                        }
                        // The list held in LiveData is cleared as well, skipping the item by group
                        // id. Entries change in place without re-posting listData, so observers
                        // learn of the change through tagData.
                        List<FansGroupBean> fansGroupBeans = listData.getValue();
                        if (wear && fansGroupBeans != null) {
                            for (FansGroupBean fansGroupBean : fansGroupBeans) {
                                if (fansGroupBean.getGroupId() != item.getGroupId()) {
                                    fansGroupBean.setIsWear(0);
                                }
                            }
                        }
                        // This is set last so the item's state survives the clearing loops above;
                        // taking a medal off clears only this item.
                        item.setIsWear(wear ? 1 : 0);
                        tagData.setValue(new TagEvent(TAG_UPDATE_MEDAL));
                    }
                }, new ErrorConsumer()));
    }

    public void deleteMedal(FansGroupBean item) {
        Map<String, Object> map = new TreeMap<>();
        map.put("clubId", item.getGroupId());
        addDisposable(RetrofitRepository.get()
                .deleteUserMedal(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(0, e))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) {
                        ToastUtil.showToast("已删除勋章");
                        needUpdateFansCenter = true;
                        // Reloads the list from the server rather than removing the item locally.
                        loadFansGroupList();
                    }
                }, new ErrorConsumer()));
    }

    private void showDeleteGroupPopup(FragmentActivity activity, FansGroupBean item) {
        if (item == null) return;

        FansGroupDeletePopup popup = new FansGroupDeletePopup(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // Only click id 1 from the popup triggers the delete.
                if (viewId == 1) {
                    deleteMedal(item);
                }
            }
        });
        popup.setType(item.getType());
        popup.show(item.getDmName(), item.getFansGroupName(), item.getLevel());
    }

    public void showDeleteSheet(FragmentActivity activity, FansGroupBean item) {
        String[] actions = new String[]{"删除勋章"};
        XPopup.Builder builder = new XPopup.Builder(activity)
                .isDestroyOnDismiss(true);
        // The sheet has a single action, so any selection opens the confirmation popup.
        builder.asBottomList("", actions, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                showDeleteGroupPopup(activity, item);
            }
        }).show();
    }

    /**
     * Sorts by isWear in descending order: if o1 is 0 and o2 is 1 the result is 1, so the worn o2
     * comes first. A pair with a null side compares as equal.
     */
    public static Comparator<FansGroupBean> fansMedalComparator = new Comparator<FansGroupBean>() {
        @Override
        public int compare(FansGroupBean o1, FansGroupBean o2) {
            if (o1 == null || o2 == null) return 0;

            return o2.getIsWear() - o1.getIsWear();
        }
    };

    /**
     * Reports whether a wear or delete has succeeded in this ViewModel; nothing here resets the
     * flag.
     */
    public boolean isNeedUpdateFansCenter() {
        return needUpdateFansCenter;
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        error.setValue(throwable);
        showDialog.setValue(false);
    }
}

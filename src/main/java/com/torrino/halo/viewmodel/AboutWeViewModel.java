/*
 * Loads and edits the user's block list, and hides an environment switch behind repeated logo
 * taps. Block-list results land in the blackList LiveData, and a block-list change is sent to the
 * server and then followed by a full reload. After seven logo taps a login popup appears. When
 * ApiConstants.isDebug() is true it goes straight to an environment picker; otherwise dmValidate
 * checks the credentials, and a non-blank dmId opens the picker. The chosen environment key is
 * saved under "UserEnv", and changing it logs out and shows an exit dialog. Request errors reach
 * onErrorIntent with a tag that selects between a toast and the error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.BlackListBean;
import com.torrino.halo.bean.dm.DmUserInfo;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.CustomException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.DialogActivity;
import com.torrino.halo.ui.view.popup.DmLoginPopup;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class AboutWeViewModel extends BaseViewModel implements OnErrorWithTag {

    /**
     * Public error tags. TAG_DM_LOGIN has the same value as TAG_LOAD_LIST (both 10), so
     * onErrorIntent toasts a dmValidate failure the same way it toasts a list failure.
     */
    public static final int TAG_DM_LOGIN = 10;
    public static final int TAG_ENV_CHANGED = TAG_DM_LOGIN + 1;

    private static final int TAG_LOAD_LIST = 10;
    private static final int TAG_VERIFY_CODE = 20;
    /**
     * Holds the latest block list fetched from the server and is replaced wholesale on each load.
     */
    private MutableLiveData<BlackListBean> blackList = new MutableLiveData<>();
    private MutableLiveData<String> inviteCode = new MutableLiveData<>();

    /**
     * Logo taps since the popup last opened; it goes back to 0 each time the popup opens.
     */
    private int count = 0;

    public AboutWeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BlackListBean> getBlackList() {
        return blackList;
    }

    public MutableLiveData<String> getInviteCode() {
        return inviteCode;
    }

    /**
     * Sends the change for userId with type "0". On success it reloads the whole list from the
     * server instead of editing the value already held in blackList.
     */
    public void moveBlackList(String userId) {
        Map<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("setBlackUserId", userId);
        paramsMap.put("type", "0");
        // observeOn sits before doOnError so onErrorIntent runs on the main thread, where toasts
        // and LiveData.setValue belong. RxLife ties the request to this ViewModel's lifecycle.
        RetrofitRepository.get().setBlackUser(paramsMap)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LOAD_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean response) throws Exception {
                        // A fresh fetch keeps blackList matching the server after the change.
                        loadBlackList();
                    }
                }, new ErrorConsumer());
    }

    public void loadBlackList() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Sends no parameters. handleResult unwraps the response, so the subscriber receives a
        // BlackListBean rather than the raw envelope.
        RetrofitRepository.get().getBlackUserList(treeMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(TAG_LOAD_LIST, throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BlackListBean>() {
                    @Override
                    public void accept(BlackListBean data) throws Exception {
                        // setValue is only legal on the main thread, which the observeOn above
                        // guarantees.
                        blackList.setValue(data);
                    }
                }, new ErrorConsumer());
    }

    /**
     * The TAG_LOAD_LIST branch toasts the error's message; moveBlackList has no result transformer,
     * so its failures are mapped here. Every other tag is posted to the error LiveData.
     */
    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        if (tag == TAG_LOAD_LIST) {
            // Errors that are not already ApiException are converted by
            // CustomException.handleException, so every error has a display message to toast.
            ApiException e = throwable instanceof ApiException ? (ApiException) throwable : CustomException.handleException(throwable);
            ToastUtil.showToast(e.getDisplayMessage());
        } else {
            error.setValue(throwable);
        }
    }

    /**
     * count rises from 0 to 6 over the first six taps. The seventh tap sees 6 > 5, resets count
     * and opens the popup, and then the cycle starts again.
     */
    public void onLogoClick(FragmentActivity activity) {
        if (count > 5) {
            count = 0;
            showUserCheckDialog(activity);
        } else {
            count++;
        }
    }

    /**
     * The popup's callback chooses between opening the picker directly and checking the
     * credentials with the server.
     */
    private void showUserCheckDialog(FragmentActivity activity) {
        DmLoginPopup popup = new DmLoginPopup(activity);
        popup.setLoginListener(new DmLoginPopup.LoginListener() {
            @Override
            public void onViewClick(String username, String password) {
                // When ApiConstants.isDebug() is true, the typed username and password are never
                // sent and the picker opens at once.
                if (ApiConstants.isDebug()) {
                    showEnvChoiceDialog(activity);
                    return;
                }
                dmValidate(activity, username, password);
            }
        });
        popup.show();
    }

    /**
     * Maps the saved key to its row, from release at 0 through dev-l at 4. A missing or
     * unrecognised key leaves index at -1, which matches no row.
     */
    private void showEnvChoiceDialog(FragmentActivity activity) {
        String env = (String) SPUtils.get("UserEnv", "");
        int index = -1;
        if (StringUtils.equals(env, "release")) {
            index = 0;
        } else if (StringUtils.equals(env, "uat")) {
            index = 1;
        } else if (StringUtils.equals(env, "qa")) {
            index = 2;
        } else if (StringUtils.equals(env, "dev")) {
            index = 3;
        } else if (StringUtils.equals(env, "dev-l")) {
            index = 4;
        }
        // This copy is needed because index is reassigned, and the anonymous listener can only
        // capture effectively final locals.
        int currentIndex = index;
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asBottomList("选择环境", new String[]{"RELEASE", "UAT", "QA", "DEV", "DEV-L"}, null, index, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Reverses the mapping above. Row 0, and any position outside 1–4, falls
                        // back to "release".
                        String hostUrl = position == 1 ? "uat" : (position == 2 ? "qa" :
                                (position == 3 ? "dev" : (position == 4 ? "dev-l" : "release")));
                        // The key is written even when the same row is picked again.
                        SPUtils.put("UserEnv", hostUrl);
                        // Only a change of row logs out and forces a restart. With no saved key,
                        // currentIndex is -1, so any choice counts as a change.
                        if (currentIndex != position) {
                            UserCenter.getInstance().logout();
                            DialogActivity.showWithExit(activity, "切换成功，请重新打开HALO有戏!");
                        }
                    }
                })
                .show();
    }

    /**
     * On success with a non-blank dmId the picker opens. A null result or a blank id does nothing.
     * Failures go through onErrorIntent under TAG_DM_LOGIN.
     */
    public void dmValidate(FragmentActivity activity, String username, String password) {
        Map<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("phone", username);
        paramsMap.put("password", password);
        RetrofitRepository.get().dmValidate(paramsMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_DM_LOGIN, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<DmUserInfo>() {
                    @Override
                    public void accept(DmUserInfo data) throws Exception {
                        if (data != null && StringUtils.isNotBlank(data.getDmId())) {
                            showEnvChoiceDialog(activity);
                        }
                    }
                }, new ErrorConsumer());
    }
}

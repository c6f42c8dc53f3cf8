/*
 * Adds a delayed first-script offer popup to any activity that subclasses it. A subclass calls
 * initFirstScript, which creates FirstScriptDiscountViewModel when none was injected, registers
 * observers and starts loading. A non-empty script list schedules runnable on mHandler 5 seconds
 * later, and showFirstScript then shows FirstScriptPop, retrying on the home screen while the list
 * is still empty. Picks in the popups call into the view model, whose firstScriptAction then opens
 * a game, a group or a no-room popup. The protected hooks let subclasses veto the popup, react to
 * loaded data or handle group navigation.
 */
package com.torrino.halo.ui.activity;

import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.torrino.halo.FirstScriptAction;
import com.torrino.halo.bean.FirstScriptInfoBean;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.group.GroupDetailActivity;
import com.torrino.halo.ui.activity.soup.SoupActivity;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.view.popup.FirstScriptPop;
import com.torrino.halo.ui.view.popup.NoRoomPop;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.viewmodel.FirstScriptDiscountViewModel;
import com.halo.basic.lifecycle.BaseViewModel;

import java.util.List;

public abstract class FirstScriptDiscountActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends GZBaseActivity<VM, DB> {
    private FirstScriptDiscountViewModel scriptViewModel;

    private boolean hasShowed = false;

    /**
     * Set true when the latest load had scripts and false otherwise, for subclasses to consult.
     */
    protected boolean needCheckFirstScript = true;
    protected boolean isHome;
    protected Handler mHandler = new Handler();
    protected Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isNeedShowFirstScriptPopup()) {
                showFirstScript();
            }
        }
    };

    public void setScriptViewModel(FirstScriptDiscountViewModel scriptViewModel) {
        this.scriptViewModel = scriptViewModel;
    }

    protected void initFirstScript() {
        // Observers are registered only for a view model created here; an injected one, or a
        // second call, only triggers another load, so observers are never added twice.
        if (scriptViewModel == null) {
            scriptViewModel = new FirstScriptDiscountViewModel(HaloApplication.getInstance());
            observe();
        }
        loadFirstScriptInfo();
    }

    private void observe() {
        scriptViewModel.firstScriptLiveData.observe(this, new Observer<FirstScriptInfoBean>() {
            @Override
            public void onChanged(FirstScriptInfoBean bean) {
                if (bean != null && bean.getScriptInfo() != null && bean.getScriptInfo().size() > 0) {
                    needCheckFirstScript = true;
                    // Once the popup has shown, later loads do not schedule it again; the callback
                    // is removed first so at most one runnable is pending.
                    if (!hasShowed) {
                        removeShowScriptCallback();
                        mHandler.postDelayed(runnable, 5000);
                    }
                } else {
                    needCheckFirstScript = false;
                }
                onLoadFistScriptListDataSuccess();
            }
        });
        observerAction();
    }

    protected void observerAction() {
        scriptViewModel.firstScriptAction.observe(this, new Observer<FirstScriptAction>() {
            @Override
            public void onChanged(FirstScriptAction action) {
                if (action != null) {
                    // Action 3 joins the game by id, or offers the no-room popup for the script
                    // when there is no id.
                    if (action.getAction() == 3) {
                        if (!TextUtils.isEmpty(action.getId())) {
                            joinGame(action.getId());
                        } else {
                            showNoRoomPop(action.getScriptId());
                        }
                    } else if (action.getAction() == 2) {
                        beforeGroup();
                        // A non-empty id must parse as an int; without an id the subclass's
                        // gotoGroupPage hook handles navigation.
                        if (!TextUtils.isEmpty(action.getId())) {
                            GroupDetailActivity.groupDetailShow(FirstScriptDiscountActivity.this,
                                    Integer.parseInt(action.getId()));
                        } else {
                            gotoGroupPage();
                        }
                    }
                }
            }
        });
    }

    /**
     * Needs scriptViewModel to be set, through initFirstScript or setScriptViewModel, before it is
     * called.
     */
    public FirstScriptInfoBean getFirstScriptInfo() {
        return scriptViewModel.firstScriptLiveData.getValue();
    }

    protected void loadFirstScriptInfo() {
        scriptViewModel.loadFirstScriptInfo();
    }

    protected void beforeGroup() {
        return;
    }

    protected void gotoGroupPage() {
        return;
    }

    protected void joinGame(String gameId) {
        GameEntrance.join(this, gameId);
    }

    protected void joinSoup(String soupId) {
        SoupEntrance.join(this, soupId);
    }

    protected boolean isNeedShowFirstScriptPopup() {
        return true;
    }

    protected void showFirstScript() {
        //实名认证弹窗
        if (UserCenter.getInstance().isNeedShowUserRealAuthPopup()) {
            return;
        }
        removeShowScriptCallback();
        FirstScriptInfoBean bean = scriptViewModel.firstScriptLiveData.getValue();
        List<FirstScriptInfoBean.ScriptInfo> scriptInfos = bean == null ? null : bean.getScriptInfo();
        if (scriptInfos != null && scriptInfos.size() > 0) {
            // Resetting retryCount gives a later empty result on home a fresh three retries.
            hasShowed = true;
            retryCount = 0;
            new FirstScriptPop(this, isHome, new FirstScriptPop.ScriptListener() {

                @Override
                public void onClickScript(FirstScriptInfoBean.ScriptInfo scriptInfo) {
                    scriptViewModel.getFirstScriptWaitingRoom(scriptInfo.getScriptId());
                }
            }).show(scriptInfos);
        } else {
            retry();
        }

    }

    private int retryCount = 0;

    private void retry() {
        if (!isHome) {
            return;
        }
        // At most 3 retries, 600 ms apart, so the last attempt comes about 1.8 s after the first.
        if (retryCount < 3) {
            retryCount += 1;
            RxJavaHelper.delay(600L, new RxJavaHelper.Callback() {
                @Override
                public void onComplete(Object o) {
                    showFirstScript();
                }
            });
        }
    }

    protected void removeShowScriptCallback() {
        mHandler.removeCallbacks(runnable);
    }

    protected void showNoRoomPop(String scriptId) {
        // Inside SoupActivity, choosing the soup option sends no request.
        boolean isInSoup = this instanceof SoupActivity;
        new NoRoomPop(this, isInSoup, new NoRoomPop.NoRoomListener() {
            @Override
            public void onClickAppointment(String scriptId) {
                scriptViewModel.getFirstScriptAppointment(scriptId);
            }

            @Override
            public void onClickHaloSoup() {
                if (!isInSoup) {
                    scriptViewModel.loadRecommendSoupRoom(FirstScriptDiscountActivity.this);
                }
            }
        }).show(scriptId);
    }

    /**
     * 首剧信息列表数据加载成功回调
     */
    protected void onLoadFistScriptListDataSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending runnable so the popup cannot open on a destroyed activity.
        removeShowScriptCallback();
    }
}

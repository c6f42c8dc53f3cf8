/*
 * Shows a loading percentage that climbs one point every 30 ms, then routes the activity-scoped
 * NoviceViewModel by the loaded novice room. A script room posts 6 to liveData, a soup-only room
 * runs a three-second countdown before user auth, and any other case goes straight to user auth
 * (value 100). One Handler drives both the progress ticks and the countdown, told apart by message
 * code. Room info is requested in initData while the ticks run and is read only once progress
 * reaches 99.
 */
package com.torrino.halo.ui.activity.novice.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentNoviceStepFiveBinding;
import com.torrino.halo.ui.activity.novice.bean.NoviceRoomBean;
import com.torrino.halo.viewmodel.NoviceViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NoviceStepFiveFragment extends BaseFragment<NoviceViewModel, FragmentNoviceStepFiveBinding> {

    private static final int WHAT_PROCESS = 10;
    private static final int WHAT_COUNTDOWN = 11;

    /**
     * Incremented before display, so the first text shown is "2%" and 98 ticks (about 2.9 s) reach
     * 99.
     */
    private int progress = 1;
    /**
     * Decremented before display, so the texts go 2S, 1S, 0S, and user auth fires on the third
     * tick, about 3 s after the countdown starts.
     */
    private int time = 3;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * both message codes run there and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handleMessages(msg.what);
        }
    };

    public static NoviceStepFiveFragment newInstance() {
        return new NoviceStepFiveFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_novice_step_five;
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();
    }

    @Override
    protected void initData() {
        viewModel.loadRoomInfo();
        // Auth info is fetched only when UserCenter does not already have it.
        if (!UserCenter.getInstance().haveUserAuthInfo()) {
            viewModel.loadAuthInfo();
        }
    }

    private void setupView() {
        handler.sendEmptyMessageDelayed(WHAT_PROCESS, 30);
        dataBinding.ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.showNoviceExitPopup(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void handleMessages(int what) {
        if (what == WHAT_PROCESS) {
            progress++;
            dataBinding.tvProgress.setText(String.format("%s%%", progress));
            if (progress < 99) {
                // Removing before resending keeps at most one pending progress tick.
                handler.removeMessages(WHAT_PROCESS);
                handler.sendEmptyMessageDelayed(WHAT_PROCESS, 30);
            } else {
                // The room is read once, at 99%; a null result falls through to user auth with no
                // retry.
                NoviceRoomBean roomBean = viewModel.getNoviceRoom();
                if (roomBean != null) {
                    if (roomBean.haveRoom()) {
                        //enter room directly
                        viewModel.liveData.setValue(6);
                    } else if (roomBean.haveSoup()) {
                        //countDown to start soup
                        dataBinding.tvCountDown.setVisibility(View.VISIBLE);
                        // The countdown view is made visible before its first tick, so it shows
                        // its layout text for the first second.
                        handler.sendEmptyMessageDelayed(WHAT_COUNTDOWN, 1000);
                    }else {
                        userAuth();
                    }
                } else {
                    //user Auth
                    userAuth();
                }
            }
        } else if (what == WHAT_COUNTDOWN) {
            time--;
            dataBinding.tvCountDown.setText(String.format("%sS后将由专属客服组局", time));
            // When time hits 0 the chain stops and user auth is posted exactly once.
            if (time > 0) {
                handler.removeMessages(WHAT_COUNTDOWN);
                handler.sendEmptyMessageDelayed(WHAT_COUNTDOWN, 1000);
            } else {
                userAuth();
            }
        }
    }

    private void userAuth() {
        viewModel.liveData.setValue(100);
    }

    @Override
    protected NoviceViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(NoviceViewModel.class);
    }

    @Override
    protected void showError(Object errorBean) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) errorBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both message codes so no tick runs against the binding after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}

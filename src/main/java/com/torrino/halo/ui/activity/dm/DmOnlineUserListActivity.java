/*
 * A search screen that hosts one DmOnlineUserFragment and passes it the trimmed keyword from the
 * search box. Text changes are debounced through a shared Handler and Runnable. Only the last
 * change within 300 ms triggers a search, and any pending search is cancelled when the activity is
 * destroyed.
 */
package com.torrino.halo.ui.activity.dm;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.databinding.ActivityDmOnlineUserBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.dm.fragment.DmOnlineUserFragment;
import com.torrino.halo.viewmodel.OnlineViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DmOnlineUserListActivity extends GZBaseActivity<OnlineViewModel, ActivityDmOnlineUserBinding> {

    /**
     * This field is set once by showListFragment and read by search.
     */
    private DmOnlineUserFragment fragment;
    private Handler handler = new Handler();
    /**
     * The same Runnable instance must be reused so that removeCallbacks can cancel a pending
     * search.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            search();
        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_dm_online_user;
    }

    @Override
    protected OnlineViewModel initViewModel() {
        return new ViewModelProvider(this).get(OnlineViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        dataBinding.viewTopBar.setClickListener((v) -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.editSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change cancels the pending search and schedules a new one. For example,
                // typing "abc" quickly runs a single search 300 ms after the "c".
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 300);
            }
        });
        showListFragment();
    }

    @Override
    protected void initData() {

    }

    private void search() {
        String keyword = dataBinding.editSearch.getText().toString().trim();
        // This skips the search if the fragment has not been created or attached yet.
        if (fragment != null && fragment.isAdded()) {
            fragment.search(keyword);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This drops a search still queued on the Handler, so it cannot reach the fragment after
        // the activity is destroyed.
        handler.removeCallbacks(runnable);
    }

    private void showListFragment() {
        fragment = DmOnlineUserFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // commitAllowingStateLoss still commits after the state has been saved, but the added
        // fragment may be lost on restore.
        transaction.add(R.id.layout_content, fragment).commitAllowingStateLoss();
    }
}

/*
 * Test screen with three buttons that drive an audio recorder, plus an embedded game fragment.
 * initView attaches one shared click listener and adds the fragment only if its container is
 * empty. initData creates the HaloAudioRecordCenter that the buttons call into, and onDestroy
 * releases it.
 */
package com.torrino.halo.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.record.HaloAudioRecordCenter;
import com.torrino.halo.core.sud.SudGameFragment;
import com.torrino.halo.databinding.ActivityTestBinding;
import com.torrino.halo.viewmodel.SimpleViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TestActivity extends GZBaseActivity<SimpleViewModel, ActivityTestBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_test;
    }

    @Override
    protected SimpleViewModel initViewModel() {
        return new ViewModelProvider(this).get(SimpleViewModel.class);
    }

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    protected void initData() {
        // Created here rather than at the field declaration, which is why onDestroy checks it for
        // null before destroying it.
        recordCenter = new HaloAudioRecordCenter(this);
    }

    private HaloAudioRecordCenter recordCenter;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches on view id; any other id does nothing but is still reported to analytics.
            switch (v.getId()) {
                case R.id.tvStartRecord:
                    startAudioRecord(); break;
                case R.id.tvStopRecord:
                    stopAudioRecord(); break;
                case R.id.tvCancelRecord:
                    cancelAudioRecord(); break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void setupView(){
        dataBinding.tvStartRecord.setOnClickListener(clickListener);
        dataBinding.tvStopRecord.setOnClickListener(clickListener);
        dataBinding.tvCancelRecord.setOnClickListener(clickListener);

        // The empty-container check stops a second fragment from being added when the activity is
        // recreated and the fragment manager restores the first one.
        if (getSupportFragmentManager().findFragmentById(R.id.layoutContent) == null) {
            SudGameFragment f = SudGameFragment.newInstance("voice_201042", 0L);
            // commitAllowingStateLoss lets the add go through even after state has been saved, in
            // which case the addition is not kept in the saved state.
            getSupportFragmentManager().beginTransaction().add(R.id.layoutContent, f).commitAllowingStateLoss();
        }
    }

    private void startAudioRecord(){
        recordCenter.startAudioRecord();
    }

    private void stopAudioRecord(){
        recordCenter.stopAudioRecord();
    }

    private void cancelAudioRecord(){
        recordCenter.cancelAudioRecord();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (recordCenter != null) {
            recordCenter.destroy();
        }
    }
}

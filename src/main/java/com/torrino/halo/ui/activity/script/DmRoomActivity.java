/*
 * Shows one script's header (cover, name, score, price, tags) and its list of Dm entries, each
 * with a voice clip, an avatar and a join button. The ScriptBean arrives as an intent extra from
 * show. initView checks it and passes its id to DmRoomViewModel. Each onResume reloads the detail,
 * and roomLiveData then refreshes the header and list and ends the pull-to-refresh. Voice
 * callbacks feed the adapter's playing url and progress, and playback stops on pause.
 */
package com.torrino.halo.ui.activity.script;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.DmBean;
import com.torrino.halo.bean.RoomBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.ScriptDetailBean;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityDmRoomBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.ob.ObHelper;
import com.torrino.halo.ui.adapter.home.DmRoomAdapter;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.DmRoomViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class DmRoomActivity extends GZBaseActivity<DmRoomViewModel, ActivityDmRoomBinding> {

    public static void show(Context context, ScriptBean script){
        Intent intent = new Intent(context,DmRoomActivity.class);
        // The script travels as a Serializable extra and is read back in initView.
        intent.putExtra("script",script);
        context.startActivity(intent);
    }

    /**
     * Starts as the passed script and is replaced by each loaded detail's script.
     */
    private ScriptBean script;
    private DmRoomAdapter roomAdapter;

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        script = (ScriptBean) getIntent().getSerializableExtra("script");
        // Without a script id nothing is set up and the view model never receives an id, so the
        // screen closes at once.
        if (script == null || StringUtils.isBlank(script.getScriptId())){
            ToastUtil.showToast("params lost");
            finish();
            return;
        }
        setupView();
        setupListView();
        viewModel.setScriptId(script.getScriptId());
        viewModel.setupRefreshLayout(dataBinding.refreshLayout);
        dataBinding.tvScriptPriceNotice.setOnClickListener((v)->{
            viewModel.showPriceDialog(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    protected void initData() {
        viewModel.roomLiveData.observe(this, new Observer<ScriptDetailBean>() {
            @Override
            public void onChanged(ScriptDetailBean scriptDetailBean) {
                // Refresh ends on every emission, including null, so the spinner also stops when
                // nothing loads.
                dataBinding.refreshLayout.finishRefresh();
                if (scriptDetailBean != null){
                    script = scriptDetailBean.getScript();
                    updateUI(scriptDetailBean.getScript());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from a room or profile refreshes
        // the list.
        viewModel.loadDmRoomDetail();
    }

    private void setupView() {
        dataBinding.topView.setClickListener(clickListener);
    }

    private void setupListView(){
        roomAdapter = new DmRoomAdapter();
        dataBinding.rvDm.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        dataBinding.rvDm.setAdapter(roomAdapter);
        roomAdapter.setOnItemViewListener(new OnItemViewClickListener<DmBean>() {
            @Override
            public void onItemViewClicked(DmBean bean, View v, int position) {
                // Repeated fast taps are dropped per view id before any action runs.
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) return;
                switch (v.getId()){
                    //播放语音
                    case R.id.voice_view:
                        // playerListener gets the playback callbacks and marks the playing item in
                        // the adapter.
                        viewModel.playVoice(bean, playerListener);
                        break;
                    case R.id.iv_cover:
                        DmHomeActivity.show(DmRoomActivity.this,bean.userInfo);
                        break;
                    //进入房间
                    case R.id.btn_join:
                        joinGame(bean);
                        break;
                }
            }
        });
    }

    private void updateUI(ScriptBean script){
        if (script != null){
            Glide.with(this).load(script.getImage170()).error(R.mipmap.cover_default).into(dataBinding.ivCover);
            dataBinding.tvScriptName.setText(script.getName());
            // The rating is shown to one decimal, and the bar gets half the value. For example,
            // 8.46 displays "8.5" and sets about 4.2 stars.
            dataBinding.tvScriptScore.setText(String.format("%.01f", script.getRatings()));
            dataBinding.tvScriptComment.setText(String.format(getString(R.string.home_score_count), script.getCommentsNum()));
            dataBinding.itvPrice.setText(String.format("%s/人", script.getPrice()));
            dataBinding.ratingBar.setRating(script.getRatings() / 2);
            dataBinding.rvTag.setupListView(script.getTags());
            // setNewData replaces the whole list with the script's Dm entries.
            roomAdapter.setNewData(script.getDmInfo());
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the back icon is acted on, but every click on the top view is tracked.
            if (v.getId() == R.id.iv_top_bar_left) {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void joinGame(DmBean dmBean){
        RoomBean roomBean = dmBean.room;
        // The tap does nothing unless the entry has a room with a non-blank channel id. The join
        // then goes through ObHelper, passing the room's played and can-ob flags.
        if (roomBean != null && StringUtils.isNotBlank(roomBean.getChannelId())){
            ObHelper.joinObRoom(this, roomBean.getChannelId(), roomBean.getIsPlayed(), roomBean.isCanOb());
        }
    }

    /**
     * Each callback redraws the whole list. onEnd clears the url so that no item stays marked as
     * playing.
     */
    private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {
        @Override
        public void onPlaying(String url) {
            roomAdapter.setPlayingUrl(url);
            roomAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(boolean isSuccess) {
            roomAdapter.setPlayingUrl(null);
            roomAdapter.notifyDataSetChanged();
        }

        @Override
        public void onProgress(int progress) {
            roomAdapter.setPlayingProgress(progress);
            roomAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause keeps a clip from playing on after the screen leaves the foreground.
        viewModel.stopVoice();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_dm_room;
    }

    @Override
    protected DmRoomViewModel initViewModel() {
        return new ViewModelProvider(this).get(DmRoomViewModel.class);
    }

    @Override
    protected void showError(Object msg) {
        super.showError(msg);
        // An error also ends the pull-to-refresh, since roomLiveData may not emit then.
        dataBinding.refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is released only after the base class teardown.
        viewModel.destroy();
    }
}

/*
 * Shows a finished game's summary for one room. showGameDetail passes the room id, initView hands
 * it to GameEndViewModel, and initData observes the summary and starts loadGameSummary. Each
 * non-null summary puts a GameEndFragment built with the same room id into layout_content; null
 * emissions leave the screen as it is.
 */
package com.torrino.halo.ui.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameSummaryBean;
import com.torrino.halo.databinding.ActivityGameDetailBinding;
import com.torrino.halo.ui.fragment.game.GameEndFragment;
import com.torrino.halo.viewmodel.GameEndViewModel;

public class GameDetailActivity extends GZBaseActivity<GameEndViewModel, ActivityGameDetailBinding> {
    private String roomId;
    public static void showGameDetail(FragmentActivity activity, String roomId) {
        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Kept in the field as well, since setupView builds the fragment with it.
        roomId = getIntent().getStringExtra("roomId");
        viewModel.setRoomId(roomId);
    }

    private void setupView() {
        GameEndFragment fragment = GameEndFragment.newInstance(true,roomId);
        // commitAllowingStateLoss avoids an exception if the summary arrives after state is saved.
        // Each non-null emission replaces whatever fragment is already in the content area.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content,fragment).commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
        viewModel.liveData.observe(this, new Observer<GameSummaryBean>() {
            @Override
            public void onChanged(GameSummaryBean bean) {
                if (bean != null) {
                    setupView();
                }
            }
        });
        // The summary is requested once here; the fragment is only built after it arrives.
        viewModel.loadGameSummary();
    }

    @Override
    protected GameEndViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameEndViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_game_detail;
    }

}

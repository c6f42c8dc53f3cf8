/*
 * Translucent screen that asks GamePayViewModel to check for an unpaid game and closes when the
 * view model reports certain tags. Nothing is set up in initView. initData registers the tag
 * observer and then starts checkUnPayGame.
 */
package com.torrino.halo.ui.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.databinding.ActivityGamePrepareBindingImpl;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.viewmodel.GamePayViewModel;

public class GamePayActivity extends GZBaseActivity<GamePayViewModel, ActivityGamePrepareBindingImpl> {

    public static void show(FragmentActivity activity) {
        Intent intent = new Intent(activity, GamePayActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeOnCreate() {
        // Set in the hook so GZBaseActivity.onCreate skips the portrait lock for this translucent
        // screen.
        isTranslucentTheme = true;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                int tag = event.getTag();
                // Tags 200, 201 and 301 close the screen; any other tag is only logged and leaves
                // it open.
                if (tag == 200 || tag == 201) {
                    finish();
                } else if (tag == 301) {
                    finish();
                } else {
                    HaloLog.info("wxn------tag: " + tag);
                }
            }
        });
        viewModel.checkUnPayGame(this);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_game_prepare;
    }

    @Override
    protected GamePayViewModel initViewModel() {
        return new ViewModelProvider(this).get(GamePayViewModel.class);
    }


}

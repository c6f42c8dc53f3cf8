/*
 * Lets the player hand a clue to another seated player. The clue arrives as a serializable intent
 * extra from show; its image is loaded into the page, and the view model fills the left and right
 * seat layouts and wires each seat to the shared click listener. Tapping a seat builds a yes/no
 * confirmation that names the clue and the seat's user, and a yes asks the view model to transfer
 * the clue to that user. The screen closes when the view model posts tag 2, or when the bus
 * reports a payment check or game showing.
 */
package com.torrino.halo.ui.activity.game;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityGameCluesTransBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.GameCluesViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameCluesTransActivity extends GZBaseActivity<GameCluesViewModel, ActivityGameCluesTransBinding> {

    /**
     * Null when the extra is missing; then no image is loaded and seat taps do nothing.
     */
    private GameConfigBean.GameClue clue;

    public static void show(FragmentActivity context, GameConfigBean.GameClue clue) {
        Intent intent = new Intent(context, GameCluesTransActivity.class);
        intent.putExtra("clue", clue);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        if (StringUtils.equals(event, "event_check_pay")) {
            finish();
        } else if (StringUtils.equals(event, "event_game_showing")) {
            finish();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_game_clues_trans;
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        EventBus.getDefault().register(this);
        // Read before setupView, which needs it for the image.
        clue = (GameConfigBean.GameClue) getIntent().getSerializableExtra("clue");
        setupView();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this, Color.BLACK);
    }

    @Override
    protected void initData() {
        viewModel.liveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                int tag = event.getTag();
                // Tag 2 from the view model closes the screen; other tags are ignored.
                if (tag == 2) {
                    finish();
                }
            }
        });
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_top_bar_left) {
                finish();
            } else if (id == R.id.tag_id_first) {
                transClue(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void setupView() {
        viewModel.setupSeatView(this, dataBinding.layoutSeatLeft, dataBinding.layoutSeatRight, clickListener);
        if (clue != null) {
            // A failed load falls back to the default cover image.
            Glide.with(this).load(clue.getClueImage())
                    .error(R.mipmap.cover_default)
                    .into(dataBinding.ivClue);
        }
        // The top bar shares the listener, whose left button finishes the activity; it is the only
        // close control here because back does nothing.
        dataBinding.viewTop.setClickListener(clickListener);
    }

    private void transClue(View view) {
        // Any other view, a seat with no user, or a missing clue ends here without building a
        // dialog.
        if (!(view instanceof GameSeatView)) {
            return;
        }
        ProfileBean member = ((GameSeatView) view).getUser();
        if (member != null) {
            if (clue != null) {
                CommonDialog chooseDialog = new CommonDialog(this, false);
                chooseDialog.build(context.getString(R.string.notice),
                        String.format(context.getString(R.string.game_clues_transfer_choice_to), clue.name, member.getName()),
                        context.getString(R.string.no), context.getString(R.string.yes));
                chooseDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(boolean isConfirm) {
                        // Only a yes starts the transfer, using the clue id and the seat user's
                        // id.
                        if (isConfirm) {
                            viewModel.transClues(clue.clueId, member.getUserId());
                        }
                    }
                });
            }
        }
    }

    @Override
    protected GameCluesViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameCluesViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(this, (Throwable) error);
    }

    // Back is disabled on this screen
    @Override
    public void onBackPressed() {

    }

}

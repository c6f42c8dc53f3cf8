/*
 * Walks the player through the game's vote questions one at a time in a translucent panel that
 * slides up on open and down on close. Questions come from the shared game config. Each tap
 * records the chosen index and sends that option to the view model straight away, not at the end.
 * Chosen indexes are kept in `choices`, saved to the shared game data on destroy, and restored on
 * the next open if the question count still matches. `current` indexes the shown question.
 * `resetVoteChoice` loads that question into the adapter and `vote`, and the title text reads from
 * `vote`.
 */
package com.torrino.halo.ui.activity.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityGameVoteChoiceBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.game.GameVoteChoiceAdapter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.GameVoteViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameVoteChoiceActivity extends GZBaseActivity<GameVoteViewModel, ActivityGameVoteChoiceBinding> {

    /**
     * One entry per question holding the chosen choice index, or -1 while unanswered.
     */
    private int[] choices;
    private List<GameConfigBean.GameVote> votes;
    private int count = 0;
    private int current = 0;
    /**
     * The question at `current`; it stays null until `resetVoteChoice` first runs.
     */
    private GameConfigBean.GameVote vote;

    public static void show(final FragmentActivity activity) {
        Intent intent = new Intent(activity, GameVoteChoiceActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Either event string closes the screen immediately without the slide-out; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        if (StringUtils.equals(event, "event_check_pay")) {
            finish();
        } else if (StringUtils.equals(event, "event_game_showing")) {
            finish();
        }
    }

    @Override
    protected void beforeOnCreate() {
        isTranslucentTheme = true;
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);

        // Registration lets `onSimpleEvent` receive posted strings on the main thread.
        EventBus.getDefault().register(this);

        setupView();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this, Color.BLACK);
    }

    @Override
    protected void initData() {
        initVoteData();
        viewModel.getDataList().observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(@Nullable TagEvent event) {
            }
        });
    }

    private void setupView() {
        setupListView();

        dataBinding.viewClose.setOnClickListener(clickListener);

        // Slides the root layout up from 1000 dp (in pixels) below as the screen opens.
        showBottomToTopAnim(dataBinding.layoutRoot, AppUtils.dp2px(1000), false);
    }

    private GameVoteChoiceAdapter voteAdapter;

    private void setupListView() {
        RecyclerView recyclerView = dataBinding.rvVoteAnswer;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        voteAdapter = new GameVoteChoiceAdapter();
        recyclerView.setAdapter(voteAdapter);

        voteAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Answering marks the choice, enables Next and sends the vote at once, so changing
                // an answer sends another choice for the same vote.
                voteAdapter.setChoice(position);
                voteAdapter.notifyDataSetChanged(true);
                dataBinding.tvVoteNext.setEnabled(true);
                postChoice(position);
                // show the notice once, on the last question only
                if (current == count - 1 && !(boolean) SPUtils.get("VoteNotice", false)) {
                    SPUtils.put("VoteNotice", true);
                    dataBinding.tvVoteNotice.setVisibility(View.VISIBLE);
                    dataBinding.tvVoteNotice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dataBinding.tvVoteNotice.setVisibility(View.GONE);
                        }
                    }, 2000);
                }
            }
        });
    }

    private void initVoteData() {
        GameConfigBean gameConfigBean = GameData.getInstance().getGameConfig();
        // Without a config or with no votes, nothing is set up: `choices` stays null and Pre/Next
        // get no listeners.
        if (gameConfigBean != null && gameConfigBean.vote != null && gameConfigBean.vote.size() > 0) {
            this.votes = gameConfigBean.vote;
            count = this.votes.size();

            int[] preChoices = GameData.getInstance().voteChoices;
            // Saved answers are reused only when their length equals the current question count.
            // For example, 3 saved answers against 4 questions are dropped and replaced by four -1
            // entries.
            if (preChoices != null && preChoices.length == count) {
                choices = preChoices;
            } else {
                choices = new int[count];
                for (int i = 0; i < count; i++) {
                    choices[i] = -1;
                }
            }
            // This must come before `updateVoteTitleUI`, which reads `vote.title` and would fail
            // while `vote` is still null.
            resetVoteChoice(false);
            updateVoteTitleUI();

            dataBinding.tvVotePre.setOnClickListener(clickListener);
            dataBinding.tvVoteNext.setOnClickListener(clickListener);

            // With a single question the first screen is also the last, so Next starts as the
            // complete button.
            if (count == 1) {
                dataBinding.tvVoteNext.setText(getString(R.string.game_vote_complete));
            }
        }
    }

    private void endVote() {
        // The screen finishes only after the slide-down animation ends.
        showTopToBottomAnim(dataBinding.layoutRoot, AppUtils.dp2px(1000), false, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
    }


    private void updateVoteTitleUI() {
        // With `current` at 1 and 5 questions, the text reads "2/5 " followed by the title.
        dataBinding.tvVoteTitle.setText(String.format("%s/%s %s", current + 1, count, vote.title));
    }

    private void votePre() {
        // Going back always restores the Next label, since only the last question shows
        // "complete", and hides Pre again on the first question.
        if (current > 0) {
            current--;
            updateVoteTitleUI();
            dataBinding.tvVoteNext.setVisibility(View.VISIBLE);
            dataBinding.tvVoteNext.setText(getString(R.string.game_vote_next));
            if (current == 0) {
                dataBinding.tvVotePre.setVisibility(View.GONE);
            }
            resetVoteChoice(true);
        }
    }

    private void voteNext() {
        // Moving forward shows Pre and switches Next to "complete" on reaching the last index; for
        // 3 questions that happens when `current` becomes 2.
        if (current < count - 1) {
            current++;
            updateVoteTitleUI();
            dataBinding.tvVotePre.setVisibility(View.VISIBLE);
            if (current == count - 1) {
                dataBinding.tvVoteNext.setText(getString(R.string.game_vote_complete));
            }
            resetVoteChoice(true);
        }
    }

    private void resetVoteChoice(boolean bAnim) {
        // The guard keeps `current` inside `votes`, so an empty or missing vote list leaves the
        // view untouched.
        if (votes != null && count > 0 && current >= 0 && current < count) {
            int select = choices[current];
            vote = votes.get(current);
            voteAdapter.setList(vote.choices);
            voteAdapter.setChoice(select);
            voteAdapter.notifyDataSetChanged(false);
            dataBinding.tvVoteQuestion.setText(String.format("%s.%s", current + 1, vote.question));
            // Next stays disabled until the shown question has a stored answer, i.e. an index of 0
            // or more.
            dataBinding.tvVoteNext.setEnabled(select >= 0);
            if (bAnim) {
                // Blinks the answer list from opaque to transparent and back over 300 ms to mark
                // the question change.
                ObjectAnimator anim = ObjectAnimator.ofFloat(dataBinding.rvVoteAnswer, "alpha", 1f, 0f, 1f);
                anim.setDuration(300);
                anim.start();
            }
        }
    }

    private void postChoice(int index) {
        // The index is stored before sending, so it is kept even when the adapter item or `vote`
        // is null and nothing is sent.
        choices[current] = index;

        GameConfigBean.GameVotSubItem item = voteAdapter.getItem(index);
        if (vote != null && item != null) {
            String option = item.option;
            viewModel.makeChoice(vote.voteId, option);
        }
    }

    /**
     * Back is swallowed, so the screen closes only through the close area, the complete button or
     * the two bus events.
     */
    @Override
    public void onBackPressed() {
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_vote_pre:
                    votePre();
                    break;
                case R.id.tv_vote_next:
                    // On the last question Next ends the vote instead of advancing.
                    if (current == count - 1) {
                        endVote();
                    } else {
                        voteNext();
                    }
                    break;
                case R.id.viewClose:
                    endVote();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected GameVoteViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameVoteViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_game_vote_choice;
    }

    @Override
    protected void showError(Object t) {
        NetworkErrorReceiver.showError(this, (Throwable) t);
    }

    @Override
    protected void onDestroy() {
        // Hands the answers back to the shared game data so a later open can restore them.
        GameData.getInstance().voteChoices = choices;
        super.onDestroy();
    }
}

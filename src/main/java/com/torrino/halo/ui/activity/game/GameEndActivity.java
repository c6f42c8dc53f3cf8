/*
 * Shows the end-of-game credits for one room, then the summary screen. The launch extras carry the
 * room id and observer mode into the view model. Once its live data delivers a non-null summary,
 * setupView fills the header, inflates a row for each player role and each credit, and animates
 * the credits block upward. The scroll view swallows touches, so only the animation moves it. A
 * summary fragment is added at once into a hidden container, which is revealed three seconds after
 * the animation ends; an experience popup follows one second later when the summary reports gained
 * experience.
 */
package com.torrino.halo.ui.activity.game;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameSummaryBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityGameEndBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.fragment.game.GameEndFragment;
import com.torrino.halo.ui.view.popup.TaskPickupPopup;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.GameEndViewModel;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GameEndActivity extends GZBaseActivity<GameEndViewModel, ActivityGameEndBinding> {
    /**
     * Kept so setupView can pass the same room to the summary fragment.
     */
    private String roomId;

    public static void show(FragmentActivity context, String roomId, boolean isObMode) {
        show(context, roomId, isObMode, false);
    }

    /**
     * The extras written here use the same keys that initView reads back.
     */
    public static void show(FragmentActivity context, String roomId, boolean isObMode, boolean scriptTest) {
        Intent intent = new Intent(context, GameEndActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("isObMode", isObMode);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        roomId = getIntent().getStringExtra("roomId");
        // Observer mode defaults to false when the extra is absent.
        boolean isObMode = getIntent().getBooleanExtra("isObMode", false);
        viewModel.setRoomId(roomId);
        viewModel.setObMode(isObMode);
    }

    @Override
    public void onResume() {
        super.onResume();;
        // The status bar is black while the credits play and white once the summary container is
        // visible, so returning to the screen keeps the colour that matches the current stage.
        StatusBarUtils.fullScreenWithNavBar(this, dataBinding.layoutEndContent.getVisibility() == View.VISIBLE ? Color.WHITE : Color.BLACK);
    }

    @Override
    protected void initData() {
        // Null emissions are ignored; each non-null summary runs setupView, which adds rows to the
        // role and team layouts.
        viewModel.liveData.observe(this, gameSummaryBean -> {
            if (gameSummaryBean != null) {
                setupView(gameSummaryBean);
            }
        });

        viewModel.loadGameSummary();
    }

    private void setupView(GameSummaryBean gameSummaryBean) {
        dataBinding.tvScriptName.setText(gameSummaryBean.scriptName);
        // Produces text such as "45min  |   " followed by the date, from the summary's duration
        // and date.
        dataBinding.tvScriptInfo.setText(String.format("%smin  |   %s", gameSummaryBean.duration, gameSummaryBean.date));
        dataBinding.rvTag.setupListView(gameSummaryBean.tags);

        Glide.with(this)
                .load(gameSummaryBean.photos)
                .placeholder(R.mipmap.game_end_top)
                .error(R.mipmap.game_end_top)
                .into(dataBinding.ivImage);


        int screenHeight = HaloApplication.getInstance().screenHeight;
        int itemHeight = DisplayUtils.dp2px(this, 36);

        int imageHeight = DisplayUtils.dp2px(this, 200);
        dataBinding.ivImage.getLayoutParams().height = imageHeight;
        // 初始位置
        int initHeight = (screenHeight - imageHeight);


        // Five item heights of fixed space are counted before any rows are added; each role row
        // and each credit row adds one more.
        int totalHeight = itemHeight * 5;
        LayoutInflater inflater = LayoutInflater.from(this);

        List<GameSummaryBean.UserRole> rolesBean = gameSummaryBean.roles;
        int size = rolesBean == null ? 0 : rolesBean.size();

        String userName = UserCenter.getInstance().getUserInfoDefault().getName();
        for (int i=0; i<size; i++) {
            GameSummaryBean.UserRole userRole = rolesBean.get(i);
            View view = inflater.inflate(R.layout.item_game_end, null, false);
            TextView tvName = view.findViewById(R.id.tv_user_name);
            // The row whose user name equals the signed-in user's name is tinted with the theme
            // colour; StringUtils.equals also treats two nulls as equal.
            if (StringUtils.equals(userRole.userName, userName)) {
                tvName.setTextColor(ContextCompat.getColor(this, R.color.theme));
            }

            tvName.setText(userRole.userName);
            setText(view, R.id.tv_role_name, userRole.characterName);
            dataBinding.layoutRoles.addView(view);
            totalHeight += itemHeight;
        }

        String[] array = getResources().getStringArray(R.array.array_worker);
        List<String> creditList = gameSummaryBean.getCreditList();
        // Credit values are paired with the worker labels by index, so rows are added only when
        // both lists have the same length; otherwise the team section stays empty.
        if (creditList.size() == array.length) {
            for (int i=0; i<array.length; i++) {
                View view = inflater.inflate(R.layout.item_game_end, null, false);
                setText(view, R.id.tv_user_name, array[i]);
                // INVISIBLE keeps the view's space, so credit rows stay aligned with role rows.
                view.findViewById(R.id.tv_play).setVisibility(View.INVISIBLE);
                setText(view, R.id.tv_role_name, creditList.get(i));
                dataBinding.layoutTeam.addView(view);
                totalHeight += itemHeight;
            }
        }



        dataBinding.layoutEnd.getLayoutParams().height = totalHeight;
        // The block starts at initHeight, which is the screen height minus the image height, and
        // totalNum is 5 plus the number of role and credit rows. With 16 or more rows, the block
        // scrolls up by distance and the duration scales as 8000 * totalNum / 16 ms; for example,
        // 20 rows give 10000 ms. With fewer rows, distance is forced to 0, so the block only
        // slides from initHeight to its resting position in 8000 ms.
        int distance = totalHeight - initHeight;
        long duration = 8000;
        int totalNum = totalHeight / itemHeight;
        long speed = duration * totalNum / 16;
        if (totalNum >= 16) {
            // 时长随条目数增加
            duration = speed;
        } else {
            distance = 0;
        }
        ObjectAnimator.ofFloat(dataBinding.layoutEnd, "translationY",  initHeight, -distance)
                .setDuration(duration).start();

        // Returning true consumes every touch, so the user cannot scroll or fling the credits by
        // hand.
        dataBinding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        GameEndFragment endFragment = GameEndFragment.newInstance(false, roomId);
        // The fragment goes into layout_end_content while that container is still hidden;
        // commitAllowingStateLoss avoids an exception if the activity state has already been
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_end_content, endFragment).commitAllowingStateLoss();

        // Runs 3000 ms after the animation's duration. It reveals the summary and turns the status
        // bar white, and onResume then keeps that colour.
        dataBinding.layoutEnd.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSummaryFragment();
                // 设置状态栏为白色
                StatusBarUtils.fullScreenWithNavBar(GameEndActivity.this, Color.WHITE, false);
            }
        }, duration + 3000);


        int addExp = gameSummaryBean.addExp;
        if (addExp > 0) {
            // Fires one second after the summary is revealed, at the animation duration plus 4000
            // ms.
            dataBinding.layoutEndContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showExpPopup(addExp);
                }
            }, duration + 4*1000);
        }
    }

    private void showExpPopup(int exp) {
        if (exp > 0) {
            TaskPickupPopup taskPickupPopup = new TaskPickupPopup(this, exp);
            taskPickupPopup.show();
        }
    }

    private void showSummaryFragment() {
        dataBinding.layoutEndContent.setVisibility(View.VISIBLE);
    }

    @Override
    protected GameEndViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameEndViewModel.class);
    }

    @Override
    protected void showError(Object obj) {
        NetworkErrorReceiver.showError(this, (Throwable) obj);
    }

    /**
     * Back presses are not passed to super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_game_end;
    }
}

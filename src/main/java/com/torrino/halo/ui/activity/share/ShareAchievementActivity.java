/*
 * Shows a user's achievement summary (progress ring, avatar, completion count, score and star
 * levels) on a full-screen translucent screen, opens a share sheet over it, and renders the
 * summary layout into a bitmap to share or save. share() puts the bean in the intent. initView
 * reads it back, fills the views, opens the popup and, 600 ms later, captures layoutRoot. The
 * captured bitmap is held by both the popup and ShareImageViewModel, which does the sharing,
 * saving and recycling. A tap on any popup entry, or on the outer layout, finishes the activity.
 */
package com.torrino.halo.ui.activity.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityShareAchievementBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.activity.achievement.adapter.AchievementStarAdapter;
import com.torrino.halo.ui.activity.achievement.bean.AchievementHomeBean;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.SharePopup;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.HaloProUtilKt;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ViewUtils;
import com.torrino.halo.viewmodel.ShareImageViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ShareAchievementActivity extends HaloBaseTranslucentActivity<ShareImageViewModel, ActivityShareAchievementBinding> {

    private AchievementStarAdapter starAdapter;
    private SharePopup sharePopup;

    /**
     * The bean travels as a Serializable extra under the key "info", and setupView reads it back
     * with the same key.
     */
    public static void share(FragmentActivity fragmentActivity, AchievementHomeBean bean) {
        Intent intent = new Intent(fragmentActivity, ShareAchievementActivity.class);
        intent.putExtra("info", bean);
        fragmentActivity.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_share_achievement;
    }

    @Override
    protected ShareImageViewModel initViewModel() {
        return new ViewModelProvider(this).get(ShareImageViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Passing 0, 0 turns off the opening animation, and finish() does the same for closing, so
        // the screen appears and leaves over its caller with no transition.
        overridePendingTransition(0, 0);
        // Lets the data-bound views observe LiveData through this activity's lifecycle.
        dataBinding.setLifecycleOwner(this);
        setupView();
        showShareDialog(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        StatusBarUtils.fullScreenWithNavBar(this);
    }

    private void setupView() {
        // Gives the viewModel the view to capture, a background id of 0 and the "AchievementHome"
        // type before any capture or share runs.
        viewModel.setScrollView(dataBinding.layoutRoot);
        viewModel.setBgResourceId(0);
        viewModel.setType("AchievementHome");

        AchievementHomeBean bean = (AchievementHomeBean) getIntent().getSerializableExtra("info");
        // Without a bean there is nothing to draw, so the activity closes before updateUI runs.
        if (bean == null) {
            finish();
            return;
        }

        updateUI(bean);

        // Tapping the outer layout closes the screen, and the analytics helper then records the
        // click.
        dataBinding.layoutShareRoot.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void updateUI(AchievementHomeBean bean) {
        if (bean != null) {
            dataBinding.circleProgressView.setProgress(bean.getProgress());

            dataBinding.tvUserName.setText(bean.getName());
            GlideUtil.load(this, bean.getAvatar(), R.mipmap.avatar_default, dataBinding.ivAvatar);

            dataBinding.ivUserProLevel.setImageResource(HaloProUtilKt.getLevelImg());
            dataBinding.tvComplete.setText(String.format("%s/%s", bean.getCompleteCount(), bean.getAllCount()));
            // The last two arguments run from 0 to the digit count of the completed count, so for
            // 7 of 20 the text is "7/20" and the range 0 to 1 covers only the "7".
            ViewUtils.setTextColorAndSize(dataBinding.tvComplete, 24, Color.WHITE, 0, String.valueOf(bean.getCompleteCount()).length());

            // The doubled percent sign prints a literal %, so a progress of 45 reads 进度:45%.
            dataBinding.tvProgress.setText(String.format("进度:%s%%", bean.getProgress()));
            dataBinding.tvScore.setText(String.format("积分:%s", bean.getScore()));

            // The adapter and its vertical layout manager are created on the first call only, and
            // later calls just replace the list.
            if (starAdapter == null) {
                starAdapter = new AchievementStarAdapter();
                dataBinding.rvItems.setLayoutManager(new LinearLayoutManager(this));
                dataBinding.rvItems.setAdapter(starAdapter);
            }
            starAdapter.setListAndNotify(bean.getLevelItems());

            dataBinding.tvTotalValue.setText(String.valueOf(bean.getCompleteCount()));
            dataBinding.ltvFastUser.setValueText(bean.getExceed() + "%");
        }
    }

    /**
     * Builds the share sheet with a friend entry and a download entry, and turns off dismissal by
     * touch.
     */
    private void showShareDialog(FragmentActivity fragmentActivity) {
        SharePopup popup = new SharePopup(fragmentActivity);
        popup.setType("AchievementHome");
        popup.setShowHaloFriend(true);
        popup.setTouchDismiss(false);
        popup.setShowDownload(true);
        popup.show();
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // share channel codes reported by SharePopup
                if (viewId == 10) {
                    // Code 10 shares the captured image through the viewModel, passing the same
                    // code on.
                    viewModel.shareImage(ShareAchievementActivity.this, 10);
                } else if (viewId == 13) {
                    // Code 13 saves the bitmap that the viewModel holds.
                    viewModel.saveBitmap();
                }
                // Every click, including codes other than 10 and 13, ends the activity once its
                // action has run.
                fragmentActivity.finish();
            }
        });
        popup.show();
        sharePopup = popup;

        // The capture is posted on layoutRoot with a 600 ms delay, so it runs on the UI thread
        // after the popup is shown and the views filled by updateUI have had time to lay out.
        dataBinding.layoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                buildBitmap();
            }
        }, 600);
    }

    private void buildBitmap() {
        RxJavaHelper.run(new RxJavaHelper.Task<Bitmap>() {
            @Override
            public Bitmap run() {
                return viewModel.createBitmap(dataBinding.layoutRoot);
            }
        }, new RxJavaHelper.Callback<Bitmap>() {
            @Override
            public void onComplete(Bitmap bitmap) {
                // The result is kept only while the popup exists and is still showing, so a bitmap
                // that arrives after the sheet has closed is stored in neither the popup nor the
                // viewModel.
                if (bitmap != null && sharePopup != null && sharePopup.isShowing()) {
                    sharePopup.setBitmap(bitmap);
                    viewModel.setBitmap(bitmap);

                    HaloLog.info("halo--------create share bitmap success");
                }
            }
        });
    }

    @Override
    protected void showError(Object o) {
        // The argument is cast to Throwable, so any other type would throw ClassCastException.
        // After the error is reported, the screen closes.
        NetworkErrorReceiver.showError(this, (Throwable) o);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the base class's dialog and then has the viewModel release the bitmap it
        // holds.
        dismissDialog();

        viewModel.recycleBitmap();
    }
}

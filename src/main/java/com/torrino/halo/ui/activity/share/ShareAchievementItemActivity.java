/*
 * Shows one earned achievement (icon, name, description, percentage of residents who hold it, time
 * obtained and reward list) on a blurred, round-cornered card with a share sheet over it. share()
 * passes the bean as an extra. initView builds the reward list first, fills the card, opens the
 * popup, then blurs and clips layoutRoot. 600 ms after the popup appears, layoutRoot is captured
 * into a bitmap that both the popup and ShareImageViewModel hold. Besides sharing and saving, the
 * popup can post the card to a moment through a temporary image file, and any popup choice or a
 * tap outside the card finishes the activity.
 */
package com.torrino.halo.ui.activity.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.ShareHelper;
import com.torrino.halo.databinding.ActivityShareAchievementItemBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.activity.achievement.adapter.AchievementRewardAdapter;
import com.torrino.halo.ui.activity.achievement.bean.AchievementTaskBean;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.SharePopup;
import com.torrino.halo.utils.BlurBackgroundHelper;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.MomentUtilKt;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.ShareImageViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class ShareAchievementItemActivity extends HaloBaseTranslucentActivity<ShareImageViewModel, ActivityShareAchievementItemBinding> {

    private AchievementRewardAdapter adapter;
    private SharePopup sharePopup;

    /**
     * The bean is sent as a Serializable extra under "info", which setupView reads back with the
     * same key.
     */
    public static void share(FragmentActivity fragmentActivity, AchievementTaskBean bean) {
        Intent intent = new Intent(fragmentActivity, ShareAchievementItemActivity.class);
        intent.putExtra("info", bean);
        fragmentActivity.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_share_achievement_item;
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
        overridePendingTransition(0, 0);
        dataBinding.setLifecycleOwner(this);

        // setupListUI has to run before setupView, because updateUI passes the award items to
        // adapter, and adapter stays null until setupListUI creates it.
        setupListUI();
        setupView();
        showShareDialog(this);
        BlurBackgroundHelper.setBlurBackground(this, dataBinding.layoutRoot, "key_achievement", 15);

        // The 10 dp corner radius is converted to pixels once here and captured by the outline
        // provider.
        final int corner = DisplayUtils.dp2px(context, 10.0f);
        dataBinding.layoutRoot.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rounded rectangle is rebuilt from the view's current size each time, so it
                // follows resizes, and setClipToOutline then clips the card's children to it.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
            }
        });
        dataBinding.layoutRoot.setClipToOutline(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        StatusBarUtils.fullScreenWithNavBar(this);
    }

    private void setupListUI() {
        adapter = new AchievementRewardAdapter();

        RecyclerView mRvRewardList = findViewById(R.id.rvRewardList);
        // Rewards are laid out in a single horizontal row, in list order.
        mRvRewardList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvRewardList.setAdapter(adapter);
    }

    private void setupView() {
        viewModel.setScrollView(dataBinding.layoutRoot);
        viewModel.setBgResourceId(0);
        // Registers layoutRoot as the capture target, with background id 0 and the same
        // "AchievementHome" type the popup uses.
        viewModel.setType("AchievementHome");

        AchievementTaskBean bean = (AchievementTaskBean) getIntent().getSerializableExtra("info");
        // With no bean there is nothing to show, so the activity closes before updateUI runs.
        if (bean == null) {
            finish();
            return;
        }

        updateUI(bean);

        dataBinding.layoutShareRoot.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void updateUI(AchievementTaskBean bean) {
        if (bean != null) {
            GlideUtil.load(this, bean.getIcon(), R.mipmap.achievement_default_big, dataBinding.ivAchievementIcon);

            dataBinding.tvTitle.setText(String.format("我已经获得了“%s”成就！", bean.getName()));
            dataBinding.tvAchievementName.setText(bean.getName());
            dataBinding.tvAchievementInfo.setText(bean.getText());
            // The acquired value is shown as it comes from the bean, followed by a percent sign,
            // so 12 reads 12%的halo居民已获取.
            dataBinding.tvAchievementTip.setText(bean.getAcquired() + "%的halo居民已获取");
            // obtainTime is multiplied by 1000L to turn seconds into milliseconds. The long
            // literal keeps the product in long arithmetic, so 3,000,000 becomes 3,000,000,000,
            // which is beyond the int range, without overflowing.
            dataBinding.tvAchievementTime.setText("获取时间：" + DateUtil.format(bean.getObtainTime() * 1000L, "yyyy年MM月dd日HH:mm:ss"));

            adapter.setListAndNotify(bean.getAwardItems());
        }
    }

    /**
     * Same sheet as on the summary screen, plus a moment entry, and touching outside does not
     * dismiss it.
     */
    private void showShareDialog(FragmentActivity fragmentActivity) {
        SharePopup popup = new SharePopup(fragmentActivity);
        popup.setType("AchievementHome");
        popup.setShowHaloFriend(true);
        popup.setTouchDismiss(false);
        popup.setShowDownload(true);
        popup.setShowHaloMoment(true);
        popup.show();
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // share channel codes reported by SharePopup
                if (viewId == 10) {
                    // Code 10 shares the held bitmap through the viewModel with the same code.
                    viewModel.shareImage(ShareAchievementItemActivity.this, 10);
                } else if (viewId == 13) {
                    // Code 13 saves the held bitmap.
                    viewModel.saveBitmap();
                } else if (viewId == 14) {
                    // The bottom bar is hidden before capturing, so it is left out of the moment
                    // image. The activity finishes right afterwards, so the bar is never shown
                    // again.
                    dataBinding.layoutBottom.setVisibility(View.GONE);
                    // Captures layoutRoot again instead of reusing the earlier bitmap and gets
                    // back a file path. A blank path skips the moment step entirely.
                    String path = viewModel.saveBitmapTemp(dataBinding.layoutRoot, true);
                    if (StringUtils.isNotBlank(path)) {
                        // Records share way 4 for this screen's type, then opens the moment
                        // composer with the image path and the title text as the post content.
                        ShareHelper.saveShareWay(viewModel.getType(), 4);

                        String momentContent = dataBinding.tvTitle.getText().toString();
                        MomentUtilKt.startShareMomentWithImagePath(ShareAchievementItemActivity.this, path, momentContent);
                    }
                }
                // Every click ends the activity after its branch runs, including codes that match
                // no branch.
                fragmentActivity.finish();
            }
        });
        popup.show();
        sharePopup = popup;

        // Deferring the capture by 600 ms lets the filled, blurred and clipped card lay out before
        // layoutRoot is drawn into a bitmap.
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
                // Captures the same layoutRoot as saveBitmapTemp, with the same extra true flag.
                return viewModel.createBitmap(dataBinding.layoutRoot, true);
            }
        }, new RxJavaHelper.Callback<Bitmap>() {
            @Override
            public void onComplete(Bitmap bitmap) {
                // The bitmap is kept only while the popup is still showing, so a capture that
                // finishes after the sheet has closed is dropped.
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
        // The cast requires the error to be a Throwable. Once it is reported, the screen closes.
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
        // Dismisses the base class's dialog and then releases the viewModel's bitmap.
        dismissDialog();

        viewModel.recycleBitmap();
    }
}

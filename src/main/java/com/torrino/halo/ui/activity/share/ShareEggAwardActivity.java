/*
 * Builds a share card listing egg-award prizes in a grid, opens a share popup over it at once, and
 * captures the card as a bitmap for both the popup and the view model. initView first runs
 * setupView, which reads the ShareEggAwardBean from the Intent and fills the grid and acquisition
 * time. It then runs showShareDialog, which opens the popup and schedules buildBitmap 600 ms
 * later. The popup's click handler dispatches on view ids to sharing, saving or posting to a
 * moment, and finishes the activity whichever id arrives. ShareImageViewModel keeps the bitmap and
 * recycles it in onDestroy.
 */
package com.torrino.halo.ui.activity.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.ShareEggAwardBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.ShareHelper;
import com.torrino.halo.databinding.ActivityShareEggAwardBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.activity.achievement.adapter.AchievementStarAdapter;
import com.torrino.halo.ui.adapter.EggAwardAdapter;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.SharePopup;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.MomentUtilKt;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.ShareImageViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class ShareEggAwardActivity extends HaloBaseTranslucentActivity<ShareImageViewModel, ActivityShareEggAwardBinding> {


    /**
     * The bean travels as a Serializable extra under the key setupView reads.
     */
    public static void share(FragmentActivity activity, ShareEggAwardBean info) {
        Intent intent = new Intent(activity, ShareEggAwardActivity.class);
        intent.putExtra("info", info);
        activity.startActivity(intent);
    }

    /**
     * Kept in a field so the bitmap callback can check that the popup is still showing before
     * handing it the image.
     */
    private SharePopup sharePopup;
    private AchievementStarAdapter starAdapter;

    @Override
    protected int onCreate() {
        return R.layout.activity_share_egg_award;
    }

    @Override
    protected void initView() {
        overridePendingTransition(0, 0);
        dataBinding.setLifecycleOwner(this);
        setupView();
        showShareDialog(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this);
    }

    @Override
    protected void initData() {

    }


    private void setupView() {
        viewModel.setScrollView(dataBinding.layoutRoot);
        // This card passes background id 0, while the other share screens pass a mipmap resource.
        viewModel.setBgResourceId(0);
        viewModel.setType("EggAward");
        Intent intent = getIntent();
        ShareEggAwardBean info = (ShareEggAwardBean) intent.getSerializableExtra("info");
        // Returning here skips updateUI and the tap listener, but initView still goes on to call
        // showShareDialog.
        if (info == null) {
            finish();
            return;
        }
        updateUI(info);
        // Tapping anywhere on the share root closes the screen, and the Sensors call reports that
        // click to analytics.
        dataBinding.layoutShareRoot.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void updateUI(ShareEggAwardBean info) {
        if (info == null) {
            return;
        }
        EggAwardAdapter adapter = new EggAwardAdapter();
        EggAwardAdapter finalAdapter = adapter;
        // Six spans per row let an item take 2, 3 or 6 spans, so a row holds three, two or one
        // items.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Number of items in a full row.
            private int lineNum = 3;

            @Override
            public int getSpanSize(int position) {
                int count = finalAdapter.getItemCount();
                // Rows before the last hold three items of 2 spans each, and the last row is sized
                // by count % 3. For example, 5 items make ceil(5/3)=2 rows: positions 0–2 are in
                // row 1, which is less than 2, so they get 2 spans. Positions 3 and 4 fall in row
                // 2 with remainder 2, so they get 3 spans each.
                if (position / lineNum + 1 < Math.ceil((double) count / lineNum)) {
                    return 2;
                } else {
                    int difference = count % lineNum;
                    // Remainder 0 means the last row is full, so it keeps 2-span items. Remainder
                    // 1 falls through to 6, so the single item fills the row.
                    if (difference == 0) {
                        return 2;
                    }
                    if (difference == 2) {
                        return 3;
                    } else {
                        return 6;
                    }
                }

            }
        });
        dataBinding.rvAward.setLayoutManager(layoutManager);
        dataBinding.rvAward.setAdapter(adapter);
        // setNewData runs before the emptiness check, so an empty or null list still resets the
        // grid and only the time text is skipped.
        adapter.setNewData(info.getList());
        if (info.getList() == null || info.getList().size() <= 0) {
            return;
        }
        // Only the first entry's createTime is shown, and multiplying by 1000L makes the product a
        // long.
        dataBinding.tvTime.setText(String.format("获取时间：%s", DateUtil.format(info.getList().get(0).getCreateTime() * 1000L, "yyyy年MM月dd日 HH:mm:ss")));
    }

    private void showShareDialog(FragmentActivity activity) {
        SharePopup sharePopup = new SharePopup(activity);
        sharePopup.setType("EggAward");
        sharePopup.setShowHaloFriend(true);
        // With touch-dismiss off, the popup closes only through its own controls or the finish
        // call in the click handler.
        sharePopup.setTouchDismiss(false);
        sharePopup.setShowDownload(true);
        sharePopup.setShowHaloMoment(true);
        sharePopup.show();
        sharePopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {

                // Id 10 is passed on to shareImage, and 13 saves the captured bitmap. Id 14 writes
                // a temporary image of the scroll view and opens a moment post with it and a fixed
                // caption. Any other id only finishes the activity.
                if (viewId == 10) {
                    viewModel.shareImage(ShareEggAwardActivity.this, viewId);
                } else if (viewId == 13) {

                    viewModel.saveBitmap();
                } else if (viewId == 14) {
                    ScrollView shareRootView = dataBinding.layoutRoot;
                    String shareFilePath = viewModel.saveBitmapTemp(shareRootView, false);
                    // A blank path means the temporary save produced no file, so both the recorded
                    // share way and the moment post are skipped.
                    if (StringUtils.isNotBlank(shareFilePath)){
                        ShareHelper.saveShareWay
                                (viewModel.getType(), 4);
                        String text = "欧皇降临，我的周年庆扭蛋奖励给打几分！";
                        MomentUtilKt.startShareMomentWithImagePath(ShareEggAwardActivity.this, shareFilePath,text);
                    }
                }
                // Runs after every click, including unmatched ids, so the screen closes after one
                // popup action.
                activity.finish();
            }
        });
        sharePopup.show();
        this.sharePopup = sharePopup;
        // 获取截图
        dataBinding.layoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                buildBitmap();
            }
        }, 600);
    }

    private void buildBitmap() {
        // The task calls createBitmap on the scroll view, and RxJavaHelper delivers the result to
        // the callback below.
        RxJavaHelper.run(new RxJavaHelper.Task<Bitmap>() {
            @Override
            public Bitmap run() {
                ScrollView rootView = dataBinding.layoutRoot;
                return viewModel.createBitmap(rootView);
            }
        }, new RxJavaHelper.Callback<Bitmap>() {
            @Override
            public void onComplete(Bitmap bitmap) {
                // The bitmap is attached only while the popup is still showing, so a null result
                // or a dismissed popup leaves both the popup and the view model without it.
                if (bitmap != null && sharePopup != null && sharePopup.isShowing()) {
                    sharePopup.setBitmap(bitmap);
                    viewModel.setBitmap(bitmap);
                    HaloLog.info("halo--------create share bitmap success");
                }
            }
        });
    }


    @Override
    protected ShareImageViewModel initViewModel() {
        return new ViewModelProvider(this).get(ShareImageViewModel.class);
    }

    @Override
    protected void showError(Object errorInfo) {
        NetworkErrorReceiver.showError(this, (Throwable) errorInfo);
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
        // Dismisses any remaining dialog and has the view model recycle the captured bitmap.
        dismissDialog();
        viewModel.recycleBitmap();
    }
}

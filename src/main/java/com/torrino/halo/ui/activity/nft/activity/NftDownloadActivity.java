/*
 * Shows the details of one NFT item on two swipeable tabs: an info page and an original-video
 * page. It expects a serializable NftInfo under the "nftInfo" extra and closes at once if that
 * extra is missing. The item is placed in the activity-scoped NftShareViewModel before the tab
 * fragments are built. The shared video player manager is released when the activity stops and
 * gets first chance to handle the back key.
 */
package com.torrino.halo.ui.activity.nft.activity;

import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.videoplayer.NiceVideoPlayerManager;
import com.torrino.halo.databinding.ActivityNftDownloadBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.activity.nft.fragment.NftDownloadInfoFragment;
import com.torrino.halo.ui.activity.nft.fragment.NftDownloadVideoFragment;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.NftShareViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NftDownloadActivity extends GZBaseActivity<NftShareViewModel, ActivityNftDownloadBinding> {

    /**
     * Tab labels, matched by index to the fragment list built in initView, so both must keep the
     * same order and length.
     */
    private static final String[] titles = new String[]{"藏品信息", "原视频"};
    private TabHelper tabHelper;

    public static void show(FragmentActivity context, NftInfo nftInfo) {
        Intent intent = new Intent(context, NftDownloadActivity.class);
        intent.putExtra("nftInfo", nftInfo);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_nft_download;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        NftInfo nftInfo = (NftInfo) intent.getSerializableExtra("nftInfo");
        // Returning right after finish() skips the view model and tab setup, which need a non-null
        // item.
        if (nftInfo == null) {
            ToastUtil.showToast("参数异常");
            finish();
            return;
        }
        // viewModel here is the activity-scoped instance from initViewModel, and it receives the
        // item before the tab fragments are built.
        viewModel.setNftInfo(nftInfo);
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new NftDownloadInfoFragment());
        fragments.add(new NftDownloadVideoFragment());
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setTitles(titles).setFragments(fragments)
                .setAdjustMode(false)
                .setNormalColor(Color.GRAY)
                .setupTab(this, getSupportFragmentManager(), 0);

        dataBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected NftShareViewModel initViewModel() {
        return new ViewModelProvider(this).get(NftShareViewModel.class);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the shared player whenever the screen stops, so video does not keep playing in
        // the background.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the player manager reports that it handled the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }
}

/*
 * Plays the NFT's video and lets the user download it, driving the download button from
 * DownloadEvent messages received over EventBus. setupView runs from initView: it registers for
 * events, then configures the NiceVideoPlayer only when the shared NftInfo has a URL. A click
 * starts DownloadService and disables the button, and later events set its label and enabled
 * state. The fragment unregisters in onDestroyView, and onStop releases the player tracked by the
 * NiceVideoPlayerManager singleton.
 */
package com.torrino.halo.ui.activity.nft.fragment;

import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.event.DownloadEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.videoplayer.NiceVideoPlayer;
import com.torrino.halo.core.videoplayer.NiceVideoPlayerManager;
import com.torrino.halo.core.videoplayer.TxVideoPlayerController;
import com.torrino.halo.databinding.FragmentNftDownloadVideoBinding;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.service.DownloadService;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.viewmodel.NftShareViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * nft-下载-视频
 */
public class NftDownloadVideoFragment extends BaseFragment<NftShareViewModel, FragmentNftDownloadVideoBinding> {

    /**
     * Holds the video URL only when NftInfo supplied one; when it is null, tapping download does
     * nothing except record the click.
     */
    private String url;

    @Override
    protected int onCreate() {
        return R.layout.fragment_nft_download_video;
    }

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    protected void initData() {

    }

    private void setupView() {
        // This registration is paired with the unregister in onDestroyView, so events stop
        // arriving once the view is gone.
        EventBus.getDefault().register(this);
        NftInfo nftInfo = viewModel.getNftInfo();
        if (nftInfo != null && nftInfo.getUrl() != null) {
            url = nftInfo.getUrl();
            setupVideoPlayer(nftInfo);
        }

        dataBinding.tvDownload.setOnClickListener(view -> {
            if (StringUtils.isNotBlank(url)) {
                // Disabled at once so repeated taps cannot start further downloads before the
                // service reports any status.
                view.setEnabled(false);
                dataBinding.tvDownload.setText("下载中");
                DownloadService.startDownload(getActivity(), url);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(DownloadEvent event) {
        // Events with any action other than 100 are ignored. Status 1 keeps the button disabled
        // with the in-progress label, and every other status restores the save label and enables
        // it again.
        if (event.getAction() == 100) {
            if (event.getStatus() == 1) {
                dataBinding.tvDownload.setText("下载中");
                dataBinding.tvDownload.setEnabled(false);
            } else {
                dataBinding.tvDownload.setText("保存到相册");
                dataBinding.tvDownload.setEnabled(true);
            }
        }
    }

    private void setupVideoPlayer(NftInfo nftInfo) {
        NiceVideoPlayer player = dataBinding.videoPlayer;
        player.setFillStatusBar(false);
        // Uses the native player type and leaves status-bar filling off.
        player.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        player.setUp(nftInfo.getUrl(), null);

        // The controller hides the title, shadow and stamp, so only the playback controls and the
        // cover image show.
        TxVideoPlayerController controller = new TxVideoPlayerController(context);
        controller.setTitle("");
        controller.setShowShadow(false);
        controller.setShowStamp(false);

        player.setController(controller);
        ImageView imageView = controller.imageView();
        // The NFT image goes into the controller's image view, with cover_default passed as the
        // default image.
        GlideUtil.load(nftInfo.getImage(), R.mipmap.cover_default, imageView);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super so no event can reach the handler after its views are torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected NftShareViewModel initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
        return viewModelProvider.get(NftShareViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases whatever player the singleton currently tracks, so leaving the screen stops
        // playback.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }


}

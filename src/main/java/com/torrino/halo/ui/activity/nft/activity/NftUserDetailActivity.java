/*
 * Shows one collectible order as seen by a given owner. Callers pass an order id and an owner id
 * as intent extras, which initView reads before building the views. initData then observes the
 * view model's detail LiveData and asks it to load. When a result arrives it is stored in nftInfo,
 * tagged with the owner as sharer, and used to fill the title, the hash rows, the one-item voice
 * list and the video source. nftInfo stays null until that first result, so every click handler,
 * the scroll listener and the voice item check it before use.
 */
package com.torrino.halo.ui.activity.nft.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.videoplayer.NiceVideoPlayer;
import com.torrino.halo.core.videoplayer.NiceVideoPlayerManager;
import com.torrino.halo.core.videoplayer.TxVideoPlayerController;
import com.torrino.halo.databinding.ActivityNftDetailUserBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.nft.adapter.NftVoiceAdapter;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.activity.nft.bean.NftUserDetailBean;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.NftViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * NFT收藏品详情（供别人查看）
 */
public class NftUserDetailActivity extends GZBaseActivity<NftViewModel, ActivityNftDetailUserBinding> {

    /**
     * Both come from the intent extras; userId is the owner being viewed, and is also used as the
     * share uid and as the profile opened from the owner row.
     */
    private String orderId;
    private String userId;
    /**
     * Null until the detail LiveData delivers a bean with a non-null detail.
     */
    private NftInfo nftInfo;
    /**
     * Image view taken from the player controller; updateUI loads the collectible image into it as
     * the player cover.
     */
    private ImageView ivPlayerCover;
    private NftVoiceAdapter voiceAdapter;


    /**
     * Forwards only the order id, so nftInfo must be non-null here.
     */
    public static void show(FragmentActivity activity, NftInfo nftInfo, String userId) {
        show(activity, nftInfo.getOrderId(), userId);
    }

    public static void show(FragmentActivity activity, String orderId, String userId) {
        Intent intent = new Intent(activity, NftUserDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        //获取页面参数
        orderId = getIntent().getStringExtra("orderId");
        userId = getIntent().getStringExtra("userId");
        // The download entry is hidden only when the viewed owner is not the signed-in user;
        // otherwise its layout visibility is kept.
        if (!UserCenter.getInstance().isMyself(userId)) {
            dataBinding.tvDownload.setVisibility(View.GONE);
        }

        setupView();
        setupVoiceListView();
        // setupVideoPlayer assigns ivPlayerCover; if it were still null when data arrives,
        // updateUI would skip the cover image.
        setupVideoPlayer();
    }

    private void setupView() {
        StatusBarUtils.fullScreenWithNavBar(this, 0, false);
        dataBinding.topBarView.setupImmersionBar();
        dataBinding.topBarView.setClickListener(clickListener);
        dataBinding.viewOwnerBg.setOnClickListener(clickListener);
        dataBinding.tvInformation.setOnClickListener(clickListener);
        dataBinding.tvDownload.setOnClickListener(clickListener);
        dataBinding.itemBlockChainId.setOnClickListener(clickListener);
        dataBinding.itemWorkHash.setOnClickListener(clickListener);
        dataBinding.itemTransactionHash.setOnClickListener(clickListener);
        dataBinding.itemCertificationTime.setOnClickListener(clickListener);

        // The top bar fades from transparent to opaque white over the first 70dp of scroll.
        final int topHeight = AppUtils.dp2px(70);
        dataBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int alpha;
                if (scrollY < topHeight) {
                    // Multiplying before dividing keeps precision: with topHeight 140px and
                    // scrollY 70, alpha = 17850 / 140 = 127, while dividing first would give 0 for
                    // every scrollY below topHeight.
                    alpha = 255 * scrollY / topHeight;
                    dataBinding.topBarView.setTitle("");
                } else {
                    alpha = 255;
                    // The title appears only once the header has scrolled past topHeight.
                    dataBinding.topBarView.setTitle(nftInfo != null ? nftInfo.getName() : "");
                }
                // The background colour is only changed on API 26 and above; on older versions the
                // bar keeps its existing colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    dataBinding.topBarView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                }
            }
        });
    }

    private void setupVoiceListView() {
        dataBinding.rvVoiceFromList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        voiceAdapter = new NftVoiceAdapter();
        dataBinding.rvVoiceFromList.setAdapter(voiceAdapter);

        voiceAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The list only ever holds nftInfo itself, so the tapped position is ignored and
                // the issuer of the current collectible is opened.
                if (nftInfo != null) {
                    //点击进入发行者的主页
                    SessionHelper.showUserDetail(NftUserDetailActivity.this, nftInfo.getDmId());
                }
            }
        });
    }

    private void setupVideoPlayer() {
        NiceVideoPlayer videoPlayer = dataBinding.videoPlayer;
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        TxVideoPlayerController controller = new TxVideoPlayerController(context);
        controller.setTitle("");
        videoPlayer.setController(controller);

        ivPlayerCover = controller.imageView();
    }

    @Override
    protected void initData() {
        viewModel.nftUserDetailLiveData.observe(this, new Observer<NftUserDetailBean>() {
            @Override
            public void onChanged(NftUserDetailBean infoBean) {
                // A null bean changes nothing, and a bean with a null detail still updates the
                // owner row.
                if (infoBean != null) {
                    //NFT信息
                    nftInfo = infoBean.getDetail();
                    if (nftInfo != null) {
                        // Sharer fields are attached here so a later share from the top bar
                        // carries the viewed owner rather than the signed-in user.
                        nftInfo.setShareUid(userId);
                        nftInfo.setShareUserName(infoBean.getUserName());
                        nftInfo.setShareUserAvatar(infoBean.getUserAvatar());

                        updateUI();

                        //播放音频
                        String videoUrl = nftInfo.getUrl();
                        // The player is only given a source when the collectible has a URL.
                        if (videoUrl != null) {
                            dataBinding.videoPlayer.setUp(videoUrl, null);
                        }
                    }

                    //拥有者信息
                    updateOwner(infoBean.getUserName(), infoBean.getUserAvatar());
                }
            }
        });

        //加载用户详情（包括藏品信息）
        viewModel.loadNftUserDetail(userId, orderId);
    }

    //点击事件
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tracking call after the switch runs for every click, including back and copies
            // that copy nothing.
            switch (v.getId()) {
                case R.id.iv_top_bar_left: finish(); break;       //返回
                case R.id.tv_top_bar_right:                       //分享
                    if (nftInfo != null) {
                        viewModel.loadShareInfo(NftUserDetailActivity.this, nftInfo, 2);
                    }
                    break;
                case R.id.viewOwnerBg:                           //查看收藏者个人信息
                    SessionHelper.showUserDetail(NftUserDetailActivity.this, userId);
                    break;
                case R.id.tvInformation: //收藏品信息
                    if (nftInfo != null) {
                        viewModel.showNftInformationPopup(NftUserDetailActivity.this, nftInfo);
                    }
                    break;
                case R.id.tvDownload: //下载
                    if (nftInfo != null) {
                        NftDownloadActivity.show(NftUserDetailActivity.this, nftInfo);
                    }
                    break;
                case R.id.itemBlockChainId:
                    copy(nftInfo != null ? nftInfo.getBlockChainId() : null);
                    break;
                case R.id.itemWorkHash:
                    copy(nftInfo != null ? nftInfo.getArtworkHash() : null);
                    break;
                case R.id.itemTransactionHash:
                    copy(nftInfo != null ? nftInfo.getMintHash() : null);
                    break;
                case R.id.itemCertificationTime:
                    // Certification time is copied only when the mint timestamp is positive;
                    // otherwise copy receives null and does nothing.
                    copy(nftInfo != null && nftInfo.getMintDatetime() > 0 ? nftInfo.getCertificationTime() : null);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void copy(String text) {
        // Null means nothing to copy, so neither the clipboard nor a toast is touched.
        if (text == null) return;
        Utils.copy(text);
        ToastUtil.showToast("复制成功");
    }

    private void updateUI() {
        if (nftInfo != null) {
            dataBinding.tvTitle.setText(nftInfo.getName());

            //图片
            if (ivPlayerCover != null) {
                GlideUtil.load(nftInfo.getImage(), R.mipmap.cover_default, ivPlayerCover);
            }

            //修改成中间省略
            int ellipsizeLen = AppUtils.dp2px(30);
            // The three long hash or ID rows are ellipsized in the middle with a 30dp allowance,
            // so both ends of the value stay visible.
            dataBinding.itemWorkHash.setMiddleEllipsizeModel(ellipsizeLen);
            dataBinding.itemTransactionHash.setMiddleEllipsizeModel(ellipsizeLen);
            dataBinding.itemBlockChainId.setMiddleEllipsizeModel(ellipsizeLen);

            //其它项
            dataBinding.itemWorkHash.setValueText(nftInfo.getArtworkHash());
            // The transaction row shows getDisplayMintHash, while tapping it copies getMintHash,
            // so shown and copied text can differ.
            dataBinding.itemTransactionHash.setValueText(nftInfo.getDisplayMintHash());
            dataBinding.itemCertificationTime.setValueText(nftInfo.getCertificationTime());
            dataBinding.itemBlockChainId.setValueText(nftInfo.getBlockChainId());

            // The voice list is rebuilt with exactly one item, the current collectible, on each
            // update.
            List<NftInfo> voiceList = new ArrayList<>();
            voiceList.add(nftInfo);
            voiceAdapter.setListAndNotify(voiceList);
        }
    }

    private void updateOwner(String userName, String userAvatar) {
        dataBinding.tvOwnerName.setText(userName);
        GlideUtil.load(userAvatar, R.mipmap.avatar_default, dataBinding.ivOwnerAvatar);
    }

    @Override
    protected NftViewModel initViewModel() {
        return new ViewModelProvider(this).get(NftViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_nft_detail_user;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The shared player manager's player is released whenever the screen stops, so playback
        // does not continue in the background.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The player manager gets the back press first; if it consumes it, the activity stays
        // open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }
}

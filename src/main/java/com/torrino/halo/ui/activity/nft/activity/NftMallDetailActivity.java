/*
 * Shows the detail page for one NFT, or for a group of NFT variants, opened through the static
 * show methods that put an id, a group flag and an optional sub-id into the intent. initView reads
 * those extras and wires the views. initData observes the view model and requests the detail. Each
 * response picks the entry matching the sub-id, then fills the text fields, the video player and
 * the horizontal variant list. The shared field nftInfo holds the entry on screen and stays null
 * until the first non-empty response, so every click handler checks it first. Tapping another
 * variant in group mode swaps nftInfo and restarts the player with the new source.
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
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.videoplayer.NiceVideoPlayer;
import com.torrino.halo.core.videoplayer.NiceVideoPlayerManager;
import com.torrino.halo.core.videoplayer.TxVideoPlayerController;
import com.torrino.halo.databinding.ActivityNftDetailMallBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.nft.adapter.NftVoiceAdapter;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.activity.nft.bean.NftMallDetailBean;
import com.torrino.halo.ui.activity.nft.bean.NftOwnerInfo;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.NftViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NftMallDetailActivity extends GZBaseActivity<NftViewModel, ActivityNftDetailMallBinding> {

    /**
     * The list from the latest detail response; it is null until the first response with a
     * non-null list arrives.
     */
    private List<NftInfo> nftList;
    private long nftId;
    private long subId;
    private boolean isNftGroup;
    private NftInfo nftInfo;
    /**
     * Cover view taken from the player controller in setupVideoPlayer; updateVideoPlayer loads the
     * NFT image into it.
     */
    private ImageView ivPlayerCover;
    private NftVoiceAdapter voiceAdapter;

    public static void show(FragmentActivity activity, NftInfo nftInfo) {
        // Passes sub-id 0, so the detail observer selects the first entry of the list.
        show(activity, nftInfo.getId(), nftInfo.isNftGroup(), 0);
    }
    public static void show(FragmentActivity activity, long nftId, boolean isNftGroup, long subId) {
        Intent intent = new Intent(activity, NftMallDetailActivity.class);
        // These extra keys must match the ones read in setupView, or the activity falls back to id
        // 0 and non-group mode.
        intent.putExtra("nftId", nftId);
        intent.putExtra("isNftGroup", isNftGroup);
        intent.putExtra("subId", subId);
        activity.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_nft_detail_mall;
    }

    @Override
    protected void initView() {
        // setupVideoPlayer runs after setupView, so ivPlayerCover is only assigned once the
        // listeners and lists are wired.
        setupView();
        setupVideoPlayer();
    }

    private void setupView() {
        StatusBarUtils.fullScreenWithNavBar(this, Color.TRANSPARENT, false);

        nftId = getIntent().getLongExtra("nftId", 0);
        subId = getIntent().getLongExtra("subId", 0);
        isNftGroup = getIntent().getBooleanExtra("isNftGroup", false);
        // Only non-group mode changes the owner views here; group mode keeps whatever visibility
        // the layout declares.
        if (!isNftGroup) {
            dataBinding.tvOwnerGroup.setVisibility(View.GONE);
            dataBinding.rvOwnerGroup.setVisibility(View.GONE);
            dataBinding.tvOwnerSingle.setVisibility(View.VISIBLE);
            dataBinding.rvOwnerSingle.setVisibility(View.VISIBLE);
        }
        dataBinding.topBarView.setupImmersionBar();
        dataBinding.topBarView.setClickListener(clickListener);
        dataBinding.tvOwnerGroup.setOnClickListener(clickListener);
        dataBinding.tvOwnerSingle.setOnClickListener(clickListener);
        dataBinding.rvOwnerSingle.setOnClickListener(clickListener);
        dataBinding.tvBuy.setOnClickListener(clickListener);
        dataBinding.tvGiftPackage.setOnClickListener(clickListener);

        setupOwnerListView();
        setupVoiceListView();

        // Example: if 70dp is 210px and scrollY is 105, alpha is 255*105/210 = 127 by integer
        // division. Once scrollY reaches 210, alpha stays at 255 and the NFT name becomes the
        // title.
        final int topHeight = AppUtils.dp2px(70);
        // Fade in the top bar background and show the title once scrolled past the header
        dataBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int alpha;
                if (scrollY < topHeight) {
                    alpha = 255 * scrollY / topHeight;
                    dataBinding.topBarView.setTitle("");
                } else {
                    alpha = 255;
                    dataBinding.topBarView.setTitle(nftInfo != null ? nftInfo.getName() : "");
                }
                // The white background is only tinted on API 26 and later; on older versions the
                // bar keeps its existing background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    dataBinding.topBarView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                }
            }
        });
    }

    /**
     * One listener serves every clickable view and dispatches on the view id. The tracking call
     * after the switch runs for every click, including ids that match no case.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.tv_top_bar_right:
                    // A group is shared with its own id and type 4. A single NFT is shared with id
                    // 0 and type 1.
                    long shareId = isNftGroup ? nftId : 0;
                    int shareType = isNftGroup ? 4 : 1;
                    viewModel.loadShareInfo(NftMallDetailActivity.this, nftInfo, shareId, shareType);
                    break;
                case R.id.tvOwnerGroup:
                case R.id.tvOwnerSingle:
                case R.id.rvOwnerSingle:
                    showOwnerList();
                    break;
                case R.id.tvBuy:
                    // The button is also disabled in updateUI when the NFT can't be bought; this
                    // check also covers a tap before the detail has loaded.
                    if (nftInfo != null && nftInfo.isCanBuy()) {
                        viewModel.checkNftStatus(NftMallDetailActivity.this, nftInfo);
                    }
                    break;
                case R.id.tvGiftPackage:
                    if (nftInfo != null && nftInfo.isHaveReward()) {
                        viewModel.showNftRewardPopup(NftMallDetailActivity.this, nftInfo.getAward());
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    private void setupVideoPlayer() {
        dataBinding.videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);

        TxVideoPlayerController controller = new TxVideoPlayerController(context);
        controller.setTitle("");
        dataBinding.videoPlayer.setController(controller);
        ivPlayerCover = controller.imageView();
    }

    /**
     * The player source is set only for a non-blank url, but the cover image still loads without
     * one.
     */
    private void updateVideoPlayer() {
        if (nftInfo != null) {
            String url = nftInfo.getUrl();
            if (StringUtils.isNotBlank(url)) {
                dataBinding.videoPlayer.setUp(url, null);
            }
            if (ivPlayerCover != null) {
                GlideUtil.load(nftInfo.getImage(), R.mipmap.cover_default, ivPlayerCover);
            }
        }
    }

    private void setupOwnerListView() {
        // Group avatars are 20dp with a -5dp space. Single avatars are 64dp with a -32dp space,
        // minus half their size.
        dataBinding.rvOwnerGroup.setSize(AppUtils.dp2px(20));
        dataBinding.rvOwnerGroup.setSpace(AppUtils.dp2px(-5));
        dataBinding.rvOwnerGroup.setLeftPadding(AppUtils.dp2px(20));
        dataBinding.rvOwnerGroup.setBorderColor(Color.WHITE);
        dataBinding.rvOwnerGroup.setBorderWidth(R.dimen.dp_1);
        dataBinding.rvOwnerSingle.setSize(AppUtils.dp2px(64));
        dataBinding.rvOwnerSingle.setSpace(AppUtils.dp2px(-32));
        dataBinding.rvOwnerSingle.setLeftPadding(AppUtils.dp2px(32));
        dataBinding.rvOwnerSingle.setTopPadding(AppUtils.dp2px(10));
    }

    private void setupVoiceListView() {
        dataBinding.rvVoiceFromList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        voiceAdapter = new NftVoiceAdapter();
        dataBinding.rvVoiceFromList.setAdapter(voiceAdapter);
        voiceAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Taps only act in group mode and on a variant other than the selected one, so a
                // repeated tap does nothing. The player is released before it is set up with the
                // new url.
                if (isNftGroup && position != voiceAdapter.getChoiceIndex()) {
                    voiceAdapter.setChoiceIndex(position);
                    voiceAdapter.notifyDataSetChanged();
                    nftInfo = voiceAdapter.getItem(position);
                    updateUI();

                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    updateVideoPlayer();
                }
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.nftMallDetailLiveData.observe(this, new Observer<NftMallDetailBean>() {
            @Override
            public void onChanged(NftMallDetailBean detail) {
                // A null detail or list is ignored. An empty list skips the field and player
                // updates, but updateNftGroupUI(0) still runs and hides the variant list.
                if (detail != null && detail.getList() != null) {
                    nftList = detail.getList();
                    int index = 0;
                    if (nftList.size() > 0) {
                        // Sub-id 0 or an id not in the list leaves index 0. Example: ids [11, 12,
                        // 13] with subId 13 give index 2.
                        if (subId > 0 ) {
                            for (int i = 0; i < nftList.size(); i++) {
                                if (nftList.get(i).getId() == subId) {
                                    index = i;
                                    break;
                                }
                            }
                        }
                        nftInfo = nftList.get(index);
                        updateUI();
                        updateVideoPlayer();
                    }
                    updateNftGroupUI(index);
                }
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                // Tag 100 reloads the same detail. The observer selects by subId again, so the
                // selection goes back to the intent's entry and not to a variant the user tapped.
                if (event.getTag() == 100) {
                    // 刷新详情列表数据
                    viewModel.loadNftMallDetail(nftId, isNftGroup);
                }
            }
        });
        // The observers are registered before the first load, so its result reaches them.
        viewModel.loadNftMallDetail(nftId, isNftGroup);
    }

    private void showOwnerList() {
        if (nftInfo != null) {
            NftOwnerListActivity.show(this, String.valueOf(nftInfo.getId()));
        }
    }

    private void updateNftGroupUI(int index) {
        // A null list counts as size 0. setListAndNotify still receives the null list.
        int nftSize = nftList == null ? 0 : nftList.size();
        voiceAdapter.setListAndNotify(nftList);
        if (nftSize > 0 && index < nftSize) {
            dataBinding.rvVoiceFromList.setVisibility(View.VISIBLE);
            // With a single entry no item is marked as chosen (-1) and the list background is
            // cleared. Two or more entries mark the selected index.
            if (nftSize > 1) {
                voiceAdapter.setChoiceIndex(index);
                dataBinding.rvVoiceFromList.setBackgroundResource(R.mipmap.nft_voice_from_bg);
            } else {
                voiceAdapter.setChoiceIndex(-1);
                dataBinding.rvVoiceFromList.setBackgroundResource(0);
            }
        } else {
            dataBinding.rvVoiceFromList.setVisibility(View.GONE);
        }
    }

    private void updateUI() {
        if (nftInfo != null) {
            dataBinding.tvTitle.setText(nftInfo.getName());
            dataBinding.tvPrice.setText(String.valueOf(nftInfo.getPrice()));
            GlideUtil.load(nftInfo.getImage(), R.mipmap.cover_default, dataBinding.ivImage);
            dataBinding.tvGiftPackage.setVisibility(nftInfo.isHaveReward() ? View.VISIBLE : View.GONE);

            dataBinding.itemNftPublishCount.setValueText(String.format("%s件", nftInfo.getPublishNum()));
            dataBinding.itemNftPublishTime.setValueText(nftInfo.getDisplayPublishTime());
            dataBinding.itemBlockchainId.setMiddleEllipsizeModel(AppUtils.dp2px(20));
            dataBinding.itemBlockchainId.setValueText(nftInfo.getBlockChainId());

            dataBinding.tvNftDescription.setText(nftInfo.getIntro());

            List<NftOwnerInfo> ownerList = nftInfo.getOwnerList();
            // hasGroup is true when the NFT has at least one owner. Without owners, ownerImages
            // stays empty.
            boolean hasGroup = ownerList != null && ownerList.size() > 0;
            List<String> ownerImages = new ArrayList<>();
            if (hasGroup) {
                for (NftOwnerInfo owner : ownerList) {
                    ownerImages.add(owner.getAvatar());
                }
            }
            // Group mode always keeps its avatar row and only replaces the images. Single mode
            // hides the owner label and avatars when there are no owners.
            if (isNftGroup) {
                // The avatar view is stopped before new images are set, on each update.
                dataBinding.rvOwnerGroup.stop();
                dataBinding.rvOwnerGroup.setImages(ownerImages);
            } else {
                dataBinding.tvOwnerSingle.setVisibility(hasGroup ? View.VISIBLE : View.GONE);
                dataBinding.rvOwnerSingle.setVisibility(hasGroup ? View.VISIBLE : View.GONE);
                dataBinding.rvOwnerSingle.stop();
                dataBinding.rvOwnerSingle.setImages(ownerImages);
                int size = ownerImages.size();
                // Width follows the owner count: 1 gives 136dp, 2 gives 170dp, and 0 or 3 or more
                // give 200dp.
                dataBinding.rvOwnerSingle.getLayoutParams().width = AppUtils.dp2px(size == 1 ? 136 : (size == 2 ? 170 : 200));
            }
            dataBinding.tvBuy.setText(nftInfo.getBuyButtonName());
            // The button text and enabled state both come from the entry, so switching variants
            // updates them together.
            dataBinding.tvBuy.setEnabled(nftInfo.isCanBuy());
        }
    }

    @Override
    protected NftViewModel initViewModel() {
        // The view model is scoped to this activity, so the observers in initData and the calls
        // from the click handlers share one instance.
        return new ViewModelProvider(this).get(NftViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback is released each time the activity stops. The player keeps the source set in
        // updateVideoPlayer, which only runs again on a new response or a variant switch.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the player manager handles the back press, the activity stays open; otherwise
        // normal back handling finishes it.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both avatar views are stopped whichever mode was shown, since both exist in the layout.
        dataBinding.rvOwnerGroup.stop();
        dataBinding.rvOwnerSingle.stop();
    }
}

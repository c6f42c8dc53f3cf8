/*
 * Fills an NFT share card from the NftInfo held in an NftShareViewModel scoped to the host
 * activity, so it shows the same NFT as the other fragments of that activity. The card shows the
 * title and cover, the signed-in user as owner, chain and hash fields, and a QR code built from a
 * wake-up address carrying the user and order ids. setupView runs from initData, and only when the
 * view model already holds an NftInfo. The download button passes the card's scroll view to the
 * view model to be saved.
 */
package com.torrino.halo.ui.activity.nft.fragment;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentNftDownloadInfoBinding;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.BitmapUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.NftShareViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * nft-下载-信息
 */
public class NftDownloadInfoFragment extends BaseFragment<NftShareViewModel, FragmentNftDownloadInfoBinding> {

    /**
     * Set in initData; when it stays null, setupView never runs and the layout keeps its default
     * content.
     */
    private NftInfo nftInfo;

    @Override
    protected int onCreate() {
        return R.layout.fragment_nft_download_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        nftInfo = viewModel.getNftInfo();
        if (nftInfo != null) {
            setupView();
        }
    }

    /**
     * Requires nftInfo to be non-null. The owner name and avatar come from the signed-in user's
     * profile, not from nftInfo.
     */
    private void setupView() {
        dataBinding.tvTitle.setText(nftInfo.getName());
        GlideUtil.load(nftInfo.getImage(), R.mipmap.cover_default, dataBinding.ivImage);

        ProfileBean userInfoDefault = UserCenter.getInstance().getUserInfoDefault();
        dataBinding.tvOwnerName.setText(userInfoDefault.getName());
        GlideUtil.load(userInfoDefault.getAvatar(), R.mipmap.avatar_default, dataBinding.ivOwnerAvatar);

        dataBinding.tvNftBlockChainId.setText(nftInfo.getBlockChainId());
        dataBinding.tvNftWorkHash.setText(nftInfo.getArtworkHash());
        dataBinding.tvNftTransactionHash.setText(nftInfo.getDisplayMintHash());
        dataBinding.tvNftCertificationTime.setText(nftInfo.getCertificationTime());

        String mDest = "https://official-account.example/app/wake-up";
        // The QR payload carries the current userId, the NFT orderId and a fixed code of 2 as
        // query parameters, joined to mDest by Utils.formatUrl.
        String param = String.format("wakeUpJump=1&type=shareNFT&userId=%s&orderId=%s&code=%s", UserCenter.getInstance().getUserId(), nftInfo.getOrderId(), 2);
        String url = Utils.formatUrl(mDest, param);
        // The same pixel size is used for width and height, so the QR bitmap is square at 60dp.
        int dp2px = AppUtils.dp2px(60);
        Bitmap bitmap = BitmapUtils.generateBitmap(url, dp2px, dp2px);
        dataBinding.ivQrCode.setImageBitmap(bitmap);

        dataBinding.tvDownload.setOnClickListener(view -> {
            // Hands over the whole scroll view holding the card; saveBitmap decides what is
            // captured and where it is stored.
            viewModel.saveBitmap(dataBinding.scrollView);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected NftShareViewModel initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
        return viewModelProvider.get(NftShareViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // Casts without checking, so callers must pass a Throwable or a ClassCastException
        // follows.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

}

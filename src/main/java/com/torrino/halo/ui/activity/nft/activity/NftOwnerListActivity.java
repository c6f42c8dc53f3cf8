/*
 * Shows the holders of one artwork in a panel that slides up from the bottom. show passes the
 * artwork code as an intent extra and setupView reads it. initData then observes
 * nftOwnerListLiveData and asks the view model to load that code's owners. Tapping a row opens
 * that user's detail screen, and tapping the root slides the panel down and finishes the activity.
 */
package com.torrino.halo.ui.activity.nft.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.databinding.ActivityNftOwnerListBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.nft.adapter.NftOwnerAdapter;
import com.torrino.halo.ui.activity.nft.bean.NftOwnerBean;
import com.torrino.halo.ui.activity.nft.bean.NftOwnerInfo;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.NftViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * nft持有列表
 */
public class NftOwnerListActivity extends GZBaseActivity<NftViewModel, ActivityNftOwnerListBinding> {
    private NftOwnerAdapter adapter;

    private String artworkCode;

    /**
     * The extra key "artworkCode" must match the one read in setupView.
     */
    public static void show(FragmentActivity activity, String code) {
        Intent intent = new Intent(activity, NftOwnerListActivity.class);
        intent.putExtra("artworkCode", code);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeOnCreate() {
        // Set in the pre-creation hook so the flag is in place before onCreate supplies the
        // layout.
        isTranslucentTheme = true;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_nft_owner_list;
    }

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(this,
                Color.WHITE, false);
        setupView();
        setupListView();
    }

    private void setupView() {
        dataBinding.layoutRoot.setOnClickListener(clickListener);
        dataBinding.viewBg.setOnClickListener(clickListener);
        // artworkCode is filled here and later passed to loadNftOwnerList in initData; it is null
        // if the activity was started without the extra.
        artworkCode = getIntent().getStringExtra("artworkCode");

        // Slides the panel in from 1000dp below its resting position.
        showBottomToTopAnim(dataBinding.layoutRoot, AppUtils.dp2px(1000), true);
    }

    private void setupListView() {
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Thin dividers coloured 0x12000000, which is black at alpha 0x12 out of 0xFF.
        dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(1, 0x12000000));
        // Pull-to-refresh and load-more are off, so the whole list comes from the single load in
        // initData.
        dataBinding.recyclerView.enableRefresh(false);
        dataBinding.recyclerView.enableLoadMore(false);
        adapter = new NftOwnerAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows are cast to NftOwnerInfo, and their user id opens the user detail page
                // through SessionHelper.
                NftOwnerInfo info = (NftOwnerInfo) adapter.getItem(position);
                SessionHelper.showUserDetail(NftOwnerListActivity.this, info.getUserId());
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.nftOwnerListLiveData.observe(this, new Observer<NftOwnerBean>() {
            @Override
            public void onChanged(NftOwnerBean value) {
                if (value != null) {
                    // Owner angel info is handed to the adapter before the list is replaced and
                    // notified.
                    adapter.setOwnerAngelInfo(value.getOwnerAngelInfo());
                    adapter.setListAndNotify(value.getOwnerList());
                }
            }
        });
        viewModel.loadNftOwnerList(artworkCode);
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only a layoutRoot click animates the panel down and then finishes in onAnimationEnd;
            // a click on viewBg just reaches the tracking call.
            if (v.getId() == R.id.layoutRoot) {
                showTopToBottomAnim(dataBinding.layoutRoot, AppUtils.dp2px(1000), true, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        finish();
                    }
                });
            }
            // Every click through this listener is reported to analytics, whether or not it closed
            // the panel.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected NftViewModel initViewModel() {
        return new ViewModelProvider(this).get(NftViewModel.class);
    }
}

/*
 * Shows one user's blind-box collection: a header with avatar, name and progress, and a list of
 * entries. The user id comes from the "userId" extra set by show. Both the first load in initData
 * and pull-to-refresh call loaBlindBoxList with it, and results arrive through boxLiveData. The
 * observer ends the list's loading state, then fills the header and the adapter.
 */
package com.torrino.halo.ui.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.BlindBoxGiftResponse;
import com.torrino.halo.databinding.ActivityBlindBoxGiftHomeBinding;
import com.torrino.halo.ui.adapter.BlindBoxListAdapter;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.BlindBoxGiftHomeViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * 用户盲盒图鉴
 */
public class BlindBoxGiftHomeActivity extends GZBaseActivity<BlindBoxGiftHomeViewModel, ActivityBlindBoxGiftHomeBinding> {

	private String userId;
	private BlindBoxListAdapter adapter;

	public static void show(FragmentActivity activity, String userId) {
		Intent intent = new Intent(activity, BlindBoxGiftHomeActivity.class);
		intent.putExtra("userId", userId);
		activity.startActivity(intent);
	}

	@Override
	protected void initView() {
		// This is null when the activity is started without the extra, and it is passed on
		// unchanged.
		userId = getIntent().getStringExtra("userId");
		adapter = new BlindBoxListAdapter();
		dataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
		dataBinding.rvList.setAdapter(adapter);
		// With load-more off, the listener serves only refreshes, and pageIndex and pageSize are
		// ignored because each load fetches the whole collection.
		dataBinding.rvList.enableLoadMore(false);
		dataBinding.rvList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
			@Override
			public void onLoadListData(int pageIndex, int pageSize) {
				viewModel.loaBlindBoxList(userId);
			}
		});
		dataBinding.viewTopBar.setClickListener(view -> {
			finish();
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});
	}

	@Override
	protected void initData() {
		viewModel.boxLiveData.observe(this, new Observer<BlindBoxGiftResponse>() {
			@Override
			public void onChanged(BlindBoxGiftResponse response) {
				// This runs before the null check, so the loading state ends even when the
				// response is null.
				dataBinding.rvList.onLoadFinished(response == null ? null : response.getList(), false);
				if (response != null) {
					// The avatar is drawn in a 68dp space, converted to pixels for the current
					// density.
					int avatarSpace = AppUtils.dp2px(68);
					dataBinding.ivAvatar.showAvatar(response.getAvatar(), response.getWearOrnament(), avatarSpace);
					String name = AppUtils.trimNull(response.getName());
					dataBinding.tvUserName.setText(name);
					dataBinding.tvProgress.setText(AppUtils.trimNull(response.getProgress()));
					adapter.setNewData(response.getList());
					// The title changes only for a non-blank name, so a name "X" gives "X的盲盒图鉴"
					// and a blank name leaves the layout's title in place.
					if (StringUtils.isNotBlank(name)){
						dataBinding.viewTopBar.setTitle(String.format("%s的盲盒图鉴",name));
					}
				}
			}
		});
		// This first load runs without waiting for a refresh gesture, using the id read in
		// initView.
		viewModel.loaBlindBoxList(userId);
	}

	@Override
	protected BlindBoxGiftHomeViewModel initViewModel() {
		return new ViewModelProvider(this).get(BlindBoxGiftHomeViewModel.class);
	}

	@Override
	protected int onCreate() {
		return R.layout.activity_blind_box_gift_home;
	}
}

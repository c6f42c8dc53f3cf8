/*
 * Voice-room hall screen with four tabbed room pages, a horizontal strip of top rooms, and a
 * toggle that swaps the voice content for a live-room hall fragment. setupView builds the views,
 * adapter and listeners. initData subscribes to tagLiveData and then requests the top list, and
 * its observer uses the adapter created in setupView. Tapping a top room stores its host and ports
 * in VoiceRoomCenter and then calls VoiceRoomEntrance.join. A guide overlay stays visible until
 * dismissed, and the dismissal is saved under the LiveHallGuide preference.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.SpaceItemHDecoration;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityVoiceRoomHallBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveRoomHallFragment;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomHallAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.activity.voice_room.fragment.VoiceRoomHallFragment;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.VoiceRoomHallViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class VoiceRoomHallActivity extends GZBaseActivity<VoiceRoomHallViewModel, ActivityVoiceRoomHallBinding> {

	private TabHelper tabHelper;
	private VoiceRoomHallAdapter adapter;
	/**
	 * Null until the first switch to the live tab; after that the same instance is shown or hidden
	 * rather than created again.
	 */
	private LiveRoomHallFragment liveHallFragment;
	/**
	 * One VoiceRoomHallFragment per tab, created with newInstance(i) for index i so that it lines
	 * up with the title at the same position.
	 */
	private ArrayList<BaseFragment> fragments = new ArrayList<>();

	@Override
	protected void initView() {
		setupView();
	}

	@Override
	protected void initData() {
		// tagLiveData carries events for several tags; only tag 999 is handled here, and the list
		// is fetched from the view model by that same tag.
		viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
			@Override
			public void onChanged(TagEvent tagEvent) {
				int eventId = tagEvent.getTag();
				if (eventId == 999) {
					List<VoiceRoomBean> list = viewModel.getRoomList(eventId);
					adapter.setListAndNotify(list);
					// The strip and its heading follow the item count: zero rooms sets both to
					// GONE, and one or more sets both to VISIBLE.
					boolean isVisible = adapter.getItemCount() > 0;
					dataBinding.rvTopList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
					dataBinding.tvTopRoom.setVisibility(isVisible ? View.VISIBLE : View.GONE);
				}
			}
		});
		// Requested after the observer is registered so the result event reaches the adapter.
		viewModel.loadTopRoomList();
	}

	@Override
	protected VoiceRoomHallViewModel initViewModel() {
		return new ViewModelProvider(this).get(VoiceRoomHallViewModel.class);
	}

	@Override
	protected int onCreate() {
		return R.layout.activity_voice_room_hall;
	}

	private void setupView() {
		dataBinding.ivBack.setOnClickListener(clickListener);
		dataBinding.ivSearch.setOnClickListener(clickListener);
		dataBinding.ivEnterRoom.setOnClickListener(clickListener);
		dataBinding.tvVoiceRoom.setOnClickListener(clickListener);
		dataBinding.tvLiveRoom.setOnClickListener(clickListener);
		dataBinding.ivLiveGuideClose.setOnClickListener(clickListener);

		// Titles and fragments are paired by position, so adding a tab needs both a title and a
		// fragment at the same index.
		final String[] titles = {"全部", "扩列闲聊", "Pia戏", "一起K歌"};
		fragments.add(VoiceRoomHallFragment.newInstance(0));
		fragments.add(VoiceRoomHallFragment.newInstance(1));
		fragments.add(VoiceRoomHallFragment.newInstance(2));
		fragments.add(VoiceRoomHallFragment.newInstance(3));
		tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
		tabHelper.setFontSize(20);
		// setupTab gets the support fragment manager and starts on page 0, the first title.
		tabHelper.setTitles(titles).setFragments(fragments).setAdjustMode(false).setNormalColor(Color.GRAY)
				.setupTab(this, getSupportFragmentManager(), 0);
		tabHelper.setPageChangeListener(position -> {

		});

		RecyclerView rv = dataBinding.rvTopList;
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		// Horizontal orientation lays the top rooms out in a single scrolling row.
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		rv.setLayoutManager(layoutManager);
		rv.addItemDecoration(new SpaceItemHDecoration(AppUtils.dp2px(4), true));
		rv.setAdapter(adapter = new VoiceRoomHallAdapter());
		adapter.setItemClickListener(new ItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The host must be set before joining, since join receives only the room id.
				VoiceRoomBean roomBean = adapter.getItem(position);
				VoiceRoomCenter.setVoiceRoomHost(roomBean.getHost(), roomBean.getPort(), roomBean.getVrPort());
				VoiceRoomEntrance.join(VoiceRoomHallActivity.this, roomBean.getRoomId());
			}
		});

		// The flag is false until hideLiveGuide writes true, so the guide keeps appearing on each
		// visit until it is dismissed once.
		boolean isGuide = SPUtils.getBoolean("LiveHallGuide", false);
		if (!isGuide) {
			dataBinding.ivLiveGuide.setVisibility(View.VISIBLE);
			dataBinding.ivLiveGuideClose.setVisibility(View.VISIBLE);
		}
	}

	private void hideLiveGuide() {
		// The visibility check makes repeated calls harmless: switching to the live tab calls this
		// every time, but the preference is written only while the guide is actually showing.
		if (dataBinding.ivLiveGuide.getVisibility() == View.VISIBLE) {
			dataBinding.ivLiveGuide.setVisibility(View.GONE);
			dataBinding.ivLiveGuideClose.setVisibility(View.GONE);
			SPUtils.put("LiveHallGuide", true);
		}
	}

	/**
	 * Restyles the two header labels, moves the underline to a left margin of 65dp for live or
	 * 15dp for voice, hides the search, enter and top-room controls on the live tab, and shows or
	 * hides the live fragment container.
	 */
	private void changeTab(boolean isLive) {
		dataBinding.tvVoiceRoom.setTextColor(isLive ? Color.GRAY : Color.BLACK);
		dataBinding.tvLiveRoom.setTextColor(isLive ? Color.BLACK : Color.GRAY);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.viewLineIndicator.getLayoutParams();
		layoutParams.leftMargin = AppUtils.dp2px(isLive ? 65 : 15);
		dataBinding.viewLineIndicator.setLayoutParams(layoutParams);

		dataBinding.ivSearch.setVisibility(isLive ? View.GONE : View.VISIBLE);
		dataBinding.ivEnterRoom.setVisibility(isLive ? View.GONE : View.VISIBLE);
		dataBinding.tvTopRoom.setVisibility(isLive ? View.GONE : View.VISIBLE);
		dataBinding.layoutLiveHallContent.setVisibility(isLive ? View.VISIBLE : View.GONE);

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction beginTransaction = fm.beginTransaction();
		// The first switch to live adds a new fragment into layoutLiveHallContent. Later switches
		// show or hide that fragment, and the isAdded check sends an existing but unattached
		// instance down the add path again.
		if (isLive) {
			hideLiveGuide();
			if (liveHallFragment != null && liveHallFragment.isAdded()) {
				// commitAllowingStateLoss lets the transaction go through even after the activity
				// has saved its state, instead of throwing.
				beginTransaction.show(liveHallFragment).commitAllowingStateLoss();
			} else {
				LiveRoomHallFragment hallFragment = new LiveRoomHallFragment();
				beginTransaction.add(R.id.layoutLiveHallContent, hallFragment).commitAllowingStateLoss();
				liveHallFragment = hallFragment;
			}
		} else {
			if (liveHallFragment != null && liveHallFragment.isAdded()) {
				beginTransaction.hide(liveHallFragment).commitAllowingStateLoss();
			}
		}
	}

	/**
	 * Dispatches by view id. Every branch, including the early return for child-auth users, ends
	 * by reporting the click to SensorsDataAutoTrackHelper.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.ivBack:
					finish();
					break;
				case R.id.ivEnterRoom:
				case R.id.tv_top_bar_right:
					// Child-auth users get the auth dialog instead of opening their room; the
					// click is tracked before returning because the shared tracking call at the
					// end is skipped.
					if (UserCenter.getInstance().isChildAuthUser()) {
						AppComponent.showAuthUserGameDialog(VoiceRoomHallActivity.this);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
						return;
					}
					viewModel.loadMyVoiceRoom(VoiceRoomHallActivity.this);
					break;
				case R.id.ivLiveGuideClose:
					hideLiveGuide();
					break;
				case R.id.ivSearch:
					launch(VoiceRoomSearchActivity.class);
					break;
				case R.id.tvLiveRoom:
					changeTab(true);
					break;
				case R.id.tvVoiceRoom:
					changeTab(false);
					break;
				default:

					break;

			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void showError(Object error) {
		// Expects the error passed in to be a Throwable, since it is cast before being handed to
		// NetworkErrorReceiver.
		NetworkErrorReceiver.showError(this, (Throwable) error);
	}
}

/*
 * Lists waiting rooms from ScriptRoomViewModel in a recycler view, with one banner row inserted
 * whenever the view model holds ads. Both the waiting-room and the ads LiveData feed
 * setWaitingList, so whichever arrives second re-renders the list with both. setWaitingList
 * filters rooms by wait count in only-waiting mode, passes them through fillDataList to add the
 * banner, and falls back to an empty-state row with a clickable message. Tapping a room joins it
 * through GameEntrance, while tapping the cover or DM avatar opens script detail or the DM's
 * profile. selectFilter and refreshData start loads with the stored filter's query map or an empty
 * one.
 */
package com.torrino.halo.ui.fragment.group;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.BannerBean;
import com.torrino.halo.bean.EmptyBean;
import com.torrino.halo.bean.HomeBanner;
import com.torrino.halo.bean.ScriptFilterOptionPage;
import com.torrino.halo.bean.WaitingRoom;
import com.torrino.halo.bean.WaitingRoomPage;
import com.torrino.halo.core.event.FilterEvent;
import com.torrino.halo.core.event.SwitchAppointmentEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentCommonRecyclerviewBinding;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.adapter.HomeWaitingRoomAdapter;
import com.torrino.halo.utils.SpannableStringUtils;
import com.torrino.halo.viewmodel.ScriptRoomViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class GroupWaitingFragment extends BaseFragment<ScriptRoomViewModel, FragmentCommonRecyclerviewBinding> {

	private HomeWaitingRoomAdapter adapter;
	private FilterEvent filterEvent;
	private boolean isOnlyWaitingMode = false;

	/**
	 * Three-part styled text for the empty state; the middle part is clickable, while the other
	 * two parts take the click-free null slots.
	 */
	private SpannableStringBuilder builder = SpannableStringUtils.registerSpannableString("DM都已发车啦，去",
			"【预约拼车】", "看看吧。", R.color.color_999999, R.color.theme, R.color.color_999999,
			1f, 1f, 1f, null,
			new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Posts SwitchAppointmentEvent for whichever subscriber handles switching to
					// appointments, then reports the click to Sensors analytics.
					EventBus.getDefault().post(new SwitchAppointmentEvent());
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			}, null);

	public static GroupWaitingFragment newInstance() {
		return new GroupWaitingFragment();
	}

	@Override
	protected void initView() {
		dataBinding.rvList.enableRefresh(false);
		dataBinding.rvList.enableLoadMore(false);
		dataBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
		dataBinding.rvList.setAdapter(buildAdapter());
	}

	@Override
	protected void initData() {
		// Both observers end in setWaitingList, so the list is rebuilt whenever rooms or ads
		// change.
		viewModel.getWaitingList().observe(this, waitingRoomPage -> setWaitingList(waitingRoomPage));
		// Ads can arrive before any room list; then getValue() is null and setWaitingList takes
		// its empty branch.
		viewModel.getAds().observe(this, bannerBeans -> setWaitingList(viewModel.getWaitingList().getValue()));
		refreshData();
	}

	private void setWaitingList(WaitingRoomPage waitingRoomPage) {
		if (waitingRoomPage == null || waitingRoomPage.getList() == null || waitingRoomPage.getList().size() == 0) {
			List<Object> datas;
			datas = new ArrayList<>();
			fillDataList(datas);
			if (datas.isEmpty()) {
				// Empty-state row combines the no-DM image with the clickable builder text.
				datas.add(new EmptyBean(R.mipmap.empty_no_dm, builder));
			}
			adapter.setData(datas);
		} else {
			if (isOnlyWaitingMode) {
				List<WaitingRoom> groupInfoList = waitingRoomPage.getList();
				List<Object> groupInfos = new ArrayList<>();
				for (WaitingRoom groupInfo : groupInfoList) {
					// Only rooms with a wait count above zero count as waiting in this mode.
					if (groupInfo.getWaitNums() > 0) {
						groupInfos.add(groupInfo);
					}
				}
				List<Object> objects = fillDataList(groupInfos);
				// With ads present, fillDataList always returns at least the banner, so a filter
				// that keeps no rooms shows only the banner and no empty-state row.
				if (objects.isEmpty()) {
					objects.add(new EmptyBean(R.mipmap.empty_no_dm, builder));
				}
				adapter.setData(objects);

			} else {
				// No empty check is needed here because this branch is reached only with a
				// non-empty room list.
				List<Object> objects = fillDataList(waitingRoomPage.getList());
				adapter.setData(objects);

			}
		}
	}

	/**
	 * Returns a new list with one HomeBanner inserted when ads exist, otherwise the same list it
	 * was given; callers may add to the result either way.
	 */
	private List<Object> fillDataList(List<?> groupInfos) {
		List<BannerBean> banners = viewModel.getAds().getValue();
		if (banners != null && banners.size() > 0) {
			List<Object> datas = new ArrayList<>();
			datas.addAll(groupInfos);
			HomeBanner bannerItem = new HomeBanner();
			bannerItem.setBanners(banners);
			// Example: with 5 rooms the rows are room, room, room, banner, room, room; with 2
			// rooms, or with exactly 3, the banner is appended last.
			if (groupInfos.size() > 3) {
				datas.add(3, bannerItem);
			} else {
				datas.add(bannerItem);
			}
			return datas;
		} else {
			// Unchecked cast that returns the caller's list instance instead of a copy.
			return (List<Object>) groupInfos;
		}
	}

	private HomeWaitingRoomAdapter buildAdapter() {
		adapter = new HomeWaitingRoomAdapter(context);
		adapter.setItemClickListener((position, item) -> {
			//判定用户是否快速连击操作
			if (!FastClickInterceptor.getInstance().isCanClicked((int) adapter.getItemId(position))) {
				return;
			}
			if (item instanceof WaitingRoom) {
				WaitingRoom groupInfo = (WaitingRoom) item;
				String roomId = groupInfo.getRoomId();
				// Tapping the row itself joins that room by its roomId.
				GameEntrance.join(getActivity(), roomId);
			}
		});
		adapter.setItemViewClickListener((view, item, position) -> {
			//判定用户是否快速连击操作
			if (!FastClickInterceptor.getInstance().isCanClicked((int) adapter.getItemId(position))) {
				return;
			}
			if (item instanceof WaitingRoom) {
				WaitingRoom waitingRoom = (WaitingRoom) item;
				int id = view.getId();
				//情况1 点击的是剧本
				if (id == R.id.ivScriptCover) {
					ScriptDetailActivity.show(getActivity(), waitingRoom.getScriptId());
				}
				//情况2 点击的是dm头像
				else if (id == R.id.ivDmAvatar) {
					// isNotBlank skips a null, empty or whitespace-only DM id, so rooms without a
					// usable DM id do nothing on an avatar tap.
					if (StringUtils.isNotBlank(waitingRoom.getDmId())) {
						SessionHelper.showUserDetail(getActivity(), waitingRoom.getDmId());
					}
				}
			}
		});
		return adapter;
	}

	@Override
	protected ScriptRoomViewModel initViewModel() {
		return new ViewModelProvider(this).get(ScriptRoomViewModel.class);
	}

	@Override
	protected int onCreate() {
		return R.layout.fragment_common_recyclerview;
	}

	public FilterEvent getCurrentFilter() {
		return filterEvent;
	}

	@Override
	protected void showError(Object errorObj) {
		NetworkErrorReceiver.showError(getActivity(), (Throwable) errorObj);
	}

	public ScriptFilterOptionPage getOption() {
		return viewModel.getOptionPage().getValue();
	}

	public void selectFilter(FilterEvent filterEvent) {
		this.filterEvent = filterEvent;
		// Stored before the load so the incoming room list is filtered under the new mode;
		// filterEvent must not be null.
		isOnlyWaitingMode = filterEvent.isOnlyWaiting();
		viewModel.loadWaitingRoomList(filterEvent.getData());
	}

	public void refreshData() {
		dataBinding.rvList.scrollToPosition(0);
		// Passes true here, while both appointment fragments pass false.
		viewModel.loadOptionListData(true);
		if (filterEvent != null) {
			viewModel.loadWaitingRoomList(filterEvent.getData());
		} else {
			viewModel.loadWaitingRoomList(new HashMap<>());
		}
	}
}

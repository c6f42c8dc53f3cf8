/*
 * Lists quick-play appointment groups from ScriptRoomViewModel, adding "isQuick" = 1 to every
 * query it sends. initView registers on EventBus, builds the adapter and wires a one-key play
 * button, and initData observes the appointment list before the first refreshData. selectFilter
 * keeps the filter and the only-waiting flag, and the observer filters each result by that flag.
 * GroupDetailChangeEvent reloads with the stored filter. Opening a group also passes isQuick to
 * GroupDetailActivity, and the avatar tap opens a profile by the group's user id.
 */
package com.torrino.halo.ui.fragment.group;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.EmptyBean;
import com.torrino.halo.bean.GroupInfo;
import com.torrino.halo.bean.ScriptFilterOptionPage;
import com.torrino.halo.core.event.FilterEvent;
import com.torrino.halo.core.event.GroupDetailChangeEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentUserGroupChildBinding;
import com.torrino.halo.ui.activity.OneKeyPlayActivity;
import com.torrino.halo.ui.activity.group.GroupDetailActivity;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.adapter.HomeAppointmentAdapter;
import com.torrino.halo.viewmodel.ScriptRoomViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserGroupChildFragment extends BaseFragment<ScriptRoomViewModel, FragmentUserGroupChildBinding> {

	private HomeAppointmentAdapter adapter;
	/**
	 * Read by the observer each time a result arrives; only selectFilter changes it.
	 */
	private boolean isOnlyWaitingMode = false;
	/**
	 * Null until selectFilter runs; loadData then builds a fresh map.
	 */
	private FilterEvent filterEvent;

	public static UserGroupChildFragment newInstance() {
		return new UserGroupChildFragment();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGroupDetailChangeEvent(GroupDetailChangeEvent event) {
		loadData();
	}

	@Override
	protected void initView() {
		// Paired with the unregister in onDestroyView so each created view registers exactly once.
		EventBus.getDefault().register(this);
		dataBinding.rvList.enableRefresh(false);
		dataBinding.rvList.enableLoadMore(false);
		dataBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
		dataBinding.rvList.setAdapter(buildAdapter());
		// Launches OneKeyPlayActivity through the base class's launch helper and reports the click
		// to Sensors analytics.
		dataBinding.ivOneKeyPlay.setOnClickListener(v -> {
			launch(OneKeyPlayActivity.class);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	@Override
	protected void initData() {
		viewModel.getAppointmentList().observe(this, groupInfoListBean -> {
			// A null bean, null list or empty list renders as one EmptyBean row.
			if (groupInfoListBean == null || groupInfoListBean.getGroupInfo() == null || groupInfoListBean.getGroupInfo().size() == 0) {
				List<Object> datas = new ArrayList<>();
				datas.add(new EmptyBean());
				adapter.setData(datas);
			} else {
				if (isOnlyWaitingMode) {
					List<GroupInfo> groupInfoList = groupInfoListBean.getGroupInfo();
					List<Object> groupInfos = new ArrayList<>();
					for (GroupInfo groupInfo : groupInfoList) {
						if (groupInfo.isWaiting()) {
							groupInfos.add(groupInfo);
						}
					}
					// Filtering out every group still leaves one EmptyBean row, so the list never
					// shows blank.
					if (groupInfos.isEmpty()) {
						groupInfos.add(new EmptyBean());
					}
					adapter.setData(groupInfos);

				} else {
					adapter.setData(groupInfoListBean.getGroupInfo());
				}
			}
		});
		// Runs after observe so the first result is delivered to the observer.
		refreshData();
	}

	private HomeAppointmentAdapter buildAdapter() {
		adapter = new HomeAppointmentAdapter(context);
		adapter.setItemViewClickListener((view, item, position) -> {
			//判定用户是否快速连击操作
			if (!FastClickInterceptor.getInstance().isCanClicked((int) adapter.getItemId(position))) {
				return;
			}
			if (item instanceof GroupInfo) {
				GroupInfo info = (GroupInfo) item;
				//情况1 点击的是剧本
				if (view.getId() == R.id.scriptImage) {
					ScriptDetailActivity.show(getActivity(), info.getScriptId());
				}
				//情况2 点击的是dm头像
				else if (view.getId() == R.id.dmAvatar) {
					// Uses getUserId here, where GroupChildFragment passes getDmId for the same
					// avatar.
					SessionHelper.showUserDetail(getActivity(), info.getUserId());
				}
			}
		});
		adapter.setItemClickListener((position, item) -> {
			//判定用户是否快速连击操作
			if (!FastClickInterceptor.getInstance().isCanClicked((int) adapter.getItemId(position))) {
				return;
			}
			if (item instanceof GroupInfo) {
				GroupInfo info = (GroupInfo) item;
				Bundle bundle = new Bundle();
				bundle.putInt("groupId", info.getGroupId());
				// isQuick travels in the same "from" Bundle as groupId.
				bundle.putInt("isQuick", 1);
				Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
				intent.putExtra("from", bundle);
				startActivity(intent);
			}
		});
		return adapter;
	}

	@Override
	protected ScriptRoomViewModel initViewModel() {
		return new ViewModelProvider(this).get(ScriptRoomViewModel.class);
	}

	public ScriptFilterOptionPage getOption() {
		return viewModel.getOptionPage().getValue();
	}

	public FilterEvent getCurrentFilter() {
		return filterEvent;
	}

	public void selectFilter(FilterEvent filterEvent) {
		this.filterEvent = filterEvent;
		// filterEvent must not be null; the flag is set before the load so its result is filtered
		// with the new mode.
		isOnlyWaitingMode = filterEvent.isOnlyWaiting();
		Map<String, Integer> query = filterEvent.getData();
		// Puts isQuick into the map that getData returns before sending it, so the query always
		// has isQuick = 1 beside the filter's own keys.
		query.put("isQuick", 1);
		viewModel.loadAppointmentGroupList(query);
	}

	@Override
	protected void showError(Object errorObj) {
		// errorObj must be a Throwable, or the cast fails.
		NetworkErrorReceiver.showError(getActivity(), (Throwable) errorObj);
	}

	@Override
	protected int onCreate() {
		return R.layout.fragment_user_group_child;
	}


	public void refreshData() {
		dataBinding.rvList.scrollToPosition(0);
		// Loads option data, then the group list through loadData so the isQuick key is added.
		viewModel.loadOptionListData(false);
		loadData();
	}

	private void loadData() {
		// Example: with no filter the query is just {isQuick=1}; with a filter its keys are sent
		// plus isQuick = 1.
		Map<String, Integer> query = filterEvent != null ? filterEvent.getData() : new HashMap<>();
		query.put("isQuick", 1);
		viewModel.loadAppointmentGroupList(query);
	}
}

/*
 * Lists appointment groups from ScriptRoomViewModel in a recycler view with pull-to-refresh and
 * load-more turned off. initView registers on EventBus and builds the adapter, and initData
 * attaches an observer to the appointment list before the first refreshData. Every load sends the
 * stored filter's query map, or an empty map when no filter has been chosen. selectFilter replaces
 * that filter and the only-waiting flag, and the observer reads both when each result arrives.
 * Taps open script detail, the DM's profile or GroupDetailActivity.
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
import com.torrino.halo.databinding.FragmentCommonRecyclerviewBinding;
import com.torrino.halo.ui.activity.group.GroupDetailActivity;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.adapter.HomeAppointmentAdapter;
import com.torrino.halo.viewmodel.ScriptRoomViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChildFragment extends BaseFragment<ScriptRoomViewModel, FragmentCommonRecyclerviewBinding> {

	private HomeAppointmentAdapter adapter;
	/**
	 * When true, the observer keeps only groups whose isWaiting() is true; only selectFilter sets
	 * it, so it stays false until a filter is chosen.
	 */
	private boolean isOnlyWaitingMode = false;
	/**
	 * Last filter given to selectFilter; while null, loads send an empty query map.
	 */
	private FilterEvent filterEvent;

	public static GroupChildFragment newInstance() {
		return new GroupChildFragment();
	}

	/**
	 * Runs on the main thread and reloads with the stored filter, without the scroll-to-top and
	 * option reload that refreshData adds.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGroupDetailChangeEvent(GroupDetailChangeEvent event) {
		loadData();
	}

	@Override
	protected void initView() {
		// Paired with the unregister in onDestroyView, so each created view registers once;
		// EventBus rejects a subscriber that is already registered.
		EventBus.getDefault().register(this);
		dataBinding.rvList.enableRefresh(false);
		dataBinding.rvList.enableLoadMore(false);
		dataBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
		// buildAdapter also assigns the adapter field that the observer in initData writes to.
		dataBinding.rvList.setAdapter(buildAdapter());
	}

	@Override
	protected void initData() {
		viewModel.getAppointmentList().observe(this, groupInfoListBean -> {
			// A null bean, a null list and an empty list all render as one EmptyBean row.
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
					// Example: three groups with none waiting leave the filtered list empty, so
					// one EmptyBean row is shown in place of a blank list.
					if (groupInfos.isEmpty()) {
						groupInfos.add(new EmptyBean());
					}
					adapter.setData(groupInfos);

				} else {
					// Unfiltered mode hands the bean's own list to the adapter.
					adapter.setData(groupInfoListBean.getGroupInfo());
				}
			}
		});
		// Called after observe so the first result already has an observer.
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
					// The avatar opens the group's DM profile through getDmId.
					SessionHelper.showUserDetail(getActivity(), info.getDmId());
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
				// GroupDetailActivity gets the group id inside a Bundle stored under the extra key
				// "from", not as a top-level extra.
				bundle.putInt("groupId", info.getGroupId());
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
		// Current value of the option page LiveData, which is null until the view model has set
		// one.
		return viewModel.getOptionPage().getValue();
	}

	public FilterEvent getCurrentFilter() {
		return filterEvent;
	}

	public void selectFilter(FilterEvent filterEvent) {
		this.filterEvent = filterEvent;
		// The flag is set before the load starts, so the list it returns is filtered under the new
		// mode; filterEvent must not be null.
		isOnlyWaitingMode = filterEvent.isOnlyWaiting();
		viewModel.loadAppointmentGroupList(filterEvent.getData());
	}

	@Override
	protected void showError(Object errorObj) {
		// errorObj must be a Throwable, or the cast fails.
		NetworkErrorReceiver.showError(getActivity(), (Throwable) errorObj);
	}

	@Override
	protected int onCreate() {
		return R.layout.fragment_common_recyclerview;
	}

	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}


	public void refreshData() {
		dataBinding.rvList.scrollToPosition(0);
		// Passes false here, where GroupWaitingFragment passes true.
		viewModel.loadOptionListData(false);
		loadData();
	}

	private void loadData() {
		if (filterEvent != null) {
			viewModel.loadAppointmentGroupList(filterEvent.getData());
		} else {
			viewModel.loadAppointmentGroupList(new HashMap<>());
		}
	}
}

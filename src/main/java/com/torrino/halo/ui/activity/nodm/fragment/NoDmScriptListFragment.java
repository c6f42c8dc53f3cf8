/*
 * Lists the scripts for the no-DM home, with search and filtering. The activity-scoped
 * NoDmHomeViewModel loads scripts into scriptsLibLiveData, and this fragment pushes each page into
 * the list. Filter choices come back as a ScriptFilterEvent over EventBus, a search runs on Enter,
 * and emptying the text clears the search. A global-layout listener judges keyboard visibility
 * from the visible window height. While the keyboard is judged open, it shows a touch overlay that
 * hides the keyboard when tapped.
 */
package com.torrino.halo.ui.activity.nodm.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.KeyboardUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.ScriptFilterOptionPage;
import com.torrino.halo.bean.ScriptPageBean;
import com.torrino.halo.bean.ScriptSortOption;
import com.torrino.halo.core.event.ScriptFilterEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.databinding.FragmentNodmScriptListBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.HomeScriptFilterActivity;
import com.torrino.halo.ui.activity.nodm.activity.NoDmScriptDetailActivity;
import com.torrino.halo.ui.activity.nodm.adapter.NoDmScriptAdapter;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmHomeViewModel;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.JsonUtil;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 没有 dm 的剧本列表
 */
public class NoDmScriptListFragment extends BaseFragment<NoDmHomeViewModel, FragmentNodmScriptListBinding> {

	/**
	 * Read once, when the fragment is constructed, from the application instance.
	 */
	private final int screenHeight = HaloApplication.getInstance().screenHeight;
	private NoDmScriptAdapter scriptListAdapter;
	/**
	 * The last filter received; it is passed back to the filter screen and is null until the first
	 * filter event.
	 */
	private ScriptFilterEvent filterEvent;

	/**
	 * 监听点击空白处隐藏键盘
	 */
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			// Uses the inherited activity field and skips the check while the host is missing,
			// finishing or destroyed.
			if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
				return;
			}
			Rect r = new Rect();
			//判断窗口可见区域大小
			activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
			//如果屏幕高度和Window可见区域高度差大于整个屏幕高度的1/5，则表示键盘显示
			final boolean isShow = (screenHeight - r.bottom) > screenHeight / 5;
			dataBinding.viewTouch.setVisibility(isShow ? View.VISIBLE : View.GONE);
		}
	};

	public static NoDmScriptListFragment newInstance() {
		return new NoDmScriptListFragment();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFilterEvent(ScriptFilterEvent filterEvent) {
		this.filterEvent = filterEvent;
		// The filter data is serialized to JSON for the view model before the list reloads.
		viewModel.setOptions(JsonUtil.toJson(filterEvent.getData()));
		viewModel.loadScriptList();
	}

	@Override
	protected int onCreate() {
		return R.layout.fragment_nodm_script_list;
	}

	@Override
	protected void initView() {
		// The check avoids registering the same subscriber twice if initView runs again.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// Paging is off; the refresh listener ignores pageSize and page and reloads the whole
		// list.
		dataBinding.rvScriptList.enableLoadMore(false);
		dataBinding.rvScriptList.setLayoutManager(new LinearLayoutManager(getActivity()));
		dataBinding.rvScriptList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
		dataBinding.rvScriptList.setAdapter(scriptListAdapter = new NoDmScriptAdapter());
		dataBinding.rvScriptList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
			@Override
			public void onLoadListData(int pageSize, int page) {
				viewModel.loadScriptList();
			}
		});
		scriptListAdapter.setOnItemListener(new OnItemClickListener<ScriptBean>() {
			@Override
			public void onItemClick(ScriptBean scriptBean, int position) {
				// Tells the detail screen whether the view model is in choose-script mode.
				NoDmScriptDetailActivity.show(getActivity(), scriptBean, viewModel.isChooseScriptMode());
			}
		});
		//筛选
		dataBinding.tvFilter.setOnClickListener(v -> {
			List<ScriptSortOption> list = viewModel.getOptionList();
			// The filter screen opens only after sort options have loaded; before that, a tap is
			// only tracked.
			if (list != null && list.size() > 0) {
				ScriptFilterOptionPage bean = new ScriptFilterOptionPage();
				bean.setListOptions(list);
				FragmentActivity activity = getActivity();
				if (activity != null) {
					Intent intent = new Intent();
					// The current filterEvent goes along so the filter screen receives the last
					// applied choice.
					intent.putExtra("optionBean", bean);
					intent.putExtra("filterEvent", filterEvent);
					intent.setClass(context, HomeScriptFilterActivity.class);
					startActivity(intent);
					activity.overridePendingTransition(R.anim.c_slide_in_right, R.anim.c_slide_out_right);
				}
			}
			// Click tracking runs whether or not the filter screen opened.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		//输入回车
		dataBinding.editSearch.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only ACTION_DOWN is acted on, so one Enter press searches once rather than on
				// both down and up. Returning false still lets the field handle the key.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
					hideSoftInput();
					search();
				}
				return false;
			}
		});
		//监听文本变化
		dataBinding.editSearch.addTextChangedListener(new BaseTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				String inputText = dataBinding.editSearch.getText().toString();
				// Only an emptied field resets the search; other edits do nothing until Enter is
				// pressed.
				if (inputText.length() == 0) {//清空剧本
					viewModel.cleanScriptLibSearch();
				}
			}
		});
		//监听键盘打开关闭
		dataBinding.viewScriptRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		dataBinding.viewTouch.setOnClickListener(v -> {
			hideSoftInput();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	protected void initData() {
		viewModel.scriptsLibLiveData.observe(this, new Observer<ScriptPageBean>() {
			@Override
			public void onChanged(ScriptPageBean libs) {
				// A null page gives a null list, which is passed to both the recycler view and the
				// adapter.
				List<ScriptBean> list = libs == null ? null : libs.getScripts();
				dataBinding.rvScriptList.onLoadFinished(list, false);
				scriptListAdapter.setNewData(list);
			}
		});
		// The first load starts right after the observer is attached, so its result is delivered
		// here.
		viewModel.loadScriptList();
	}

	private void hideSoftInput() {
		KeyboardUtils.hideSoftInput(dataBinding.editSearch);
		dataBinding.editSearch.clearFocus();
		// Hides the overlay at once instead of waiting for the next layout pass.
		dataBinding.viewTouch.setVisibility(View.GONE);
	}

	/**
	 * 进行搜索操作
	 */
	private void search() {
		String inputSearch = dataBinding.editSearch.getText().toString();
		// Blank or whitespace-only input reloads the full list instead of searching.
		if (StringUtils.isBlank(inputSearch)) {
			viewModel.loadScriptList();
		} else {
			viewModel.searchScriptList(inputSearch);
		}
	}

	@Override
	protected NoDmHomeViewModel initViewModel() {
		// Activity-scoped, so the script detail flow in the same activity can share this
		// NoDmHomeViewModel.
		return new ViewModelProvider(getActivity()).get(NoDmHomeViewModel.class);
	}

	@Override
	protected void showError(Object error) {
		NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		dataBinding.viewScriptRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
		EventBus.getDefault().unregister(this);
	}
}

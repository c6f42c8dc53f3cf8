/*
 * Shows the list of waiting rooms in a scrolling view, with a header that holds a search box, the
 * user's name and avatar, and a horizontal row of recommended scripts. It uses a NoDmHomeViewModel
 * shared with the host activity. A refresh reloads the rooms and always reloads the
 * recommendations; results arrive through waitingLiveData and recommendLiveData and are pushed
 * into the two adapters. One shared click listener handles the quick-start, create-room and
 * keyboard-dismiss views. A global layout listener detects the soft keyboard, shows a touch
 * overlay and hides the two action buttons while it is open.
 */
package com.torrino.halo.ui.activity.nodm.fragment;

import android.graphics.Rect;
import android.text.Editable;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.KeyboardUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.WaitingRoom;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.core.other.SpaceItemHDecoration;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentNodmWaitingBinding;
import com.torrino.halo.databinding.HeaderNodmWaitingBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.nodm.activity.NoDmScriptDetailActivity;
import com.torrino.halo.ui.activity.nodm.adapter.NoDmRecommendAdapter;
import com.torrino.halo.ui.activity.nodm.adapter.NoDmWaitingAdapter;
import com.torrino.halo.ui.activity.nodm.bean.NoDmScript;
import com.torrino.halo.ui.activity.nodm.bean.NoDmWaitingPageBean;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmHomeViewModel;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.ui.view.recycler.RecyclerViewHomeClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NoDmWaitingFragment extends BaseFragment<NoDmHomeViewModel, FragmentNodmWaitingBinding> {

    public static NoDmWaitingFragment newInstance() {
        return new NoDmWaitingFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_nodm_waiting;
    }

    private NoDmWaitingAdapter adapter;
    private HeaderNodmWaitingBinding headerDataBinding;
    private NoDmRecommendAdapter recommendAdapter;

    @Override
    protected void initView() {
        // Load-more is off, so the list is driven by refreshes and the initial load in initData.
        dataBinding.rvWaitingList.enableLoadMore(false);
        dataBinding.rvWaitingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvWaitingList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        dataBinding.rvWaitingList.setAdapter(adapter = new NoDmWaitingAdapter());
        dataBinding.rvWaitingList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int pageSize) {
                // Page 1 goes through search() so an entered keyword is respected; any other page
                // does a plain load.
                if (page == 1) {
                    search();
                } else {
                    viewModel.loadWaitingList();
                }
                //推荐列表
                viewModel.loadRecommendScriptList();
            }
        });
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // getItem may return null, in which case the tap is ignored.
                WaitingRoom item = adapter.getItem(i);
                if (item == null) {
                    return;
                }

                // A tap on the cover opens the script detail only when a script id is set;
                // otherwise a toast says the room is still choosing a script.
                if (view.getId() == R.id.ivScriptCover) {//点击进入剧本详情
                    if (StringUtils.isNotBlank(item.getScriptId())) {
                        NoDmScriptDetailActivity.show(getActivity(), item.getScriptId());
                    } else {
                        ToastUtil.showToast("等待选本中");
                    }
                    return;
                }

                // A blank room id is reported as a room whose game has already started, and
                // nothing is joined.
                String roomId = item.getRoomId();
                if (StringUtils.isBlank(roomId)) {
                    ToastUtil.showToast("房间已开始游戏");
                    return;
                }
                RoomPrepareActivity.join(getActivity(), roomId);
            }
        });
        dataBinding.itvFastStart.setOnClickListener(clickListener);
        dataBinding.itvCreateRoom.setOnClickListener(clickListener);
        dataBinding.viewTouch.setOnClickListener(clickListener);
        // The header is inflated without attaching and then added by hand. The binding it yields
        // is what the observers and hideSoftInput use afterwards.
        ViewGroup headerContainer = dataBinding.rvWaitingList.getHeaderContainer();
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_nodm_waiting, headerContainer, false);
        headerDataBinding = DataBindingUtil.bind(headerView);
        headerContainer.addView(headerView);
        headerDataBinding.viewNoDmHeaderRoot.setOnClickListener(clickListener);
        headerDataBinding.rvRecommendList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        headerDataBinding.rvRecommendList.addItemDecoration(new SpaceItemHDecoration(10, true));
        headerDataBinding.rvRecommendList.setAdapter(recommendAdapter = new NoDmRecommendAdapter());
        // Opens the script detail when the tapped recommendation has a non-blank id; a null item
        // or blank id shows the same waiting toast.
        headerDataBinding.rvRecommendList.setViewClickListener(false, new RecyclerViewHomeClickListener() {
            @Override
            public void onClick(View v, int position) {
                NoDmScript script = recommendAdapter.getItem(position);
                if (script != null && StringUtils.isNotBlank(script.getScriptId())) {
                    NoDmScriptDetailActivity.show(getActivity(), script.getScriptId());
                } else {
                    ToastUtil.showToast("等待选本中");
                }
            }
        });
        // Enter on key-down hides the keyboard and searches; returning false leaves the key to the
        // edit text as well.
        headerDataBinding.editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hideSoftInput();
                    search();
                }
                return false;
            }
        });
        headerDataBinding.editSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Only a fully empty box clears the search; text made of spaces does not count as
                // empty here.
                boolean isClean = headerDataBinding.editSearch.getText().toString().length() == 0;
                if (isClean) {
                    viewModel.cleanWaitingSearch();
                }
            }
        });
        dataBinding.viewWaitingRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Name and avatar are set once from the default user info and are not refreshed later.
        headerDataBinding.tvName.setText(UserCenter.getInstance().getUserInfoDefault().getName());
        GlideUtil.load(UserCenter.getInstance().getUserInfoDefault().getAvatar(), R.mipmap.avatar_default_oval, headerDataBinding.ivAvatar);
    }

    /**
     * Field initializers run at construction, so this listener already exists when initView
     * attaches it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.itvFastStart:
                    viewModel.showQuickStartPopup(getActivity());
                    break;
                case R.id.itvCreateRoom:
                    viewModel.showCreateRoomPopup(getActivity());
                    break;
                // Tapping the header background or the touch overlay only dismisses the keyboard.
                case R.id.viewNoDmHeaderRoot:
                case R.id.viewTouch:
                    hideSoftInput();
                    break;
            }
            // Every click on these views is tracked, whatever the branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected void initData() {
        viewModel.waitingLiveData.observe(this, new Observer<NoDmWaitingPageBean>() {
            @Override
            public void onChanged(NoDmWaitingPageBean pageBean) {
                // A null page passes a null list to both the recycler and the adapter, and the
                // play count is left unchanged.
                List<WaitingRoom> list = pageBean != null ? pageBean.getList() : null;
                dataBinding.rvWaitingList.onLoadFinished(list, false);
                adapter.setListAndNotify(list);

                //更新开局数
                if (pageBean != null) {
                    // The count is inserted with %s inside a black font tag, so a play count of 12
                    // shows 12 in black after the label.
                    headerDataBinding.tvPlayaNum.setText(
                            Html.fromHtml(String.format("开局数：<font color='#000000'>%s</font>", pageBean.getPlayNum())));
                }
            }
        });

        viewModel.recommendLiveData.observe(this, new Observer<List<NoDmScript>>() {
            @Override
            public void onChanged(List<NoDmScript> scripts) {
                recommendAdapter.setListAndNotify(scripts);
                // The adapter's count is read after the update, so an empty or null result hides
                // both the label and the row.
                boolean hasRecommends = recommendAdapter.getItemCount() > 0;
                headerDataBinding.tvRecommendLabel.setVisibility(hasRecommends ? View.VISIBLE : View.GONE);
                headerDataBinding.rvRecommendList.setVisibility(hasRecommends ? View.VISIBLE : View.GONE);
            }
        });

        // The first display loads the full waiting list, ignoring any keyword, plus the
        // recommendations.
        viewModel.loadWaitingList();
        viewModel.loadRecommendScriptList();
    }

    private void hideSoftInput() {
        KeyboardUtils.hideSoftInput(headerDataBinding.editSearch);
        headerDataBinding.editSearch.clearFocus();
        dataBinding.viewTouch.setVisibility(View.GONE);
    }

    private void search() {
        String keyword = headerDataBinding.editSearch.getText().toString();
        // A blank keyword falls back to a plain load instead of a search.
        if (StringUtils.isBlank(keyword)) {
            viewModel.loadWaitingList();
        } else {
            viewModel.searchWaitingList(keyword);
        }
    }

    @Override
    protected NoDmHomeViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(NoDmHomeViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }

    /**
     * Read once when the fragment is constructed, from the application instance.
     */
    private final int screenHeight = HaloApplication.getInstance().screenHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // activity is checked because the callback can fire while the host is finishing or
            // gone.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            Rect r = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            // 判断键盘是否弹出
            int heightDifference = screenHeight - r.bottom;
            // On a 2000 px screen the threshold is 400, so r.bottom = 1200 gives 800 and counts as
            // open, while r.bottom = 1900 gives 100 and counts as closed.
            boolean isOpen = heightDifference > screenHeight / 5;

            dataBinding.viewTouch.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            // The buttons hide at once when the keyboard opens but reappear only after 300 ms once
            // it closes. Each closed-keyboard layout pass schedules another delayed show.
            if (isOpen) {
                dataBinding.itvCreateRoom.setVisibility(View.GONE);
                dataBinding.itvFastStart.setVisibility(View.GONE);
            } else {
                RxJavaHelper.delay(300, new RxJavaHelper.Callback() {
                    @Override
                    public void onComplete(Object o) {
                        dataBinding.itvCreateRoom.setVisibility(View.VISIBLE);
                        dataBinding.itvFastStart.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The layout listener is removed first, then the header binding is unbound and cleared.
        dataBinding.viewWaitingRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        if (headerDataBinding != null) {
            headerDataBinding.unbind();
            headerDataBinding = null;
        }
    }
}

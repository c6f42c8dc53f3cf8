/*
 * Shows one achievement category, chosen by the cid argument. Medals appear as a horizontally
 * paged grid with a page indicator, and the owner also sees a task list whose completed entries
 * can be hidden. The view model comes from the host activity, so every instance shares it and its
 * per-category state. initView reads cid and wires both lists, and initData subscribes to tag
 * events. A TAG_TASK_LIST event calls updateTaskListData, which rebuilds the pages, indicator,
 * empty state, count text and task list.
 */
package com.torrino.halo.ui.activity.achievement.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentAchievementBinding;
import com.torrino.halo.ui.activity.achievement.activity.AchievementHomeActivity;
import com.torrino.halo.ui.activity.achievement.adapter.AchievementPageAdapter;
import com.torrino.halo.ui.activity.achievement.adapter.AchievementTaskAdapter;
import com.torrino.halo.ui.activity.achievement.bean.AchievementPage;
import com.torrino.halo.ui.activity.achievement.bean.AchievementTaskBean;
import com.torrino.halo.ui.activity.achievement.viewmodel.AchievementViewModel;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.recycler.RecyclerViewPager;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 成就分类Fragment
 */
public class AchievementFragment extends BaseFragment<AchievementViewModel, FragmentAchievementBinding> {

    /**
     * The category this fragment shows; 0 when no argument was supplied, and passed to every view
     * model query.
     */
    private long cid;
    private AchievementPageAdapter pageAdapter;
    private AchievementTaskAdapter taskAdapter;
    /**
     * The page currently on screen, kept up to date by onPageSelected so that medal clicks can
     * find their page.
     */
    private int pageIndex = 0;

    /**
     * Stores cid in the arguments bundle; initView reads it back under the same key.
     */
    public static AchievementFragment newInstance(long cid) {
        AchievementFragment fragment = new AchievementFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("cid", cid);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_achievement;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            cid = bundle.getLong("cid", 0);
        }

        setupView();

        // Visitors see only medals: the count, task list and toggle are hidden, and the medal
        // click listener also returns early for them.
        if (!viewModel.isMyself()) {
            dataBinding.layoutCount.setVisibility(View.GONE);
            dataBinding.rvTaskList.setVisibility(View.GONE);
            dataBinding.tvHideOrShowCompleteList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Observed with the fragment as lifecycle owner, so updates follow its lifecycle; all
        // other tags are ignored.
        viewModel.tagData.observe(AchievementFragment.this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent message) {
                // 11: 勋章列表数据已更新
                if (message.getTag() == AchievementViewModel.TAG_TASK_LIST) {
                    updateTaskListData();
                }
            }
        });
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    @Override
    protected AchievementViewModel initViewModel() {
        // Scoped to the activity, so this fragment shares one view model and its data with the
        // activity and with sibling fragments.
        return new ViewModelProvider(getActivity()).get(AchievementViewModel.class);
    }

    private void setupView() {
        setupList();
        dataBinding.tvHideOrShowCompleteList.setOnClickListener(v -> {
            hideOrShowCompleteTask();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setupList() {
        RecyclerViewPager recyclerViewPager = dataBinding.rvMedalList;
        recyclerViewPager.setDisableDoubleTouch(true);
        recyclerViewPager.setNestedScrollingEnabled(false);
        recyclerViewPager.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        pageAdapter = new AchievementPageAdapter();
        recyclerViewPager.setAdapter(pageAdapter);
        pageAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The page comes from pageIndex, and position is an index into that page; an
                // out-of-range index yields null, which showAchievementDetail ignores.
                AchievementPage item = pageAdapter.getItem(pageIndex);
                if (item == null || !viewModel.isMyself()) {
                    return;
                }
                showAchievementDetail(item.getItem(position));
            }
        });

        IndicatorView indicatorView = dataBinding.indicatorView;
        recyclerViewPager.setPageChangeListener(new RecyclerViewPager.OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onPageSelected(int pos) {
                indicatorView.onPageChanged(pos);
                pageIndex = pos;
            }
        });

        // task list
        RecyclerView taskRecyclerView = dataBinding.rvTaskList;
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        taskAdapter = new AchievementTaskAdapter();
        taskRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AchievementTaskBean item = taskAdapter.getItem(position);
                // The row's action views go to the view model's task handler, a tap on the row
                // opens the detail, and any other view id does nothing.
                switch (view.getId()) {
                    case R.id.btnRight:
                    case R.id.ivComplete:
                        viewModel.onTaskListItemClicked(getActivity(), taskAdapter, item);
                        break;
                    case R.id.item_root:
                        showAchievementDetail(item);
                        break;
                }
            }
        });
    }

    private void showAchievementDetail(AchievementTaskBean bean) {
        // Skips null and the placeholder item added to pages that are not full, since it has no
        // detail to show.
        if (bean == null || bean.isEmptyItem()) {
            return;
        }

        FragmentActivity activity = getActivity();
        // On the home activity, the background bitmap is created before the detail is requested;
        // other hosts skip that step.
        if (activity != null && activity instanceof AchievementHomeActivity) {
            AchievementHomeActivity homeActivity = (AchievementHomeActivity) activity;
            homeActivity.createBgBitmap();
        }

        viewModel.showAchievementDetail(activity, bean);
    }

    private void updateTaskListData() {
        List<AchievementTaskBean> list = viewModel.getMedalList(cid);
        boolean isMyself = viewModel.isMyself();

        int listCount = list == null ? 0 : list.size();
        // Example: 13 medals give ceil(13/6.0) = 3 pages of 6, 6 and 1, and for the owner the last
        // page also gets a placeholder; 12 give 2 full pages with no placeholder; 0 give no pages.
        int pageCount = (int) Math.ceil(listCount * 1.0 / AchievementPage.PAGE_SIZE);
        List<AchievementPage> pageList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            AchievementPage pageBean = new AchievementPage();
            pageBean.processSubList(list, i, isMyself);
            pageList.add(pageBean);
        }
        pageAdapter.setListAndNotify(pageList);

        dataBinding.indicatorView.setupView(getActivity(), pageList.size());

        // No pages means no medals, so the empty view takes the pager's place.
        boolean isVisible = pageAdapter.getItemCount() == 0;
        dataBinding.vEmpty.setEmptyImage(R.mipmap.empty_achievement);
        dataBinding.vEmpty.setEmptyText("暂无成就");
        dataBinding.vEmpty.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        dataBinding.rvMedalList.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        dataBinding.tvWaitUnlockCount.setText(String.format("共%s个成就待解锁", viewModel.getWaitUnlockCount(cid)));

        // The task list follows the per-category hidden flag kept in the view model, the same flag
        // the toggle changes.
        List taskList = viewModel.isCompletedHidden(cid) ? viewModel.getTaskListWithoutCompleted(cid) : viewModel.getTaskList(cid);
        taskAdapter.setListAndNotify(taskList);
        updateCompleteTaskUI();
    }

    private void updateCompleteTaskUI() {
        // The text and arrow name the action of the next tap: expand while completed tasks are
        // hidden, collapse while they are shown.
        if (viewModel.isCompletedHidden(cid)) {
            dataBinding.tvHideOrShowCompleteList.setText("展开已完成的成就任务");
            dataBinding.tvHideOrShowCompleteList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_down_graw, 0);
        } else {
            dataBinding.tvHideOrShowCompleteList.setText("收起已完成的成就任务");
            dataBinding.tvHideOrShowCompleteList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_up_graw, 0);
        }
    }

    private void hideOrShowCompleteTask() {
        // Flips this category's flag in the view model, then reloads only the task list; the medal
        // pages stay as they are.
        boolean isHidden = !viewModel.isCompletedHidden(cid);
        viewModel.setCompletedHidden(cid, isHidden);

        List list;
        if (isHidden) {
            list = viewModel.getTaskListWithoutCompleted(cid);
        } else {
            list = viewModel.getTaskList(cid);
        }
        taskAdapter.setListAndNotify(list);

        updateCompleteTaskUI();
    }
}

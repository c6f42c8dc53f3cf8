/*
 * Shows the user's medals in a four-column grid and offers an edit mode that lists only owned
 * medals, which can be reordered by long-press drag and then saved. initData observes pageLiveData
 * and starts loadHomeMedalList, and each emitted page replaces the adapter list. edit swaps in
 * getOwnMedalList, save sends the adapter's current order to postSelectMedals, and reset restores
 * the last loaded page. After any save, finish posts "user_medal_changed" so other screens can
 * refresh.
 */
package com.torrino.halo.ui.activity.medal.activity;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityMedalHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.medal.adapter.UserMedalAdapter;
import com.torrino.halo.ui.activity.medal.bean.UserMedalBean;
import com.torrino.halo.ui.activity.medal.bean.UserMedalPageBean;
import com.torrino.halo.ui.activity.medal.viewmodel.UserMedalViewModel;
import com.torrino.halo.ui.view.recycler.RecyclerItemTouchCallback;
import com.torrino.halo.utils.BlurBackgroundHelper;
import com.torrino.halo.utils.OnRecyclerItemClickListener;
import com.torrino.halo.utils.StatusBarUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MedalHomeActivity  extends GZBaseActivity<UserMedalViewModel, ActivityMedalHomeBinding> {
    protected UserMedalAdapter adapter;
    /**
     * isEditMode sets which of the edit and save buttons is visible, the adapter's edit mode,
     * whether a long press starts a drag, and whether a background tap resets or closes.
     */
    private boolean isEditMode = false;
    /**
     * Set by save and never cleared, so one save is enough for finish to post the change event.
     */
    private boolean isNeedNotify = false;
    private RecyclerItemTouchCallback recyclerItemTouchCallback;
    private ItemTouchHelper itemTouchHelper;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ivEdit:
                    edit();
                    break;
                case R.id.tvSave:
                    save();
                    break;
                case R.id.ivBack:
                    finish();
                    break;
                // A background tap in edit mode drops the unsaved order and stays open; outside
                // edit mode it closes the screen.
                case R.id.ivBlurBg:
                    if (isEditMode) {
                        reset();
                    } else {
                        finish();
                    }
                    break;
            }
            // Tracking runs after every click, including views with no matching case.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Full-screen mode is applied on each resume, not just once at creation.
        StatusBarUtils.fullScreenWithNavBar(this, Color.TRANSPARENT, false);
    }

    @Override
    protected void initView() {
        BlurBackgroundHelper.setBlurBackground(this, dataBinding.ivBlurBg, "key_medal", 25);
        // setupListView must run before updateUI, because updateUI uses the adapter created there.
        setupView();
        setupListView();
        updateUI();
    }

    @Override
    protected void initData() {
        viewModel.pageLiveData.observe(this, new Observer<UserMedalPageBean>() {
            @Override
            public void onChanged(UserMedalPageBean pageDataBean) {
                // A null page clears the list by passing null to the adapter.
                List<UserMedalBean> listData = pageDataBean == null ? null : pageDataBean.getMedalList();
                initDataList(listData);
            }
        });
        viewModel.loadHomeMedalList();
    }

    private void setupView() {
        dataBinding.ivBack.setOnClickListener(clickListener);
        dataBinding.ivEdit.setOnClickListener(clickListener);
        dataBinding.tvSave.setOnClickListener(clickListener);
        dataBinding.ivBlurBg.setOnClickListener(clickListener);

        dataBinding.tvMedalLabel.setOnClickListener(clickListener);
    }

    private void setupListView() {
        recyclerItemTouchCallback = new RecyclerItemTouchCallback();
        recyclerItemTouchCallback.setSwipeCallback(new RecyclerItemTouchCallback.OnSwipeCallback() {
            @Override
            public void onEnd() {

            }

            @Override
            public void onSwiped(int fromPosition, int toPosition) {
                // Called while dragging: the two medals swap their index values, then the dragged
                // item moves in the list. For example, dragging from 0 to 2 gives medal 0 the
                // index of medal 2 and the reverse; the list then removes position 0 and inserts
                // it at 2, so the old items 1 and 2 each shift up one place.
                UserMedalBean startMedal = adapter.getItem(fromPosition);
                UserMedalBean endMedal = adapter.getItem(toPosition);
                if (startMedal == null || endMedal == null) {
                    return;
                }
                //把两个index交换
                int index = startMedal.getIndex();
                startMedal.setIndex(endMedal.getIndex());
                endMedal.setIndex(index);

                // The adapter's own list is changed in place, so the later save sends this order;
                // notifyItemMoved animates just the moved item.
                List<UserMedalBean> list = adapter.getList();
                list.remove(fromPosition);
                list.add(toPosition, startMedal);
                adapter.notifyItemMoved(fromPosition, toPosition);

            }
        });

        itemTouchHelper = new ItemTouchHelper(recyclerItemTouchCallback);
        adapter = new UserMedalAdapter();
        adapter.setMineHome(true);
        RecyclerView recyclerView = dataBinding.viewRecycler;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // The whole current list goes to the detail pager, which opens at the tapped
                // position with dates shown.
                int itemPosition = holder.getAbsoluteAdapterPosition();
                //跳转到勋章展示页面
                MedalShowerActivity.showMedalList(MedalHomeActivity.this, adapter.getList(), itemPosition, true);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {
                // Dragging is only possible in edit mode.
                if (isEditMode) {
                    itemTouchHelper.startDrag(holder);
                }
            }
        });

    }

    private void updateUI() {
        if (isEditMode) {
            dataBinding.ivEdit.setVisibility(View.GONE);
            dataBinding.tvSave.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivEdit.setVisibility(View.VISIBLE);
            dataBinding.tvSave.setVisibility(View.GONE);
        }
        adapter.setEditMode(isEditMode);
        // A full refresh is needed because changing edit mode changes how every item is drawn.
        adapter.notifyDataSetChanged();
    }

    private void initDataList(List<UserMedalBean> listData) {
        adapter.setListAndNotify(listData);
    }

    /**
     * - @Description 点击编辑：只显示自己拥有的勋章
     */
    private void edit() {
        isEditMode = true;
        updateUI();
        //新的展示列表
        List<UserMedalBean> listData = viewModel.getOwnMedalList();
        adapter.setListAndNotify(listData);
    }

    /**
     * The flags change before updateUI so the buttons switch back at once, then the adapter's
     * current order is posted.
     */
    private void save() {
        isNeedNotify = true;
        isEditMode = false;
        updateUI();
        //保存勋章
        viewModel.postSelectMedals(adapter.getList());
    }

    private void reset() {
        isEditMode = false;
        updateUI();
        //重置成初始状态
        UserMedalPageBean pageDataBean = viewModel.pageLiveData.getValue();
        List<UserMedalBean> listData = pageDataBean == null ? null : pageDataBean.getMedalList();
        adapter.setListAndNotify(listData);
    }

    @Override
    public void finish() {
        // The change event is posted after super.finish, and only if a save has happened.
        super.finish();
        //需要通知其他页面勋章变化了
        if (isNeedNotify) {
            EventBus.getDefault().post("user_medal_changed");
        }
    }

    @Override
    protected UserMedalViewModel initViewModel() {
        return new ViewModelProvider(this).get(UserMedalViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // The error must be a Throwable, since it is cast directly.
        NetworkErrorReceiver.showError(this, (Throwable) error);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_medal_home;
    }
}

/*
 * Lists the waiting rooms published by a view model shared with the host activity, in a vertical
 * list with 10 dp gaps and an empty-state view when there are no items. Tapping an item's cover
 * opens that room's script details if a script id is set; tapping anywhere else joins the room by
 * id. initData observes the view model's waiting LiveData and then asks it to load, so each
 * result, including later refreshes and search filters, is pushed through one observer that
 * re-binds the adapter.
 */
package com.torrino.halo.ui.activity.nodm.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.WaitingRoom;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentNodmWaitingHomeBinding;
import com.torrino.halo.ui.activity.nodm.activity.NoDmScriptDetailActivity;
import com.torrino.halo.ui.activity.nodm.adapter.NoDmWaitingAdapter;
import com.torrino.halo.ui.activity.nodm.bean.NoDmWaitingPageBean;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmHomeViewModel;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NoDmWaitingHomeFragment  extends BaseFragment<NoDmHomeViewModel, FragmentNodmWaitingHomeBinding> {

    public static NoDmWaitingHomeFragment newInstance() {
        return new NoDmWaitingHomeFragment();
    }

    private NoDmWaitingAdapter adapter;

    @Override
    protected void initView() {
        dataBinding.rvWaitingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The 10 dp spacing is converted to pixels before the decoration gets it.
        dataBinding.rvWaitingList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        dataBinding.rvWaitingList.setAdapter(adapter = new NoDmWaitingAdapter());
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // getItem may return null, for example for a stale position, so taps on such
                // positions are ignored.
                WaitingRoom roomWrapper = adapter.getItem(position);
                if (roomWrapper != null) {
                    // Cover taps are handled fully here and return early, so they never fall
                    // through to joining the room.
                    if (view.getId() == R.id.ivScriptCover) {
                        String scriptId = roomWrapper.getScriptId();
                        if (StringUtils.isNotBlank(scriptId)) {
                            NoDmScriptDetailActivity.show(getActivity(), scriptId);
                        } else {
                            ToastUtil.showToast("等待选本中");
                        }
                        return;
                    }
                    String roomId = roomWrapper.getRoomId();
                    // A blank room id means the room cannot be joined; the user gets a toast
                    // instead of a failing join.
                    if (StringUtils.isBlank(roomId)) {
                        ToastUtil.showToast("房间已开始游戏");
                        return;
                    }
                    RoomPrepareActivity.join(getActivity(), roomId);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The observer uses adapter, so initView must already have created it before the first
        // value arrives.
        viewModel.waitingLiveData.observe(this, new Observer<NoDmWaitingPageBean>() {
            @Override
            public void onChanged(NoDmWaitingPageBean bean) {
                // A null page bean is passed on as a null list rather than skipped, so the adapter
                // is cleared.
                List<WaitingRoom> list = bean != null ? bean.getList() : null;
                adapter.setListAndNotify(list);
                dataBinding.viewWaitingEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        viewModel.loadWaitingList();
    }

    /** 强制刷新 */
    public void refreshData() {
        // Scrolls to the top first so the reloaded list, which arrives through the observer, is
        // seen from its start.
        dataBinding.rvWaitingList.scrollToPosition(0);
        viewModel.loadWaitingList();
    }


    @Override
    protected int onCreate() {
        return R.layout.fragment_nodm_waiting_home;
    }

    @Override
    protected NoDmHomeViewModel initViewModel() {
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // its LiveData.
        return new ViewModelProvider(getActivity()).get(NoDmHomeViewModel.class);
    }

    @Override
    protected void showError(Object object) {
        // Assumes the error object is a Throwable; any other type would fail the cast.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) object);
    }
}

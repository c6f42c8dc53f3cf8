/*
 * Shows a list of ObScriptBean rows in a RecyclerView, fed from ObViewModel.obLiveData. initView
 * installs an ObScriptAdapter and its per-view click handling. initData subscribes to the live
 * data and then asks the view model to load, so each emission rebuilds the list through
 * updateList. When no rooms come back, the RecyclerView gets a HomeAppointmentAdapter holding one
 * EmptyBean as a placeholder row. refreshData scrolls to the top and asks for a fresh list, which
 * arrives through the same observer.
 */
package com.torrino.halo.ui.activity.ob;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.EmptyBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentCommonListBinding;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.adapter.HomeAppointmentAdapter;
import com.torrino.halo.viewmodel.ObViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ObFragment extends BaseFragment<ObViewModel, FragmentCommonListBinding> {

    private ObScriptAdapter adapter;

    public ObFragment() {
    }

    public static ObFragment newInstance() {
        return new ObFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected ObViewModel initViewModel() {
        // Scoped to this fragment, so the view model is kept across configuration changes of this
        // fragment instance.
        return new ViewModelProvider(this).get(ObViewModel.class);
    }

    @Override
    protected void initView() {
        adapter = new ObScriptAdapter(getActivity());
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvList.setAdapter(adapter);
        adapter.setOnItemViewListener(new OnItemViewClickListener<ObScriptBean>() {
            @Override
            public void onItemViewClicked(ObScriptBean obScriptBean, View view, int position) {
                // A click that FastClickInterceptor reports as too fast for the same view id is
                // dropped, so a double tap does not act twice.
                if (FastClickInterceptor.getInstance().isTooFast(view.getId())) return;
                switch (view.getId()) {
                    case R.id.ivScriptCover:
                        ScriptDetailActivity.show(getActivity(), obScriptBean.getScriptId());
                        break;
                    case R.id.ivProRoom:
                        // pro() and next() change the bean in place, and notifyItemChanged rebinds
                        // only this row so it shows the new state.
                        obScriptBean.pro();
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.ivNextRoom:
                        obScriptBean.next();
                        adapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The observer ignores its argument and rereads the current value inside updateList.
        viewModel.obLiveData.observe(this, new Observer<ObPageBean>() {
            @Override
            public void onChanged(ObPageBean obPageBean) {// 获取ob列表
                updateList();
            }
        });
        viewModel.loadListData();
    }

    private void updateList() {
        ObPageBean value = viewModel.obLiveData.getValue();
        List<ObScriptBean> roomList = null;
        if (value != null) {
            // Passing true requests the full room list rather than the played-only subset.
            roomList = value.findRoomListByType(true);
        }
        if (roomList != null && !roomList.isEmpty()) {
            adapter.setNewData(roomList);
            // The adapter is set again because an earlier empty result may have replaced it with
            // the placeholder adapter; without this step, new data would go to an adapter that is
            // not attached.
            dataBinding.rvList.setAdapter(adapter);
        } else {
            HomeAppointmentAdapter emptyAdapter = new HomeAppointmentAdapter(getActivity());
            List datas = new ArrayList<>();
            datas.add(new EmptyBean());
            emptyAdapter.setData(datas);
            dataBinding.rvList.setAdapter(emptyAdapter);
        }
    }

    public void refreshData() {
        dataBinding.rvList.scrollToPosition(0);
        viewModel.refreshList();
    }

    @Override
    protected void showError(Object errorObject) {
        // The error object is cast to Throwable, so a non-Throwable value would throw
        // ClassCastException here.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) errorObject);
    }
}

/*
 * Shows the user's block list in a refreshable list and lets each entry be removed after
 * confirmation. initView wires the adapter, the confirm dialog and the refresh hook. initData
 * observes the view model's block list and then triggers the first load. Every load, whether
 * initial or from a refresh, lands in the same observer, which passes the user list to
 * onLoadFinished.
 */
package com.torrino.halo.ui.fragment.aboutwe;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.BlackListBean;
import com.torrino.halo.bean.GroupUserBean;
import com.torrino.halo.databinding.FragmentBlackListBinding;
import com.torrino.halo.ui.adapter.BlackListAdapter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.viewmodel.AboutWeViewModel;
import com.halo.basic.adapter.OnItemButtonClickListener;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BlackListFragment extends BaseFragment<AboutWeViewModel, FragmentBlackListBinding> {

    private BlackListAdapter adapter;

    /**
     * Only the back arrow has an action, but every click is still reported to analytics.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    getActivity().finish();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public static BlackListFragment newInstance() {
        return new BlackListFragment();
    }

    @Override
    protected AboutWeViewModel initViewModel() {
        return new ViewModelProvider(this).get(AboutWeViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_black_list;
    }

    @Override
    protected void initData() {
        viewModel.getBlackList().observe(this, new Observer<BlackListBean>() {
            @Override
            public void onChanged(BlackListBean blackListBean) {
                // A null bean becomes a null list instead of being dereferenced.
                List<GroupUserBean> mData = blackListBean==null?null:blackListBean.getUserInfo();
                dataBinding.gameRecycler.onLoadFinished(adapter, mData, false);
            }
        });
        viewModel.loadBlackList();
    }

    @Override
    protected void initView() {
        dataBinding.viewTopBar.setClickListener(listener);
        adapter = new BlackListAdapter();
        // The String the button callback receives is passed straight to moveBlackList once
        // confirmed.
        adapter.setClickListener(new OnItemButtonClickListener<String>() {
            @Override
            public void OnItemButton(String item) {
                CommonDialog dialog = new CommonDialog(getActivity());
                dialog.build(context.getString(R.string.tips), context.getString(R.string.mine_black_move_content),
                        context.getString(R.string.cancel), context.getString(R.string.mine_sure), true);
                // Removal runs only when the dialog listener receives true; any other answer
                // changes nothing.
                dialog.setOnItemClickListener(cancel -> {
                    if (cancel) {
                        viewModel.moveBlackList(item);
                    }
                });
            }
        });
        dataBinding.gameRecycler.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.gameRecycler.setAdapter(adapter);
        // The page and count arguments are not used, so every refresh reloads the whole list
        // through the same observer.
        dataBinding.gameRecycler.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int count) {
                viewModel.loadBlackList();
            }
        });
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}

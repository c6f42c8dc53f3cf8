/*
 * Shows a paged list of online users loaded through OnlineViewModel and BaseListFragment, with
 * filtering done on the device. Whenever data changes, onDataChanged copies the adapter's rows
 * into allList and reapplies the last query. search filters that copy and pushes the result back
 * into the adapter. Tapping a row's follow status asks the view model to toggle the follow, and
 * tapping the row opens the user's profile.
 */
package com.torrino.halo.ui.activity.dm.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.FollowerFanBean;
import com.torrino.halo.bean.FollowerFanPageBean;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.ui.adapter.message.FollowerFanAdapter;
import com.torrino.halo.ui.fragment.BaseListFragment;
import com.torrino.halo.viewmodel.OnlineViewModel;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class DmOnlineUserFragment extends BaseListFragment<OnlineViewModel, FollowerFanPageBean> {
    /**
     * Unfiltered snapshot of the loaded rows. The adapter may hold only a filtered subset, so
     * every search starts from this list.
     */
    private List<FollowerFanBean> allList;
    /**
     * Stored even when nothing has loaded yet, so onDataChanged can apply the query once rows
     * arrive.
     */
    private String searchText;
    private FollowerFanAdapter adapter;

    public static DmOnlineUserFragment newInstance() {
        return new DmOnlineUserFragment();
    }

    /**
     * Blank queries restore the full list. Otherwise the match is a literal, case-sensitive
     * substring test on name or user id: "ab" matches "Mabel" but not "AB".
     */
    public void search(String searchText) {
        this.searchText = searchText;
        if (allList == null || allList.isEmpty()) {
            return;
        }
        if (StringUtils.isNotBlank(searchText)) {
            // search text is matched literally
            String matchText = ".*" + Pattern.quote(searchText) + ".*";
            List<FollowerFanBean> searchList = new ArrayList<>();
            for (int i = 0; i < allList.size(); i++) {
                FollowerFanBean bean = allList.get(i);
                if (bean.getName().matches(matchText) || bean.getUserId().matches(matchText)) {
                    searchList.add(bean);
                }
            }
            adapter.setNewData(searchList);
        } else {
            adapter.setNewData(allList);
        }
    }

    @Override
    public BaseDBRVAdapter buildAdapter() {
        adapter = new FollowerFanAdapter();
        adapter.setOnItemViewListener(new OnItemViewClickListener<FollowerFanBean>() {
            @Override
            public void onItemViewClicked(FollowerFanBean item, View view, int position) {
                if (view.getId() == R.id.follow_status) {
                    viewModel.followClick(getActivity(), item);
                }
            }
        });
        adapter.setOnItemListener(new OnItemClickListener<FollowerFanBean>() {
            @Override
            public void onItemClick(FollowerFanBean item, int position) {
                SessionHelper.showUserDetail(getActivity(), item.getUserId());
            }
        });
        return adapter;
    }

    @Override
    protected void onDataChanged() {
        // Copied, so later setNewData calls on the adapter cannot change the snapshot that
        // searches read from.
        allList = new ArrayList<>(adapter.data);
        if (StringUtils.isNotBlank(searchText)) {
            search(searchText);
        }
    }

    @Override
    public List getPageListFromPageBean(FollowerFanPageBean baseBean) {
        // Returns the page's items, or null when the page or its item list is missing.
        if (baseBean != null && baseBean.getItems() != null) {
            return baseBean.getItems();
        }
        return null;
    }

    @Override
    protected OnlineViewModel initViewModel() {
        return new ViewModelProvider(this).get(OnlineViewModel.class);
    }
}

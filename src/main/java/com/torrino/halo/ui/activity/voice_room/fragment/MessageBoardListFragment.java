/*
 * Shows one paged list of message-board entries for an integer type argument, using a view model
 * shared with the host activity so that sibling fragments for other types use the same instance.
 * initData reads the type, subscribes to two view-model streams and requests page 1, and the
 * list's refresh listener requests later pages. One stream delivers loaded pages and is filtered
 * by type. The other carries upvote notices, so an upvote made in another type's list is mirrored
 * in entries shown here. Tapping the support count updates the entry on screen before the request
 * is sent.
 */
package com.torrino.halo.ui.activity.voice_room.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.MessageBoard;
import com.torrino.halo.bean.response.MessageBoardResponse;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentCommonRecyclerviewBinding;
import com.torrino.halo.ui.adapter.MessageBoardAdapter;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.MessageBoardViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.List;

public class MessageBoardListFragment extends BaseFragment<MessageBoardViewModel, FragmentCommonRecyclerviewBinding> {

    private MessageBoardAdapter adapter;
    /**
     * Used only when the fragment has no arguments bundle; otherwise initData overwrites it.
     */
    private int type = 3;

    public static MessageBoardListFragment newInstance(int type) {
        MessageBoardListFragment fragment = new MessageBoardListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    protected void initData() {
        // The type is read here, after initView has built the list, and the refresh listener reads
        // the field on each call, so later pages still use the argument's value.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        viewModel.tagLiveData.observe(this, event -> {
            // The view model is shared per activity, so events for every type arrive here and only
            // the matching one is rendered.
            if (event.getTag() == type) {
                MessageBoardResponse response = viewModel.getMessageBoardResponse(type);
                // A null response is passed on as a null list, so the list view is still told the
                // load finished.
                dataBinding.rvList.onLoadFinished(response == null ? null : response.getList(), false);
                if (response != null) {
                    // Page 1 (or lower) replaces the adapter's data and later pages append, e.g. a
                    // response with page index 3 adds its entries after the ones already shown.
                    if (response.getPageIndex() <= 1) {
                        adapter.setNewData(response.getList());
                    } else {
                        adapter.addData(response.getList());
                    }
                }
            }
        });
        viewModel.dataLiveData.observe(this, event -> {
            long id = event.getLongValue();
            int refreshType = event.getIntValue();
            // Events carrying this fragment's own type are skipped, since the click handler below
            // already raised the count on screen before sending the request.
            if (refreshType != type) {
                List<MessageBoard> list = adapter.data;
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        MessageBoard item = list.get(i);
                        // Only the first entry with a matching id is updated; the loop stops there
                        // and refreshes just that row.
                        if (item.getId() == id) {
                            item.setUpCount(item.getUpCount() + 1);
                            item.setUpStatus(1);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        });

        // The first load always asks for page 1 with the list's configured page size.
        viewModel.loadMessageBoardList(type, dataBinding.rvList.getPageSize(), 1);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_common_recyclerview;
    }

    private void setupView() {
        dataBinding.rvList.setBackgroundColor(Color.WHITE);
        setupList();
    }

    private void setupList() {
        adapter = new MessageBoardAdapter();
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvList.setAdapter(adapter);
        dataBinding.rvList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        dataBinding.rvList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageIndex, int pageSize) {
                // The list's own page size is sent rather than the pageSize argument.
                viewModel.loadMessageBoardList(type, dataBinding.rvList.getPageSize(), pageIndex);
            }
        });
        adapter.setOnItemViewListener(new OnItemViewClickListener<MessageBoard>() {
            @Override
            public void onItemViewClicked(MessageBoard item, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivAvatar:
                        // Anonymous entries do not open a profile.
                        if (!item.isAnonymous()) {
                            SessionHelper.showUserDetail(getActivity(), item.getUserId());
                        }
                        break;
                    case R.id.tvSupportCount:
                        // Entries already supported are ignored, so repeated taps raise the count
                        // only once; the row is updated first and the network call follows.
                        if (!item.isSupport()) {
                            item.setUpStatus(1);
                            item.setUpCount(item.getUpCount() + 1);
                            adapter.notifyItemChanged(position);
                            viewModel.supportMessageBoard(type, item.getId(), 0);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public MessageBoardViewModel initViewModel() {
        // Scoped to the activity, so the data and events above are shared with other fragments in
        // the same activity.
        return new ViewModelProvider(getActivity()).get(MessageBoardViewModel.class);
    }

    @Override
    protected void showError(Object obj) {
        // The error object is cast to Throwable, so any other type passed in would throw; the list
        // is then told the load failed.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) obj);
        dataBinding.rvList.onLoadError();
    }
}

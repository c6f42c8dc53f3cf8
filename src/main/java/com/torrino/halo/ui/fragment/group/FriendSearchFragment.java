/*
 * Searches users by keyword and lists the results, using the same activity-scoped
 * FriendListViewModel as the friend list. Pressing Enter in the search box sends the text to
 * searchUser and hides the keyboard; the searchUserData observer then replaces the list and
 * switches between the list and the empty view.
 */
package com.torrino.halo.ui.fragment.group;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.share.FriendsFormBean;
import com.torrino.halo.databinding.FragmentFriendSearchBinding;
import com.torrino.halo.ui.adapter.group.FriendsListAdapter;
import com.torrino.halo.viewmodel.FriendListViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.List;

public class FriendSearchFragment extends BaseFragment<FriendListViewModel, FragmentFriendSearchBinding> {

    private FriendsListAdapter adapter;

    public static FriendSearchFragment newInstance(){
        FriendSearchFragment fragment = new FriendSearchFragment();
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_friend_search;
    }

    @Override
    protected FriendListViewModel initViewModel() {
        // Activity scope means search results live in the same view model instance as the friend
        // lists.
        return new ViewModelProvider(getActivity()).get(FriendListViewModel.class);
    }

    @Override
    protected void initView() {
        adapter = new FriendsListAdapter();
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.rvList.setAdapter(adapter);

        dataBinding.etSearch.setOnKeyListener(keyListener);
    }

    @Override
    protected void initData() {
        viewModel.searchUserData.observe(this, new Observer<List<FriendsFormBean>>() {
            @Override
            public void onChanged(List<FriendsFormBean> friendsFormBeans) {
                // Each emission replaces all rows; with zero results the empty view is shown
                // instead of the list.
                adapter.setNewData(friendsFormBeans);
                boolean isShow = adapter.getItemCount()>0;
                dataBinding.rvList.setVisibility(isShow?View.VISIBLE: View.GONE);
                dataBinding.viewEmpty.setVisibility(isShow?View.GONE:View.VISIBLE);
            }
        });
    }

    @Override
    protected void showError(Object msg) {

    }

    //----------------Private method-----------------

    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Checking ACTION_DOWN makes one press start one search, not one on press and one on
            // release; an empty keyword is still sent.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String keyword = dataBinding.etSearch.getText().toString();
                viewModel.searchUser(keyword);
                hideKeyboard();
            }
            // Returning false leaves the key event unconsumed, so the edit text still gets its own
            // handling of Enter.
            return false;
        }
    };

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is null once the view is detached, and this check skips the hide call
        // in that case.
        if (imm.isActive() && null != dataBinding.etSearch.getWindowToken()) {
            imm.hideSoftInputFromWindow(dataBinding.etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

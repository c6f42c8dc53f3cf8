/*
 * Drives a fixed, non-scrolling horizontal row of medals and its label view on a profile-style
 * screen. The caller constructs it with isMySelf, may call setUserId, then calls setupView with
 * the host views and onLoadDataSuccess whenever data arrives. When it shows the user's own medals,
 * it appends a "+" item if fewer than four are shown but more are owned. Tapping "+" opens
 * MedalHomeActivity; tapping any other item opens MedalShowerActivity with the row's list.
 */
package com.torrino.halo.ui.activity.medal.mode;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.medal.activity.MedalHomeActivity;
import com.torrino.halo.ui.activity.medal.activity.MedalShowerActivity;
import com.torrino.halo.ui.activity.medal.adapter.UserMedalAdapter;
import com.torrino.halo.ui.activity.medal.bean.UserMedalBean;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.SettingItemView;

import java.util.ArrayList;
import java.util.List;

public class MedalListView {
    private static final int MAX_SIZE = 4;//最大数量

    private FragmentActivity activity;
    private View labelView;//勋章标题
    private RecyclerView recyclerView;//勋章列表
    private UserMedalAdapter adapter;

    private boolean isMySelf;
    private String userId;

    public MedalListView(boolean isMySelf) {
        this.isMySelf = isMySelf;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setupView(FragmentActivity activity, View labelView, RecyclerView recyclerView) {
        this.activity = activity;
        this.labelView = labelView;
        this.recyclerView = recyclerView;

        adapter = new UserMedalAdapter(20);
        adapter.setNoBg();
        // Both scroll directions are disabled, so the row only shows the items that fit in its
        // width.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int itemPos) {
                UserMedalBean medalBean = adapter.getItem(itemPos);
                if (medalBean != null && medalBean.isAddItem()) {//点击到“+”
                    Intent intent = new Intent(activity, MedalHomeActivity.class);
                    activity.startActivity(intent);
                } else {
                    showMedalList(itemPos);
                }
            }
        });
    }

    private void showMedalList(int itemPos) {
        List<UserMedalBean> data = adapter.getList();
        // The list is copied before the "+" is removed, so the adapter keeps its own entry.
        // Because "+" is only added when fewer than MAX_SIZE medals exist, a list holding it has
        // at most 4 items. For example, 3 medals plus "+" gives 3 medals, and item positions stay
        // valid because "+" is always last.
        if (isMySelf && data != null && data.size() > 0 && data.size() <= MAX_SIZE) {//去掉末尾的“+”
            data = new ArrayList<>(data);
            UserMedalBean mb = data.get(data.size() - 1);
            if (mb.isAddItem()) {
                data.remove(mb);
            }
        }
        // Award dates are shown for the own row, or when the given userId is the logged-in user.
        boolean showDate = isMySelf || UserCenter.getInstance().isMyself(userId);
        MedalShowerActivity.showMedalList(activity, data, itemPos, showDate);
    }

    /**
     * Example: with 2 medals shown and ownCount 5, a "+" is appended, giving 3 items. With 4
     * shown, or with ownCount 2 and 2 shown, none is added. The "+" is added to the list passed
     * in, not to a copy.
     */
    public void onLoadDataSuccess(List<UserMedalBean> data, int ownCount, int unReadCount) {
        if (isMySelf) {
            int size = data == null ? 0 : data.size();
            if (size < MAX_SIZE && ownCount > size) {
                if (data == null) {
                    data = new ArrayList<>();
                }
                UserMedalBean item = new UserMedalBean();
                item.setAddItem(true);
                data.add(item);
            }

            if (labelView != null && labelView instanceof SettingItemView) {
                SettingItemView itemView = (SettingItemView) labelView;
                // The label shows the unread count and is cleared when it is zero; the badge
                // mirrors the same count.
                itemView.setValueText(unReadCount > 0 ? String.format("%s个新获得", unReadCount) : "");
                itemView.setBadgeCount(unReadCount);
            }
        }

        // Both views are hidden first and then revealed as needed. ownCount 0 hides the whole
        // section; ownCount above 0 with an empty list shows only the label and leaves the
        // adapter's previous items in place but hidden.
        if (labelView != null) {
            labelView.setVisibility(View.GONE);
        }
        recyclerView.setVisibility(View.GONE);
        if (ownCount > 0) {
            if (labelView != null) {
                labelView.setVisibility(View.VISIBLE);
            }

            if (data != null && data.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setListAndNotify(data);
            }
        }
    }
}

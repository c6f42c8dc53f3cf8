/*
 * Shows game members in a bottom sheet with a search box that filters them by name or user id.
 * setMembers stores the list in the outer object, and the inner view adopts it as allList when it
 * is created. Each search edit rebuilds the shown list from allList. Tapping an item records that
 * member and forwards the tapped view's id to viewClickListener; the caller can then read
 * getCurrent and report follow changes back through onFollowed, which updates the matching members
 * and refreshes the list. show builds the sheet on its first call and reuses the same view on
 * later calls.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.adapter.SoupUserAdapter;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SoupUserPopup extends BasePopup {

    private InnerSoupUserBottomPopup popup;
    private List<GameProfileBean> members;

    public SoupUserPopup(Context context) {
        super(context);
    }

    /**
     * The list is read only when the inner view is created, so it has to be set before the first
     * show; it is kept by reference, not copied.
     */
    public void setMembers(List<GameProfileBean> members) {
        this.members = members;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The first call builds the inner view and shows it through XPopup; later calls show the
     * existing view again.
     */
    public void show() {
        if (popup == null) {

            popup = new InnerSoupUserBottomPopup(context);
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .moveUpToKeyboard(false)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    /**
     * Returns null before the sheet exists and until the user has tapped an item; after that it
     * holds the last tapped member.
     */
    public GameProfileBean getCurrent() {
        return popup != null ? popup.getCurrentItem() : null;
    }

    public void onFollowed(String targetId, boolean follow) {
        if (popup != null) {
            popup.onFollowed(targetId, follow);
        }
    }

    private class InnerSoupUserBottomPopup extends BottomPopupView {

        private SoupUserAdapter adapter;
        private RecyclerView recyclerView;
        private EditText editSearch;
        private List<GameProfileBean> allList;
        private GameProfileBean currentItem;

        public InnerSoupUserBottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            editSearch = findViewById(R.id.edit_user_search);
            // The search field is enabled 1000 ms after creation.
            editSearch.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editSearch.setEnabled(true);
                }
            }, 1000);
            editSearch.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    filter();
                }
            });
            recyclerView = findViewById(R.id.rv_user);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter = new SoupUserAdapter());
            findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
            findViewById(R.id.iv_close).setOnClickListener(clickListener);
            adapter.setOnItemViewListener(new OnItemViewClickListener<GameProfileBean>() {
                @Override
                public void onItemViewClicked(GameProfileBean item, View view, int clickViewType) {
                    // FastClickInterceptor, keyed by view id, drops rapid repeated taps.
                    // currentItem is set before the id is forwarded, so a listener that calls
                    // getCurrent sees the tapped member.
                    if (viewClickListener != null && FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                        currentItem = item;
                        viewClickListener.onViewClick(view.getId());
                    }
                }
            });

            updateUser();
        }

        /**
         * Does nothing until onCreate has made the adapter. A null member list becomes an empty
         * list, so filtering and follow updates never loop over null.
         */
        public void updateUser() {
            if (adapter != null) {
                allList = members;
                if (allList == null) {
                    allList = new ArrayList<>();
                }
                adapter.setNewData(allList);
            }
        }

        /**
         * This is a field initializer, so it runs during construction and is ready before onCreate
         * attaches it to the buttons.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_close:
                        dismiss();
                        break;
                    case R.id.tv_cancel:
                        // Cancel clears the query and shows the full list again; the close icon
                        // instead dismisses the sheet.
                        editSearch.setText("");
                        filter();
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        private void filter() {
            List<GameProfileBean> list = buildFilterList();
            adapter.setNewData(list);
        }

        /**
         * A blank query returns allList itself, not a copy. Otherwise it does a case-sensitive
         * substring match that skips null names or ids; for example, the query "12" keeps a member
         * with user id "A123".
         */
        private List<GameProfileBean> buildFilterList() {
            String str = editSearch.getText().toString().trim();
            if (StringUtils.isBlank(str)) {
                return allList;
            }

            List<GameProfileBean> list = new ArrayList<>();
            for (GameProfileBean bean : allList) {
                if (StringUtils.contains(bean.getName(), str)
                        || StringUtils.contains(bean.getUserId(), str)) {
                    list.add(bean);
                }
            }

            return list;
        }

        public GameProfileBean getCurrentItem() {
            return currentItem;
        }

        /**
         * adapter.data is the list on screen. With a query active it is a separate filtered list,
         * so allList is also updated so that a member hidden by the filter still changes. Without
         * a query both lists are the same object, and one pass is enough.
         */
        public void onFollowed(String targetId, boolean follow) {
            onFollowed(adapter.data, targetId, follow);
            if (StringUtils.isNotBlank(editSearch.getText().toString())) {
                onFollowed(allList, targetId, follow);
            }
            adapter.notifyDataSetChanged();
        }

        /**
         * Only the first member whose user id equals targetId is updated, to status 1 for follow
         * or 0 for unfollow; the loop stops there.
         */
        private void onFollowed(List<GameProfileBean> list, String targetId, boolean follow) {
            if (list != null) {
                for (GameProfileBean bean : list) {
                    if (StringUtils.equals(bean.getUserId(), targetId)) {
                        bean.setFollowStatus(follow ? 1 : 0);
                        break;
                    }
                }
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // The soft keyboard opened by the search field is hidden together with the sheet.
            KeyboardUtils.hideSoftInput(this);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_soup_user;
        }
    }

}

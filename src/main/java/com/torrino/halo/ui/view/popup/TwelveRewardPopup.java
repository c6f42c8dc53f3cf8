/*
 * Shows a centered popup listing reward items in one horizontally scrolling row. The constructor
 * builds the inner view once. show stores the list and wraps the view in a new XPopup, and
 * onCreate hands the stored list to a TwelveStarSubAdapter.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;
import com.torrino.halo.ui.activity.activity.twelve.adapter.TwelveStarSubAdapter;
import com.torrino.halo.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.List;

/**
 * 奖励物品
 */
public class TwelveRewardPopup extends BasePopup {
    private InnerPopView popup;
    private List<ActivityReward> list;

    public TwelveRewardPopup(Context context) {
        super(context);
        // Created once here; each show call wraps this same view in a new builder.
        popup = new InnerPopView(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The list is read in onCreate, so it must be set before the popup is built.
     */
    public void show(List<ActivityReward> list) {
        this.list = list;

        new XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.TRANSPARENT)
                .isDestroyOnDismiss(true)
                .customAnimator(new HaloPopupAnimator())
                .asCustom(popup)
                .show();
    }

    private class InnerPopView extends CenterPopupView {
        /**
         * Gap between reward items, 7.5 dp converted to pixels.
         */
        private int space = AppUtils.dp2px(7.5f);

        public InnerPopView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_twelve_reward;
        }

        @Override
        protected int getMaxWidth() {
            // The popup may grow to the full screen width.
            return HaloApplication.getInstance().screenWidth;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            RecyclerView recyclerView = findViewById(R.id.rvRewardList);
            recyclerView.setLayoutManager(new LinearLayoutManager(TwelveRewardPopup.this.context, LinearLayoutManager.HORIZONTAL, false));
            // Adds the 7.5 dp gap between the horizontally laid out items.
            recyclerView.addItemDecoration(new SpacingDecoration(space, 0, false));

            TwelveStarSubAdapter adapter = new TwelveStarSubAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(list);
        }
    }
}

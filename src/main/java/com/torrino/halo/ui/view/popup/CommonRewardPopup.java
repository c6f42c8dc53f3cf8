/*
 * Shows a centered popup listing rewards, each with an icon, a name and an optional count, and
 * reports button and dismiss events through the listener held by BasePopup. show stores the title
 * and list in outer fields, and the inner view and adapter read those fields, so the layout is
 * fixed when the view is created. Fewer than three rewards give a single row sized to fit them.
 * Otherwise the rewards form a three-column grid or a horizontal row, and the backdrop height
 * follows the number of grid rows.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CommonRewardPopup<T extends BaseReward> extends BasePopup {
    /**
     * Passed to viewClickListener when the OK button is pressed.
     */
    public static final int TAG_OK = 1;
    private String title;
    private String buttonText;

    /**
     * Cleared during view creation when there are fewer than three rewards, and never set back, so
     * it stays off for this instance.
     */
    private boolean isGridMode = true;
    private boolean isShowBg = false;
    private boolean isCountView = false;
    private List<T> rewardList;


    private InnerPopup popup;


    public CommonRewardPopup(Context context) {
        super(context);
    }


    public void setGridMode(boolean gridMode) {
        isGridMode = gridMode;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public CommonRewardPopup setShowBg(boolean showBg) {
        isShowBg = showBg;
        return this;
    }

    public CommonRewardPopup setCountView(boolean countView) {
        isCountView = countView;
        return this;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }


    /**
     * Only the first call creates the view and wraps it in a builder. Later calls update the
     * fields and call show on the same view.
     */
    public void show(String title, List<T> rewards) {
        this.title = title;
        this.rewardList = rewards;
        if (popup == null) {
            popup = new InnerPopup(context);
            XPopup.Builder builder = new XPopup.Builder(context);
            builder.hasNavigationBar(true).navigationBarColor(Color.TRANSPARENT)
                    .dismissOnTouchOutside(true).dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator()).asCustom(popup).show();
        }
        popup.show();
    }


    /**
     * Inner class, so binding can read isShowBg and isCountView when each row is bound.
     */
    public class CommonRewardAdapter<T extends BaseReward> extends BaseSimpleAdapter<BaseReward> {


        @Override
        protected int getItemLayout() {
            return R.layout.item_achievement_reward;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            BaseReward reward = (BaseReward) getItem(position);
            holder.setText(R.id.tvName, reward.getName());
            holder.loadImage(reward.getIcon(), R.mipmap.cover_default, R.id.ivIcon);

            holder.setVisibility(R.id.tvFlag, View.GONE);
            holder.setVisibility(R.id.viewBG, isShowBg ? View.VISIBLE : View.GONE);

            // A count appears as, for example, x3 only when the count view is on and the count is
            // positive. The text is set even while it is hidden.
            int count = reward.getCount();
            holder.setVisibility(R.id.tvCount, isCountView && count > 0 ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tvCount, String.format("x%s", count));
        }
    }


    private class InnerPopup extends CenterPopupView {

        private CommonRewardAdapter adapter;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_achievement_reward;
        }


        @Override
        protected void onCreate() {
            super.onCreate();

            if (title != null) {
                TextView textView = findViewById(R.id.tvTitle);
                textView.setText(title);
            }

            TextView tvOK = findViewById(R.id.tvOK);
            if (StringUtils.isNotBlank(buttonText)) {
                tvOK.setText(buttonText);
            }
            tvOK.setOnClickListener(clickListener);

            RecyclerView recyclerView = findViewById(R.id.rvRewardList);

            // A null list counts as zero rewards.
            int rewardCount = rewardList == null ? 0 : rewardList.size();
            if (rewardCount < 3) {
                isGridMode = false;
            }

            int itemWidth = DisplayUtils.dp2px(HaloApplication.getInstance(), 90);
            int lineCount;
            // Rows needed in a three-column grid, rounded up. For example, 7 rewards give
            // ceil(7/3) = 3 rows. Every other case uses one row.
            if (isGridMode && rewardList != null && rewardList.size() > 0) {
                lineCount = (int) Math.ceil(rewardCount * 1.0 / 3);
            } else {
                lineCount = 1;
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) findViewById(R.id.viewBg).getLayoutParams();
            // The backdrop is one item height per row plus one and a half more. With 3 rows that
            // is 4.5 item heights, or 405 dp, where the half uses integer pixel division.
            params.height = itemWidth * lineCount + itemWidth + itemWidth / 2;

            // A short list shrinks to exactly its items. Two rewards give 180 dp, and zero rewards
            // give a width of zero.
            if (rewardCount < 3) {
                params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                params.width = itemWidth * rewardCount;
            }

            adapter = new CommonRewardAdapter<>();
            adapter.setList(rewardList);

            if (isGridMode) {
                recyclerView.setLayoutManager(new GridLayoutManager(CommonRewardPopup.this.context, 3));
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(CommonRewardPopup.this.context, RecyclerView.HORIZONTAL, false));
            }
            recyclerView.setAdapter(adapter);
        }

        @Override
        protected int getMaxWidth() {
            // Caps the popup at 85% of the screen width, for example 918 px on a screen 1080 px
            // wide.
            return XPopupUtils.getScreenWidth(CommonRewardPopup.this.context) * 85 / 100;
        }

        /**
         * A field initializer runs during construction, so this listener already exists when
         * onCreate attaches it to the OK button.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tvOK) {
                    onOK();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        /**
         * Dismisses, then reports TAG_OK if a listener is set.
         */
        private void onOK() {
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_OK);
            }
        }


        /**
         * Reports TAG_DISMISS whatever closed the popup, so an OK press reports TAG_OK as well as
         * this.
         */
        @Override
        protected void beforeDismiss() {
            onClicked(TAG_DISMISS);
            super.beforeDismiss();
        }
    }
}

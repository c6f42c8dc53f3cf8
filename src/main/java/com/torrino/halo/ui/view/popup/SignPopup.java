/*
 * Shows a centered sign-in dialog with a grid of rewards from a SignManager, an optional banner
 * image and one featured reward from the pro list. show() copies the manager's data into fields,
 * creates the inner popup once with a custom animator and then shows it; the inner view binds
 * those fields in onCreate. Taps outside close it but the back key does not, and the sign button
 * reports code 10 to viewClickListener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.SignRewardBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.manager.SignManager;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.SignAdapter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 签到弹框
 */
public class SignPopup extends BasePopup
{
    private SignInfoPopup popup;
    private List<SignRewardBean> rewardList;
    private List<SignRewardBean> proRewardList;
    private String banner;

    public SignPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * A null manager keeps the lists and banner from an earlier call. The data is bound when the
     * inner view is created, so it needs to be present by the first show.
     */
    public void show(SignManager manager) {
        if (manager != null) {
            rewardList = manager.getSignRewardList();
            proRewardList = manager.getProSignRewardList();
            banner = manager.getBanner();
        }
        if (popup == null) {
            popup = new SignInfoPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(0xffffffff)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(false)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }


    private class SignInfoPopup extends CenterPopupView
    {
        private RecyclerView rvList;
        private SignAdapter adapter;
        /**
         * Set just before dismiss() from the sign button, so onDismiss can tell that close apart
         * from an outside tap, which shows the reminder toast.
         */
        private boolean isCloseByUser = false;

        public SignInfoPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // In gray mode the whole root layout is passed to ViewUtils.setViewGrayMode.
            if (AppComponent.isGrayMode()) {
                ViewUtils.setViewGrayMode(findViewById(R.id.layout_root));
            }
            findViewById(R.id.tvSign).setOnClickListener(clickListener);
            ImageView ivSignTop = findViewById(R.id.ivSignTop);
            // Without a banner URL the image view keeps its layout default; with one,
            // R.mipmap.sign_pop_bg is passed to GlideUtil.load alongside it.
            if (StringUtils.isNotBlank(banner)) {
                GlideUtil.load(banner, R.mipmap.sign_pop_bg, ivSignTop);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            // 每第7项起，每隔6项占两列
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 is excluded because 0 % 6 is also 0. With seven rewards in four
                    // columns, positions 0 to 3 fill the first row, and 4, 5 plus the double-width
                    // 6 fill the second.
                    return position > 0 && position % 6 == 0 ? 2 : 1;
                }
            });
            rvList = findViewById(R.id.rvList);
            rvList.setLayoutManager(layoutManager);
            // Grid spacing of 7.5dp converted to pixels for the decoration.
            int space = AppUtils.dp2px(7.5f);
            rvList.addItemDecoration(new GridDecoration.Builder(HaloApplication.getInstance())
                    .size(space)
                    .build());
            adapter = new SignAdapter();
            adapter.setNewData(rewardList);
            rvList.setAdapter(adapter);
            // Only the first pro reward is shown; a null or empty list leaves its layout hidden.
            if (proRewardList != null && proRewardList.size() > 0) {
                findViewById(R.id.layoutProReward).setVisibility(VISIBLE);
                TextView tvRewardName = findViewById(R.id.tvRewardName);
                ImageView ivRewardIcon = findViewById(R.id.ivRewardIcon);
                SignRewardBean rewardBean = proRewardList.get(0);
                GlideUtil.load(rewardBean.getRewardIcon(), R.mipmap.gift, ivRewardIcon);
                tvRewardName.setText(rewardBean.getRewardName());
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_sign;
        }

        /**
         * Every close reports TAG_DISMISS, preceded by the reminder toast when the sign button was
         * not the cause.
         */
        @Override
        protected void onDismiss() {
            super.onDismiss();
            if (!isCloseByUser) {
                ToastUtil.showToast("稍后可在任务中心签到/补签哦~");
            }
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the sign button is handled: it marks the close as user-made, dismisses,
                // then reports code 10.
                if (v.getId() == R.id.tvSign) {
                    isCloseByUser = true;
                    dismiss();
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(10);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }
}

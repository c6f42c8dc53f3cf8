/*
 * Lists prize-pool rewards in a centered popup and offers a button that leads to claiming them.
 * The background is loaded once on creation, and the reward list is applied again on every show.
 * The claim button's image comes from the WowCenter configuration. Tapping it reports TAG_PICK to
 * the host through onClicked and then closes the popup. Each row shows the icon, the name with its
 * count, a type flag and, for some types, a highlight.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemWowPoolRewardPopBinding;
import com.torrino.halo.ui.activity.activity.wow.bean.WowReward;
import com.torrino.halo.ui.activity.activity.wow.other.WowCenter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class WowPoolRewardPopup extends BasePopup {

    /**
     * Action code passed to the host when the claim button is tapped.
     */
    public static final int TAG_PICK = 200;
    private InnerPopup popup;
    private String bgUrl;
    private List<WowReward> rewardList;

    public WowPoolRewardPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public WowPoolRewardPopup setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
        return this;
    }

    public WowPoolRewardPopup setRewardList(List<WowReward> rewardList) {
        this.rewardList = rewardList;
        return this;
    }

    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(0xff000000)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {

        private WowPoolRewardAdapter adapter;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView viewBackground = findViewById(R.id.viewBackground);
            GlideUtil.load(context, bgUrl, R.drawable.bg_black_12, viewBackground);

            this.adapter = new WowPoolRewardAdapter();
            RecyclerView rvList = findViewById(R.id.rvList);
            rvList.setLayoutManager(new LinearLayoutManager(context));
            // Adds a SpacingDecoration configured with a 10 dp value converted to pixels.
            rvList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10.0F), false));
            rvList.setAdapter(adapter);

            ImageView ivGotoPickup = findViewById(R.id.ivGotoPickup);
            WowCenter.setImage(ivGotoPickup, WowCenter.getConfig().goToPickUpBt);

            // The host is notified before dismiss() is called.
            ivGotoPickup.setOnClickListener(v -> {
                onClicked(TAG_PICK);
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        protected void onShow() {
            super.onShow();
            // Applying the list again here lets a setRewardList call made before a later show()
            // take effect.
            adapter.setNewData(rewardList);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_wow_pool_reward;
        }
    }

    private class WowPoolRewardAdapter extends BaseDBRVAdapter<WowReward, ItemWowPoolRewardPopBinding> {

        public WowPoolRewardAdapter() {
            super(R.layout.item_wow_pool_reward_pop, 1);
        }

        @Override
        protected void onBindViewHolder(WowReward item, ItemWowPoolRewardPopBinding binding, int position) {
            super.onBindViewHolder(item, binding, position);

            Glide.with(context)
                    .load(item.getIcon())
                    .placeholder(R.mipmap.gift)
                    .error(R.mipmap.gift)
                    .into(binding.ivGiftIcon);

            binding.tvGiftName.setText(item.getNameAndCount());
            binding.tvGiftName.setTextColor(WowCenter.getFontColor());

            // The flag view first gets the icon through Glide, then WowCenter.setImage is given
            // the resource for the type name. Both calls target the same view.
            Glide.with(context)
                    .load(item.getIcon())
                    .into(binding.ivFlag);
            String typeName = item.getTypeName();
            WowCenter.setImage(binding.ivFlag, WowCenter.getResourceByTypeName(typeName, true));
            // The highlight view is shown only when WowCenter treats the type name as a light
            // item; otherwise it is removed from the layout.
            binding.ivWowLight.setVisibility(WowCenter.isLightItem(typeName) ? View.VISIBLE : View.GONE);
        }
    }
}

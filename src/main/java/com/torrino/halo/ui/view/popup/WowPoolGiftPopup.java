/*
 * Shows the gifts of a prize pool in a centered popup over a background image. Callers set the
 * background URL and reward list through chained setters, then call show(). The background is
 * loaded once when the content is created, while the list is pushed to a horizontal adapter each
 * time the popup shows. Each row shows the gift icon, the name with its count and the expiry text,
 * in the activity's font color.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemWowPoolGiftPopBinding;
import com.torrino.halo.ui.activity.activity.wow.bean.WowPoolItemBean;
import com.torrino.halo.ui.activity.activity.wow.other.WowCenter;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class WowPoolGiftPopup extends BasePopup {

    private InnerPopup popup;
    private String bgUrl;
    private List<WowPoolItemBean> rewardList;

    public WowPoolGiftPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * Returns this, so the setters and show() can be chained.
     */
    public WowPoolGiftPopup setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
        return this;
    }

    public WowPoolGiftPopup setRewardList(List<WowPoolItemBean> rewardList) {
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

        private WowPoolAdapter adapter;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView viewBackground = findViewById(R.id.viewBackground);
            // Passes bg_black_12 as the fallback resource for the background image.
            GlideUtil.load(context, bgUrl, R.drawable.bg_black_12, viewBackground);

            this.adapter = new WowPoolAdapter();
            RecyclerView rvList = findViewById(R.id.rvList);
            rvList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            rvList.setAdapter(adapter);
        }

        @Override
        protected void onShow() {
            super.onShow();
            // Because the data is set in onShow rather than onCreate, a list assigned before a
            // later show() is picked up.
            adapter.setNewData(rewardList);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_wow_pool_gift;
        }
    }

    private class WowPoolAdapter extends BaseDBRVAdapter<WowPoolItemBean, ItemWowPoolGiftPopBinding> {

        public WowPoolAdapter() {
            super(R.layout.item_wow_pool_gift_pop, 1);
        }

        @Override
        protected void onBindViewHolder(WowPoolItemBean item, ItemWowPoolGiftPopBinding binding, int position) {
            super.onBindViewHolder(item, binding, position);

            // The gift mipmap is used both while the icon loads and when it fails to load.
            Glide.with(context)
                    .load(item.getIcon())
                    .placeholder(R.mipmap.gift)
                    .error(R.mipmap.gift)
                    .into(binding.ivGiftIcon);
            binding.tvGiftName.setText(item.getNameAndCount());

            // The color is read from WowCenter on each bind and applied to both text views.
            int fontColor = WowCenter.getFontColor();
            binding.tvGiftName.setTextColor(fontColor);
            binding.tvGiftExpireTime.setTextColor(fontColor);
            // A null or whitespace-only expiry time is shown as empty text.
            binding.tvGiftExpireTime.setText(StringUtils.isBlank(item.getExpireTime()) ? "" : item.getExpireTime());
        }
    }
}

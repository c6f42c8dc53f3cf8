/*
 * Binds reward tiers. Each tier has an HTML-styled title saying what was received or sent, with
 * its name and count. Each row also has a nested horizontal list of bonus items drawn by
 * TwelveStarSubAdapter. Row width and trailing margin depend on the item count, so a single tier
 * gets extra width and the last row has no right margin.
 */
package com.torrino.halo.ui.activity.activity.twelve.adapter;

import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemTwelveStarRewardBinding;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveReward;
import com.torrino.halo.utils.AppUtils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

public class TwelveStarRewardAdapter extends BaseDBRVAdapter<TwelveReward, ItemTwelveStarRewardBinding> {

    private int space = AppUtils.dp2px(3.75f);
    /**
     * Chooses between the "received" and the "sent" title wording. It is set by the caller before
     * binding and defaults to received.
     */
    private boolean isReceive = true;
    /**
     * Fixed row width in pixels from the constructor. A value of 0 or less leaves the layout's own
     * width untouched.
     */
    private int itemWidth = -1;
    private int dp15 = AppUtils.dp2px(15);

    public TwelveStarRewardAdapter(int itemWidth) {
        super(R.layout.item_twelve_star_reward, 1);
        this.itemWidth = itemWidth;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    @Override
    protected void onBindViewHolder(TwelveReward item, ItemTwelveStarRewardBinding binding, int position) {
        String content;
        // The font tag colours the name and count. Html.fromHtml turns the markup into styled
        // text. For example, name "Rose" and count 3 yield "Rosex3" in the highlight colour.
        if (isReceive) {
            content = "收到 <font color='#FFE9BE'>%sx%s</font>";
        } else {
            content = "送出 <font color='#FFE9BE'>%sx%s</font>";
        }
        String title = String.format(content, item.getItemName(), item.getCount());
        binding.tvName.setText(Html.fromHtml(title));

        int itemCount = getItemCount();
        RecyclerView.LayoutParams layoutParams;
        layoutParams = (RecyclerView.LayoutParams) binding.viewItemRoot.getLayoutParams();
        // A lone row is widened by two 15dp margins to fill the space. For example, with itemWidth
        // 300px and dp15 at 45px, the width becomes 390px. Every row except the last gets a 15dp
        // right margin.
        if (itemWidth > 0) {
            layoutParams.width = itemCount <= 1 ? itemWidth + dp15 * 2 : itemWidth;
        }
        layoutParams.rightMargin = position < itemCount - 1 ? dp15 : 0;

        TwelveStarSubAdapter adapter;
        // Same one-time setup of the nested list as in the owner rewards, so decorations do not
        // stack on rebinds.
        if (binding.rvSubList.getAdapter() == null) {
            binding.rvSubList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.rvSubList.addItemDecoration(new SpacingDecoration(space, 0, false));
            adapter = new TwelveStarSubAdapter();
            binding.rvSubList.setAdapter(adapter);
        } else {
            adapter = (TwelveStarSubAdapter) binding.rvSubList.getAdapter();
        }
        adapter.setNewData(item.getBonus());
    }
}

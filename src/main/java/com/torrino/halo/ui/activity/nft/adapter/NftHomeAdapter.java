/*
 * Binds each NftInfo into an item_nft_home row through BaseSimpleAdapter, which supplies getItem
 * and the holder helpers. The row shows the cover, the dm avatar and name, the edition size, the
 * price and a status label. One adapter-wide isNftGroup flag switches every row between the
 * single-item block and the group label. The status text and its icon come from NftInfo's
 * time-based getters, so they match the clock at bind time.
 */
package com.torrino.halo.ui.activity.nft.adapter;

import android.view.View;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class NftHomeAdapter extends BaseSimpleAdapter<NftInfo> {

    /**
     * Applies to every row rather than to one item, so after changing it the rows must be rebound
     * before the change shows.
     */
    private boolean isNftGroup;

    public void setNftGroup(boolean nftGroup) {
        isNftGroup = nftGroup;
    }

    public boolean isNftGroup() {
        return isNftGroup;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_nft_home;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        NftInfo nftInfo = getItem(position);
        holder.setText(R.id.tvTitle, nftInfo.getName());
        holder.loadImage(nftInfo.getImage(), R.mipmap.cover_default, R.id.ivCover);
        holder.loadImage(nftInfo.getDmAvatar(), R.mipmap.avatar_default, R.id.ivAvatar);
        // Puts publishNum into a Chinese 'limited to N copies' label; for example, 500 gives
        // 限量500份.
        holder.setText(R.id.tvPublishNum, String.format("限量%s份", nftInfo.getPublishNum()));
        holder.setVisibility(R.id.tvGift, nftInfo.isHaveItem() ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tvVoiceFromUserName, nftInfo.getDmName());
        // The price long is shown as plain digits with no unit or decimal formatting; for example,
        // 1999 shows as "1999".
        holder.setText(R.id.tvPrice, String.valueOf(nftInfo.getPrice()));
        TextView textView = holder.getView(R.id.tvStatus);
        textView.setText(nftInfo.getStatusName());
        // The icon is clock_white while the publish time is still ahead and hot_white after it,
        // and the label text is computed on the same bind. Neither changes until the row is bound
        // again.
        textView.setCompoundDrawablesWithIntrinsicBounds(nftInfo.isNotStart() ? R.mipmap.clock_white : R.mipmap.hot_white, 0, 0, 0);
        // gSingle and tvShowNtfGroup always take opposite visibility, so exactly one of them shows
        // in each row.
        holder.setVisibility(R.id.gSingle, isNftGroup ? View.GONE : View.VISIBLE);
        holder.setVisibility(R.id.tvShowNtfGroup, isNftGroup ? View.VISIBLE : View.GONE);
    }
}

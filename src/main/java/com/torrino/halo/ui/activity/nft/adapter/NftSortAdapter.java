/*
 * Binds NftInfo items into item_nft_sort rows that show the name and the cover image, with
 * cover_default as the image fallback. The adapter also keeps an isNftGroup flag with accessors
 * for callers.
 */
package com.torrino.halo.ui.activity.nft.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class NftSortAdapter extends BaseSimpleAdapter<NftInfo> {

    private boolean isNftGroup;

    public void setNftGroup(boolean nftGroup) {
        isNftGroup = nftGroup;
    }

    public boolean isNftGroup() {
        return isNftGroup;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_nft_sort;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        NftInfo nftInfo = getItem(position);
        holder.setText(R.id.tvTitle, nftInfo.getName());
        holder.loadImage(nftInfo.getImage(), R.mipmap.cover_default, R.id.ivCover);
    }
}

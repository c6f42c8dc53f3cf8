/*
 * Binds NftInfo items into item_nft_list rows that show the name, dmName, cover image and dm
 * avatar, with default images used as fallbacks.
 */
package com.torrino.halo.ui.activity.nft.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class NftListAdapter extends BaseSimpleAdapter<NftInfo> {

    private boolean isNftGroup;

    public void setNftGroup(boolean nftGroup) {
        isNftGroup = nftGroup;
    }

    public boolean isNftGroup() {
        return isNftGroup;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_nft_list;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        NftInfo nftInfo = getItem(position);
        holder.setText(R.id.tvTitle, nftInfo.getName());
        holder.setText(R.id.tvDmName, nftInfo.getDmName());
        // The cover and the avatar get separate fallbacks, cover_default and avatar_default, which
        // the holder's loader uses when an image is missing.
        holder.loadImage(nftInfo.getImage(), R.mipmap.cover_default, R.id.ivCover);
        holder.loadImage(nftInfo.getDmAvatar(), R.mipmap.avatar_default, R.id.ivAvatar);
    }

}

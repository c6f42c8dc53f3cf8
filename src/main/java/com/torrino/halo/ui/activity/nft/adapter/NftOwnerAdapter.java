/*
 * Binds NftOwnerInfo entries into item_nft_owner rows that show the avatar and name, plus one text
 * shared by every row and set on the adapter.
 */
package com.torrino.halo.ui.activity.nft.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.nft.bean.NftOwnerInfo;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class NftOwnerAdapter extends BaseSimpleAdapter<NftOwnerInfo> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_nft_owner;
    }

    /**
     * Holds one value for all rows, set by the caller through setOwnerAngelInfo, and stays null
     * until then.
     */
    private String ownerAngelInfo;

    public void setOwnerAngelInfo(String ownerAngelInfo) {
        this.ownerAngelInfo = ownerAngelInfo;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        NftOwnerInfo nftOwnerInfo = getItem(position);
        holder.loadImage(nftOwnerInfo.getAvatar(), R.mipmap.avatar_default, R.id.ivAvatar);
        holder.setText(R.id.tvName, nftOwnerInfo.getName());
        // Every row gets this same tvNO text rather than a per-owner value. Set it before binding,
        // or rows already bound keep the old text until they are rebound.
        holder.setText(R.id.tvNO, ownerAngelInfo);
    }
}

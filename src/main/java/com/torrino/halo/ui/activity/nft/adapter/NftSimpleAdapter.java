/*
 * Binds each NftInfo into an item_nft_simple row that shows only the cover image, falling back to
 * cover_default.
 */
package com.torrino.halo.ui.activity.nft.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class NftSimpleAdapter extends BaseSimpleAdapter<NftInfo> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_nft_simple;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        NftInfo nftBean = getItem(position);
        // Only the image field is read, because this layout has no text views to fill.
        holder.loadImage(nftBean.getImage(), R.mipmap.cover_default, R.id.ivCover);
    }
}

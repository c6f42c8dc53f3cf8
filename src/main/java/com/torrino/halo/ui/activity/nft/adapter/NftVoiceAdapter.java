/*
 * Binds NftInfo items into item_nft_voice rows that show the dm avatar and name, and marks one row
 * as chosen. The chosen row is stored by position in choiceIndex. Each bind compares its own
 * position to that index and picks the highlighted background and the extra flag view.
 */
package com.torrino.halo.ui.activity.nft.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class NftVoiceAdapter extends BaseSimpleAdapter<NftInfo> {

    /**
     * Starts at 0, so the first row shows as chosen until a caller sets another index. A negative
     * or out-of-range value marks no row at all.
     */
    private int choiceIndex;

    /**
     * Only stores the index. The caller must refresh both the old and the new row for the
     * highlight to move.
     */
    public void setChoiceIndex(int choiceIndex) {
        this.choiceIndex = choiceIndex;
    }

    public int getChoiceIndex() {
        return choiceIndex;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_nft_voice;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        NftInfo nftInfo = getItem(position);
        holder.loadImage(nftInfo.getDmAvatar(), R.mipmap.avatar_default, R.id.ivAvatar);
        holder.setText(R.id.tvName, nftInfo.getDmName());
        // For example, with choiceIndex 2 only the row at position 2 gets shadow_theme_10 and a
        // visible ivChooseFlag2; every other row gets the bordered background.
        boolean selected = choiceIndex == position;
        holder.setBackgroundRes(R.id.ivChooseFlag, selected ? R.drawable.shadow_theme_10 : R.drawable.border_corner15_shadow);
        holder.setVisibility(R.id.ivChooseFlag2, selected ? View.VISIBLE : View.GONE);
    }


}

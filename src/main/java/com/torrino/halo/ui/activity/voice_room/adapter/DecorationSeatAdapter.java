/*
 * Renders decoration seats where each list entry is a status string: "lock" uses the locked image
 * pair, and anything else uses the normal pair. setDecorationInfo stores both URL pairs, which are
 * shared by all rows, and refreshes the whole list.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.HaloImageView;

import org.apache.commons.lang3.StringUtils;

public class DecorationSeatAdapter extends BaseSimpleAdapter<String> {

    private String normalUrl, normalSvgaUrl;
    private String lockUrl, lockSvgaUrl;

    public void setDecorationInfo(String normalUrl, String normalSvgaUrl, String lockUrl, String lockSvgaUrl) {
        this.normalUrl = normalUrl;
        this.normalSvgaUrl = normalSvgaUrl;
        this.lockUrl = lockUrl;
        this.lockSvgaUrl = lockSvgaUrl;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        String status = getItem(position);

        HaloImageView decorationSeatView = (HaloImageView)holder.getView(R.id.decorationSeatView);
        decorationSeatView.setCornerRadius(-10);
        // StringUtils.equals is null-safe, so a null status falls through to the normal seat with
        // the empty-seat placeholder.
        if (StringUtils.equals(status, "lock")) {
            decorationSeatView.setDefaultImg(R.mipmap.lock_seat);
            decorationSeatView.show(lockUrl, lockSvgaUrl);
        } else {
            decorationSeatView.setDefaultImg(R.mipmap.game_seat_empty);

            decorationSeatView.show(normalUrl, normalSvgaUrl);
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_decoration_seat;
    }
}

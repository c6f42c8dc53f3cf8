/*
 * Draws music tag chips with one highlighted chip, whose index is held in current.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.bean.MusicTagBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class KtvTagAdapter extends BaseSimpleAdapter<MusicTagBean> {

    /**
     * Starts at 0, so the first tag is selected by default.
     */
    private int current = 0;

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        MusicTagBean item = getItem(position);
        TextView tvName = (TextView)holder.getView(R.id.tv_tag);
        tvName.setText(item.getName());

        // The selected chip gets the translucent rounded background and opaque white text; the
        // others get no background and white text at 0xB3 alpha, about 70%.
        boolean isSelected = current == position;
        if (isSelected) {
            holder.setBackgroundRes(R.id.layout_root, R.drawable.bg_transparent_white_30_33);
            tvName.setTextColor(0xFFFFFFFF);
        } else {
            holder.setBackgroundColor(R.id.layout_root, 0);
            tvName.setTextColor(0xB3FFFFFF);
        }
    }

    public int getCurrent() {
        return current;
    }

    /**
     * Only stores the index; the caller must refresh the list for the highlight to move.
     */
    public void setCurrent(int current) {
        this.current = current;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_tag;
    }
}

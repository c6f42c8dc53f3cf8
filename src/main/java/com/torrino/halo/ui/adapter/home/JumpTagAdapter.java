/*
 * Renders string tags, with an empty entry standing in as an arrow button. Only the arrow is
 * clickable, and a tap reports its position to the inherited itemClickListener.
 */
package com.torrino.halo.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class JumpTagAdapter extends TagAdapter {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        ImageView arrow = holder.getView(R.id.ivArrow);
        TextView tvTag = holder.getView(R.id.tv_tag);
        String tag = mList.get(position);
        // TextUtils.isEmpty is true for null and "", so both become the arrow. A single space
        // counts as text and shows as a blank tag.
        if (TextUtils.isEmpty(tag)) {
            tvTag.setVisibility(View.GONE);
            // The position is stored on the view itself, and the click handler reads it back from
            // the clicked view.
            arrow.setTag(position);
            arrow.setVisibility(View.VISIBLE);
            arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer position = (Integer) v.getTag();
                    if (itemClickListener != null) {
                        // The handler reports the position most recently stored on this arrow.
                        itemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Text entries hide the arrow, so a reused holder never shows both.
            tvTag.setVisibility(View.VISIBLE);
            arrow.setVisibility(View.GONE);
            tvTag.setText(tag);
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_jump_tag;
    }
}

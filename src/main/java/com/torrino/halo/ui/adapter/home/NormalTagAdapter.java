/*
 * Shows each string from the list as plain text in the normal tag layout, with no click handling
 * of its own.
 */
package com.torrino.halo.ui.adapter.home;

import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class NormalTagAdapter extends TagAdapter {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        TextView tvTag = holder.getView(R.id.tv_tag);
        String tag = mList.get(position);
        tvTag.setText(tag);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_normal_tag;
    }
}

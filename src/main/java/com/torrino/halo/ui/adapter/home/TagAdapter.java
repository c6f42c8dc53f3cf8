/*
 * Renders a list of strings as tag pills from item_tag. The text color, root background drawable
 * and an optional text size are set on the adapter, with black text and a theme drawable by
 * default. All three are read at bind time, so set them before setList or refresh the list after
 * changing them.
 */
package com.torrino.halo.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class TagAdapter extends BaseSimpleAdapter<String> {

    protected int textColor = Color.BLACK;
    protected int backgroundRid = R.drawable.bg_transparent_theme_30_88;
    /**
     * Zero, the default, keeps the layout's size; only positive values are applied, and TextView
     * treats them as sp, so 12 means 12sp.
     */
    protected int textSize;

    public TagAdapter() {
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getBackgroundRid() {
        return backgroundRid;
    }

    public void setBackgroundRid(int backgroundRid) {
        this.backgroundRid = backgroundRid;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder helper, int i) {

        final String itemData = mList.get(i);
        final TextView tvTag = (TextView) helper.getView(R.id.tv_tag);
        tvTag.setText(itemData);
        tvTag.setTextColor(textColor);
        if (textSize > 0) {
            tvTag.setTextSize(textSize);
        }
        // The background goes on the root container, not on the text view, so it wraps any padding
        // in the layout.
        helper.setBackgroundRes(R.id.layout_root, backgroundRid);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_tag;
    }
}

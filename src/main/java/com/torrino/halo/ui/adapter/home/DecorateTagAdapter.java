/*
 * Lists plain tag strings and underlines the one equal to selectedTag. clickTag updates that field
 * and refreshes every row, while setSelectedTag changes it without a refresh.
 */
package com.torrino.halo.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

import org.apache.commons.lang3.StringUtils;

/**
 * 标签Adapter
 */
public class DecorateTagAdapter extends BaseSimpleAdapter<String> {

    private String selectedTag = "";

    public void setSelectedTag(String selectedTag) {
        this.selectedTag = selectedTag;
    }

    public String getSelectedTag() {
        return selectedTag;
    }

    /**
     * 修改tag位置
     *
     * @param position
     */
    public void clickTag(int position) {
        if (position >= getItemCount() || position < 0) {
            return;
        }

        // Out-of-range positions are dropped here. Valid ones go through the string overload, so
        // both paths share its blank check.
        clickTag(mList.get(position));
    }


    /**
     * 修改tag
     *
     * @param tag
     */
    public void clickTag(String tag) {
        // Blank tags are ignored, so a click can never clear the selection.
        if (StringUtils.isBlank(tag)) {
            return;
        }

        selectedTag = tag;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, final int position) {
        final String tag = mList.get(position);
        final TextView tv_tag = (TextView) holder.getView(R.id.tv_tag);
        tv_tag.setText(tag);
        // Background and text color are reset on every bind so a reused row keeps no earlier
        // styling.
        holder.setBackgroundRes(R.id.layout_root, 0);
        tv_tag.setTextColor(Color.BLACK);
        // Matching is by string value, so duplicate tags in the list are all underlined. The
        // line_theme drawable sits in the bottom compound slot, under the text.
        if (StringUtils.equals(selectedTag, tag)) {
            tv_tag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.line_theme);
        } else {
            tv_tag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }


    @Override
    protected int getItemLayout() {
        return R.layout.item_tag;
    }


}

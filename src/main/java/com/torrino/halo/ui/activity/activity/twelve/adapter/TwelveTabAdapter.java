/*
 * Shows a row of image tabs, where each item is a drawable resource id. The current tab is drawn
 * fully opaque and the others at 0.6 alpha. `setCurrent` redraws only when the index changes.
 */
package com.torrino.halo.ui.activity.activity.twelve.adapter;

import android.widget.ImageView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class TwelveTabAdapter extends BaseSimpleAdapter<Integer> {

    /**
     * Starts at 0, so the first tab is highlighted before any call to `setCurrent`.
     */
    private int current = 0;

    @Override
    protected int getItemLayout() {
        return R.layout.item_image_simple;
    }


    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        Integer item = getItem(position);
        ImageView imageView = (ImageView) holder.getView(R.id.ivItemImage);
        // The item itself is the drawable resource id to display.
        imageView.setImageResource(item);
        if(current == position)
        {
            imageView.setAlpha(1f);
        }else{
            imageView.setAlpha(0.6f);
        }
    }

    /**
     * Calling with the same index returns without a refresh. Otherwise a full refresh is needed so
     * the old tab dims and the new one lights up.
     */
    public void setCurrent(int current) {
        if(this.current == current)
        {
            return;
        }
        this.current = current;
        notifyDataSetChanged();
    }
}

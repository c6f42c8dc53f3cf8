/*
 * Displays show-window covers where exactly one index counts as selected and gets a select
 * overlay; index 0 starts selected. setSelectPosition stores the new index and redraws every row.
 * getSelectScript returns the item at that index.
 */
package com.torrino.halo.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.ShowWindowBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class ScriptSelectAdapter extends BaseSimpleAdapter<ShowWindowBean> {

    /**
     * There is no "none" value; the first item is selected by default.
     */
    private int selectPosition = 0;


    public ScriptSelectAdapter() {


    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public ShowWindowBean getSelectScript() {
        // The stored index is not checked against the list size here.
        return getItem(selectPosition);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder helper, int i) {

        ShowWindowBean itemData = mList.get(i);

        ImageView imageView = (ImageView) helper.getView(R.id.ivScriptCover);
        Glide.with(imageView.getContext())
                .load(itemData.getCoverImage())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(imageView);

        // The overlay is set in both branches, so a recycled row loses its old mark.
        if (selectPosition == i) {
            helper.setVisibility(R.id.gSelect, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.gSelect, View.GONE);
        }

    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_select_script;
    }
}

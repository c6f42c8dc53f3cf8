/*
 * Binds a list of plain strings into a RecyclerView, one string per row, using the
 * item_sud_message row layout.
 */
package com.torrino.halo.core.sud.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class SudMessageAdapter extends BaseSimpleAdapter<String> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // The string at this position goes straight into the tvContent view with no formatting.
        holder.setText(R.id.tvContent, getItem(position));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_sud_message;
    }
}

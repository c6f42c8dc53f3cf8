/*
 * Binds song sheets into rows that show a 1-based index, the name and a song count. The check flag
 * and set-top icon are visible only while manage mode, set by onManageModeChanged, is on.
 */
package com.torrino.halo.ui.activity.song_sheet.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class SongSheetAdapter extends BaseSimpleAdapter<SongSheetBean> {
    @Override
    protected int getItemLayout() {
        return R.layout.item_song_sheet;
    }

    private boolean manageMode = false;

    public void onManageModeChanged(boolean manageMode) {
        this.manageMode = manageMode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        SongSheetBean songSheetBean = getItem(position);
        holder.setText(R.id.tvSongSheetIndex, String.valueOf(position + 1));
        holder.setText(R.id.tvSongSheetName, songSheetBean.getName());
        // The count is formatted with 首, so a sheet with 12 songs shows 12首.
        holder.setText(R.id.tvSongCount, String.format("%s首", songSheetBean.getCount()));
        holder.setImageResource(R.id.ivCheckFlag, songSheetBean.isSelected() ? R.mipmap.check_true : R.mipmap.check_false);
        holder.setVisibility(R.id.ivCheckFlag, manageMode ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.ivSetTop, manageMode ? View.VISIBLE : View.GONE);
        // The set-top click is wired on every bind with the current position, so the listener
        // reports this row's index.
        setItemViewClick(holder, R.id.ivSetTop, position);
    }
}

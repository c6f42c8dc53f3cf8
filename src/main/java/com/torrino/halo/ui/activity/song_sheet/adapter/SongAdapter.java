/*
 * Binds songs into the song sheet row layout, numbering rows from 1. The check flag and set-top
 * icon show only in manage mode, which onManageModeChanged sets before redrawing every row.
 */
package com.torrino.halo.ui.activity.song_sheet.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.song_sheet.bean.SongBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.AppUtils;

public class SongAdapter extends BaseSimpleAdapter<SongBean> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_song_sheet;
    }

    private boolean manageMode = false;
    /**
     * Vertical row padding, converted from 6 dp to pixels once when the adapter is created.
     */
    private int padding = AppUtils.dp2px(6f);

    public void onManageModeChanged(boolean manageMode) {
        this.manageMode = manageMode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        SongBean songBean = getItem(position);
        holder.setText(R.id.tvSongSheetIndex, String.valueOf(position + 1));
        holder.setText(R.id.tvSongSheetName, songBean.getSongName());
        // The shared layout has a song count field that song rows do not use, so it is always
        // hidden.
        holder.setVisibility(R.id.tvSongCount, View.GONE);
        holder.setImageResource(R.id.ivCheckFlag, songBean.isSelected() ? R.mipmap.check_true : R.mipmap.check_false);
        holder.setVisibility(R.id.ivCheckFlag, manageMode ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.ivSetTop, manageMode ? View.VISIBLE : View.GONE);
        setItemViewClick(holder, R.id.ivSetTop, position);
        View itemRoot = holder.getView(R.id.item_root);
        // Background and padding are set on every bind, overriding the layout's own values for
        // song rows.
        itemRoot.setBackgroundResource(0);
        itemRoot.setPadding(0, padding, 0, padding);
        holder.setTextSize(R.id.tvSongSheetIndex, 15);
    }
}

/*
 * Binds recommended scripts into item rows: a genre icon from Utils.getScriptTypeIconResource, the
 * cover image with cover_no_script passed as the fallback, and the script name.
 */
package com.torrino.halo.ui.activity.nodm.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.nodm.bean.NoDmScript;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.Utils;

public class NoDmRecommendAdapter extends BaseSimpleAdapter<NoDmScript> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_nodm_recommend;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        NoDmScript script = getItem(position);
        // The icon resource depends only on the genre and the constant true flag.
        holder.setImageResource(R.id.ivScriptType, Utils.getScriptTypeIconResource(script.getGenre(), true));
        holder.loadImage(script.getImage(), R.mipmap.cover_no_script, R.id.ivScriptCover);
        holder.setText(R.id.tvScriptName, script.getName());
    }
}

/*
 * Binds script cards with cover, tag, name, intro, gender text and word count, passing the default
 * cover resource to GlideUtil for the cover image.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import android.widget.ImageView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.GlideUtil;

public class PiaScriptAdapter extends BaseSimpleAdapter<PiaScriptBean> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        PiaScriptBean item = getItem(position);
        ImageView ivScriptCover = (ImageView)holder.getView(R.id.ivScriptCover);
        GlideUtil.load(item.getImage(), R.mipmap.cover_default, ivScriptCover);
        holder.setText(R.id.tvScriptType, item.getTag());
        holder.setText(R.id.tvScriptName, item.getName());
        holder.setText(R.id.tvScriptIntro, item.getIntro());
        holder.setText(R.id.tvScriptGender, item.getGenderText());
        // The count is inserted through %s, so 1200 shows as 1200 followed by the 字 unit, with no
        // thousands separator.
        holder.setText(R.id.tvScriptWordCount, String.format("%s字", item.getWordsNum()));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_pia_script;
    }
}

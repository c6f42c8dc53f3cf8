/*
 * Shows each performer's basic image and name in the performer item layout.
 */
package com.torrino.halo.ui.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptPerformerBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class PerformerAdapter extends BaseSimpleAdapter<ScriptPerformerBean> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        ScriptPerformerBean performer = mList.get(position);
        ImageView ivCover = holder.getView(R.id.iv_cover);
        // Only an error fallback is set here, with no placeholder while the image loads.
        Glide.with(ivCover.getContext())
                .load(performer.getBasicImage())
                .error(R.mipmap.cover_default)
                .into(ivCover);
        holder.setText(R.id.tv_name, performer.getName());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_performer;
    }
}

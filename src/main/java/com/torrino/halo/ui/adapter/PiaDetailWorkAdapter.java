/*
 * Shows each script as a cover image and name, using the default cover both while loading and when
 * loading fails.
 */
package com.torrino.halo.ui.adapter;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemPiaDetailWorkBinding;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class PiaDetailWorkAdapter extends BaseDBRVAdapter<PiaScriptBean, ItemPiaDetailWorkBinding> {

    public PiaDetailWorkAdapter() {
        super(R.layout.item_pia_detail_work, 1);
    }

    @Override
    protected void onBindViewHolder(PiaScriptBean bean, ItemPiaDetailWorkBinding binding, int position) {
        Glide.with(context)
                .load(bean.getImage())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.ivCover);

        binding.tvName.setText(bean.getName());
    }
}

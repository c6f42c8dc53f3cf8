/*
 * Binds scripts into the props list layout: cover, name, intro and a horizontal row of tags. Each
 * bind builds its own tag adapter and hands it the script's tag list.
 */
package com.torrino.halo.ui.adapter.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.databinding.ItemPropsScriptListBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class PropsScriptListAdapter extends BaseDBRVAdapter<ScriptBean, ItemPropsScriptListBinding> {

    private TagAdapter tagAdapter;

    public PropsScriptListAdapter() {
        super(R.layout.item_props_script_list, 1);
    }

    @Override
    protected void onBindViewHolder(ScriptBean item, ItemPropsScriptListBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        // The default cover shows while loading and on failure.
        Glide.with(context)
                .load(item.getCoverImage())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.ivCover);
        binding.tvScriptName.setText(item.getName());
        binding.tvScriptSubject.setText(item.getIntro());

        // A new tag adapter and layout manager are made on every bind, so no tags carry over from
        // another script. The field is overwritten each time and ends up holding the adapter of
        // the last row bound.
        tagAdapter = new TagAdapter();
        // Tag chips use the translucent theme background.
        tagAdapter.setBackgroundRid(R.drawable.bg_transparent_theme_12_22);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.rvTag.setLayoutManager(layoutManager);
        binding.rvTag.setAdapter(tagAdapter);
        tagAdapter.setList(item.getTags());
    }
}

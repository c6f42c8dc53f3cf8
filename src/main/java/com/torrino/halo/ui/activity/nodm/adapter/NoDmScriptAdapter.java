/*
 * Reuses the home script list binding. It then replaces the score text with a want-to-play count
 * and leaves the first tag out of each script's tag row.
 */
package com.torrino.halo.ui.activity.nodm.adapter;

import android.graphics.Color;

import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.databinding.ItemScriptListBinding;
import com.torrino.halo.ui.adapter.home.ScriptListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 剧本列表
 */
public class NoDmScriptAdapter extends ScriptListAdapter {

    @Override
    protected void onBindViewHolder(ScriptBean script, ItemScriptListBinding bind, int position) {
        // The parent binds the whole row first, so the score view's size, color and text set below
        // override it.
        super.onBindViewHolder(script, bind, position);
        bind.tvScriptScore.setTextSize(12);
        bind.tvScriptScore.setTextColor(Color.GRAY);
        bind.tvScriptScore.setText(String.format("%s人想玩", script.getWantNum()));
    }

    @Override
    protected List<String> buildTags(ScriptBean script) {
        // The list is copied before the first entry is removed, so the script's own tag list stays
        // intact. Null or empty lists are returned as they are.
        List<String> tags = script.getTags();
        if (tags != null && tags.size() > 0) {
            tags = new ArrayList<>(tags);
            tags.remove(0);
        }
        return tags;
    }
}

/*
 * Binds script beans into list rows through data binding. Each row shows a cover from getImage170
 * with a default cover on load and on error, plus the name, intro and rating. It also has a
 * horizontal tag row and an optional type badge. Each bind creates a fresh TagAdapter for the
 * nested RecyclerView. buildTags is the hook that decides which tags appear, so subclasses can
 * override it.
 */
package com.torrino.halo.ui.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.databinding.ItemScriptListBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;

import java.util.List;

public class ScriptListAdapter extends BaseDBRVAdapter<ScriptBean, ItemScriptListBinding> {

    /**
     * Holds only the adapter made for the most recently bound row; each row's RecyclerView keeps
     * its own.
     */
    private TagAdapter tagAdapter;

    public ScriptListAdapter() {

        super(R.layout.item_script_list, 1);
    }

    @Override
    protected void onBindViewHolder(ScriptBean item, ItemScriptListBinding bindingView, int position) {
        super.onBindViewHolder(item, bindingView, position);

        Glide.with(context).load(item.getImage170()).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default).into(bindingView.ivCover);
        bindingView.tvScriptName.setText(item.getName());
        bindingView.tvScriptSubject.setText(item.getIntro());
        // Rounds to one decimal with the default locale, so 4.26 shows as "4.3" and the separator
        // may be a comma.
        bindingView.tvScriptScore.setText(String.format("%.1f", item.getRatings()));

        tagAdapter = new TagAdapter();
        tagAdapter.setBackgroundRid(R.drawable.bg_f5f6f7_30);
        tagAdapter.setTextColor(Color.parseColor("#B3000000"));
        bindingView.rvTag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvTag.setAdapter(tagAdapter);
        tagAdapter.setList(buildTags(item));

        // The badge shows only when authorize info exists and has a non-empty tag image; else it
        // is hidden so a recycled row does not keep an earlier badge.
        if (item.getAuthorizeInfo() != null && !TextUtils.isEmpty(item.getAuthorizeInfo().getTagImg())) {
            bindingView.ivScriptType.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getAuthorizeInfo().getTagImg()).into(bindingView.ivScriptType);
        } else {
            bindingView.ivScriptType.setVisibility(View.GONE);
        }
    }

    /**
     * Default returns the bean's own tag list unchanged.
     */
    protected List<String> buildTags(ScriptBean item) {
        return item.getTags();
    }
}

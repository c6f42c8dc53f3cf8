/*
 * Binds recommended scripts into large cards. Each card shows a cover, name, intro, comment count,
 * rating, an optional corner flag image and a tag row. A DM section appears only when the DM count
 * is non-zero: a nested horizontal avatar list plus status text. The join button, cover and join
 * area all pass clicks to onItemViewClicked with the same item and position, then report the click
 * to Sensors analytics. The receiver must tell the three apart by the view it gets. Nested
 * adapters are rebuilt on each bind.
 */
package com.torrino.halo.ui.adapter.home;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.databinding.ItemScriptRecommendBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class ScriptRecommendAdapter extends BaseDBRVAdapter<ScriptBean, ItemScriptRecommendBinding> {
    private int height = 0;
    private TagAdapter tagAdapter;
    private AvatarAdapter userAdapter;

    public ScriptRecommendAdapter() {
        super(R.layout.item_script_recommend, 1);
        // Screen width minus 30dp, scaled by 234/345 with the multiply done first; for a 1080 px
        // screen at density 3, (1080 - 90) * 234 / 345 truncates to 671.
        height = (((HaloApplication.getInstance().screenWidth
                - DisplayUtils.dp2px(HaloApplication.getInstance(), 30)))
                * 234) / 345;
    }

    @Override
    protected void onBindViewHolder(ScriptBean item, ItemScriptRecommendBinding bindingView, int position) {
        super.onBindViewHolder(item, bindingView, position);

        Glide.with(context).load(item.getImage()).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default).into(bindingView.ivCover);

        bindingView.tvScriptName.setText(item.getName());
        bindingView.tvScriptSubject.setText(item.getIntro());

        // Fills the home_score_count format string with the comment count.
        bindingView.tvScriptComment.setText(String.format(getString(R.string.home_score_count), item.getCommentsNum()));
        bindingView.tvScriptScore.setText(String.format("%.1f", item.getRatings()));

        String angleImg = item.getAngleImage();
        // The flag shows only for a non-blank image URL and is hidden otherwise, so a recycled
        // card does not keep an earlier flag.
        if (StringUtils.isNotBlank(angleImg)) {
            Glide.with(context).load(angleImg).into(bindingView.ivFlag);
            bindingView.ivFlag.setVisibility(View.VISIBLE);
        } else {
            bindingView.ivFlag.setVisibility(View.GONE);
        }

        tagAdapter = new TagAdapter();
        tagAdapter.setTextColor(Color.WHITE);
        tagAdapter.setBackgroundRid(R.drawable.bg_transparent_theme_12_22);
        bindingView.rvTag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvTag.setAdapter(tagAdapter);
        tagAdapter.setList(item.getTags());

        // A zero DM count hides the whole DM section, avatars and status text included.
        if (item.getDmCount() == 0) {
            bindingView.layoutDm.setVisibility(View.GONE);
        } else {
            bindingView.layoutDm.setVisibility(View.VISIBLE);

            // A new avatar adapter per bind, fed the bean's user list.
            userAdapter = new AvatarAdapter();
            bindingView.rvDm.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            bindingView.rvDm.setAdapter(userAdapter);
            userAdapter.setList(item.getUsers());

            bindingView.tvDmCount.setText(item.getDmStatusText());
        }
        // The item and position passed on click are the ones captured when this row was bound.
        bindingView.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemViewClicked(item, view, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        bindingView.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemViewClicked(item, view, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        bindingView.viewJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemViewClicked(item, view, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}

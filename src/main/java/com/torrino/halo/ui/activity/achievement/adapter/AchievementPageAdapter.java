/*
 * Binds each achievement page to its own nested three-column grid of task cards. The grid's
 * adapter and spacing are set up only the first time a page view is bound, and are reused with new
 * data when the view is recycled.
 */
package com.torrino.halo.ui.activity.achievement.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.core.other.GridItemDecoration;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.achievement.bean.AchievementPage;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class AchievementPageAdapter extends BaseSimpleAdapter<AchievementPage> {

    /**
     * The default of 10 is always replaced in the constructor by 4dp converted to pixels for the
     * current screen.
     */
    private int space = 10;

    public AchievementPageAdapter() {
        this.space = DisplayUtils.dp2px(HaloApplication.getInstance(), 4.0F);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        AchievementPage item = getItem(position);
        Context context = HaloApplication.getInstance();
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_page_list);
        AchievementCardAdapter adapter = (AchievementCardAdapter) rv.getAdapter();
        // The inner adapter is missing only on the first bind of this view, so the layout manager
        // and item decoration are added just once. Adding them on each bind would stack the
        // spacing.
        if (adapter == null) {
            rv.setLayoutManager(new GridLayoutManager(context, 3));
            rv.addItemDecoration(new GridItemDecoration(space, space, space, space, 3));
            adapter = new AchievementCardAdapter();
            rv.setAdapter(adapter);
            // The outer click listener is passed to the inner adapter only when that adapter is
            // created.
            adapter.setItemClickListener(itemClickListener);
        }
        adapter.setList(item.getList());
        // The whole grid is redrawn, because each page replaces its full list of cards.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_achievement_page;
    }
}

/*
 * Binds each achievement task to a grid card showing an icon and a name. Placeholder items get a
 * fixed waiting icon; real items load their icon, shown in color when finished and gray otherwise.
 */
package com.torrino.halo.ui.activity.achievement.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.achievement.bean.AchievementTaskBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ViewUtils;

public class AchievementCardAdapter extends BaseSimpleAdapter<AchievementTaskBean> {
    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        AchievementTaskBean item = getItem(position);
        ImageView ivIcon = (ImageView) holder.getView(R.id.ivIcon);
        // Empty items skip the network load and get a plain-Paint software layer, which has no
        // color filter from an earlier binding of this recycled view.
        if (item.isEmptyItem()) {
            ivIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
            ivIcon.setImageResource(R.mipmap.waiting_icon);
        } else {
            GlideUtil.load(HaloApplication.getInstance(), item.getIcon(), R.mipmap.achievement_default, ivIcon);
            // The same layer reset keeps finished icons in color, while unfinished ones go through
            // the gray mode helper.
            if (item.isFinished()) {
                ivIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
            } else {
                ViewUtils.setViewGrayMode(ivIcon);
            }
        }
        holder.setText(R.id.tvName, item.getName());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_achievement_card;
    }
}

/*
 * Binds fans-group entries for the center list. Each row shows the medal, progress and a wear
 * toggle whose label, text colour and background switch with the worn state. Both the toggle and
 * the more icon send clicks to onItemViewClicked with the same item and index, so listeners must
 * tell them apart by the clicked view.
 */
package com.torrino.halo.ui.activity.fans.adapter;

import android.text.Html;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemFansGroupCenterBinding;
import com.torrino.halo.ui.activity.fans.bean.FansGroupBean;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FansGroupInCenterAdapter extends BaseDBRVAdapter<FansGroupBean, ItemFansGroupCenterBinding> {

    public FansGroupInCenterAdapter() {
        super(R.layout.item_fans_group_center, 1);
    }

    @Override
    protected void onBindViewHolder(FansGroupBean item, ItemFansGroupCenterBinding dataBinding, int dataIndex) {
        dataBinding.tvDmName.setText(item.getDmName());
        dataBinding.viewFansMedal.setupView(item.getFansGroupName(), item.getLevel());

        // Only the current value sits in a coloured font tag, rendered through Html.fromHtml; the
        // max part uses getMaxText, so a negative max shows MAX.
        String info = String.format("<font color='#7857F6'>%s</font>/%s", item.getCurrent(), item.getMaxText());
        dataBinding.tvTotalValue.setText(Html.fromHtml(info));
        dataBinding.pbLevel.setProgress(item.getProgress());

        boolean isWear = item.isWear();
        String title = isWear ? "取消佩戴" : "佩戴";
        dataBinding.tvChange.setText(title);
        // Each worn state sets its own text colour and background drawable, and the row root's
        // selected state follows the same flag.
        dataBinding.tvChange.setTextColor(isWear ? 0xFF7857F6 : 0xFFFFFFFF);
        dataBinding.tvChange.setBackgroundResource(isWear ? R.drawable.border_theme_30 : R.drawable.bg_theme_30);

        dataBinding.viewItemRoot.setSelected(isWear);

        dataBinding.tvChange.setOnClickListener(v -> {
            onItemViewClicked(item, v, dataIndex);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Sends the same item and index as the toggle; only the view argument differs.
        dataBinding.ivMore.setOnClickListener(v -> {
            onItemViewClicked(item, v, dataIndex);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}

/*
 * Binds each fans-group entry to a row: DM name, avatar with a default image, medal, a current/max
 * value line, a progress bar and a worn status. Clicks on the DM info area are forwarded to the
 * adapter's item-click hook.
 */
package com.torrino.halo.ui.activity.fans.adapter;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemFansGroupBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.fans.bean.FansGroupBean;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FansGroupAdapter extends BaseDBRVAdapter<FansGroupBean, ItemFansGroupBinding> {

    public FansGroupAdapter() {
        super(R.layout.item_fans_group, 1);
    }

    @Override
    protected void onBindViewHolder(FansGroupBean item, ItemFansGroupBinding dataBinding, int dataIndex) {
        dataBinding.tvDmName.setText(item.getDmName());
        GlideUtil.load(HaloApplication.getInstance(), item.getDmAvatar(), R.mipmap.avatar_default, dataBinding.ivDmAvatar);

        dataBinding.viewFansMedal.setupView(item.getFansGroupName(), item.getLevel());

        // The max part comes from getMaxText, so a negative max shows as MAX, e.g. 40/100 or
        // 250/MAX.
        String info = String.format("%s/%s 亲密度",item.getCurrent(), item.getMaxText());
        dataBinding.tvTotalValue.setText(info);

        dataBinding.pbLevel.setProgress(item.getProgress());

        // One flag drives both the status label and the row's selected state, so the two stay in
        // step.
        boolean wear = item.isWear();
        dataBinding.tvStatus.setVisibility(wear ? View.VISIBLE : View.GONE);
        dataBinding.viewItemRoot.setSelected(wear);

        dataBinding.layoutDMInfo.setOnClickListener(v -> {
            // Passes the item and its data index to onItemViewClicked, then reports the click for
            // analytics.
            onItemViewClicked(item, v, dataIndex);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}

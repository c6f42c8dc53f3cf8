/*
 * Binds paid appointment cards with the script cover, a cancel button, the deposit or full price,
 * a formatted time and an owner line. The cancel button passes the item, the view and the position
 * to the base adapter's item click handling, then reports the click to Sensors analytics.
 */
package com.torrino.halo.ui.adapter.appointment;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GroupInfo;
import com.torrino.halo.databinding.MinePayAppointAdapterBinding;
import com.torrino.halo.utils.OneKeyUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PayAppointAdapter extends BaseDBRVAdapter<GroupInfo, MinePayAppointAdapterBinding> {

    public PayAppointAdapter() {
        super(R.layout.mine_pay_appoint_adapter, 1);
    }


    @Override
    protected void onBindViewHolder(
            GroupInfo item,
            MinePayAppointAdapterBinding binding,
            final int position
    ) {
        super.onBindViewHolder(item, binding, position);
        Glide.with(context)
                .load(item.getScriptImage())
                .error(R.mipmap.avatar_default)
                .into(binding.scriptAvatar);
        // item is not declared final, but it is effectively final, so the lambda can capture it. A
        // click reports the values from this row's most recent bind.
        binding.apCancel.setOnClickListener((v) -> {
            onItemViewClicked(item, v, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (item.getAppointmentPrice() > 0) {
            binding.apPayName.setText("定金");
            binding.gpJewel.setText("" + item.getAppointmentPrice());
        } else {
            binding.apPayName.setText("价格");
            binding.gpJewel.setText("" + item.getPrice());
        }

        String timeStr = OneKeyUtil.INSTANCE.getTimeStr(item.getAppointmentTime());

        binding.tvTime.setText(timeStr);

        // Only an isQuick value of 1 shows the name of the user who started the appointment. Every
        // other value shows the DM name after the resource label.
        if (item.getIsQuick() == 1) {
            binding.tvOwner.setText("发起用户：" + item.getUserName());

        } else {
            binding.tvOwner.setText(getString(R.string.mine_startDM) + item.getDmName());
        }


    }
}

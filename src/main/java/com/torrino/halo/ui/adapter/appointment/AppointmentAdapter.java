/*
 * Binds a user's appointment cards with the script cover, group name, waiting text, start time,
 * duration and a genre icon. Only the cover image gets a click listener. That listener passes the
 * item, the view and the position to the base adapter's item click handling, then reports the
 * click to Sensors analytics.
 */
package com.torrino.halo.ui.adapter.appointment;

import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.AppointmentDetailBean;
import com.torrino.halo.databinding.AdapterUserSubscribeBinding;
import com.torrino.halo.utils.Utils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AppointmentAdapter extends BaseDBRVAdapter<AppointmentDetailBean, AdapterUserSubscribeBinding> {

    public AppointmentAdapter() {
        super(R.layout.adapter_user_subscribe, 1);
    }

    @Override
    protected void onBindViewHolder(
            final AppointmentDetailBean item,
            AdapterUserSubscribeBinding binding,
            final int position
    ) {
        super.onBindViewHolder(item, binding, position);
        // If the cover fails to load, the default avatar image is shown.
        Glide.with(context)
                .load(item.getScriptImage())
                .error(R.mipmap.avatar_default)
                .into(binding.coverImage);
        binding.scriptName.setText(item.getGroupName());
        binding.waiting.setText(item.getWaiting());
        binding.startTime.setText(item.getAppointmentTime());
        binding.duration.setText(item.getDuration());
        binding.ivScriptType.setImageResource(getScriptTypeResource(item.getScriptGenre()));
        // The item and position are captured when the row is bound, so a click reports the values
        // from the row's most recent bind.
        binding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClicked(item, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Passes true as the second argument to the shared genre-icon lookup, so every card in this
     * adapter uses the same icon variant.
     */
    private int getScriptTypeResource(int scriptType) {
        return Utils.getScriptTypeIconResource(scriptType, true);
    }


}

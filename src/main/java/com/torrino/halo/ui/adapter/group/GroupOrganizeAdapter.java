/*
 * Fills one group row from a GroupInfo: appointment time, images, member counts and price. Taps on
 * the script image or dm avatar are forwarded to the base adapter's viewClickListener. Each
 * visibility and background choice sets both of its branches on every bind, so nothing carries
 * over from the row a recycled view showed before.
 */
package com.torrino.halo.ui.adapter.group;

import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GroupInfo;
import com.torrino.halo.databinding.ItemGroupListBinding;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.Utils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GroupOrganizeAdapter extends BaseDBRVAdapter<GroupInfo, ItemGroupListBinding> {

     public GroupOrganizeAdapter() {
         super(R.layout.item_group_list,1);
    }

    @Override
    protected void onBindViewHolder(GroupInfo item, ItemGroupListBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        // The stored time is in seconds. Multiplying by 1000L gives milliseconds in long
        // arithmetic, so a value like 1,700,000,000 cannot overflow int along the way.
        binding.appointmentTime.setText(DateUtil.format(item.getAppointmentTime() * 1000L,"MM/dd E HH点mm分"));
        Glide.with(context).load(item.getDmAvatar())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.dmAvatar);
        Glide.with(context).load(item.getNewLongLevel()).into(binding.ivDmLevel);
        binding.dmName.setText(Utils.dmNameEllipsis(item.getDmName()));
        // Appending "" turns the number into text. Passing an int straight to setText would make
        // it look the value up as a string resource id.
        binding.duration.setText(item.getDuration()+"");
        // Only gender 1 shows the male icon; any other value shows the female one.
        if (item.getGender() == 1)
            binding.gender.setImageResource(R.mipmap.sex_man);
        else
            binding.gender.setImageResource(R.mipmap.sex_women);
        binding.appoint.setBackgroundResource(R.mipmap.group_order);
        if (item.isAppointment()){
            binding.appoint.setVisibility(View.VISIBLE);
        } else {
            binding.appoint.setVisibility(View.GONE);
        }
        binding.member.setText(item.getMember()+"");
        binding.needMember.setText(item.getNeedMember()+"");
        binding.scriptName.setText(item.getGroupName());
        binding.waiting.setText(item.getWaiting());
        // With no appointment price, only the base price shows and the background is cleared with
        // 0, because a recycled view may still carry the gradient. Otherwise the gradient is set
        // and both prices are formatted into one string.
        if (item.getAppointmentPrice() == 0) {
            binding.scPrice.setBackgroundResource(0);
            binding.scPrice.setText(item.getPrice() + "");
        } else {
            binding.scPrice.setBackgroundResource(R.drawable.bg_grad_purple_white_30);
            binding.scPrice.setText(String.format(context.getString(R.string.group_price_sa),item.getPrice(), item.getAppointmentPrice()));
        }
        Glide.with(context).load(item.getScriptImage())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(binding.scriptImage);
        // 设置是否显示 Pro 限制标志
        binding.ivProLimit.setVisibility(item.isProLimit() ? View.VISIBLE : View.GONE);

        // The cover tap and the avatar tap both pass the item, the tapped view and the bind-time
        // position, so the listener tells them apart by view.
        binding.scriptImage.setOnClickListener(v -> {
            if (viewClickListener != null){
                viewClickListener.onItemViewClicked(item,v,position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.dmAvatar.setOnClickListener(v -> {
            if (viewClickListener != null){
                viewClickListener.onItemViewClicked(item,v,position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }
}

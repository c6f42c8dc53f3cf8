/*
 * Fills a list row for a GroupInfo appointment, skipping other item types and rows whose binding
 * is not ItemGroupListBinding. setData sets the time, host, gender, member counts and price, loads
 * the cover, avatar and level images through Glide, and routes cover and avatar taps to
 * itemViewClickListener plus analytics tracking.
 */
package com.torrino.halo.ui.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.GroupInfo
import com.torrino.halo.databinding.ItemGroupListBinding
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.Utils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HomeAppointmentHolder(val context: Context, binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(
        binding
    ) {
    @SuppressLint("SetTextI18n")
    override fun setData(item: Any?, position: Int) {
        if (item is GroupInfo) {
            var binding = binding as? ItemGroupListBinding
            if (binding == null) {
                return
            }

            // appointmentTime is treated as seconds and converted to milliseconds before
            // formatting, e.g. 60 becomes 60000.
            binding.appointmentTime
                .setText(
                    DateUtil.format(
                        item.appointmentTime * 1000,
                        "MM/dd E HH点mm分"
                    )
                )

            // Only isQuick equal to 1 shows the user's own avatar and name and hides the level
            // icon; any other value shows the host's avatar, name and level. Both branches set the
            // visibility, so a recycled row keeps no stale state.
            if (item.isQuick == 1) {
                Glide.with(context).load(item.userAvatar).placeholder(R.mipmap.cover_default).error(
                    R.mipmap.cover_default
                ).into(binding.dmAvatar)
                binding.dmName.setText(Utils.dmNameEllipsis(item.userName))
                binding.ivDmLevel.visibility = View.GONE
            } else {
                Glide.with(context).load(item.dmAvatar).placeholder(R.mipmap.cover_default).error(
                    R.mipmap.cover_default
                ).into(binding.dmAvatar)
                binding.dmName.setText(Utils.dmNameEllipsis(item.dmName))
                binding.ivDmLevel.visibility = View.VISIBLE
                Glide.with(context).load(item.newLongLevel).into(binding.ivDmLevel)
            }
            binding.duration.setText(item.duration.toString())
            // Only 1 selects the male icon; any other value, including 0, gets the female icon.
            if (item.gender == 1) {
                binding.gender.setImageResource(R.mipmap.sex_man)
            } else {
                binding.gender.setImageResource(R.mipmap.sex_women)
            }
            binding.appoint.setBackgroundResource(R.mipmap.group_order)
            if (item.isAppointment) {
                binding.appoint.visibility = View.VISIBLE
            } else {
                binding.appoint.visibility = View.GONE
            }
            binding.member.setText(item.member.toString())
            binding.needMember.setText(item.needMember.toString())
            binding.scriptName.setText(item.groupName)
            binding.waiting.setText(item.waiting)
            // A zero appointmentPrice shows the plain price and clears the background with
            // resource 0, removing a purple background left by a recycled row; otherwise price and
            // appointmentPrice fill the group_price_sa format.
            if (item.appointmentPrice == 0) {
                binding.scPrice.setBackgroundResource(0)
                binding.scPrice.setText(item.price.toString())
            } else {
                binding.scPrice.setBackgroundResource(R.drawable.bg_grad_purple_white_30)
                binding.scPrice.setText(
                    String.format(
                        context.getString(R.string.group_price_sa),
                        item.price,
                        item.appointmentPrice
                    )
                )
            }

            Glide.with(context).load(item.scriptImage).placeholder(R.mipmap.cover_default).error(
                R.mipmap.cover_default
            ).into(binding.scriptImage)
            binding.ivProLimit.visibility =  if(item.isProLimit) View.VISIBLE else View.GONE
            // Taps pass the view, item and position to itemViewClickListener when one is set, then
            // report the click to Sensors analytics.
            binding.scriptImage.setOnClickListener { itemViewClickListener?.onItemViewClick(it, item, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.dmAvatar.setOnClickListener { itemViewClickListener?.onItemViewClick(it, item, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)}
        }
    }
}

/*
 * Binds a WaitingRoom entry into an ItemGroupWaitingBinding row, ignoring other item types or
 * bindings. It fills the script and host text, picks which price to show, sets the type icon, lock
 * drawable and room badge, loads three images through GlideUtil with per-image defaults, and
 * forwards cover and avatar taps to itemViewClickListener with analytics tracking.
 */
package com.torrino.halo.ui.holder

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.torrino.halo.R
import com.torrino.halo.bean.WaitingRoom
import com.torrino.halo.databinding.ItemGroupWaitingBinding
import com.torrino.halo.utils.GlideUtil
import com.torrino.halo.utils.Utils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HomeRoomHolder(val context: Context, binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(
        binding
    ){
    override fun setData(item: Any?, position: Int) {
        if (item is WaitingRoom) {
            var binding = binding as? ItemGroupWaitingBinding
            if (binding == null) return
            binding.tvScriptName.text = item.scriptName
            binding.tvWaiting.text = item.waiting
            binding.tvDuration.text = item.duration
            binding.tvDmName.text = Utils.dmNameEllipsis(item.dmName)
            val dmGender = item.dmGender
            binding.ivDmGender.setImageResource(if (dmGender == 1) R.mipmap.sex_man else R.mipmap.sex_women)

            val originPrice = item.price
            val couponPrice = item.couponPrice
            val activityPrice = item.activityPrice
            // Price precedence: an activity price above 0 that differs from the base price wins,
            // then a coupon price of 0 or more that differs, else the base price alone. E.g. price
            // 68, activity 0, coupon 50 shows 50 with 68 as the original and the coupon icon; an
            // activity price of 40 would show 40 instead.
            if (activityPrice> 0 && activityPrice != originPrice) {
                //是否显示拼车货折扣
                binding.tvScriptPrice.text = activityPrice.toString()
                binding.tvOriginPrice.text = originPrice.toString()
                binding.tvOriginPrice.visibility = View.VISIBLE
                binding.ivCouponPrice.visibility = View.VISIBLE
                binding.ivCouponPrice.setImageResource(R.mipmap.icon_activity_price)
            } else if (couponPrice > -1 && originPrice != couponPrice) {
                //是否显示优惠券折扣
                binding.tvScriptPrice.text = couponPrice.toString()
                binding.tvOriginPrice.text = originPrice.toString()
                binding.tvOriginPrice.visibility = View.VISIBLE
                binding.ivCouponPrice.visibility = View.VISIBLE
                binding.ivCouponPrice.setImageResource(R.mipmap.icon_coupon_price)
            } else {
                // Hides the original price and discount icon so a recycled row shows no stale
                // discount.
                binding.tvScriptPrice.text = originPrice.toString()
                binding.tvOriginPrice.visibility = View.GONE
                binding.ivCouponPrice.visibility = View.GONE
            }

            binding.ivScriptType.setImageResource(getScriptTypeResource(item.scriptGenre ))
            // Resource 0 leaves the right slot empty; the home icon always sits on the left.
            val drawRight = if (item.hasPassword()) R.mipmap.lock else 0
            binding.tvScriptName.setCompoundDrawablesWithIntrinsicBounds(
               R.mipmap.home_black, 0, drawRight, 0)
            binding.ivCharterRoom.visibility = if (item.isCharterRoom) View.VISIBLE else View.GONE

            //是否为特价房等优惠活动
            val isCharterRoom = item.isCharterRoom
            val isActivityRoom = item.specialPrice> 0

            // The charter flag outranks the special-price badge; this block decides the final
            // badge image and visibility, whatever was set just above.
            if (isCharterRoom){
                binding.ivCharterRoom.setImageResource(R.mipmap.charter_room_flag)
                binding.ivCharterRoom.visibility = View.VISIBLE
            }else if (isActivityRoom){
                binding.ivCharterRoom.setImageResource(R.mipmap.icon_special_price_room)
                binding.ivCharterRoom.visibility = View.VISIBLE
            }else{
                binding.ivCharterRoom.visibility = View.GONE
            }
            binding.ivProLimit.visibility =  if(item.isProLimit) View.VISIBLE else View.GONE
            GlideUtil.load(context, item.scriptImage, R.mipmap.cover_default, binding.ivScriptCover)
            GlideUtil.load(context, item.avatar, R.mipmap.avatar_default, binding.ivDmAvatar)
            GlideUtil.load(context, item.level, R.mipmap.default_level, binding.ivDmLevel)
            // Cover and avatar taps pass the view, item and position to itemViewClickListener when
            // one is set, then report the click to Sensors analytics.
            binding.ivScriptCover.setOnClickListener {
                itemViewClickListener?.onItemViewClick(it, item, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.ivDmAvatar.setOnClickListener {
                itemViewClickListener?.onItemViewClick(it, item, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Delegates to Utils with the second argument fixed to true for this list.
     */
    fun getScriptTypeResource(type: Int): Int {
        return Utils.getScriptTypeIconResource(type, true)
    }
}

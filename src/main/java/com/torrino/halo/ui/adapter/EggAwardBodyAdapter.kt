/*
 * Renders a mixed list of egg awards in which each item's runtime type picks its row: a String
 * becomes a title, a single EggAwardBean becomes a card with get and send buttons, and a
 * two-element list becomes a paired platinum card. getItemViewType maps the item to a type,
 * getLayoutId maps the type to a layout, and getHolder maps it to a holder, so the three must stay
 * in step. Items of any other type fall through to type 0, which gets view_none and NoneHolder.
 * The top-level setTime formats an award's validity and is shared with the shop adapter.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.EggAwardBean
import com.torrino.halo.databinding.ItemEggAwardBodyHiddenStyleBinding
import com.torrino.halo.databinding.ItemEggAwardBodyPlatinumStyleBinding
import com.torrino.halo.databinding.ItemEggAwardBodyTitleBinding
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.NoneHolder

class EggAwardBodyAdapter(context: Context) : BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {

    /**
     * The view types start at 1, which leaves 0 free for unrecognised items.
     */
    private val typeTitle = 1
    private val typeHiddenStyle = 2
    private val typePlatinumStyle = 3

    var momentsType: String? = null

    /**
     * For example, the items ["Title", bean, listOf(bean, bean)] give the types 1, 2 and 3 in
     * order.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItemAt(position)
        when (item) {
            is String -> {
                return typeTitle
            }
            is EggAwardBean -> {
                return typeHiddenStyle
            }
            is List<*> -> {
                return typePlatinumStyle
            }
        }
        // Any other item, such as an Int, lands here and is drawn with the empty layout.
        return 0
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            typeTitle -> R.layout.item_egg_award_body_title
            typeHiddenStyle -> R.layout.item_egg_award_body_hidden_style
            typePlatinumStyle -> R.layout.item_egg_award_body_platinum_style
            else -> R.layout.view_none
        }
    }

    /**
     * Each holder checks its binding with a safe cast, so a binding that does not match leaves the
     * row unbound instead of throwing.
     */
    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
        return when (viewType) {
            typeTitle -> TitleHolder(context, binding)
            typeHiddenStyle -> HiddenHolder(context, binding)
            // The adapter reference lets the holder compare its position with itemCount.
            typePlatinumStyle -> PlatinumHolder(context, binding, this)
            else -> NoneHolder(binding)
        }
    }

    class TitleHolder(val context: Context, binding: ViewDataBinding) : BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

        override fun setData(data: Any?, position: Int) {
            if (data is String) {
                (binding as? ItemEggAwardBodyTitleBinding)?.apply {
                    tvTitle.text = data
                }
            }
        }

    }

    class HiddenHolder(val context: Context, binding: ViewDataBinding) : BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

        override fun setData(data: Any?, position: Int) {
            if (data is EggAwardBean) {
                (binding as? ItemEggAwardBodyHiddenStyleBinding)?.apply {
                    Glide.with(context).load(data.icon).into(ivItemCover)
                    tvItemName.text = data.name
                    setTime(tvTime, data.effective)
                    // Both buttons call the same callback and pass the clicked view, which is how
                    // the receiver tells get from send.
                    tvGet.setOnClickListener {
                        onItemViewClick(it, data, position)
                    }
                    tvSend.setOnClickListener {
                        onItemViewClick(it, data, position)
                    }

                    // A count of zero or less disables both buttons, and a disabled view does not
                    // fire its click listener.
                    if (data.count > 0) {
                        tvGet.isEnabled = true
                        tvSend.isEnabled = true
                    } else {
                        tvGet.isEnabled = false
                        tvSend.isEnabled = false
                    }
                }
            }
        }

    }

    class PlatinumHolder(val context: Context, binding: ViewDataBinding, val adapter: EggAwardBodyAdapter) : BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

        override fun setData(data: Any?, position: Int) {

            // Only lists of exactly two elements are bound; any other size leaves the row as it
            // is.
            if (data is List<*> && data.size == 2) {
                val award1 = data[0] as? EggAwardBean
                val award2 = data[1] as? EggAwardBean

                if (award1 != null && award2 != null) {

                    (binding as? ItemEggAwardBodyPlatinumStyleBinding)?.apply {
                        // This cast is not safe, so ivBg must sit directly in a ConstraintLayout
                        // or it throws ClassCastException.
                        val params = ivBg.layoutParams as ConstraintLayout.LayoutParams
                        // Only the final row gets the bottom background and ratio; with an
                        // itemCount of 5, position 4 is the bottom and positions 0 to 3 use the
                        // top style.
                        if (position == adapter.itemCount - 1) {
                            params.dimensionRatio = "361:174"
                            ivBg.setImageResource(R.mipmap.icon_egg_award_platinum_style_bottom_bg)
                        } else {
                            params.dimensionRatio = "361:169.5"
                            ivBg.setImageResource(R.mipmap.icon_egg_award_platinum_style_top_bg)
                        }

                        setItem(award1, gItem1, ivItemCover1, tvItemName1, tvCount1, tvTime1)
                        setItem(award2, gItem2, ivItemCover2, tvItemName2, tvCount2, tvTime2)
                    }
                }
            }
        }

        /**
         * Fills one half of the paired card. A positive itemId marks the slot as filled.
         */
        private fun setItem(
                award: EggAwardBean,
                gItem: Group,
                ivItemCover: ImageView,
                tvItemName: TextView,
                tvCount: TextView,
                tvTime: TextView
        ) {
            if (award.itemId > 0) {
                gItem.visibility = View.VISIBLE
                Glide.with(context).load(award.icon).into(ivItemCover)
                tvItemName.text = award.name
                // A count of 3 shows as "x3".
                tvCount.text = String.format("x%s", award.count)
                setTime(tvTime, award.effective)
            } else {
                // INVISIBLE keeps the empty slot's space, so the other half does not shift. tvTime
                // is hidden on its own, which suggests it sits outside the group.
                gItem.visibility = View.INVISIBLE
                tvTime.visibility = View.GONE
            }
        }

    }
}

// 时效： -1永久；0不显示；其他为几天；
fun setTime(tvTime: TextView, effective: Int) {
    // The value 7 shows "7天" on a gray background in black. Any value other than -1 or 0 takes the
    // else branch, so -2 would show "-2天".
    when (effective) {
        -1 -> {
            tvTime.visibility = View.VISIBLE
            tvTime.text = "永久"
            tvTime.setBackgroundResource(R.drawable.bg_mall_forever)
            tvTime.setTextColor(0xffffdd65.toInt())
        }
        0 -> {
            tvTime.visibility = View.GONE
        }
        else -> {
            tvTime.visibility = View.VISIBLE
            tvTime.text = String.format("%s天", effective)
            tvTime.setBackgroundResource(R.drawable.bg_gray_30)
            tvTime.setTextColor(0xff000000.toInt())
        }
    }
}

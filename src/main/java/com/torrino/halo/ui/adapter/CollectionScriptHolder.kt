/*
 * Binds one club record into an item_club row, filling the tag strip, hot value, member count,
 * cover, name, intro, level, action button and certification badge from a possibly null ClubBean.
 * A new horizontal TagAdapter is built on each bind and fed the parsed tag list. The button click
 * is passed to onItemViewClick with the same data and position given to setData. Null fields fall
 * back to 0 or a placeholder image where the code supplies one.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ClubBean
import com.torrino.halo.databinding.ItemClubBinding
import com.torrino.halo.ui.adapter.home.TagAdapter
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.getClubTagList
import androidx.recyclerview.widget.LinearLayoutManager

class CollectionScriptHolder(val context: Context, binding: ItemClubBinding) :
    BaseRecyclerHolder<ClubBean, ItemClubBinding>(binding) {
    override fun setData(data: ClubBean?, position: Int) {
        val binding = this.binding
        // A fresh adapter and layout manager are made on every bind, so a recycled row never keeps
        // the previous club's tag adapter.
        val adapter = TagAdapter()
        adapter.setBackgroundRid(R.drawable.bg_f5f6f7_30)
        adapter.setTextColor(Color.parseColor("#B3000000"))
        binding.rvTag.setLayoutManager(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        )
        binding.rvTag.setAdapter(adapter)
        adapter.setList(getClubTagList(data?.tag))
        val drawable = context.getDrawable(R.mipmap.icon_club_hot)
        // setCompoundDrawables draws with the bounds already set on the drawable, so the icon is
        // given an explicit 10dp square here.
        val dp2px: Int = AppUtils.dp2px(10f)
        if (drawable != null) {
            drawable.setBounds(0, 0, dp2px, dp2px)
        }
        binding.tvHot.setCompoundDrawables(drawable, null, null, null)
        // Shows members over the limit, for example member 12 and limitMember 30 give "12/30"; a
        // missing value shows as 0.
        binding.tvMemberNum.setText(String.format("%s/%s", data?.member ?: 0, data?.limitMember ?: 0))
        Glide.with(context).load(data?.avatar)
            .placeholder(R.mipmap.cover_default)
            .error(R.mipmap.cover_default)
            .into(binding.ivCover)
        binding.tvClubName.text = data?.name
        binding.tvClubDesc.text = data?.intro
        binding.tvClubLevel.text = String.format("%s级", data?.lvl)
        binding.tvHot.text = data?.activeExp.toString()
        // applyStatus 1 and 2 each get their own label, and any other value, including null data,
        // falls to the apply-to-join label.
        val status: String = when (data?.applyStatus) {
            1 -> {
                "取消申请"
            }
            2 -> {
                "查看详情"
            }
            else -> {
                "申请加入"
            }
        }
        binding.tvBtn.text = status
        // The listener is replaced on each bind, so the captured data and position always match
        // the row's current item.
        binding.tvBtn.setOnClickListener {
            onItemViewClick(it,data,position)
        }
        // isEmpty is true for both null and "", so the non-empty branch also guarantees data is
        // not null for the !! below.
        if (TextUtils.isEmpty(data?.certificationUrl)) {
            binding.ivClubTag.visibility = View.GONE
        } else {
            binding.ivClubTag.visibility = View.VISIBLE
            Glide.with(context).load(data!!.certificationUrl).into(binding.ivClubTag)
        }
    }
}

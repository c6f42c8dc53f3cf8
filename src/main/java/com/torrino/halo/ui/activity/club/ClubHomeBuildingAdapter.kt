/*
 * Binds one club building per row: it loads the icon, with a default cover while loading or on
 * error, and shows the info text. It then picks one of three states from the level fields,
 * combined with the viewer's position and apply status passed in at construction.
 */
package com.torrino.halo.ui.activity.club

import android.view.View
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ClubBuildingBean
import com.torrino.halo.databinding.ItemClubHomeBuildingBinding
import com.halo.basic.adapter.BaseDBRVAdapter

/**
 * 社团-社团主页-建筑列表适配器
 */
class ClubHomeBuildingAdapter(val applyStatus:Int,val myPosition:Int) : BaseDBRVAdapter<ClubBuildingBean, ItemClubHomeBuildingBinding>(R.layout.item_club_home_building, 1) {
    override fun onBindViewHolder(
        data: ClubBuildingBean?,
        binding: ItemClubHomeBuildingBinding?,
        position: Int
    ) {
        binding?.let {
            Glide.with(context).load(data?.icon).placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default).into(it.ivCover)
            it.tvInfo.text = data?.info
            // Elvis binds tighter than in, so this tests lvl within [1, maxLvl). With maxLvl 5,
            // lvl 3 lands here, lvl 5 falls to the else branch, and a null maxLvl gives an empty
            // range.
            if (data?.lvl?:0 in 1 until (data?.maxLvl?:0)) {
                it.gLock.visibility = View.GONE
                // True only when applyStatus is 2 and myPosition is president or vice president;
                // otherwise the upgrade icon is hidden.
                if (isHaveBuildingUpgrade(myPosition,applyStatus)) {
                    //有升级权限
                    it.ivUpgrade.visibility = View.VISIBLE
                    if (data?.isUpgrade?:false) {
                        //可升级
                        it.ivUpgrade.setImageResource(R.mipmap.icon_building_can_upgrade)
                    } else {
                        it.ivUpgrade.setImageResource(R.mipmap.icon_building_can_not_upgrade)
                    }
                } else {
                    it.ivUpgrade.visibility=View.GONE
                }
            } else {
                // Level 0 means locked, and the overlay names the club level from lockLvl. Any
                // other level reaching here is at least maxLvl or negative, so neither the lock
                // nor the upgrade icon shows.
                if ((data?.lvl ?: 0) == 0){
                    it.gLock.visibility = View.VISIBLE
                    it.tvLock.text = String.format("社团%s级\n解锁",data?.lockLvl)
                } else{
                    it.gLock.visibility = View.GONE
                }
                it.ivUpgrade.visibility=View.GONE
            }
        }
    }
}

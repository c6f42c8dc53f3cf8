/*
 * Shows one ranking list picked by the "bigType" intent extra. initView scans the shared ranking
 * type table for the first entry whose type id belongs to that group, sets the title for groups 7
 * and 6, and places a RankingListFragment for the found index into vpContent. The optional userId
 * extra is passed on to the fragment.
 */
package com.torrino.halo.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.torrino.halo.R
import com.torrino.halo.databinding.ActivityOneRankingListBinding
import com.torrino.halo.ui.fragment.RankingListFragment
import com.torrino.halo.viewmodel.RankingListViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OneRankingListActivity : GZBaseActivity<RankingListViewModel, ActivityOneRankingListBinding>() {


    /**
     * Falls back to 0 when the extra is absent; the lazy read happens on first use in initView.
     */
    val bigType by lazy { intent.getIntExtra("bigType", 0) }
    val userId by lazy { intent.getStringExtra("userId") }

    override fun initViewModel(): RankingListViewModel = ViewModelProvider(this).get(RankingListViewModel::class.java)

    override fun onCreate() = R.layout.activity_one_ranking_list

    override fun needFitSystemWindows() = true

    override fun initView() {
        dataBinding.ivBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //找到bigtype对应的位置
        var index = 0
        for (i in RankingListActivity.RankingConstant.oneRankingTypeList.indices) {
            val list = RankingListActivity.RankingConstant.oneRankingTypeList[i] as ArrayList<*>
            val typeId = (list[0] as Number).toInt()
            // Integer division groups type ids by their tens, so a type id of 71 gives 7 and
            // matches bigType 7. If no entry matches, index stays 0 and the first table entry is
            // used.
            if (typeId / 10 == bigType) {//需要的类型
                index = i
                break
            }
        }

        //title
        if (bigType == 7) {//魅力
            dataBinding.tvTitle.setText(R.string.charm_ranking)
        } else if (bigType == 6) {//神力
            dataBinding.tvTitle.setText(R.string.energy_ranking)
        }

        dataBinding.ivBack.setOnClickListener { onBackPressed(); SensorsDataAutoTrackHelper.trackViewOnClick(it) }

        //替换fragment
        val rankingListFragment = RankingListFragment(index, true, userId)
        // commitAllowingStateLoss lets the replace run even after the activity state has been
        // saved, instead of throwing.
        supportFragmentManager.beginTransaction().replace(R.id.vpContent, rankingListFragment).commitAllowingStateLoss()

    }

    override fun initData() {

    }


}

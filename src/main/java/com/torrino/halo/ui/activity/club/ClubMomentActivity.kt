/*
 * Shows the club's activity feed as one plain list. Refresh and load-more are turned off, so the
 * list is filled only by the single request initData makes. Each momentList emission replaces the
 * adapter's whole data, and an empty list shows the image and text set as empty info.
 */
package com.torrino.halo.ui.activity.club

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.databinding.ActivityCommonRecyclerviewBinding
import com.torrino.halo.ui.activity.GZBaseActivity
import com.torrino.halo.ui.adapter.ClubMomentAdapter
import com.torrino.halo.viewmodel.ClubMomentViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 社团-社团动态
 */
class ClubMomentActivity : GZBaseActivity<ClubMomentViewModel, ActivityCommonRecyclerviewBinding>() {

    val mAdapter by lazy { ClubMomentAdapter() }
    override fun initView() {
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        dataBinding.top.tvTitle.text = "社团动态"
        dataBinding.rvList.setEmptyInfo(R.mipmap.empty_no_club_apply, "暂时没有社团动态")
        dataBinding.rvList.layoutManager = LinearLayoutManager(this)
        dataBinding.rvList.enableRefresh(false)
        dataBinding.rvList.enableLoadMore(false)
        dataBinding.rvList.adapter = mAdapter
    }

    override fun initData() {
        viewModel.momentList.observe(this, {
            // This replaces rather than appends, since paging is turned off.
            mAdapter.setNewData(it.list)
        })
        viewModel.getClubMomentList()
    }

    override fun initViewModel(): ClubMomentViewModel =
        ViewModelProvider(this).get(ClubMomentViewModel::class.java)

    override fun onCreate(): Int = R.layout.activity_common_recyclerview
}

/*
 * Lists pending club join applications and lets the user approve or reject each one. The pass and
 * reject buttons call checkApplyJoin with code 0 or 1. Each operateResult emission marks that a
 * change happened. On leaving the screen, a ClubApprovalEvent is posted only when such a change
 * was recorded.
 */
package com.torrino.halo.ui.activity.club

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.core.event.ClubApprovalEvent
import com.torrino.halo.core.other.DivideItemDecoration
import com.torrino.halo.databinding.ActivityCommonRecyclerviewBinding
import com.torrino.halo.ui.activity.GZBaseActivity
import com.torrino.halo.ui.adapter.ClubApprovalAdapter
import com.torrino.halo.viewmodel.ClubApprovalViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

class ClubApprovalActivity : GZBaseActivity<ClubApprovalViewModel, ActivityCommonRecyclerviewBinding>() {

    val mAdapter by lazy { ClubApprovalAdapter() }

    /**
     * Set by the first operateResult emission and never cleared while the activity lives.
     */
    var hasOperate = false

    override fun onCreate(): Int = R.layout.activity_common_recyclerview

    override fun initViewModel() = ViewModelProvider(this).get(ClubApprovalViewModel::class.java)

    override fun onBackPressed() {
        // The toolbar back button also goes through here, so both ways out post the event under
        // the same condition.
        if (hasOperate)
            EventBus.getDefault().post(ClubApprovalEvent())
        super.onBackPressed()
    }

    override fun initView() {
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dataBinding.top.tvTitle.text = "社团申请"

        dataBinding.rvList.setEmptyInfo(R.mipmap.empty_no_club_apply, "暂时没有社团申请")
        dataBinding.rvList.setLayoutManager(LinearLayoutManager(this))
        dataBinding.rvList.addItemDecoration(DivideItemDecoration())
        // Refresh and load-more are both off; the list is fetched once in initData.
        dataBinding.rvList.enableRefresh(false)
        dataBinding.rvList.enableLoadMore(false)
        dataBinding.rvList.setAdapter(mAdapter)
        mAdapter.setOnItemViewListener { data, view, position ->
            when (view.id) {
                //同意
                R.id.tvPass -> {
                    // Code 0 means approve, per the branch comment.
                    viewModel.checkApplyJoin(data.applyId, 0)
                }
                //拒绝
                R.id.tvReject -> {
                    // Code 1 means reject.
                    viewModel.checkApplyJoin(data.applyId, 1)
                }
            }
        }
    }

    override fun initData() {
        viewModel.applyList.observe(this, Observer {
            // Each emission replaces the adapter data entirely. The shown code does not reload the
            // list after an approve or reject.
            mAdapter.setNewData(it.list)
        })
        viewModel.operateResult.observe(this, Observer {
            hasOperate = true

        })
        viewModel.getClubApplyList()
    }


}

package com.torrino.halo.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torrino.halo.bean.MomentsHomeBean
import com.torrino.halo.bean.PlayedScriptBean
import com.torrino.halo.ui.activity.MomentEditActivity
import com.torrino.halo.ui.activity.childmode.ChildModeHomeActivity
import com.torrino.halo.viewmodel.MomentsHomeViewModel
import com.torrino.halo.viewmodel.UserDetailViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 类描述：我的个人主页 朋友圈
 *
 * 类名：MomentsInUserDetailFragment
 */
class MomentsInUserDetailFragment : MomentsFragment() {

    /**
     * Stays null if the fragment had no activity when initViewModel ran, and then no card or send
     * button appears.
     */
    private var userDetailViewModel: UserDetailViewModel? = null

    override fun initView() {
        super.initView()
        // The send-moment button is shown only on the user's own page.
        if (userDetailViewModel?.isSelf() == true) {
            dataBinding.ivSendMoment.visibility = View.VISIBLE
            dataBinding.ivSendMoment.setOnClickListener {
                // Opens the editor only when the child-mode check passes.
                if (ChildModeHomeActivity.checkNotChildMode(activity)) launch(MomentEditActivity::class.java)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        dataBinding.rvList.enableRefresh(false)
    }

    override fun setMomentsData(bean: MomentsHomeBean?) {
        // Played scripts come from the shared user information, not from the moments bean.
        val userInformation = userDetailViewModel?.getUserInformation()?.value
        val playedScripts = userInformation?.getPlayedScripts()
        val data: MutableList<Any> = ArrayList<Any>()
        // A missing bean counts as isLastPage 0.
        val isLastPage: Int = bean?.isLastPage ?: 0
        if (!playedScripts.isNullOrEmpty()) {
            val playedScriptBean = PlayedScriptBean()
            playedScriptBean.list = playedScripts
            // The non-empty list guarantees userInformation is non-null here.
            playedScriptBean.totalNum = userInformation!!.getPlayScriptNum()
            playedScriptBean.isSelf = userDetailViewModel?.isSelf() == true
            data.add(playedScriptBean)
        }
        // Moments follow the optional played-scripts card in the same list.
        if (!bean?.getList().isNullOrEmpty()) data.addAll(bean?.getList()!!)
        if (data.isEmpty()) {
            // Neither scripts nor moments, so the list finishes with no items.
            dataBinding.rvList.onLoadFinished(0, true)
        } else {
            dataBinding.rvList.onLoadFinishedWithFoot(isLastPage == 0, data.isEmpty())
            mAdapter.setMoments(data, simpleUser, isScript == 1)
        }
    }

    override fun initData() {
        // When user information arrives after the moments, the list is rebuilt from the moments
        // bean already held, so the card shows up.
        userDetailViewModel?.getUserInformation()?.observe(this) {
            setMomentsData((viewModel as MomentsHomeViewModel).momentsBean.value)
        }
        // The observer is registered before the base class starts its own loading.
        super.initData()
    }

    override fun initViewModel(): MomentsHomeViewModel {
        //一个activity多个fragment都需要同一个viewModel
        activity?.let {
            // Activity scope lets sibling fragments on the same screen share one user-detail view
            // model.
            userDetailViewModel = ViewModelProvider(it).get(UserDetailViewModel::class.java)
        }
        return super.initViewModel()
    }
}

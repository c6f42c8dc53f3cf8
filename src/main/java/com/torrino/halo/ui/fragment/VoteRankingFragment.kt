/*
 * Shows the vote ranking for one vote group and rank in a list. The group and rank id live in the
 * fragment arguments and are read back on each access. initData subscribes to the VoteViewModel's
 * ranking and vote-result streams before it starts the first load, so the first result reaches the
 * adapter. A tap on a row goes to the user's rank page, the user's detail page or the vote popup,
 * and a successful vote asks the host VoteActivity to reload.
 */
package com.torrino.halo.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.VoteGroupBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.other.SpaceItemDecoration
import com.torrino.halo.databinding.FragmentVoteRankingBinding
import com.torrino.halo.ui.activity.VoteActivity
import com.torrino.halo.ui.activity.VoteRankActivity
import com.torrino.halo.ui.adapter.VoteHomeAdapter
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.VoteViewModel
import com.halo.basic.base.BaseFragment
import java.util.Date

/**
 * 排行榜
 */
class VoteRankingFragment() : BaseFragment<VoteViewModel, FragmentVoteRankingBinding>() {
    /**
     * The system recreates the fragment through the no-arg primary constructor, so this
     * constructor only fills the Bundle that the getters below read.
     */
    constructor(groupInfo: VoteGroupBean, rankId: Int) : this() {
        arguments = Bundle().apply {
            putSerializable("groupInfo", groupInfo)
            putInt("rankId", rankId)
        }
    }

    /**
     * Kept in the arguments, so a page that the system recreates keeps its group and rank.
     */
    var groupInfo: VoteGroupBean
        get() = requireArguments().getSerializable("groupInfo") as VoteGroupBean
        set(value) = requireArguments().putSerializable("groupInfo", value)
    /**
     * Read from the arguments on each access, with 0 passed as the fallback.
     */
    val rankId: Int
        get() = getIntArgument("rankId", 0)

    private val mAdapter by lazy {
        VoteHomeAdapter()
    }

    override fun onCreate(): Int {
        return R.layout.fragment_vote_ranking
    }

    override fun initView() {
        dataBinding.rvList.layoutManager = LinearLayoutManager(context)
        dataBinding.rvList.adapter = mAdapter
        dataBinding.rvList.addItemDecoration(
            SpaceItemDecoration(
                10,
                true
            )
        )


        // Repeated taps on the same view id are dropped by FastClickInterceptor, and a tap with
        // null row data does nothing.
        mAdapter.setOnItemViewListener { data, view, position ->
            if (!FastClickInterceptor.getInstance().isCanClicked(view.id)) return@setOnItemViewListener
            data?.let {
                // Routes by clicked child: the whole row opens this user's rank page, the avatar
                // opens the user profile, and the vote button opens the vote popup through the
                // view model.
                when (view.id) {
                    R.id.clRootView -> {
                        VoteRankActivity.showUserRank(
                            activity,
                            groupInfo.id,
                            it.userRankInfo.userId,
                            rankId
                        )
                    }

                    R.id.ivAvatar -> {
                        SessionHelper.showUserDetail(context, it.userRankInfo.userId)
                    }

                    R.id.tvVote -> {
                        viewModel.showVotePopup(context, groupInfo, rankId, it)
                    }
                }
            }

        }
    }

    override fun initData() {
        viewModel.voteRanking.observe(this) {
            // endTime is in seconds and Date().time is in milliseconds, so it is scaled by 1000;
            // endTime 1000 becomes 1,000,000 ms, and an equal time already counts as ended.
            mAdapter.setVoteEnd(groupInfo.endTime * 1000 <= Date().time)
            mAdapter.setNewData(it.ranks)
        }
        // Fires after a vote succeeds; only a VoteActivity host is asked to refresh, and other
        // hosts just show the toast.
        viewModel.voteResult.observe(this) {
            ToastUtil.showToast("投票成功")
            if (activity is VoteActivity) {
                val mActivity = activity as VoteActivity
                mActivity.refreshData()
            }
        }
        // Called after both observers are registered so the first ranking emission is not missed.
        viewModel.loadRanking(groupInfo.id, rankId)
    }

    override fun initViewModel(): VoteViewModel {
        return ViewModelProvider(this)[VoteViewModel::class.java]
    }

    override fun showError(obj: Any?) {
        NetworkErrorReceiver.showError(activity, obj as Throwable?)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        unbindDataBinding()
    }

    /**
     * Removes only the ranking observer; the vote-result observer stays attached.
     */
    fun unBindViewModel() {
        viewModel?.voteRanking?.removeObservers(this)
    }

}

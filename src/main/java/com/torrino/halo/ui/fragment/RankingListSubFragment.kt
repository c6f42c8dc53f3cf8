/*
 * Shows one ranking page: a list of entries, a podium of the top three and, for some ranking
 * types, a panel with the current user's own place. The page's type is chosen once from constant
 * tables, initView builds the list adapter, and initData then observes the view model's
 * rankingList and asks it to load that type. Each emitted RankLoadBean refreshes the list, the
 * podium and the self panel together. The adapter is created in initView before the observer in
 * initData can use it, and it is released again in onDestroyView.
 */
package com.torrino.halo.ui.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.RankLoadBean
import com.torrino.halo.bean.WearOrnamentBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ViewRankingListBinding
import com.torrino.halo.ui.activity.RankingListActivity
import com.torrino.halo.ui.adapter.RankingListAdapter
import com.torrino.halo.ui.holder.getScoreStr
import com.torrino.halo.ui.holder.setRankingInfo
import com.torrino.halo.viewmodel.RankingListViewModel
import com.halo.basic.base.BaseFragment

class RankingListSubFragment(
    val rankingType: Int,
    val position: Int,
    val isOneRanking: Boolean,
    val userId: String?
) : BaseFragment<RankingListViewModel, ViewRankingListBinding>() {

    var adapter: RankingListAdapter? = null

    /**
     * Fixed at construction from row rankingType and column position of one of two tables, chosen
     * by isOneRanking; for example rankingType 1 and position 0 gives typeList[1][0] when
     * isOneRanking is false.
     */
    val type: Int = if (isOneRanking) {
        RankingListActivity.RankingConstant.oneRankingTypeList[rankingType][position]
    } else {
        RankingListActivity.RankingConstant.typeList[rankingType][position]
    }

    override fun onCreate(): Int = R.layout.view_ranking_list

    override fun initView() {
        // The observer reaches the adapter only through a safe call, so emissions that arrive
        // while it is null are skipped.
        adapter = RankingListAdapter(isOneRanking, type, requireActivity())
        dataBinding.rvRankingList.layoutManager = LinearLayoutManager(activity)
        dataBinding.rvRankingList.adapter = adapter
    }

    override fun initData() {
        // The observer is registered before loadRank is called, so the first result reaches the
        // views.
        viewModel.rankingList.observe(this, Observer { rank ->
            adapter?.setRankingList(rank?.ranks, isOneRanking)
            setRankingInfo(requireActivity(), rank)
        })
        viewModel.loadRank(type, isOneRanking, userId)
    }

    /**
     * The podium takes entries 0 to 2 and passes null for any that are missing; with only two
     * ranks, three is null. First place gets a 49dp avatar and the others 37dp.
     */
    private fun setRankingInfo(activity: FragmentActivity, rank: RankLoadBean?) {
        val one = if (rank?.ranks.isNullOrEmpty()) {
            null
        } else {
            rank?.ranks!![0]
        }
        val two = if ((rank?.ranks?.size ?: 0) > 1) rank?.ranks!![1] else null
        val three = if ((rank?.ranks?.size ?: 0) > 2) rank?.ranks!![2] else null
        setRankingInfo(
            one, activity, dataBinding.ivAvatar1, dataBinding.tvName1, dataBinding.tvScore1,
            dataBinding.ivUp1, one?.wearOrnament, DisplayUtils.dp2px(context, 49f)
        )
        setRankingInfo(
            two, activity, dataBinding.ivAvatar2, dataBinding.tvName2, dataBinding.tvScore2,
            dataBinding.ivUp2, two?.wearOrnament, DisplayUtils.dp2px(context, 37f)
        )
        setRankingInfo(
            three, activity, dataBinding.ivAvatar3, dataBinding.tvName3, dataBinding.tvScore3,
            dataBinding.ivUp3, three?.wearOrnament, DisplayUtils.dp2px(context, 37f)
        )
        // The self panel appears only for rankings that are not one-rankings and whose type passes
        // isNeedSelfPop; every other case hides it.
        if (!isOneRanking && RankingListActivity.RankingConstant.isNeedSelfPop(type)) {
            val self = rank?.selfRank
            // A missing self rank becomes 0, which falls outside 1..20, so the fixed unranked
            // label is shown.
            val ranking = self?.rank ?: 0
            dataBinding.gSelf.visibility = View.VISIBLE
            val showRank = 1 <= ranking && ranking <= 20
            dataBinding.tvSelfRanking.text = if (showRank) {
                ranking.toString()
            } else {
                "未上榜"
            }
            // The ornament comes from UserCenter's user info, not from selfRank; without one,
            // empty strings are passed.
            val wearOrnament: WearOrnamentBean? = UserCenter.getInstance().userInfo.wearOrnament
            val icon: String?
            val lottie: String?
            if (wearOrnament != null) {
                icon = wearOrnament.icon
                lottie = wearOrnament.lottieUrl
            } else {
                lottie = ""
                icon = ""
            }
            dataBinding.ivSelfAvatar.showAvatar(
                self?.avatar, lottie, icon, DisplayUtils.dp2px(context, 37f)
            )
            dataBinding.ivSelfAvatar.setOnClickListener {
                SessionHelper.showUserDetail(getContext(), self?.userId)
            }
            dataBinding.tvSelfName.text = self?.name
            if (ranking == 1) {
                // First place shows a title depending on the ranking category
                when (type / 10) {
                    1 -> dataBinding.tvScoreToPre.text = "Halo星球元老"
                    2 -> dataBinding.tvScoreToPre.text = "金主爸爸"
                    5 -> dataBinding.tvScoreToPre.text = "星球探险家"
                    7 -> dataBinding.tvScoreToPre.text = "引力剧星"
                    else -> dataBinding.tvScoreToPre.text = ""
                }
            } else {
                val myScore = self?.score ?: 0L
                // This is the score of the entry one place above: index ranking-2, so rank 5 reads
                // ranks[3]. Unranked users compare against index 19, the 20th place. -1 marks a
                // list that is too short and shows the refresh label.
                val preScore = if (showRank) {
                    if ((rank?.ranks?.size ?: 0) >= ranking) {
                        rank?.ranks!![ranking - 2].score
                    } else -1L
                } else if ((rank?.ranks?.size ?: 0) >= 20) {
                    rank?.ranks!![19].score
                } else -1L
                if (preScore == -1L) {
                    dataBinding.tvScoreToPre.text = "数据刷新中"
                } else {
                    // For example, preScore 1500 and myScore 1200 gives 300, which getScoreStr
                    // then formats.
                    val needScore = preScore - myScore
                    val needStr = getScoreStr(needScore)
                    dataBinding.tvScoreToPre.text =
                        if (showRank) "距离第${ranking - 1}名：$needStr" else "距离第20名：$needStr"
                }
            }
        } else {
            dataBinding.gSelf.visibility = View.GONE
        }
    }

    override fun initViewModel(): RankingListViewModel =
        ViewModelProvider(this)[RankingListViewModel::class.java]

    override fun showError(obj: Any?) {
        // obj is cast to Throwable, so it must be a Throwable or null.
        NetworkErrorReceiver.showError(getActivity(), obj as Throwable?)
    }

    override fun onDestroyView() {
        // Both the fragment's and the RecyclerView's references to the adapter are dropped before
        // the binding is unbound.
        adapter = null
        super.onDestroyView()
        dataBinding?.rvRankingList?.adapter?.let {
            dataBinding.rvRankingList.adapter = null
        }
        unbindDataBinding()
    }
}

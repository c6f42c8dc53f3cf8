/*
 * Displays one ranking board. The ranking type comes from the activity's constant tables. The view
 * model loads that ranking, and each result fills the list adapter, the top-three podium slots and
 * each slot's supporting user. initView creates the adapter that the observer registered in
 * initData fills. onDestroyView releases the adapter and the binding.
 */
package com.torrino.halo.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.RankLoadBean
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.databinding.ViewRankingList2Binding
import com.torrino.halo.ui.activity.RankingListActivity
import com.torrino.halo.ui.adapter.RankingListAdapter
import com.torrino.halo.ui.holder.setRankingInfo
import com.torrino.halo.ui.holder.setRankingUserInfo
import com.torrino.halo.viewmodel.RankingListViewModel
import com.halo.basic.base.BaseFragment

class RankingListSub2Fragment(
    val rankingType: Int,
    val position: Int,
    val isOneRanking: Boolean,
    val userId: String?
) : BaseFragment<RankingListViewModel, ViewRankingList2Binding>() {
    /**
     * Nullable so onDestroyView can drop it. The observer uses a safe call, so list updates are
     * skipped while it is null.
     */
    var adapter: RankingListAdapter? = null
    override fun showError(throwable: Any?) {
        // Precondition: every error routed here must be a non-null Throwable, since the cast fails
        // otherwise.
        NetworkErrorReceiver.showError(getActivity(), throwable as Throwable)
    }

    override fun onCreate(): Int {
        return R.layout.view_ranking_list2
    }

    override fun initView() {
        // Lookup: isOneRanking picks the table, rankingType the row and position the column.
        // Out-of-range indices throw, and initData repeats this exact lookup.
        val type = (if (isOneRanking) RankingListActivity.RankingConstant.oneRankingTypeList else RankingListActivity.RankingConstant.typeList)[rankingType][position]
        adapter = RankingListAdapter(isOneRanking, type, requireActivity())
        dataBinding.rvRankingList.layoutManager = LinearLayoutManager(activity)
        dataBinding.rvRankingList.adapter = adapter
    }

    override fun initData() {
        // The observer is bound to the fragment's lifecycle. A null bean leaves ranks null, so the
        // adapter gets null and all three podium slots are given null ranks.
        viewModel.rankingList.observe(this) {
            adapter?.setRankingList(it?.ranks, isOneRanking)
            setRankingInfo(requireActivity(), it)
            setRankingInfo2(requireActivity(), it)
        }
        val type = (if (isOneRanking) RankingListActivity.RankingConstant.oneRankingTypeList else RankingListActivity.RankingConstant.typeList)[rankingType][position]
        // Runs after the observer is registered, so the result reaches it. The userId passed on
        // may be null.
        viewModel.loadRank(type, isOneRanking,userId)
    }

    /**
     * Takes the first three ranks, leaving any slot beyond the list's size null. For example, two
     * ranks give rank3rd null. The first slot's avatar is sized 49dp and the others 37dp.
     */
    private fun setRankingInfo(activity: FragmentActivity, it: RankLoadBean?){
        val ranks = it?.ranks
        val rank1st = if (ranks.isNullOrEmpty()){
            null
        }else{
            ranks[0]
        }
        val rank2nd = if (ranks == null || ranks.size <= 1){
            null
        }else{
            ranks[1]
        }
        val rank3rd = if (ranks == null || ranks.size <= 2){
            null
        }else{
            ranks[2]
        }
        setRankingInfo(rank1st,activity,dataBinding.ivAvatar1,dataBinding.tvName1,dataBinding.tvScore1,dataBinding.ivUp1,rank1st?.wearOrnament,DisplayUtils.dp2px(context,49f))
        setRankingInfo(rank2nd,activity,dataBinding.ivAvatar2,dataBinding.tvName2,dataBinding.tvScore2,dataBinding.ivUp2,rank2nd?.wearOrnament,DisplayUtils.dp2px(context,37f))
        setRankingInfo(rank3rd,activity,dataBinding.ivAvatar3,dataBinding.tvName3,dataBinding.tvScore3,dataBinding.ivUp3,rank3rd?.wearOrnament,DisplayUtils.dp2px(context,37f))
    }

    // Shows the supporting user of each of the top three ranks
    private fun setRankingInfo2(activity: FragmentActivity, it: RankLoadBean?){
        // Uses the same slot selection as setRankingInfo. A missing rank or a missing supportUser
        // yields null avatar, id, name and ornament for that slot.
        val ranks = it?.ranks
        val rank1st = if (ranks.isNullOrEmpty()){
            null
        }else{
            ranks[0]
        }
        val rank2nd = if (ranks == null || ranks.size <= 1){
            null
        }else{
            ranks[1]
        }
        val rank3rd = if (ranks == null || ranks.size <= 2){
            null
        }else{
            ranks[2]
        }

        setRankingUserInfo(rank1st?.supportUser?.avatar,rank1st?.supportUser?.userId,0,rank1st?.supportUser?.name,activity,dataBinding.ivAvatarUser1,dataBinding.tvNameUser1,rank1st?.supportUser?.wearOrnament, DisplayUtils.dp2px(context,49f))
        setRankingUserInfo(rank2nd?.supportUser?.avatar,rank2nd?.supportUser?.userId,0,rank2nd?.supportUser?.name,activity,dataBinding.ivAvatarUser2,dataBinding.tvNameUser2,rank2nd?.supportUser?.wearOrnament,DisplayUtils.dp2px(context,37f))
        setRankingUserInfo(rank3rd?.supportUser?.avatar,rank3rd?.supportUser?.userId,0,rank3rd?.supportUser?.name,activity,dataBinding.ivAvatarUser3,dataBinding.tvNameUser3,rank3rd?.supportUser?.wearOrnament,DisplayUtils.dp2px(context,37f))
    }

    override fun initViewModel(): RankingListViewModel {
        return ViewModelProvider(this).get(RankingListViewModel::class.java)
    }

    /**
     * The field is cleared before super. The RecyclerView's adapter is then detached through a
     * null-checked binding access before the binding is unbound.
     */
    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
        if (dataBinding?.rvRankingList?.adapter != null){
            dataBinding.rvRankingList.adapter = null
        }
        unbindDataBinding()
    }
}

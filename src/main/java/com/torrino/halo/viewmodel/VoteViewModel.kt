/*
 * Holds the screen state for group voting: the group home, the group list, rankings, per-type rank
 * lists and rank rewards, each loaded from RetrofitRepository and published through its own
 * LiveData. Each load sends a parameter map, goes through ResponseTransformer.handleResult,
 * switches to the main thread and is tied to this view model's lifecycle by life(this). Failures
 * reach onErrorIntent, which publishes them on error. voteGroupId, rankId and userId are read by
 * loadRankListInfo and loadRankRewardListInfo, so they must be set before those calls. A
 * successful vote reloads the ranking for the same group and rank.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.RankLoadBean
import com.torrino.halo.bean.VoteGroupBean
import com.torrino.halo.bean.VoteGroupListBean
import com.torrino.halo.bean.VoteHomeBean
import com.torrino.halo.bean.VoteRankInfoBean
import com.torrino.halo.bean.VoteRankRewardInfo
import com.torrino.halo.bean.VoteRanking
import com.torrino.halo.bean.VoteRankingBean
import com.torrino.halo.core.event.TagEvent
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.ui.view.popup.VotePop
import com.torrino.halo.utils.ToastUtil
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import org.apache.commons.lang3.StringUtils

class VoteViewModel(application: Application) : BaseViewModel(application), OnError {

    val voteHome = MutableLiveData<VoteHomeBean>()
    val voteGroupList = MutableLiveData<VoteGroupListBean>()
    val voteRanking = MutableLiveData<VoteRankingBean>()
    /**
     * Set to 1 after each successful voteGiveItem; no other value is written here.
     */
    val voteResult = MutableLiveData<Int>()

    /**
     * Carries rankType + 10 after a rank list arrives, so observers know which rankMap entry to
     * read.
     */
    val tagLiveData = MutableLiveData<TagEvent>()
    val rewardLiveData = MutableLiveData<VoteRankRewardInfo>()
    /**
     * voteGroupId and rankId stay -1 until set, and are sent as -1 if the rank loads run first.
     */
    var voteGroupId = -1
    var rankId = -1
    var userId: String? = null
    /**
     * Keyed by rank type; a null value means a load for that type is in flight or failed.
     */
    var rankMap = HashMap<Int, VoteRankInfoBean?>()
    fun getRankList(rankType: Int): VoteRankInfoBean? {
        return rankMap[rankType]
    }

    /**
     * Uses whichever key the HashMap yields first, which need not be the first type loaded, and
     * may return null even when keys exist, because entries are cleared to null during a load.
     */
    val firstRankList: VoteRankInfoBean?
        get() {
            if (rankMap.keys.size > 0) {
                return rankMap[rankMap.keys.first()]
            }
            return null
        }

    /**
     * Every request below calls this from doOnError, so observers of error see failures before
     * ErrorConsumer runs.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    fun loadVoteBean(groupId: Int) {
        val map = HashMap<String, Any>()
        map["groupId"] = groupId
        RetrofitRepository.get().voteGroupHome(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable: Throwable -> onErrorIntent(throwable) }.doOnNext(EmptyConsumer()).life(this).subscribe(
                        { bean -> voteHome.setValue(bean) },
                        ErrorConsumer())
    }

    fun loadVoteGroupList() {
        val map = HashMap<String, Any>()
        RetrofitRepository.get().voteGroupList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable: Throwable -> onErrorIntent(throwable) }.doOnNext(EmptyConsumer()).life(this).subscribe(
                        { bean -> voteGroupList.setValue(bean) },
                        ErrorConsumer())
    }

    fun loadRanking(groupId: Int, rankId: Int) {
        val map = HashMap<String, Any>()
        map["groupId"] = groupId
        map["rankId"] = rankId
        RetrofitRepository.get().voteRankInfo(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable: Throwable -> onErrorIntent(throwable) }.doOnNext(EmptyConsumer()).life(this).subscribe(
                        { bean -> voteRanking.setValue(bean) },
                        ErrorConsumer())
    }

    /**
     * The whole request is built from the arguments, not from the voteGroupId or rankId fields.
     */
    fun voteGiveItem(groupId: Int, rankId: Int, targetUserId: String, itemId: Int, count: Int) {
        val map = HashMap<String, Any>()
        map["groupId"] = groupId
        map["rankId"] = rankId
        map["targetUserId"] = targetUserId
        map["itemId"] = itemId
        map["count"] = count
        RetrofitRepository.get().voteGiveItem(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable: Throwable -> onErrorIntent(throwable) }.doOnNext(EmptyConsumer()).life(this).subscribe(
                        { bean: RankLoadBean? ->
                            // Report success, then refresh the ranking
                            voteResult.setValue(1)
                            loadRanking(groupId, rankId)
                        },
                        ErrorConsumer())
    }

    /**
     * Gift groups skip the item and count checks and go straight to the gift popup. Otherwise the
     * group must have items left and item.getCount() must be positive; either check failing shows
     * a toast and no popup.
     */
    fun showVotePopup(context: Context, groupInfo: VoteGroupBean, rankId: Int, item: VoteRanking) {
        if (groupInfo.isGift()) {
            showVoteGiftPopup(context, groupInfo, rankId, item);
            return;
        }
        if (groupInfo.getItemCount() <= 0) {
            ToastUtil.showToast("没有投票所需道具了\n去商场购买对应的投票道具吧！")
            return
        }
        val count = item.getCount()
        if (count > 0) {
            val pop = VotePop(context)
            pop.show(groupInfo, rankId, count, item.getUserRankInfo().getUserId(), object : VotePop.VoteListener {
                // The values here come from the popup and shadow the outer rankId, so the vote
                // uses what the popup reports.
                override fun onVote(count: Int, groupId: Int, rankId: Int, targetUserId: String, itemId: Int) {
                    voteGiveItem(groupId, rankId, targetUserId, itemId, count)
                }
            })
        } else ToastUtil.showToast("对的TA投票数量已达今日上限\n明天再来支持TA吧！")
    }


    /**
     * The popup is shown with a count of 1, and confirming opens the target user's detail page
     * instead of sending a vote.
     */
    fun showVoteGiftPopup(context: Context, groupInfo: VoteGroupBean, rankId: Int, item: VoteRanking) {
        val pop = VotePop(context)
        pop.show(groupInfo, rankId, 1, item.getUserRankInfo().getUserId(), object : VotePop.VoteListener {
            override fun onVote(count: Int, groupId: Int, rankId: Int, targetUserId: String, itemId: Int) {
                SessionHelper.showUserDetail(context, targetUserId)
            }
        })

    }

    /**
     * Reads the fields voteGroupId, rankId and userId rather than taking them as arguments; userId
     * is sent only when it is not blank.
     */
    fun loadRankListInfo(rankType: Int) {
        val map = HashMap<String, Any>()
        map["groupId"] = voteGroupId
        map["rankId"] = rankId
        map["rankType"] = rankType
        if (StringUtils.isNotBlank(userId)) {
            map["userId"] = userId!!
        }
        // Clear the cached list for this rank type until the new one arrives
        rankMap[rankType] = null
        // On failure the entry stays null, so getRankList keeps returning null for this type.
        RetrofitRepository.get().voteRankList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable: Throwable -> onErrorIntent(throwable) }.doOnNext(EmptyConsumer()).life(this).subscribe(
                        { bean: VoteRankInfoBean? ->
                            rankMap[rankType] = bean
                            // Tag is the rank type offset by 10
                            tagLiveData.setValue(TagEvent(rankType + 10))
                        },
                        ErrorConsumer())
    }

    /**
     * Same parameters as loadRankListInfo, but it caches nothing and publishes the reward info
     * straight to rewardLiveData.
     */
    fun loadRankRewardListInfo(rankType: Int) {
        val map = HashMap<String, Any>()
        map["groupId"] = voteGroupId
        map["rankId"] = rankId
        map["rankType"] = rankType
        if (StringUtils.isNotBlank(userId)) {
            map["userId"] = userId!!
        }
        RetrofitRepository.get().voteRankBonus(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable: Throwable -> onErrorIntent(throwable) }.doOnNext(EmptyConsumer()).life(this).subscribe(
                        { info: VoteRankRewardInfo? -> rewardLiveData.setValue(info) },
                        ErrorConsumer())
    }
}

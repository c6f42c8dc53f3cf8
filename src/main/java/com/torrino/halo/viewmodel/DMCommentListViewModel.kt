/*
 * Loads the paged comment list for one DM id and publishes it through commentData, merging each
 * page into the bean already published. The lastId cursor decides both the page that is requested
 * and how the response is merged. lastIdBeforeNext lets a failed later page be retried. init must
 * run first because it sets the DM id that every list request reads. The other requests (report,
 * praise, DM info, follow/unfollow, played count) are independent one-shot calls that publish to
 * their own LiveData and send failures to error.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.DmCommentListBean
import com.torrino.halo.bean.GroupUserInfoBean
import com.torrino.halo.core.event.UserEvent
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import java.util.TreeMap

class DMCommentListViewModel(application: Application) : CreditCheckViewModel(application),
    OnError {

    /**
     * This is set only by init, and loadCommentList reads it, so calling loadNextPage,
     * loadFirstPage or selectFilterType before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mDmId: String
    var filterType: Int = 0
        private set

    private val startIndex = 1
    /**
     * Page cursor: -1 marks the initial load from init, startIndex (1) a first-page refresh, and
     * larger values later pages; the success handler branches on these three cases.
     */
    private var lastId = -1
    /** Page value held before the latest loadNextPage advanced it; restored if that page fails. */
    private var lastIdBeforeNext = -1
    val pageSize = 20
    val commentData: MutableLiveData<DmCommentListBean> = MutableLiveData()
    val praiseResult = MutableLiveData<PraiseResult>()
    val dmInfo: MutableLiveData<GroupUserInfoBean> = MutableLiveData()
    val userLiveData = MutableLiveData<UserEvent>()
    val reportResult: MutableLiveData<Int> = MutableLiveData()
    /**
     * The value stays -1 until loadDmPlayedList succeeds, so observers can tell "no answer yet"
     * from a real count of 0.
     */
    val playedCount: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -1 }

    fun init(dmId: String) {
        mDmId = dmId
        // Resetting to -1 makes the response replace the published bean as a whole rather than
        // being merged into it.
        lastId = -1
        filterType = 0
        loadCommentList()
    }

    fun loadNextPage() {
        lastIdBeforeNext = lastId
        // The initial load counts as page 1, so from -1 the next request is page 2; successive
        // calls go -1 → 2 → 3.
        if (lastId < startIndex) {
            lastId = startIndex + 1
        } else {
            lastId += 1
        }
        loadCommentList()
    }

    fun loadFirstPage() {
        lastId = startIndex
        loadCommentList()
    }

    private fun loadCommentList() {
        // The page is captured here so the callbacks still know which page they answer if lastId
        // moves before the response arrives.
        val requestId = lastId
        val params = HashMap<String, Any>()
        params["dmId"] = mDmId
        params["count"] = pageSize
        params["lastId"] = lastId
        // 将本地的过滤类型转换为接口所需的参数值
        params["filterType"] = when (filterType) {
            0 -> 2
            1 -> 1
            else -> 0
        }
        RetrofitRepository.get()
            .goCommentList(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Rollback happens only for later pages, and only if no newer request has changed
                // lastId. Example: if page 3 fails, lastId returns to 2, so the next loadNextPage
                // asks for 3 again.
                if (requestId > startIndex && lastId == requestId) lastId = lastIdBeforeNext
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // The initial load publishes the response bean itself.
                if (requestId == -1) {
                    commentData.value = it
                } else {
                    // A first-page refresh keeps the published bean object and swaps only its list
                    // and isLastPage. This drops any pages that were appended earlier.
                    if (requestId == startIndex) {
                        // 第一页，直接替换列表
                        val value = commentData.value
                        // If no bean was published yet, the new bean is used.
                        value?.list = it.list
                        value?.isLastPage = it.isLastPage
                        commentData.value = value ?: it
                    } else {
                        // 后续页，列表为空时直接设置，否则追加
                        val value = commentData.value
                        // An empty or missing list takes the new page as is; otherwise the new
                        // page is appended after the existing items.
                        if (value?.list.isNullOrEmpty()) {
                            value?.list = it.list
                        } else {
                            it.list?.let { newList -> value?.list?.addAll(newList) }
                        }
                        value?.isLastPage = it.isLastPage
                        commentData.value = value
                    }
                }
            }, ErrorConsumer())
    }

    fun selectFilterType(filterType: Int) {
        this.filterType = filterType
        // Changing the filter reloads from page 1, so the visible list is replaced by results for
        // the new filter.
        loadFirstPage()
    }

    /**
     * Both the initial load (-1) and a refresh (1) count as the first page.
     */
    fun isFirstPage(): Boolean = lastId == -1 || lastId == startIndex

    /**
     * This is also true again if the first loadNextPage after init fails, because the rollback
     * restores -1.
     */
    fun isInit(): Boolean = lastId == -1

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    fun goCommentReport(scriptId: String, dmId: String, commentId: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["scriptId"] = scriptId
        params["dmId"] = dmId
        params["commentId"] = commentId
        // Each report is sent with reportType 0, and success publishes 0 to reportResult.
        params["reportType"] = 0
        RetrofitRepository.get()
            .goCommentReport(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                reportResult.value = 0
            }, ErrorConsumer())
    }

    fun praise(scriptId: String, dmId: String, commentId: String) {
        val params = HashMap<String, Any>()
        params["scriptId"] = scriptId
        params["dmId"] = dmId
        params["commentId"] = commentId
        RetrofitRepository.get().goCommentUp(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // The isUp value comes from the server response, not from a local toggle.
                // Observers therefore see the state the server confirmed.
                praiseResult.value = PraiseResult(it.commentDetail.isUp, commentId)
            }, ErrorConsumer())
    }

    fun loadDmInfo(dmId: String) {
        val params = HashMap<String, Any>()
        params["userId"] = dmId
        RetrofitRepository.get().getChatGroupUser(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                dmInfo.value = it
            }, ErrorConsumer())
    }

    fun follow(userId: String) {
        val params = TreeMap<String, Any>()
        params["followId"] = userId
        RetrofitRepository.get().follow(params) // 关注
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // A successful follow publishes an event carrying followed = true; unFollow
                // publishes the same shape with false.
                userLiveData.value = UserEvent(userId, 100, true)
            }, ErrorConsumer())
    }

    fun unFollow(userId: String) {
        val params = TreeMap<String, Any>()
        params["followId"] = userId
        RetrofitRepository.get().unfollow(params) // 取消关注
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                userLiveData.value = UserEvent(userId, 100, false)
            }, ErrorConsumer())
    }

    fun loadDmPlayedList(dmId: String) {
        val params = TreeMap<String, Any>()
        params["dmId"] = dmId
        // Only one entry is requested. playedCount becomes the size of the returned historyList,
        // or 0 when the list is null.
        params["count"] = 1
        params["lastId"] = 1
        RetrofitRepository.get().playedListByDm(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                playedCount.value = it.historyList?.size ?: 0
            }, ErrorConsumer())
    }

    /**
     * Pairs the server's isUp with the comment id, so the observer knows which comment row to
     * update.
     */
    data class PraiseResult(val isUp: Int, val commentId: String)

}

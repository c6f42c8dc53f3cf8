/*
 * Loads a script's comments page by page and merges each response into one LiveData bean. It also
 * reports comments, toggles praise and counts players. The field lastId drives the comment flow:
 * init sets it to -1 and the response replaces any held bean, loadFirstPage sets it to 1 and swaps
 * only the list, and loadNextPage advances it and appends. Each request captures lastId when it is
 * sent, so the response and error handling match that request. init must run first, because every
 * comment load reads the script id it stores.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.DmCommentListBean
import com.torrino.halo.bean.PlayedListByDmBean
import com.torrino.halo.bean.SendCommentResultBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.TreeMap

class ScriptCommentListViewModel(application: Application) : CreditCheckViewModel(application), OnError {

    private val startIndex = 1
    /**
     * Set only by init; loading comments before init throws, because the lateinit property is
     * still unassigned.
     */
    private lateinit var mScriptId: String
    /**
     * -1 means the initial load, 1 means the first page, and larger values are later pages sent as
     * the server's lastId.
     */
    private var lastId = -1
    /** Page value held before the latest loadNextPage advanced it; restored if that page fails. */
    private var lastIdBeforeNext = -1
    /**
     * Sent as count with each comment request.
     */
    val pageSize = 20
    /**
     * Changed only by init, which resets it to 0, and by selectFilterType.
     */
    var filterType: Int = 0
        private set

    /**
     * Set to 0 when a report succeeds; the response body is not read.
     */
    val reportResult = MutableLiveData<Int>()

    val playedCount = MutableLiveData<Int>()

    val praiseResult = MutableLiveData<DMCommentListViewModel.PraiseResult>()

    val commentData = MutableLiveData<DmCommentListBean>()
    fun init(scriptId: String) {
        this.mScriptId = scriptId
        lastId = -1
        filterType = 0
        loadCommentList()
    }

    /**
     * From the -1 initial state the next page jumps to 2, because the initial load already
     * returned page 1; e.g. -1 becomes 2, then 3, then 4.
     */
    fun loadNextPage() {
        lastIdBeforeNext = lastId
        if (lastId < startIndex) {
            lastId = startIndex + 1
        } else {
            lastId++
        }
        loadCommentList()
    }

    fun loadFirstPage() {
        lastId = startIndex
        loadCommentList()
    }

    private fun loadCommentList() {
        val params = HashMap<String, Any>()
        params["scriptId"] = mScriptId
        params["count"] = pageSize
        params["lastId"] = lastId
        // Map the selected filter to the server's filterType code
        params["filterType"] = when (filterType) {
            // Example: the default filter 0 is sent as 2, and any value outside 0 to 3 is sent as
            // 0.
            0 -> 2
            1 -> 1
            2 -> 3
            3 -> 4
            else -> 0
        }

        // Snapshot of the page this request is for; lastId may change before the response arrives.
        val requestId = lastId
        RetrofitRepository.get().goScriptCommentList(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Rolls back a failed next page only if no newer paging call has replaced lastId.
                // E.g. page 3 fails while lastId is still 3, so lastId returns to 2 and the next
                // loadNextPage asks for 3 again. Failures of the initial load or the first page
                // leave lastId as it is.
                if (requestId > startIndex && lastId == requestId) lastId = lastIdBeforeNext
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ data ->
                if (requestId == -1) {
                    // lastId is captured when the request is sent, so a later paging call does
                    // not change which branch handles an earlier response. -1 replaces the whole
                    // bean.
                    commentData.value = data
                } else if (requestId == startIndex) {
                    // A first-page reload keeps the held bean and swaps only list and isLastPage.
                    // If no bean is held yet, the new bean is used.
                    val oldData = commentData.value
                    oldData?.list = data?.list
                    oldData?.isLastPage = data.isLastPage
                    commentData.value = oldData ?: data
                } else {
                    val oldData = commentData.value
                    var oldList = oldData?.list
                    // A held list that is null or empty is replaced by the new page's list;
                    // otherwise the new entries are appended to the held list in place.
                    if (oldList.isNullOrEmpty()) {
                        oldList = data.list
                    } else if (data.list != null) {
                        oldList.addAll(data.list)
                    }
                    oldData?.list = oldList
                    oldData?.isLastPage = data.isLastPage
                    commentData.value = oldData
                }
            }, ErrorConsumer())
    }

    /**
     * Switching the filter reloads page 1, which keeps the held bean and swaps only its list and
     * isLastPage.
     */
    fun selectFilterType(filterType: Int) {
        this.filterType = filterType
        loadFirstPage()
    }

    /**
     * True both before any paging (-1) and on page 1, so callers can treat either case as a fresh
     * list.
     */
    fun isFirstPage(): Boolean {
        return lastId == -1 || lastId == startIndex
    }

    /**
     * True only until loadFirstPage or loadNextPage moves lastId away from -1.
     */
    fun isInit(): Boolean {
        return lastId == -1
    }

    fun goCommentReport(scriptId: String, commentId: String) {
        val params = HashMap<String, Any>()
        params["scriptId"] = scriptId
        params["commentId"] = commentId
        params["reportType"] = 1

        RetrofitRepository.get().goCommentReport(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ data ->
                reportResult.value = 0
            }, ErrorConsumer())
    }

    fun praise(scriptId: String, commentId: String) {
        val params = HashMap<String, Any>()
        params["scriptId"] = scriptId
        params["commentId"] = commentId

        RetrofitRepository.get().goScriptCommentUp(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ data: SendCommentResultBean ->
                praiseResult.value = DMCommentListViewModel.PraiseResult(data.commentDetail.isUp, commentId)
            }, ErrorConsumer())
    }

    /**
     * Makes one request for up to 100 entries from lastId 1 and publishes only the size of the
     * returned list, or 0 when historyList is null.
     */
    fun loadPlayedList(scriptId: String) {
        val params = TreeMap<String, Any>()
        params["scriptId"] = scriptId
        params["count"] = 100
        params["lastId"] = 1
        RetrofitRepository.get().playedListByScript(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ data: PlayedListByDmBean ->
                playedCount.value = data.historyList?.size ?: 0
            }, ErrorConsumer())
    }

    /**
     * Publishes the failure on the inherited error LiveData; each request here calls this from
     * doOnError before ErrorConsumer receives the error.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }
}

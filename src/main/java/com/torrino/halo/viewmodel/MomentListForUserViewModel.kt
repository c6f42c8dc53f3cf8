/*
 * Pages through one user's moments. obtainApi builds each request from the user id, page size,
 * next page number and the count already loaded. processResult either replaces the list with page
 * 1 or appends later pages to the current value. lastId holds the last page number received, which
 * drives the next request.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import com.torrino.halo.bean.BaseBean
import com.torrino.halo.bean.MomentBean
import com.torrino.halo.bean.MomentsHomeBean
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import io.reactivex.Flowable

open class MomentListForUserViewModel(application: Application) :
    MomentsHomeViewModel(application), OnError {

    /**
     * Sent as the type key; set it before loading.
     */
    var type: Int = 0

    override fun loadNextPage() {
        loadMoments()
    }

    override fun obtainApi(): Flowable<BaseBean<MomentsHomeBean>> {
        val hashMap = HashMap<String, Any>()
        hashMap["id"] = userId
        hashMap["count"] = pageSize
        // lastId holds the last page received, so after page 3 the next request asks for page 4.
        hashMap["page"] = lastId + 1

        if (lastId == firstPageLastId) {
            hashMap["total"] = 0
        } else {
            val size = momentsBean.value?.list?.size ?: 0
            hashMap["total"] = size
        }
        hashMap["type"] = type
        return RetrofitRepository.get().momentListInfoById(hashMap)
    }

    override fun processResult(bean: MomentsHomeBean?) {
        if (bean == null) {
            // Reassigning the same value still notifies observers, so the screen can end its
            // loading state when no data arrives.
            momentsBean.value = momentsBean.value
            return
        }
        if (bean.page == 1) {
            momentsBean.value = bean
        } else {
            val value = momentsBean.value
            var list: MutableList<MomentBean>? = value?.list
            // Later pages are appended to the existing list in place; if that list is empty, the
            // new page's list is used instead.
            if (list.isNullOrEmpty()) {
                list = bean.list
            } else {
                bean.list?.let { it1 -> list?.addAll(it1) }
            }
            value?.list = list
            value?.isLastPage = bean.isLastPage
            momentsBean.value = value
        }
        lastId = bean.page.toLong()
    }
}

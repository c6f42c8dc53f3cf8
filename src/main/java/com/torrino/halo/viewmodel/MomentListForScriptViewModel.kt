/*
 * Lists moments for a script with a selectable filter, reusing the parent's paging and result
 * merging. It differs from the user list only in sending a fixed type of 1 and a mapped
 * filterType. Choosing a filter stores it and reloads from the first page, so results are never
 * merged across filters.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import com.torrino.halo.bean.BaseBean
import com.torrino.halo.bean.MomentsHomeBean
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import io.reactivex.Flowable

open class MomentListForScriptViewModel(application: Application) :
    MomentListForUserViewModel(application), OnError {

    override fun loadNextPage() {
        loadMoments()
    }

    /**
     * UI filter index; obtainApi converts it to the server's value.
     */
    private var mFilterType :Int = 0
    override fun selectFilterType(filterType : Int){
        mFilterType = filterType
        loadFirstPage()
    }

    override fun getFilterType() : Int{
        return mFilterType
    }

    override fun obtainApi(): Flowable<BaseBean<MomentsHomeBean>> {
        val hashMap = HashMap<String, Any>()
        hashMap["id"] = userId
        hashMap["count"] = pageSize
        hashMap["page"] = lastId + 1

        // The first page reports a total of 0; later pages report how many moments are already
        // loaded.
        if (lastId == firstPageLastId) {
            hashMap["total"] = 0
        } else {
            val data = momentsBean.value
            val size = data?.list?.size ?: 0
            hashMap["total"] = size
        }
        hashMap["type"] = 1
        // Maps 0 to 2, 1 to 1 and anything else to 0, so selectFilterType(1) sends filterType 1.
        val type = when(mFilterType){
            0 -> 2
            1 -> 1
            else -> 0
        }
        hashMap["filterType"] = type

        return RetrofitRepository.get().momentListInfoById(hashMap)
    }
}

/*
 * Club list built on the base adapter, with one layout for every row, each bound by
 * CollectionScriptHolder. onClubApplyJoinEvent finds the club whose clubId matches the event,
 * updates its applyStatus in place and refreshes only that row.
 */
package com.torrino.halo.ui.adapter

import android.content.Context

import com.torrino.halo.R
import com.torrino.halo.bean.ClubApplyJoinEvent
import com.torrino.halo.bean.ClubBean
import com.torrino.halo.databinding.ItemClubBinding
import com.torrino.halo.ui.holder.BaseRecyclerHolder

class ClubAdapter(context: Context) :
    BaseKotlinRecyclerAdapter<ClubBean, ItemClubBinding>(context, null) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_club
    }

    override fun getHolder(binding: ItemClubBinding, viewType: Int): BaseRecyclerHolder<ClubBean, ItemClubBinding> {
        return CollectionScriptHolder(context, binding)
    }

    fun onClubApplyJoinEvent(event: ClubApplyJoinEvent) {
        val list = dataList
        if (list.isNullOrEmpty()) return
        val size = list.size
        for (i in 0 until size) {
            if (event.clubId == list[i].clubId) {
                list[i]?.applyStatus = event.status
                // Passing a payload requests a partial rebind of this row. The loop stops at the
                // first matching club.
                notifyItemChanged(i, 0)
                break
            }
        }
    }
}

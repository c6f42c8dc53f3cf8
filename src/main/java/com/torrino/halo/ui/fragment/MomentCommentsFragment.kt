/*
 * Shows the comment list of one moment and passes all loading and item actions to the hosting
 * MomentDetailActivity2. Data flows through the activity-scoped MomentDetailViewModel: the
 * activity loads, momentComment emits, and the observer fills the adapter and settles the list's
 * load-more state. When the host is another activity, loads and clicks are dropped.
 */
package com.torrino.halo.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.databinding.FragmentMomentsBinding
import com.torrino.halo.ui.activity.MomentDetailActivity2
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.MomentCommentOrGoodAdapter
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.viewmodel.MomentDetailViewModel
import com.halo.basic.base.BaseFragment

class MomentCommentsFragment : BaseFragment<MomentDetailViewModel, FragmentMomentsBinding>() {

    val adapter: MomentCommentOrGoodAdapter by lazy {
        MomentCommentOrGoodAdapter(context)
    }

    override fun onCreate(): Int {
        return R.layout.fragment_moments
    }

    override fun initView() {

        val rvList = dataBinding.rvList
        // Pull-to-refresh is off, so the listener below serves load-more requests, and its page
        // and pageSize arguments are not passed on.
        rvList.enableRefresh(false)
        rvList.emptyView.visibility = View.GONE
        rvList.setAdapter(adapter)
        rvList.setLayoutManager(LinearLayoutManager(rvList.context))
        rvList.setRefreshListener { page, pageSize ->
            (activity as? MomentDetailActivity2)?.onLoadCommentList()
        }

        adapter.setItemViewClickListener(object : BaseRecyclerHolder.OnItemViewClickListener<Any> {
            override fun onItemViewClick(view: View, data: Any?, position: Int) {
                (activity as? MomentDetailActivity2)?.onAdapterItemViewClick(view, data, position)
            }
        })

        adapter.setItemClickListener(object : BaseKotlinRecyclerAdapter.OnItemClickListener<Any> {
            override fun onItemClick(position: Int, data: Any?) {
                (activity as? MomentDetailActivity2)?.onAdapterItemClick(position, data)
            }
        })

        adapter.setItemLongClickListener(object : BaseKotlinRecyclerAdapter.OnItemLongClickListener<Any> {
            override fun onItemLongClick(view: View, position: Int, data: Any?): Boolean {
                // Reports the long click as unhandled when the host is not MomentDetailActivity2.
                return (activity as? MomentDetailActivity2)?.onAdapterItemLongClick(view, position, data) ?: false
            }
        })

    }

    override fun initData() {
        viewModel.momentComment.observe(this) {
            var pageSize = 0
            val rvList = dataBinding.rvList
            // The Boolean from setCommentList decides paging. True keeps load more on and reports
            // the list's page size, while false turns it off and reports 0. onLoadFinished runs in
            // both cases, so the loading state always ends.
            if (adapter.setCommentList(it)) {
                rvList.enableLoadMore(true)
                pageSize = rvList.pageSize
            } else {
                rvList.enableLoadMore(false)
            }
            rvList.onLoadFinished(pageSize, false)
        }
    }

    override fun initViewModel(): MomentDetailViewModel {
        return activity?.run {
            ViewModelProvider(this)[MomentDetailViewModel::class.java]
        } ?: ViewModelProvider(this)[MomentDetailViewModel::class.java]
    }

    override fun showError(error: Any?) {
        NetworkErrorReceiver.showError(activity, error as Throwable)
        // Ends the pending load with the error flag set, so the list leaves its loading state
        // after a failure.
        dataBinding.rvList.onLoadFinished(0, true)
    }

    fun onGoodComment(position: Int?) {
        // A null position becomes -1, which fails the range check, so null and out-of-range
        // positions do nothing. A valid position is rebound with its own item as the payload.
        val p = position ?: -1
        if (p in 0 until adapter.itemCount) {
            val item = adapter.getItemAt(p)
            adapter.notifyItemChanged(p, item)
        }
    }

}

/*
 * Shows the good list of one moment from momentGood in the activity-scoped MomentDetailViewModel.
 * Loading and plain item clicks are passed to the hosting MomentDetailActivity2, and nothing
 * happens when the host is another activity.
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
import com.torrino.halo.viewmodel.MomentDetailViewModel
import com.halo.basic.base.BaseFragment

class MomentGoodFragment : BaseFragment<MomentDetailViewModel, FragmentMomentsBinding>() {

    val adapter: MomentCommentOrGoodAdapter by lazy {
        MomentCommentOrGoodAdapter(context)
    }

    override fun onCreate(): Int {
        return R.layout.fragment_moments
    }

    override fun initView() {

        val rvList = dataBinding.rvList
        rvList.enableRefresh(false)
        rvList.emptyView.visibility = View.GONE
        rvList.setAdapter(adapter)
        rvList.setLayoutManager(LinearLayoutManager(rvList.context))
        // Refresh is disabled, so this fires only for load more and asks the activity to load the
        // good list.
        rvList.setRefreshListener { page, pageSize ->
            (activity as? MomentDetailActivity2)?.onLoadGoodList()
        }

        adapter.setItemClickListener(object : BaseKotlinRecyclerAdapter.OnItemClickListener<Any> {
            override fun onItemClick(position: Int, data: Any?) {
                (activity as? MomentDetailActivity2)?.onAdapterItemClick(position, data)
            }
        })

    }

    override fun initData() {
        viewModel.momentGood.observe(this) {
            var pageSize = 0
            val rvList = dataBinding.rvList
            // A true result keeps load more on and reports the page size. False turns load more
            // off and reports 0. Either way the load finishes without error.
            if (adapter.setGoodList(it)) {
                rvList.enableLoadMore(true)
                pageSize = rvList.pageSize
            } else {
                rvList.enableLoadMore(false)
            }
            rvList.onLoadFinished(pageSize, false)
        }
    }

    override fun initViewModel(): MomentDetailViewModel {
        // The activity scope shares one view model with the activity, and the fragment scope
        // applies only when the fragment is unattached.
        return activity?.run {
            ViewModelProvider(this)[MomentDetailViewModel::class.java]
        } ?: ViewModelProvider(this)[MomentDetailViewModel::class.java]
    }

    override fun showError(error: Any?) {
        NetworkErrorReceiver.showError(activity, error as Throwable)
        // Closes the pending load with the error flag set.
        dataBinding.rvList.onLoadFinished(0, true)
    }

}

/*
 * Shows the user's vote history as a paged list and lets them reopen a vote that is still running
 * or still on display. Page 1 is requested with firstLastId. Each later page uses the id of the
 * last item already loaded as its cursor. The history LiveData updates the adapter and the list's
 * footer and empty state. On failure, showError rebuilds that state from the last value received.
 * Tapping an item posts a VoteEvent and closes the screen, or shows a toast once both its vote and
 * display periods are over.
 */
package com.torrino.halo.ui.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.VoteHistoryBean
import com.halo.basic.adapter.OnItemClickListener
import com.torrino.halo.core.event.VoteEvent
import com.torrino.halo.databinding.ActivityMyVoteHistoryBinding
import com.torrino.halo.ui.adapter.VoteHistoryAdapter
import com.torrino.halo.ui.view.recycler.HaloRecyclerView
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.MyVoteHistoryViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Date

class MyVoteHistoryActivity : GZBaseActivity<MyVoteHistoryViewModel, ActivityMyVoteHistoryBinding>() {

    private val mAdapter by lazy { VoteHistoryAdapter() }
    override fun onCreate(): Int {
        return R.layout.activity_my_vote_history
    }

    override fun initView() {
        dataBinding.apply {
            top.tvTitle.setText(R.string.my_vote)
            top.ivBack.setOnClickListener {
                onBackPressed()
            }
            initRecyclerView(rvList)
        }
    }

    private fun initRecyclerView(rvList: HaloRecyclerView) {
        rvList.apply {
            setEmptyInfo(
                0, SpannableStringUtils.registerSpannableString(
                    "还没有参与过投票哦\n", "\n快去给你喜欢的候选人投票吧～",
                    R.color.black,
                    R.color._4d000000,
                    1.3f,
                    1f
                )
            )
            setPageSize(viewModel.pageSize)
            // When the first lambda argument is 1, the history restarts from firstLastId.
            // Otherwise it continues after the last loaded item: a list ending with id 57 calls
            // loadHistory(57).
            setRefreshListener { pageSize, pageNum ->
                if (pageSize == 1) {
                    viewModel.loadHistory(viewModel.firstLastId)
                } else {
                    val list = viewModel.history.value?.list
                    // Before any page has arrived there is no last item, so the first-page cursor
                    // is used again.
                    val last = if (list.isNullOrEmpty()) {
                        viewModel.firstLastId
                    } else {
                        list.last().id
                    }
                    viewModel.loadHistory(last)
                }
            }
            layoutManager = LinearLayoutManager(this@MyVoteHistoryActivity)
            adapter = mAdapter
            mAdapter.setOnItemListener(object : OnItemClickListener<VoteHistoryBean> {
                override fun onItemClick(history: VoteHistoryBean, position: Int) {
                    val endTime = history.endTime
                    // endTime and showEndTime are scaled by 1000 to compare with Date().time in
                    // milliseconds: an endTime of 100 becomes 100000.
                    val showEndTime = history.showEndTime * 1000

                    val currentTime = Date().time

                    // Both branches post the same VoteEvent, so an item can be reopened while
                    // voting is open or while its result is still shown. The toast appears only
                    // after both times have passed.
                    if (currentTime < endTime * 1000) {
                        EventBus.getDefault().post(VoteEvent(history.groupId, history.rankId))
                        finish()
                    } else if (currentTime < showEndTime) {
                        EventBus.getDefault().post(VoteEvent(history.groupId, history.rankId))
                        finish()
                    } else {
                        ToastUtil.showToast("该投票已结束")
                    }
                }
            })
        }
    }

    override fun initData() {
        viewModel.apply {
            history.observe(this@MyVoteHistoryActivity, {
                dataBinding.apply {
                    // The footer state comes from isLastPage being 0, and the empty flag from the
                    // list. setNewData replaces the adapter's items with the list in the latest
                    // value.
                    rvList.onLoadFinishedWithFoot(it.isLastPage == 0, it.list.isNullOrEmpty())
                    mAdapter.setNewData(it.list)
                }
            })
            // The first load uses the same firstLastId cursor as a page-1 refresh.
            loadHistory(firstLastId)
        }
    }

    override fun initViewModel(): MyVoteHistoryViewModel {
        return ViewModelProvider(this).get(MyVoteHistoryViewModel::class.java)
    }

    override fun showError(error: Any?) {
        // Uses the last successful value so the loader is finished and not left spinning. With no
        // value yet, the first argument is false and the empty flag is true.
        val value = viewModel.history.value
        dataBinding.rvList.onLoadFinishedWithFoot(
            (value?.isLastPage == 0),
            value?.list.isNullOrEmpty()
        )
        super.showError(error)
    }

}

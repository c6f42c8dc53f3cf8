/*
 * Lists scripts played under the dmId passed in the intent and lets the user write or view a
 * comment for each play. Data is paged through DMPlayedListViewModel. initView registers for
 * EventBus and wires the back button and the recycler. initData observes playedList and starts the
 * view model only when dmId exists. Each emission replaces the adapter contents with the full
 * history list, and CommentStatusEvent updates one row's comment state in place.
 */
package com.torrino.halo.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.PlayedInListBean
import com.torrino.halo.core.event.CommentStatusEvent
import com.torrino.halo.databinding.ActivityDmPlayedListBinding
import com.torrino.halo.ui.adapter.DmPlayedListAdapter
import com.torrino.halo.ui.view.recycler.HaloRecyclerView
import com.torrino.halo.utils.canComment
import com.torrino.halo.utils.startDMCommentEditActivity
import com.torrino.halo.utils.startScriptAndDmCommentDetail
import com.torrino.halo.viewmodel.DMPlayedListViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DMPlayedListActivity : GZBaseActivity<DMPlayedListViewModel, ActivityDmPlayedListBinding>(){

    private val mAdapter by lazy { DmPlayedListAdapter() }

    private val dmId:String? by lazy {
        intent.getStringExtra("dmId")
    }

    /**
     * Delivered on the main thread because it touches adapter rows; the row is matched by playId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentStatusEvent(statusEvent:CommentStatusEvent){
        mAdapter.onCommentStatus(statusEvent.playId, statusEvent.commentStatus, statusEvent.commentId)
    }

    override fun onCreate() = R.layout.activity_dm_played_list

    override fun initViewModel() = ViewModelProvider(this).get(DMPlayedListViewModel::class.java)

    override fun initView() {
        // Registration is what lets onCommentStatusEvent receive events.
        EventBus.getDefault().register(this)
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dataBinding.top.tvTitle.setText(R.string.dm_brought_script)
        initRecyclerView(dataBinding.rvList)
    }

    override fun initData() {
        // Without the dmId extra no observer is attached and nothing is loaded.
        dmId?.let {
            viewModel.playedList.observe(this, androidx.lifecycle.Observer {
                setPlayedList(it?.historyList)
            })
            viewModel.init(it)
        }
    }

    private fun initRecyclerView(rvList: HaloRecyclerView){
        rvList.setPageSize(viewModel.pageSize)
        // Mode 1 reloads from the first page and any other mode loads the next page; the second
        // argument is ignored.
        rvList.setRefreshListener { mode,_ ->
            if(mode == 1)
                viewModel.loadFirstPage()
            else
                viewModel.loadNextPage()
        }
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter
        mAdapter.setOnItemViewListener { item, view: View, _ ->
            when(view.id){
                R.id.tvGoComment -> {
                    // A null item or playInfo maps to -1, which matches no branch, so the tap does
                    // nothing. Statuses 0 and 2 pass through the canComment check before the
                    // editor opens. Status 1 opens the existing comment's detail.
                    when(item?.playInfo?.commentStatus ?: -1){
                        0,2 -> {
                            canComment(this, item.playInfo.playId, {
                                startDMCommentEditActivity(this, item.playInfo.playId, 4)
                            }, { e ->
                                viewModel.onErrorIntent(e)
                            })
                        }
                        1 -> startScriptAndDmCommentDetail(this, item.playInfo.playId, item.dmInfo.userId, item.script.scriptId, 0, item.playInfo.commentId, 0, 1)
                    }
                }
            }
        }
    }

    private fun setPlayedList(historyList: List<PlayedInListBean>?) {
        // Read before setNewData so the difference below measures how many rows the new list adds.
        val dataCount = mAdapter.getDataCount()
        val size = historyList?.size ?: 0
        // The first page reports its whole size, while later pages report growth over the previous
        // list, e.g. 20 rows shown and a new list of 35 reports 15.
        if(viewModel.isFirstPage())
            dataBinding.rvList.onLoadFinished(size, false)
        else
            dataBinding.rvList.onLoadFinished(size - dataCount, false)
        mAdapter.setNewData(historyList)
    }
}

/*
 * Lists moment notifications in a static list with refresh and load-more turned off. initData
 * observes momentMsg and then calls loadMomentMsg. Each update replaces the adapter data. When any
 * messages arrive, they are marked read through ImService, and an unread-count change event with 0
 * is posted. Tapping a notification opens the related moment's detail when a moment id is present.
 */
package com.torrino.halo.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.MomentMsgBean
import com.torrino.halo.core.event.SimpleDataEvent
import com.torrino.halo.core.im.ImService
import com.torrino.halo.databinding.ActivityMomentMsgBinding
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.MomentMsgAdapter
import com.torrino.halo.utils.startMomentDetail
import com.torrino.halo.viewmodel.MomentMsgViewModel
import org.greenrobot.eventbus.EventBus

class MomentMsgActivity : GZBaseActivity<MomentMsgViewModel, ActivityMomentMsgBinding>() {

    private val mAdapter by lazy {
        MomentMsgAdapter(this)
    }

    override fun onCreate(): Int = R.layout.activity_moment_msg

    override fun initViewModel(): MomentMsgViewModel {
        return ViewModelProvider(this).get(MomentMsgViewModel::class.java)
    }

    override fun initView() {
        dataBinding.top.let {
            it.tvTitle.text = "通知"
            it.ivBack.setOnClickListener {
                //返回
                onBackPressed()
            }

            // The shared top bar's right button is hidden on this screen.
            it.tvRight.visibility = View.GONE
        }
        dataBinding.rvBody.let {
            it.setEmptyInfo(R.mipmap.empty_no_dm, "暂无新通知")
            // With refresh and paging off, the list is filled only by the single loadMomentMsg
            // call.
            it.enableRefresh(false)
            it.enableLoadMore(false)
            it.setAdapter(mAdapter)
            it.setLayoutManager(LinearLayoutManager(this))
        }

        mAdapter.setItemClickListener(object: BaseKotlinRecyclerAdapter.OnItemClickListener<MomentMsgBean>{
            // Any null along item, its data or its momentId stops the tap without opening
            // anything.
            override fun onItemClick(position: Int, data: MomentMsgBean?) {
                //查看动态详情
                data?.let {
                    it.data?.let {
                        it.momentId?.let {
                            startMomentDetail(this@MomentMsgActivity, it, false)
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        viewModel.run {
            momentMsg.observe(this@MomentMsgActivity) {
                // The adapter is given the value even when it is null or empty, replacing any
                // previous rows.
                mAdapter.setData(it)
                // Read marking and the unread-count event happen only when at least one message
                // was loaded.
                if (!it.isNullOrEmpty()) {
                    //将动态消息设置为已读
                    ImService.getInstance().setMomentMsgRead()

                    //将未读红点消除
                    EventBus.getDefault().post(SimpleDataEvent("im_event_unreadcountchange", 0))
                }
            }

            // Loading starts after the observer is registered in this same block.
            loadMomentMsg()
        }
    }
}

/*
 * Shows a single-page list of mutually followed users, loaded from MomentAtUserViewModel, so one
 * of them can be picked. Tapping a user with a non-empty userId posts a MomentEvent with type 4
 * that carries that user's FollowUserStatusBean, and then closes the screen. Refresh and load-more
 * are both turned off, so the list loads only once, in initData.
 */
package com.torrino.halo.ui.activity

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.FollowUserStatusBean
import com.torrino.halo.core.event.MomentEvent
import com.torrino.halo.databinding.ActivityCommonRecyclerviewBinding
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.MomentAtUserAdapter
import com.torrino.halo.viewmodel.MomentAtUserViewModel
import org.greenrobot.eventbus.EventBus

class MomentAtUserActivity : GZBaseActivity<MomentAtUserViewModel, ActivityCommonRecyclerviewBinding>() {

    private val mAdapter: MomentAtUserAdapter by lazy { MomentAtUserAdapter(this) }

    override fun initViewModel(): MomentAtUserViewModel {
        return ViewModelProvider(this).get(MomentAtUserViewModel::class.java)
    }

    override fun initView() {
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
        }
        dataBinding.top.tvTitle.setText(R.string.select_halo_friend)
        dataBinding.rvList.setEmptyInfo(
            R.mipmap.empty_no_fans_group_white,
            "没有找到互相关注的好友，快去认识更多伙伴吧~"
        )
        dataBinding.rvList.enableLoadMore(false)
        dataBinding.rvList.enableRefresh(false)
        dataBinding.rvList.layoutManager = LinearLayoutManager(this)
        dataBinding.rvList.adapter = mAdapter

        mAdapter.setItemClickListener(object :
            BaseKotlinRecyclerAdapter.OnItemClickListener<Any> {
            override fun onItemClick(position: Int, item: Any?) {
                // If the item is not a FollowUserStatusBean, selectData is null.
                // TextUtils.isEmpty(null) is true, so the tap is ignored and the screen stays
                // open.
                val selectData = item as? FollowUserStatusBean
                if (!(TextUtils.isEmpty(selectData?.userId))) {
                    EventBus.getDefault().post(MomentEvent().apply {
                        type = 4
                        data = selectData
                    })
                    finish()
                }
            }
        })
    }


    override fun initData() {
        viewModel.userList.observe(this, {
            // A null or empty list sets the empty flag, which shows the empty image and message
            // configured in initView.
            dataBinding.rvList.onLoadFinished(0, it?.list.isNullOrEmpty())
            mAdapter.setData(it?.list)
        })
        viewModel.loadUserList()
    }

    override fun onCreate(): Int = R.layout.activity_common_recyclerview
}

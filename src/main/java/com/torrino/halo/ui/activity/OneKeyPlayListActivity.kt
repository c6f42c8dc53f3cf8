/*
 * Shows the user's one-key play history in a refreshable list and turns taps on each row into
 * navigation or view-model requests. Data flows one way: onResume and the refresh gesture ask the
 * view model to load, playList feeds the adapter, and the row buttons call back into the view
 * model. A successful close or DM selection triggers another load, so the list is always rebuilt
 * from the server rather than edited in place. The first load comes from onResume, not initData,
 * which only wires the observers.
 */
package com.torrino.halo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.core.ad.sensors.SensorsCenter
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ActivityOneKeyPlayListBinding
import com.torrino.halo.ui.activity.group.GroupDetailActivity
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity
import com.torrino.halo.ui.adapter.OneKeyPlayListAdapter
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.OneKeyPlayListViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @description :一键配戏列表
 */
class OneKeyPlayListActivity : GZBaseActivity<OneKeyPlayListViewModel, ActivityOneKeyPlayListBinding>(),
    View.OnClickListener {

    val adapter: OneKeyPlayListAdapter by lazy {
        OneKeyPlayListAdapter()
    }

    override fun initViewModel(): OneKeyPlayListViewModel {
        return ViewModelProvider(this).get(OneKeyPlayListViewModel::class.java)
    }

    override fun onCreate(): Int {
        return R.layout.activity_one_key_play_list
    }

    override fun initView() {
        dataBinding.top.tvTitle.setText(R.string.one_key_play_history)
        dataBinding.top.ivBack.setOnClickListener(this)
        dataBinding.hrvList.setLayoutManager(LinearLayoutManager(this))
        // The page and pageSize arguments are ignored, so every pull reloads the whole list;
        // load-more is turned off just below to match.
        dataBinding.hrvList.setRefreshListener { page, pageSize ->
            viewModel.loadOneKeyPlayList()
        }
        dataBinding.hrvList.setAdapter(adapter)
        dataBinding.hrvList.enableLoadMore(false)
        // Every touch-down anywhere in the list sets clickClosePosition back to -1 and redraws all
        // rows. Returning false leaves the event unconsumed, so scrolling and item clicks still
        // work.
        dataBinding.hrvList.recyclerView.setOnTouchListener { v, event ->
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                adapter.clickClosePosition = -1
                adapter.notifyDataSetChanged()
            }
            false
        }
        dataBinding.hrvList.emptyView.setEmptyImage(R.mipmap.empty_no_record)
        dataBinding.hrvList.emptyView.setEmptyText(R.string.game_goods_empty)
    }

    override fun initData() {
        // Each emission replaces the adapter data and registers the item listener again, then ends
        // the refresh indicator.
        viewModel.playList.observe(this) {
            adapter.setNewData(it.quickPlayScriptList)
            adapter.setOnItemViewListener { bean, view, position ->
                if (FastClickInterceptor.getInstance().isCanClicked(view.id)) {
                    when (view.id) {
                        R.id.ivAvatar -> {
                            //跳转个人信息
                            SessionHelper.showUserDetail(this, bean.choiceDm.userId)
                        }

                        R.id.tvCheckDetail, R.id.tvGoGroup -> {
                            //查看拼局详情
                            val bundle = Bundle()
                            // Status 1 opens the group by its appointmentId as a normal group; any
                            // other status opens it by the item's own id with isQuick set to 1.
                            // For example, status 1 with appointmentId 42 sends groupId 42 and no
                            // isQuick.
                            if (bean.status == 1) {
                                bundle.putInt("groupId", bean.appointmentId.toInt())
                            } else {
                                bundle.putInt("groupId", bean.id.toInt())
                                bundle.putInt("isQuick", 1)
                            }
                            val intent = Intent(this, GroupDetailActivity::class.java)
                            intent.putExtra("from", bundle)
                            startActivity(intent)
                        }
                        R.id.tvContactDM -> {
                            //直接与dm聊天
                            CustomP2pMessageActivity.start(this, bean.choiceDm.userId)
                            SensorsCenter.trackDmChat()
                        }
                        R.id.tvSelectDM -> {
                            // The DM's user id comes from the tapped view's tag; if the tag is
                            // missing or not a String, nothing is sent.
                            val userId = view.tag as? String
                            if (userId != null) {
                                viewModel.selectDm(bean.id, userId)
                            }
                        }
                        R.id.tvDelete -> {
                            showConfirmClose(bean.id)
                        }
                    }
                }
            }
            dataBinding.hrvList.onLoadFinished(0, false)
        }
        viewModel.closeResult.observe(this){
            if (it){
                // Reloading after a successful close removes or updates the row from server data.
                viewModel.loadOneKeyPlayList()
            }
        }
        viewModel.selectDmResult.observe(this){
            if (it){
                ToastUtil.showToast("选择成功")
                viewModel.loadOneKeyPlayList()
            }
        }
    }

    /**
     * Sends the close request straight to the view model with the row's id; no confirmation is
     * shown here.
     */
    private fun showConfirmClose(appointmentId: Long){
        viewModel.closeOneKeyPlay(appointmentId)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, such as coming back from group details, so
        // changes made there show up.
        viewModel.loadOneKeyPlayList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> onBackPressed()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Shows a club's members in one non-paging list and lets the viewer act on them. The club id, the
 * viewer's position and the rule link come in as Intent extras and are read lazily. The position
 * also goes into the adapter and the operate popup. initView ties taps and long presses to the
 * adapter's long-press mark and sends the item-view callback to the view model's popup. initData
 * observes the member list and the operate results, then asks for the list.
 */
package com.torrino.halo.ui.activity.club

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.core.event.ClubDetailChangeEvent
import com.torrino.halo.databinding.ActivityCommonRecyclerviewBinding
import com.torrino.halo.ui.activity.GZBaseActivity
import com.torrino.halo.ui.activity.WebActivity
import com.torrino.halo.ui.adapter.ClubMemberAdapter
import com.torrino.halo.viewmodel.ClubMemberListViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 社团-成员列表. A long press on a member the viewer outranks opens the operate panel, whose buttons
 * lead to the transfer, appoint and remove actions; any change reloads the club home.
 */
class ClubMemberListActivity : GZBaseActivity<ClubMemberListViewModel, ActivityCommonRecyclerviewBinding>() {

    /**
     * Falls back to 0 when the extra is missing. The same value is given to the adapter and to
     * every operate popup.
     */
    private val myPosition by lazy { intent.getIntExtra("myPosition", 0) }
    private val rule by lazy { intent.getStringExtra("rule") }
    /**
     * Falls back to 0L when the extra is missing. It is used both for the list request and for the
     * popup's operations.
     */
    private val clubId by lazy { intent.getLongExtra("clubId", 0L) }
    /**
     * Being lazy, the adapter is only built on first use, by which time the intent and myPosition
     * can be read.
     */
    private val mAdapter by lazy { ClubMemberAdapter(myPosition) }

    override fun onCreate(): Int = R.layout.activity_common_recyclerview

    override fun initViewModel() = ViewModelProvider(this).get(ClubMemberListViewModel::class.java)

    override fun initView() {
        dataBinding.top.ivBack.setOnClickListener { onBackPressed() }
        dataBinding.top.tvTitle.text = "社团成员"
        // TextUtils.isEmpty covers both null and "", so the rule button shows only when a rule
        // link was passed.
        if (!TextUtils.isEmpty(rule)) {
            dataBinding.top.tvRight.visibility = View.VISIBLE
            dataBinding.top.tvRight.text = "规则"
            dataBinding.top.tvRight.setOnClickListener { WebActivity.showH5(this, rule, "") }
        }
        dataBinding.rvList.setLayoutManager(LinearLayoutManager(this))
        // Refresh and load-more are both off. The list comes only from the single request in
        // initData and is replaced whole on each emission.
        dataBinding.rvList.enableRefresh(false)
        dataBinding.rvList.enableLoadMore(false)
        dataBinding.rvList.setAdapter(mAdapter)
        // Marks the pressed row in the adapter, then returns true to report the long press as
        // handled.
        mAdapter.setOnItemLongListener { _, position ->
            mAdapter.setLongClickPosition(position)
            true
        }
        // A plain tap clears the mark: -1 matches no row.
        mAdapter.setOnItemListener { _, _ -> mAdapter.setLongClickPosition(-1) }
        // The item-view callback passes the member data, together with the viewer's position and
        // the club id, to the view model's popup.
        mAdapter.setOnItemViewListener { data, _, _ ->
            viewModel.showMemberOperatePopup(this, data, myPosition, clubId)
        }
    }

    override fun initData() {
        viewModel.memberList.observe(this) {
            // setNewData replaces the whole list with it.list rather than appending.
            mAdapter.setNewData(it.list)
        }
        viewModel.operateResult.observe(this) {
            // After any operation the long-press mark is dropped, so no row stays selected over
            // the changed data.
            mAdapter.setLongClickPosition(-1)
            EventBus.getDefault().post(ClubDetailChangeEvent())
        }
        // The request is sent after both observers are registered.
        viewModel.getClubMemberList(clubId)
    }
}

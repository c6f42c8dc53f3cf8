/*
 * Shows a paged list of comments for the id passed in the "dmId" extra, under a header with its
 * avatar, name, follow button and rating figures. initView wires the clicks, the filter popup and
 * the RecyclerView, and initData registers the LiveData observers before asking
 * DMCommentListViewModel to init and load the header info. Paging events go to loadFirstPage or
 * loadNextPage, and each commentData emission replaces the adapter data. The chosen filter index
 * lives in viewModel.filterType and drives both the popup selection and the filter label.
 */
package com.torrino.halo.ui.activity

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.DmCommentListBean
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.databinding.ActivityDmCommentListBinding
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.CommentListAdapter
import com.torrino.halo.ui.view.MyAttachListPopupView
import com.torrino.halo.ui.view.popup.ReportCommentPop
import com.torrino.halo.ui.view.recycler.HaloRecyclerView
import com.torrino.halo.utils.canUse
import com.torrino.halo.utils.setFollowStatus
import com.torrino.halo.utils.showCreditTip
import com.torrino.halo.utils.startDMPlayedList
import com.torrino.halo.utils.startScriptAndDmCommentDetail
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.DMCommentListViewModel
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat

class DmCommentListActivity: GZBaseActivity<DMCommentListViewModel, ActivityDmCommentListBinding>() {
    /**
     * Null when the extra is absent; initData then registers no observers and loads nothing.
     */
    private val dmId: String? by lazy { intent.getStringExtra("dmId") }
    private val mAdapter: CommentListAdapter by lazy { CommentListAdapter() }
    /**
     * 15dp in pixels, used as the left and right inset of the list dividers.
     */
    private val dp15 by lazy { DisplayUtils.dp2px(this, 15f) }

    override fun onCreate(): Int {
        return R.layout.activity_dm_comment_list
    }

    override fun initViewModel(): DMCommentListViewModel {
        return ViewModelProvider(this).get(DMCommentListViewModel::class.java)
    }

    override fun initView() {
        dataBinding.apply {
            top.tvTitle.setText(R.string.comment)
            top.ivBack.setOnClickListener {
                onBackPressed()
            }

            ivGoComment.setOnClickListener {
                // The credit check starts only when canUse allows "sendDmComment"; its result
                // arrives through checkResult in observeData.
                if(canUse("sendDmComment")) {
                    viewModel.checkCreditScore(null)
                }
            }
            initRecyclerView(rvList)
            initFilter(tvFilter)
        }
    }

    override fun initData() {
        dmId?.let {
            observeData(it)
            viewModel.init(it)
            viewModel.loadDmInfo(it)
        }
    }

    private fun initFilter(tvFilter: TextView) {
        tvFilter.setOnClickListener { view ->
            val xpop = XPopup.Builder(this).atView(view).isDestroyOnDismiss(true).asAttachList(null, null, null)
            // Positions 0, 1 and 2 are hot, newest and all, matching the labels in setFilterType;
            // the current filterType is preselected.
            val pop = MyAttachListPopupView(context, 0, 0).setStringData(arrayOf(getString(R.string.hot), getString(R.string.newest), getString(R.string.mine_script_all)), null)
                .setContentGravity(Gravity.CENTER).setSelectedPosition(viewModel.filterType)
                .setOnSelectListener { position, _ ->
                    if(position != viewModel.filterType) {
                        // Picking the active entry does nothing; otherwise the view model switches
                        // filter and the label updates at once.
                        viewModel.selectFilterType(position)
                        setFilterType()
                    }
                }
            // The XPopup builder only supplies popupInfo anchored at the tapped view, which is
            // copied onto the custom popup before it is shown.
            pop.popupInfo = xpop.popupInfo
            pop.show()
        }
    }

    private fun initRecyclerView(rvList: HaloRecyclerView) {
        rvList.setPageSize(viewModel.pageSize)
        rvList.setRefreshListener { type, _ ->
            // type 1 requests the first page, anything else the next one
            if(type == 1) {
                viewModel.loadFirstPage()
            } else {
                viewModel.loadNextPage()
            }
        }
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter
        mAdapter.setOnItemViewListener { item, view, _ ->
            when(view.id) {
                R.id.tvComment -> {
                    // The y value of the tapped view's screen position places the report popup,
                    // which gets the commenter's userId, the comment id as text and the fixed
                    // value 2.
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    ReportCommentPop(this).show(location[1], item.userInfo.userId, item.commentId.toString(), 2)
                }
                R.id.tvPraise -> {
                    // The outcome returns through praiseResult, where notifyPraise updates the
                    // row.
                    viewModel.praise(item.scriptInfo.scriptId, dmId!!, item.commentId.toString())
                }
                R.id.tvScript -> {
                    // The ScriptBean carries only the item's scriptId.
                    ScriptDetailActivity.show(this, ScriptBean().apply {
                        this.scriptId = item?.scriptInfo?.scriptId
                    })
                }
            }
        }
        mAdapter.setOnItemListener { item, _ ->
            dmId?.let {
                // A row tap opens the detail screen with playId, dmId, scriptId and commentId; the
                // other arguments are fixed values.
                startScriptAndDmCommentDetail(this, item.playId, it, item.scriptInfo.scriptId, 0, item.commentId, 0, 1)
            }
        }
        // Draws a divider below every item except the last one
        rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // If the drawable is null nothing is drawn and its height counts as 0.
            val mDivider: Drawable? = context.getDrawable(R.drawable.recycler_view_divider_f6f7f9)
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val left: Int = dp15
                val right: Int = parent.width - dp15
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    // Compared with the adapter's item count, so only the last item in the data,
                    // not the last visible child, goes without a divider.
                    if( parent.getChildLayoutPosition(child) == (mAdapter.itemCount-1) ) {
                        continue
                    }
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top: Int = child.bottom + params.bottomMargin
                    val bottom = top + (mDivider?.intrinsicHeight ?: 0)
                    mDivider?.setBounds(left, top, right, bottom)
                    mDivider?.draw(c)
                }
            }
        })
    }

    private fun observeData(dmId: String) {
        viewModel.checkResult.observe(this) {
            // If isABC() is true the played list is loaded and its count arrives in playedCount;
            // otherwise the credit tip is shown.
            if(it.isABC()) {
                viewModel.loadDmPlayedList(dmId)
            } else {
                showCreditTip(this)
            }
        }

        viewModel.commentData.observe(this) {
            setCommentData(it)
        }

        viewModel.praiseResult.observe(this) {
            it?.let {
                mAdapter.notifyPraise(it)
            }
        }
        viewModel.dmInfo.observe(this) {
            Glide.with(context).load(it?.avatar).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default).into(dataBinding.ivDm)
            dataBinding.tvDmName.text = it?.name
            // Missing info counts as follow status 0.
            setFollowStatus(this, dataBinding.tvFollowStatus, it?.followStatus?:0)
            // The listener is replaced on each emission, so it acts on the latest info.
            dataBinding.tvFollowStatus.setOnClickListener { _ ->
                it?.let {
                    // Bit 1 of followStatus decides: status 3 has it set and unfollows, status 2
                    // has it clear and follows.
                    if(it.followStatus and 1 == 1) {
                        viewModel.unFollow(it.userId)
                    } else {
                        viewModel.follow(it.userId)
                    }
                }

            }
        }

        viewModel.userLiveData.observe(this) {
            it?.let {
                // Any non-null user value reloads the header info, which refreshes the follow
                // button.
                viewModel.loadDmInfo(dmId)
            }
        }
        viewModel.reportResult.observe(this) {
            ToastUtil.showToast(R.string.thank_you_for_report)
        }
        viewModel.playedCount.observe(this) {
            // Zero shows a hint, a positive count opens the played list, and a negative value does
            // nothing.
            if(it == 0) {
                ToastUtil.showToast(R.string.please_play_with_dm_first)
            } else if(it > 0){
                startDMPlayedList(this, dmId)
            }
        }
    }

    private fun setCommentData(commentData: DmCommentListBean?) {
        commentData?.let {
            // Tells the list whether more pages exist (isLastPage equal to 0) and whether this
            // page is empty, before the adapter data is replaced.
            dataBinding.rvList.onLoadFinishedWithFoot(commentData.isLastPage == 0, it.list.isNullOrEmpty())
            mAdapter.setNewData(it.list)
            if(viewModel.isInit()) {
                dataBinding.ivScore.setImageResource(R.mipmap.icon_super_cool_select)
                // goodRatio is divided by 10 for display: 875 gives 87.5 and shows "87.5%", while
                // 870 gives 87.0, has no fraction and shows "87%".
                val tempGoodRatio = it.goodRatio / 10f
                val goodRatio = tempGoodRatio.toInt()
                if(tempGoodRatio - goodRatio == 0.0f) {
                    dataBinding.tvRate.text = "$goodRatio%"
                } else {
                    // "#.0" keeps one decimal place; 0.5 would print as ".5".
                    val decimalFormat = DecimalFormat("#.0")
                    dataBinding.tvRate.text = "${decimalFormat.format(tempGoodRatio)}%"
                }
                dataBinding.tvCommentCount.text = String.format(context.getString(R.string.total_comment_count), it.commentTotal)
                dataBinding.tvOpenCount.text = String.format(getString(R.string.home_open_count), it.openRoomTotal)
            }
            // The label is refreshed after every load, not only the first.
            setFilterType()
        }
    }

    private fun setFilterType() {
        // Any filterType other than 0 or 1 shows the all label.
        dataBinding.tvFilter.setText(when(viewModel.filterType) {
            0 -> {
                R.string.hot
            }
            1 -> {
                R.string.newest
            }
            else -> {
                R.string.mine_script_all
            }
        })
        // The list scrolls to the top only when the view model reports the first page, so loading
        // further pages keeps the scroll position.
        if(viewModel.isFirstPage()) {
            dataBinding.rvList.scrollToPosition(0)
        }
    }
}

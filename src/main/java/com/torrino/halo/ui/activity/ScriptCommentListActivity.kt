/*
 * Shows the comment list for one script, whose id, name and comment count come from intent extras,
 * under a header with score, star rating, comment total and tags. initView wires the views;
 * initData registers the LiveData observers and starts loading only when scriptId is present. Each
 * commentData delivery updates the paged list and, while the view model reports isInit, fills the
 * header. The compose button runs a chain: a canUse gate, a credit check, then a played-list
 * count. Each result is handled by an observer in observeData.
 */
package com.torrino.halo.ui.activity

import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.DmCommentListBean
import com.torrino.halo.databinding.ActivityScriptCommentListBinding
import com.torrino.halo.ui.adapter.ScriptCommentListAdapter
import com.torrino.halo.ui.adapter.ScriptTagAdapter
import com.torrino.halo.ui.view.MyAttachListPopupView
import com.torrino.halo.ui.view.popup.ReportCommentPop
import com.torrino.halo.ui.view.recycler.HaloRecyclerView
import com.torrino.halo.utils.canUse
import com.torrino.halo.utils.showCreditTip
import com.torrino.halo.utils.startPlayedListByScript
import com.torrino.halo.utils.startScriptAndDmCommentDetail
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.ScriptCommentListViewModel
import com.lxj.xpopup.XPopup

class ScriptCommentListActivity : GZBaseActivity<ScriptCommentListViewModel, ActivityScriptCommentListBinding>() {
    /**
     * Extras are read lazily on first access; a null scriptId makes initData skip both observing
     * and loading.
     */
    private val scriptName: String? by lazy { intent.getStringExtra("scriptName") }
    private val scriptId: String? by lazy { intent.getStringExtra("scriptId") }
    /**
     * Defaults to 0, and only a positive value overrides the total sent with the comment data.
     */
    private val commentsNum: Int by lazy { intent.getIntExtra("commentsNum", 0) }
    private val mAdapter: ScriptCommentListAdapter by lazy { ScriptCommentListAdapter() }
    private val mTagAdapter: ScriptTagAdapter by lazy { ScriptTagAdapter() }
    /**
     * Pixel inset applied to both ends of each list divider.
     */
    private val dp15 by lazy { DisplayUtils.dp2px(this, 15f) }

    override fun initViewModel(): ScriptCommentListViewModel {
        return ViewModelProvider(this).get(ScriptCommentListViewModel::class.java)
    }
    override fun initView() {
        dataBinding.apply {
            top.tvTitle.text = scriptName
            top.ivBack.setOnClickListener { onBackPressed() }
            ivGoComment.setOnClickListener {
                // Nothing happens unless canUse passes and scriptId is non-null; the credit result
                // arrives later through checkResult.
                if(canUse("sendScriptComment")){
                    scriptId?.let {
                        viewModel.checkCreditScore(null)
                    }
                }
            }
            info.rvTag.adapter = mTagAdapter
            initRecyclerView(rvList)
            initFilter(tvFilter)
        }

    }

    override fun initData() {
        // Observers are attached only when there is a script id, and before init asks the view
        // model to load.
        scriptId?.let {
            observeData()
            viewModel.init(it)
        }
    }

    private fun initFilter(tvFilter: TextView) {
        tvFilter.setOnClickListener {
            // This builder is used only for its popupInfo, which carries the atView anchor to the
            // custom popup below.
            val asCustom = XPopup.Builder(this)
                .atView(it)
                .isDestroyOnDismiss(true)
                .asAttachList(null, null, null)
            val popup = MyAttachListPopupView(context, 0, 0)
                .setStringData(arrayOf(
                    getString(R.string.hot),
                    getString(R.string.newest),
                    getString(R.string.good_praise),
                    getString(R.string.bad_praise),
                    getString(R.string.mine_script_all)
                ), null)
                .setContentGravity(Gravity.CENTER)
                .setSelectedPosition(viewModel.filterType)
                .setOnSelectListener { position, text ->
                    if (position != viewModel.filterType) {
                        viewModel.selectFilterType(position)
                        setFilterType()
                    }
                }
            // reuse the popup info (anchor view, dismiss behaviour) built by XPopup
            popup.popupInfo = asCustom.popupInfo
            popup.show()
        }
    }

    private fun initRecyclerView(rvList: HaloRecyclerView) {
        rvList.apply {
            emptyView.setEmptyGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            setPageSize(viewModel.pageSize)
            // A type of 1 reloads the first page and any other type loads the next; pageIndex is
            // not used here.
            setRefreshListener { type, pageIndex ->
                if (type == 1) {
                    viewModel.loadFirstPage()
                } else { // load
                    viewModel.loadNextPage()
                }
            }
            layoutManager = LinearLayoutManager(this@ScriptCommentListActivity)
            adapter = mAdapter
            mAdapter.setOnItemViewListener { item, view, position ->
                when (view.id) {
                    // The praise result comes back through praiseResult and is applied by
                    // mAdapter.notifyPraise.
                    R.id.tvPraise -> viewModel.praise(item.scriptInfo.scriptId,item.commentId.toString())
                    R.id.tvComment -> {
                        val location = IntArray(2)
                        // The tapped view's on-screen y coordinate positions the report popup.
                        view.getLocationOnScreen(location)
                        ReportCommentPop(this@ScriptCommentListActivity).show(location[1],
                            item.userInfo.userId,
                            item.commentId.toString(),
                            1
                        )
                    }
                }
            }
            mAdapter.setOnItemListener { item, position ->
                item.apply {
                    // A tap anywhere else on the item opens the comment detail for that play and
                    // script.
                    startScriptAndDmCommentDetail(this@ScriptCommentListActivity,
                        playId,
                        dmUserId, scriptInfo.scriptId, 1, commentId,
                        1,
                        2
                    )
                }
            }
            // Draws a divider under every visible child except the last adapter item, inset dp15
            // on both sides; for example, a 1080px-wide list with dp15 of 45 gets dividers
            // spanning x 45 to 1035.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val mDivider = this@ScriptCommentListActivity.context.getDrawable(R.drawable.recycler_view_divider_f6f7f9)

                override fun onDraw(
                    c: Canvas,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val left = dp15
                    val right = parent.width - dp15
                    val childCount = parent.childCount
                    for (i in 0 until childCount) {
                        val child = parent.getChildAt(i)
                        // Skipping the final position keeps a divider from appearing below the end
                        // of the list.
                        if (parent.getChildLayoutPosition(child) == mAdapter.itemCount - 1) {
                            continue //移除
                        }
                        val params = child.layoutParams as RecyclerView.LayoutParams
                        // The divider starts at the child's bottom plus its bottom margin, and its
                        // height is the drawable's intrinsic height, or 0 if the drawable is null.
                        val top = child.bottom + params.bottomMargin
                        val bottom = top + (mDivider?.intrinsicHeight ?: 0)
                        mDivider?.setBounds(left, top, right, bottom)
                        mDivider?.draw(c)
                    }
                }
            })
        }
    }

    private fun setFilterType() {
        // Index 4, and any value outside 0 to 3, shows the "all" label.
        val res = when (viewModel.filterType) {
            0 -> R.string.hot
            1 -> R.string.newest
            2 -> R.string.good_praise
            3 -> R.string.bad_praise
            else -> R.string.mine_script_all
        }
        dataBinding.tvFilter.setText(res)
        // The list jumps back to the top only while the view model is on its first page.
        if (viewModel.isFirstPage()) {
            dataBinding.rvList.scrollToPosition(0)
        }
    }

    private fun observeData() {
        viewModel.apply {
            checkResult.observe(this@ScriptCommentListActivity){
                // When isABC is true the played list for this script is loaded; otherwise the
                // credit tip is shown.
                if (it.isABC){
                    viewModel.loadPlayedList(this@ScriptCommentListActivity.scriptId?:"")
                } else {
                    showCreditTip(this@ScriptCommentListActivity)
                }
            }
            commentData.observe(this@ScriptCommentListActivity) {
                setCommentData(it)
            }
            praiseResult.observe(this@ScriptCommentListActivity) {
                it?.let {
                    mAdapter.notifyPraise(it)
                }
            }
            reportResult.observe(this@ScriptCommentListActivity) {
                ToastUtil.showToast(R.string.thank_you_for_report)
            }
            playedCount.observe(this@ScriptCommentListActivity) {
                // A count of 0 shows a toast asking the user to play first, a positive count opens
                // the played list, and a negative count does nothing.
                if (it == 0){
                    ToastUtil.showToast(R.string.please_play_with_script_first)
                } else if(it > 0){
                    this@ScriptCommentListActivity.scriptId?.let {
                        startPlayedListByScript(this@ScriptCommentListActivity,it)
                    }
                }
            }
        }
    }

    private fun setCommentData(bean: DmCommentListBean?) {
        bean?.let {
            // Footer state is reported from isLastPage and from whether the page list is null or
            // empty, before the adapter receives the new data.
            dataBinding.rvList.onLoadFinishedWithFoot(
                it.isLastPage == 0, it.list.isNullOrEmpty()
            )
            mAdapter.setNewData(it.list)
            // The header is filled only while the view model reports isInit, so later deliveries
            // leave it as it was.
            if (viewModel.isInit()) {
                dataBinding.apply {
                    info.tvScore.text = bean.score
                    val binding = info.rvTag
                    info.rbScript.rating = bean.star
                    val commentTotal =
                        if (commentsNum > 0) commentsNum else bean.commentTotal
                    info.tvCommentTotal.text =
                        String.format(
                            getString(R.string.home_score_count),
                            commentTotal
                        )
                    // A null tag list counts as zero tags and shows the no-tags label instead of
                    // the grid.
                    val tagSize = bean.tags?.size ?: 0
                    if (tagSize > 0) {
                        info.rvTag.visibility = View.VISIBLE
                        info.tvNoTags.visibility = View.GONE
                        setInfoTags(tagSize, bean.tags!!)
                    } else {
                        info.rvTag.visibility = View.GONE
                        info.tvNoTags.visibility = View.VISIBLE
                    }
                    // A hasPlayed of 1 hides the tip; any other value shows it.
                    if(bean.hasPlayed==1){
                        tvHideTip.visibility = View.GONE
                    } else {
                        tvHideTip.visibility = View.VISIBLE
                    }
                }
            }
            // Runs after every delivery so the filter label always matches viewModel.filterType.
            setFilterType()
        }
    }

    private fun setInfoTags(tagSize: Int, list: List<String>) {
        // One tag gets one column, two to four tags get two, and five or more get three; for
        // example, 4 tags fill two rows of two.
        val column = when {
            tagSize == 1 -> 1
            tagSize < 5 -> 2
            else -> 3
        }
        val layoutManager = GridLayoutManager(context, column).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Every tag takes exactly one cell, so the column count alone sets the layout.
                    return 1
                }
            }
        }
        dataBinding.info.rvTag.layoutManager = layoutManager
        mTagAdapter.setNewData(list)
    }

    /**
     * Returns the layout resource for this screen.
     */
    override fun onCreate(): Int = R.layout.activity_script_comment_list

}

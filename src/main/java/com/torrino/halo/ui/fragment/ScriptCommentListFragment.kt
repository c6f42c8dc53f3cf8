/*
 * Shows a script's comments in a paged list, with a rating summary row followed by the comment
 * rows. The fragment reads scriptId, commentsNum and isNoDmScript from its arguments. Once a
 * scriptId exists it starts observing the view model's LiveData and then calls viewModel.init.
 * Pages are requested through the recycler's refresh listener and drawn by setCommentData. Praise
 * events come in over EventBus between initView and onDestroyView. The compose button runs a
 * credit check and then a played-count check before it opens the played list.
 */
package com.torrino.halo.ui.fragment

import android.app.Activity
import android.graphics.Canvas
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.DmCommentBean
import com.torrino.halo.bean.DmCommentListBean
import com.torrino.halo.bean.ScriptCommentInfoBean
import com.torrino.halo.core.event.CommentPraiseEvent
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.databinding.FragmentScriptCommentListBinding
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.CommentListInDetailAdapter
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.view.MyAttachListPopupView
import com.torrino.halo.ui.view.popup.ReportCommentPop
import com.torrino.halo.ui.view.recycler.HaloRecyclerView
import com.torrino.halo.utils.canUse
import com.torrino.halo.utils.showCreditTip
import com.torrino.halo.utils.startPlayedListByScript
import com.torrino.halo.utils.startScriptAndDmCommentDetail
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.ScriptCommentListViewModel
import com.halo.basic.base.BaseFragment
import com.lxj.xpopup.XPopup
import android.view.Gravity
import android.view.View
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScriptCommentListFragment : BaseFragment<ScriptCommentListViewModel, FragmentScriptCommentListBinding>() {

    /**
     * Indexes match viewModel.filterType, so their order must stay aligned with the view model's
     * filter codes; it is assigned in initView, and getFilterType before that throws.
     */
    private lateinit var filterArray: Array<String>
    var filterListener: FilterListener? = null

    private val scriptId by lazy { arguments?.getString("scriptId") }
    /**
     * Null when no arguments were passed; the adapter then falls back to 0.
     */
    private val commentsNum by lazy { arguments?.getInt("commentsNum", 0) }
    private val isNoDm by lazy { arguments?.getBoolean("isNoDmScript") ?: false }

    /**
     * Lazy with context!!, so its first access (in initRecyclerView) must happen while the
     * fragment is attached.
     */
    private val mAdapter by lazy { CommentListInDetailAdapter(context!!, commentsNum ?: 0, true) }

    /**
     * Left and right inset of each divider drawn by the item decoration.
     */
    private val dp15 by lazy { DisplayUtils.dp2px(context, 15f) }

    /**
     * Delivered on the main thread, so the adapter can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPraiseEvent(praiseEvent: CommentPraiseEvent) {
        mAdapter.onCommentPraise(praiseEvent)
    }

    override fun onCreate() = R.layout.fragment_script_comment_list

    override fun onDestroyView() {
        // Pairs with the register call in initView, so each created view registers once and
        // unregisters once.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initView() {
        filterArray = arrayOf(
            getString(R.string.hot),
            getString(R.string.newest),
            getString(R.string.good_praise),
            getString(R.string.bad_praise),
            getString(R.string.mine_script_all),
        )
        EventBus.getDefault().register(this)
        initRecyclerView(dataBinding.rvList)
        dataBinding.ivGoComment.setOnClickListener {
            // The check result is handled by the checkResult observer in observeData, not here.
            if (canUse("sendDmComment")) {
                viewModel.checkCreditScore(null)
            }
        }
    }

    override fun initData() {
        // Without a scriptId nothing is observed or loaded, and the list stays empty.
        if (scriptId != null) {
            observeData()
            viewModel.init(scriptId!!)
        }
    }

    fun clickFilter(view: View, activity: Activity) {
        // The XPopup builder is used only to produce popupInfo (anchor view, destroy on dismiss),
        // which is then handed to the custom list popup.
        val builder = XPopup.Builder(activity).atView(view).isDestroyOnDismiss(true)
        val popup = builder.asAttachList(null, null, null)

        val popupView = MyAttachListPopupView(context, 0, 0)
            .setStringData(filterArray, null)
            .setContentGravity(Gravity.CENTER)
            .setSelectedPosition(viewModel.filterType)
            .setOnSelectListener { position, _ ->
                if (position != viewModel.filterType) {
                    viewModel.selectFilterType(position)
                    setFilterType()
                }
            }
        popupView.popupInfo = popup.popupInfo
        popupView.show()
    }

    private fun setFilterType() {
        filterListener?.onSetFilterText(0)
        // Scrolls only when viewModel.isFirstPage() reports true.
        if (viewModel.isFirstPage()) scrollToTop()
    }

    fun getFilterType(): String {
        return filterArray[viewModel.filterType]
    }

    private fun initRecyclerView(rvList: HaloRecyclerView) {
        // Pull-to-refresh is off; the listener still receives page numbers, with 1 mapping to a
        // fresh first-page load and any other page to the next page.
        rvList.enableRefresh(false)
        rvList.setPageSize(viewModel.pageSize)
        rvList.setRefreshListener { page, _ ->
            if (page == 1) {
                viewModel.loadFirstPage()
            } else {
                viewModel.loadNextPage()
            }
        }
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = mAdapter
        mAdapter.itemViewClickListener = (object : BaseRecyclerHolder.OnItemViewClickListener<Any?> {
            override fun onItemViewClick(view: View, data: Any?, position: Int) {
                // The summary row is a ScriptCommentInfoBean, so clicks on it fall through and are
                // ignored.
                when (data) {
                    is DmCommentBean -> {
                        when (view.id) {
                            R.id.tvComment -> {
                                val location = IntArray(2)
                                // location[1] is the view's screen y, used by ReportCommentPop for
                                // placement.
                                view.getLocationOnScreen(location)
                                ReportCommentPop(context!!).show(location[1], data.userInfo.userId, data.commentId.toString(), 1)
                            }

                            R.id.tvPraise -> {
                                viewModel.praise(data.scriptInfo.scriptId, data.commentId.toString())
                            }
                        }
                    }
                }
            }
        })
        mAdapter.itemClickListener = (object : BaseKotlinRecyclerAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(position: Int, data: Any?) {
                when (data) {
                    is DmCommentBean -> {
                        // Only gates on the fragment's scriptId; the id actually passed comes from
                        // the comment's own scriptInfo.
                        if (scriptId != null) {
                            startScriptAndDmCommentDetail(
                                context!!,
                                data.playId,
                                data.dmUserId,
                                data.scriptInfo.scriptId,
                                1,
                                data.commentId,
                                1,
                                2,
                                isNoDm,
                            )
                        }
                    }
                }
            }
        })
        rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val mDivider = context?.getDrawable(R.drawable.recycler_view_divider_f6f7f9)

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val paddingLeft = dp15
                val paddingRight = parent.width - dp15
                val childCount = parent.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val child = parent.getChildAt(i)
                        // no divider below the last item
                        if (parent.getChildLayoutPosition(child) == mAdapter.itemCount - 1) continue
                        val params = child.layoutParams as RecyclerView.LayoutParams
                        // The divider sits just below the child's bottom margin; for example, a
                        // bottom of 300, margin 0 and intrinsic height 1 give bounds 300 to 301,
                        // spanning dp15 to width - dp15.
                        val top = child.bottom + params.bottomMargin
                        val bottom = top + (mDivider?.intrinsicHeight ?: 0)
                        mDivider?.setBounds(paddingLeft, top, paddingRight, bottom)
                        mDivider?.draw(c)
                    }
                }
            }

        })
    }

    private fun observeData() {
        viewModel.checkResult.observe(this) {
            // On a passing credit check the played count is fetched, and the playedCount observer
            // decides the next step; otherwise a credit tip is shown.
            if (it.isABC) {
                viewModel.loadPlayedList(scriptId ?: "")
            } else {
                activity?.let { showCreditTip(it) }
            }
        }
        viewModel.commentData.observe(this) {
            filterListener?.onSetFilterText(0)
            setCommentData(it)
        }
        viewModel.praiseResult.observe(this) {
            if (it != null) {
                mAdapter.notifyPraise(it)
            }
        }
        viewModel.reportResult.observe(this) {
            ToastUtil.showToast(R.string.thank_you_for_report)
        }
        viewModel.playedCount.observe(this) {
            when {
                // Zero means the user has not played this script yet; negative values match no
                // branch and are ignored.
                it == 0 -> {
                    ToastUtil.showToast(R.string.please_play_with_script_first)
                }

                it > 0 && scriptId != null -> {
                    startPlayedListByScript(context!!, scriptId!!, isNoDm)
                }
            }
        }
    }

    override fun initViewModel() = ViewModelProvider(this)[ScriptCommentListViewModel::class.java]

    private fun setCommentData(data: DmCommentListBean?) {
        if (data == null) {
            // A null page ends loading with no items and marks the end.
            dataBinding.rvList.onLoadFinished(0, true)
        } else {
            // isLastPage == 0 means more pages can still be requested.
            dataBinding.rvList.onLoadFinishedWithFoot(data.isLastPage == 0, data.list.isNullOrEmpty())
            // Each emission builds a new list with the summary row at index 0, followed by the
            // comments.
            val list = arrayListOf<Any>()
            // header item with the script's rating summary
            list.add(ScriptCommentInfoBean().also {
                it.commentTotal = data.commentTotal
                it.star = data.star
                it.hasPlayed = data.openRoomTotal
                it.score = data.score
                it.tags = data.tags
                it.isNoDmScript = isNoDm
            })
            // Tags are added before the items are copied into the list, so the adapter receives
            // them already tagged.
            if (isNoDm) data.addNoDmTagToListItem()
            list.addAll(data.list)
            mAdapter.setData(list)
        }
    }

    override fun showError(data: Any) {
        // Assumes the error payload is a Throwable; any other type throws ClassCastException here.
        NetworkErrorReceiver.showError(activity, data as Throwable)
    }

    fun scrollToTop() {
        dataBinding.rvList.scrollToPosition(0)
    }

    /**
     * Implemented by the host so it can refresh its filter label when the filter or the data
     * changes; this fragment always passes 0.
     */
    interface FilterListener {
        fun onSetFilterText(tab: Int)
    }

}

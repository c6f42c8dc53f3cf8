/*
 * Shows the comment list for the item named by the "dmId" argument, with a filter popup, a
 * write-comment button and per-comment report, praise and open actions. initView builds the filter
 * labels, registers for praise events and wires the list. initData then, only when dmId is
 * present, attaches observers to the view model's LiveData and starts loading. The view model is
 * shared with the host activity when there is one, so the filter index and paging state live
 * there. Each commentData emission replaces the adapter contents with a summary header followed by
 * that bean's comments.
 */
package com.torrino.halo.ui.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.DmCommentBean
import com.torrino.halo.bean.DmCommentInfoBean
import com.torrino.halo.bean.DmCommentListBean
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.core.event.CommentPraiseEvent
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.databinding.FragmentDmCommentListBinding
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.CommentListInDetailAdapter
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.view.MyAttachListPopupView
import com.torrino.halo.ui.view.popup.ReportCommentPop
import com.torrino.halo.ui.view.recycler.HaloRecyclerView
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.utils.canUse
import com.torrino.halo.utils.showCreditTip
import com.torrino.halo.utils.startDMPlayedList
import com.torrino.halo.utils.startScriptAndDmCommentDetail
import com.torrino.halo.viewmodel.DMCommentListViewModel
import com.halo.basic.base.BaseFragment
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DmCommentListFragment : BaseFragment<DMCommentListViewModel, FragmentDmCommentListBinding>() {
    private val dmId by lazy {
        arguments?.getString("dmId")
    }

    /**
     * Reads filterArray, which is lateinit and filled in initView, so reading this before initView
     * throws.
     */
    val filterType: String
        get() = filterArray[viewModel.filterType]

    private val mAdapter by lazy {
        CommentListInDetailAdapter(context,0,false)
    }

    /**
     * Delivered on the main thread, and only while registered, which is between initView and
     * onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onCommentPraiseEvent(praiseEvent: CommentPraiseEvent) {
        mAdapter.onCommentPraise(praiseEvent)
    }

    private val dp15 by lazy { DisplayUtils.dp2px(context, 15f) }

    /**
     * Indexed by viewModel.filterType: 0 is the hot label, 1 newest, 2 the all label. Anything
     * that indexes it needs initView to have run.
     */
    private lateinit var filterArray: Array<String>

    override fun onCreate() = R.layout.fragment_dm_comment_list

    override fun onDestroyView() {
        // Keeps register and unregister paired. EventBus throws if an object is registered twice,
        // so the next initView could not register again without this.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun initView() {
        filterArray = arrayOf(getString(R.string.hot),getString(R.string.newest),getString(R.string.mine_script_all))
        EventBus.getDefault().register(this)
        dataBinding.apply {
            val mRv = rvList
            initRecyclerView(mRv)
            ivGoComment.setOnClickListener {
                // The credit check result comes back through checkResult in observeData, which
                // decides between loading the played list and showing the credit tip.
                if (canUse("sendDmComment")) {
                    viewModel.checkCreditScore(null)
                }
            }
            tvFilter.setOnClickListener {
                clickFilter(it)
            }
        }
    }

    override fun initData() {
        // Without a dmId nothing is observed or loaded, and the list stays empty.
        val dmId = this.dmId ?: return
        observeData(dmId)
        viewModel.init(dmId)
        viewModel.loadDmInfo(dmId)
        // Shows the current label, which may be a choice made earlier through the shared
        // activity-scoped view model.
        setFilterType()
    }

    override fun initViewModel(): DMCommentListViewModel {
        // With an activity, the instance is shared with the host and with any sibling that asks
        // for the same class. Without one, it falls back to this fragment's own store.
        return if (activity != null) {
            ViewModelProvider(activity as ViewModelStoreOwner).get(DMCommentListViewModel::class.java)
        } else {
            ViewModelProvider(this).get(DMCommentListViewModel::class.java)
        }
    }

    override fun showError(obj: Any?) {
        NetworkErrorReceiver.showError(activity, obj as Throwable?)
    }

    private fun clickFilter(view: View) {
        // The attach-list popup is built only to obtain its popupInfo, which is then handed to the
        // custom list view shown in its place. isDestroyOnDismiss releases it after closing.
        val popupView = XPopup.Builder(activity as Context?)
            .atView(view)
            .isDestroyOnDismiss(true)
            .asAttachList(null, null, null)
            .let {
                val listView = MyAttachListPopupView(context, 0, 0)
                listView.setStringData(filterArray, null)
                listView.setContentGravity(Gravity.CENTER)
                listView.setSelectedPosition(viewModel.filterType)
                // Picking the already selected entry does nothing. Any other index updates the
                // view model, then the label and possibly the scroll position.
                listView.setOnSelectListener { position, _ ->
                    if (position !=  viewModel.filterType) {
                        viewModel.selectFilterType(position)
                        setFilterType()
                    }
                }
                listView.popupInfo = it.popupInfo
                listView
            }.show()
    }

    private fun setFilterType() {
        val text = filterArray[viewModel.filterType]
        (dataBinding as FragmentDmCommentListBinding).tvFilter.text = text
        // Returns to the top only while the view model reports the first page, for example after a
        // filter change has reset paging.
        if (viewModel.isFirstPage())
            scrollToTop()
    }

    private fun initRecyclerView(mRv: HaloRecyclerView) {
        // Pull-to-refresh is off, so loading is driven only by the list's paging callback.
        mRv.enableRefresh(false)
        mRv.setPageSize(viewModel.pageSize)
        // The page number is used only to tell the first page from the rest. The view model tracks
        // which page comes next.
        mRv.setRefreshListener { page, _ ->
            if (page == 1) viewModel.loadFirstPage() else viewModel.loadNextPage()
        }
        mRv.layoutManager = LinearLayoutManager(context)
        mRv.adapter = mAdapter
        mAdapter.itemViewClickListener = (object : BaseRecyclerHolder.OnItemViewClickListener<Any?> {
            override fun onItemViewClick(view: View, data: Any?, position: Int) {
                if (data is DmCommentBean) {
                    when (view.id) {
                        R.id.tvComment -> {
                            context?.let { ctx ->
                                val location = IntArray(2)
                                view.getLocationOnScreen(location)
                                // The report popup is placed at the tapped view's vertical screen
                                // position, location[1].
                                ReportCommentPop(ctx).show(location[1], data.userInfo.userId,
                                    data.commentId.toString(), 2)
                            }
                        }
                        R.id.tvScript -> {
                            ScriptDetailActivity.show(context, ScriptBean().apply {
                                scriptId = data.scriptInfo?.scriptId
                            })
                        }
                        R.id.tvPraise -> {
                            // dmId is non-null here because adapter data is only set by the
                            // commentData observer, which is attached only when dmId exists. The
                            // outcome returns through praiseResult.
                            viewModel.praise(data.scriptInfo.scriptId, dmId!!, data.commentId.toString())
                        }
                    }
                }
            }
        })
        mAdapter.itemClickListener = (object : BaseKotlinRecyclerAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(position: Int, data: Any?) {
                // Skips the header row, a DmCommentInfoBean, and anything else that is not a
                // comment.
                if (data !is DmCommentBean) return
                dmId?.let { id ->
                    context?.let {
                        startScriptAndDmCommentDetail(it, data.playId, id, data.scriptInfo.scriptId, 0,
                            data.commentId, 0, 1)
                    }
                }
            }
        })
        // Draws a divider below every item except the last one
        mRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Null when there is no context, in which case the safe calls below draw nothing.
            val mDivider: Drawable? = context?.getDrawable(R.drawable.recycler_view_divider_f6f7f9)
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val left = dp15
                val right = parent.width - dp15
                val childCount = parent.childCount
                if (childCount > 0) {
                    var i = 0
                    do {
                        val child = parent.getChildAt(i++)
                        // Compares adapter positions, not visible children. With a header and 3
                        // comments, itemCount is 4: positions 0 to 2 get a divider and position 3
                        // does not, even when partly visible.
                        if (parent.getChildLayoutPosition(child) != mAdapter.itemCount - 1) {
                            val params = child.layoutParams as RecyclerView.LayoutParams
                            // The divider starts under the child's bottom margin, is as tall as
                            // the drawable's intrinsic height, and is inset 15dp on each side.
                            val top = child.bottom + params.bottomMargin
                            val bottom = top + (mDivider?.intrinsicHeight ?: 0)
                            mDivider?.setBounds(left, top, right, bottom)
                            mDivider?.draw(c)
                        }
                    } while (i < childCount)
                }
            }
        })
    }

    private fun observeData(dmId: String) {
        viewModel.apply {
            checkResult.observe(this@DmCommentListFragment) {
                // A true isABC leads to loading the played count. Otherwise the credit tip is
                // shown.
                if (it.isABC) {
                    viewModel.loadDmPlayedList(dmId)
                } else {
                    activity?.let { it1 -> showCreditTip(it1) }
                }
            }
            commentData.observe(this@DmCommentListFragment) {
                setCommentData(it)
            }
            praiseResult.observe(this@DmCommentListFragment) {
                if (it != null) {
                    mAdapter.notifyPraise(it)
                }
            }
            reportResult.observe(this@DmCommentListFragment) {
                ToastUtil.showToast(R.string.thank_you_for_report)
            }
            playedCount.observe(this@DmCommentListFragment) {
                // A count of 0 shows a toast, a positive count opens the played list, and a
                // negative count does nothing.
                if (it == 0) {
                    ToastUtil.showToast(R.string.please_play_with_dm_first)
                } else if (it!! > 0) {
                    activity?.let { it1 -> startDMPlayedList(it1, dmId) }
                }
            }
        }
    }

    private fun setCommentData(it: DmCommentListBean?) {
        if (it == null) {
            // A null bean still ends the loading state, reporting zero items.
            dataBinding.rvList.onLoadFinished(0,true)
        } else {
            // isLastPage equal to 0 means more pages can load. The second argument reports whether
            // this page has no comments.
            dataBinding.rvList.onLoadFinishedWithFoot(it.isLastPage == 0,it.list.isNullOrEmpty())

            // The header is rebuilt on every emission at index 0, so comment positions in the
            // adapter are shifted by one.
            val imageList = arrayListOf<Any>()
            val infoBean = DmCommentInfoBean()
            infoBean.commentTotal = it.commentTotal
            infoBean.goodRatio = it.goodRatio
            infoBean.openRoomTotal = it.openRoomTotal
            imageList.add(infoBean)
            imageList.addAll(it.list)
            mAdapter.setData(imageList)
        }
    }

    /**
     * Public, and also called by setFilterType.
     */
    fun scrollToTop() {
        dataBinding.rvList.scrollToPosition(0)
    }
}

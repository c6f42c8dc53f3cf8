/*
 * Shows one moment with a tab that switches between its comment list and its praise list, and
 * handles row clicks, long-press report or delete, following, and comment sending through the
 * inherited comment input. initView registers on EventBus and wires the adapter listeners.
 * initData observes the view model's LiveData and then calls loadMomentDetail, whose first result
 * starts the load of whichever list the tab shows. The comment, praise and user-follow observers
 * all call setDetail, which rebuilds the adapter from the cached detail, comment and praise values
 * together. Deleting the moment posts a MomentEvent of type 3, and going back posts one of type 2.
 */
package com.torrino.halo.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.DeleteMomentCommentBean
import com.torrino.halo.bean.MomentBean
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.MomentCommentReplyBean
import com.torrino.halo.bean.SendMomentCommentBean
import com.torrino.halo.bean.SendMomentReplyBean
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.core.event.MomentCommentDetailEvent
import com.torrino.halo.core.event.MomentEvent
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.music.VoicePlayerManager
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ActivityMomentDetailBinding
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.MomentDetailAdapter
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.CommonDeletePop
import com.torrino.halo.ui.view.popup.ReportCommentPop
import com.torrino.halo.utils.startMomentCommentDetail
import com.torrino.halo.viewmodel.MomentDetailViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MomentDetailActivity : MomentCommentActivity<MomentDetailViewModel, ActivityMomentDetailBinding>() {

    private val detailAdapter by lazy { MomentDetailAdapter(this) }

    /**
     * Makes the initial list load run only on the first momentDetail emission, so later emissions
     * do not reload the list.
     */
    private var isInitComment = false

    /**
     * Runs on the main thread. A delete event builds a bean carrying only the commentId and
     * removes that comment from this list; any other event passes the comment to load4Reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentCommentDetailEvent(event: MomentCommentDetailEvent) {
        if (event.isDeleteComment) {
            val bean = DeleteMomentCommentBean()
            bean.commentId = event.commentBean.commentId
            viewModel.onDeleteComment(bean)
        } else {
            viewModel.load4Reply(event.commentBean)
        }
    }

    override fun onCreate() = R.layout.activity_moment_detail

    override fun initViewModel(): MomentDetailViewModel {
        return ViewModelProvider(this).get(MomentDetailViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        initAdapterClick()
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
        }
        dataBinding.top.tvTitle.text = "动态详情"
        dataBinding.rvBody.also {
            it.enableRefresh(false)
            it.emptyView.visibility = View.GONE
            it.adapter = detailAdapter
            it.layoutManager = LinearLayoutManager(this)
            // Reloads whichever list the tab shows; a missing tab counts as tab 0, the comments.
            it.setRefreshListener { _, _ ->
                if ((detailAdapter.getTab()?.current ?: 0) == 0)
                    viewModel.loadCommentList(momentId)
                else
                    viewModel.loadGoodList(momentId)

            }
        }
    }

    private fun initAdapterClick() {
        detailAdapter.setItemViewClickListener(object : BaseRecyclerHolder.OnItemViewClickListener<Any> {
            override fun onItemViewClick(view: View, data: Any?, position: Int) {
                when (view.id) {
                    R.id.tvTabComment -> {
                        // Acts only when the tab actually changes: tab 0 shows the input group,
                        // tab 1 hides it. setDetail redraws at once with the cached values, before
                        // the new list arrives.
                        if (data is MomentDetailAdapter.TabBean && data.current != 0) {
                            detailAdapter.setTab(data, 0)
                            dataBinding.gInput.visibility = View.VISIBLE
                            viewModel.loadCommentList(momentId)
                            setDetail()
                        }
                    }
                    R.id.tvTabGood -> {
                        if (data is MomentDetailAdapter.TabBean && data.current != 1) {
                            detailAdapter.setTab(data, 1)
                            dataBinding.gInput.visibility = View.GONE
                            viewModel.loadGoodList(momentId)
                            setDetail()
                        }
                    }
                    R.id.ivGood -> {
                        var bean: MomentBean? = null
                        if (data is MomentBean) {
                            bean = data
                        }
                        bean?.let {
                            // The current isUp and the row position go to the view model, so
                            // momentPraiseResult can later report the index of the changed row.
                            viewModel.praiseMoment(it.momentId, it.isUp, it, position)
                        }
                    }
                    R.id.ivAvatar -> {
                        if (data is SimpleUserBean) {
                            SessionHelper.showUserDetail(this@MomentDetailActivity, data.userId)
                        } else if (data is MomentBean) {
                            SessionHelper.showUserDetail(this@MomentDetailActivity, data.userInfo.userId)
                        }
                    }
                    R.id.tvComment -> {
                        // Clearing currentComment makes the next send a top-level comment on the
                        // moment rather than a reply.
                        resetCurrentComment()
                        resetHint(dataBinding.etComment)
                        showInputMethod()
                    }
                    // Comments and replies both go through goodComment; the position comes back
                    // through goodCommentResult to rebind only that row.
                    R.id.vClickGood -> {
                        if (data is MomentCommentBean) {
                            data.let {
                                viewModel.goodComment(it.momentId, it.commentId, it.isUp, it, position)
                            }
                        } else if (data is MomentCommentReplyBean) {
                            data.let {
                                viewModel.goodComment(it.momentId, it.commentId, it.isUp, it, position)
                            }
                        }
                    }
                    R.id.tvFollow -> {
                        if (data is MomentBean) {
                            data.userInfo.apply {
                                // Bit 1 of followStatus marks an existing follow: status 3 gives 3
                                // and 1 = 1, so a confirm dialog guards the unfollow; status 2
                                // gives 0 and follows directly.
                                if (followStatus and 1 == 1) {
                                    CommonDialog(this@MomentDetailActivity).also {
                                        it.build("通知", "确定要取消关注吗？", "取消", "确定")
                                    }.setOnItemClickListener {
                                        if (it) {
                                            viewModel.unFollow((data).userInfo.userId)
                                        }
                                    }
                                } else {
                                    viewModel.follow(this.userId)
                                }
                            }
                        }
                    }
                    R.id.cvDm -> {
                        val bean = data as? MomentBean
                        // Any null along the chain skips navigation.
                        bean?.goCommentDetail?.dmDetail?.dmId?.let {
                            SessionHelper.showUserDetail(this@MomentDetailActivity, it)
                        }
                    }
                    R.id.cvCard -> {
                        if (data is MomentBean) {
                            data.let { bean ->
                                val scriptId = if (bean.scriptInfo != null) {
                                    bean.scriptInfo!!.scriptId
                                } else if (bean.goCommentDetail?.scriptCommentDetail?.scriptInfo != null) {
                                    bean.goCommentDetail!!.scriptCommentDetail!!.scriptInfo!!.scriptId
                                } else { "" }
                                if (!TextUtils.isEmpty(scriptId)) {
                                    ScriptDetailActivity.show(this@MomentDetailActivity,  scriptId)
                                }
                            }

                        }
                    }
                }

            }

        })
        detailAdapter.setItemClickListener(object : BaseKotlinRecyclerAdapter.OnItemClickListener<Any> {
            override fun onItemClick(position: Int, data: Any?) {
                // The base activity's onHolderItemClick gets the click first; the "more comments"
                // and user rows are handled only when it returns false.
                val click = onHolderItemClick(position, data)
                if (!click) {
                    if (data is MomentDetailAdapter.MoreComment) {
                        startMomentCommentDetail(this@MomentDetailActivity, data.comment)
                    } else if (data is SimpleUserBean) {
                        SessionHelper.showUserDetail(this@MomentDetailActivity, data.userId)
                    }
                }
            }

        })
        detailAdapter.setItemLongClickListener(object : BaseKotlinRecyclerAdapter.OnItemLongClickListener<Any> {
            override fun onItemLongClick(view: View, position: Int, data: Any?): Boolean {
                if (data is MomentBean) {
                    // Anchors the popup at the vertical centre of the pressed row on screen, e.g.
                    // a row with its top at 400 and a height of 200 gives yLevel 500.
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    val yLevel = location[1] + (view.height / 2)
                    ReportCommentPop(this@MomentDetailActivity).show(yLevel, data.userInfo.userId, data.momentId.toString(), 3)
                } else if (data is MomentCommentBean) {
                    data.apply {
                        // Delete is offered only for the user's own comments. A top-level comment
                        // passes 0L as the reply id, while a reply passes its parent comment id
                        // followed by its own id.
                        if (UserCenter.getInstance().isMyself(userInfo.userId))
                            showDeletePop(
                                view, momentId, commentId, 0L, position)
                    }

                } else if (data is MomentCommentReplyBean) {
                    data.apply {
                        if (UserCenter.getInstance().isMyself(userInfo.userId))
                            showDeletePop(
                                view,
                                momentId,
                                originCommentId,
                                commentId,
                                position
                            )
                    }

                }

                // Consumes every long press, including rows that open no popup.
                return true
            }

        })
    }

    override fun initData() {
        viewModel.momentPraiseResult.observe(
            this,
            { index ->
                if (index < detailAdapter.itemCount) {
                    val tab = detailAdapter.getTab()?.current
                    viewModel.onPraiseMoment(tab ?: 0)
                    detailAdapter.onPraiseMoment()
                }
            })
        viewModel.momentDetail.observe(this, { detail ->
            detail?.let {
                // The more menu, which leads to deletion, appears only on the user's own moment.
                if (UserCenter.getInstance().isMyself(it.detail.userInfo.userId)) {
                    dataBinding.top.ivRight.visibility = View.VISIBLE
                    dataBinding.top.ivRight.setImageResource(R.mipmap.btn_more)
                    dataBinding.top.ivRight.setOnClickListener {
                        showBottomMenu()
                    }
                } else {
                    dataBinding.top.ivRight.visibility = View.GONE
                }
                if (!isInitComment) {
                    isInitComment = true
                    // The tab defaults to comments when the adapter has no tab yet.
                    if ((detailAdapter.getTab()?.current ?: 0) == 0) {
                        viewModel.loadCommentList(momentId)
                    } else {
                        viewModel.loadGoodList(momentId)
                    }
                }

            }
        })
        viewModel.momentComment.observe(this, {
            setDetail()
        })
        viewModel.momentGood.observe(this, {
            setDetail()
        })
        viewModel.sendCommentResult.observe(this, {
            // The type of the send result decides whether it is added as a reply or as a top-level
            // comment.
            if (it is SendMomentReplyBean) {
                viewModel.onSendReply(it)
            } else if (it is SendMomentCommentBean) {
                viewModel.onSendComment(it)
            }
        })
        viewModel.goodCommentResult.observe(this, {
            // Rebinds only the changed row, passing its data as the change payload.
            if (it < detailAdapter.itemCount) {
                val data = detailAdapter.getItemAt(it)
                detailAdapter.notifyItemChanged(it, data)
            }
        })
        viewModel.deleteResult.observe(this, {
            // Posts the delete result as a type 3 MomentEvent, then finishes; finish does not go
            // through onBackPressed, so no type 2 event follows.
            EventBus.getDefault().post(MomentEvent().apply {
                type = 3
                data = it
            })
            finish()
        })
        viewModel.userLiveData.observe(this, {
            it?.let {
                // Writes the new followStatus into the cached detail in place, without posting a
                // new momentDetail value, so setDetail is needed to redraw it.
                viewModel.momentDetail.value?.also { detail ->
                    detail.detail?.userInfo?.followStatus = it.followStatus
                }
                setDetail()
            }
        })
        viewModel.deleteCommentResult.observe(this, {
            it?.let {
                viewModel.onDeleteComment(it)
            }
        })
        // Called after every observer is registered, so no result from this load is missed.
        viewModel.loadMomentDetail(momentId)
    }

    /**
     * Does nothing until a detail is loaded. If setMomentDetail returns true, load-more is enabled
     * and the list's page size goes to onLoadFinished; otherwise load-more is disabled and 0 is
     * passed.
     */
    private fun setDetail() {
        val momentDetail = viewModel.momentDetail.value
        val momentComment = viewModel.momentComment.value
        val momentGood = viewModel.momentGood.value
        momentDetail?.also {
            var pageSize = 0
            if (detailAdapter.setMomentDetail(it, momentComment, momentGood)) {
                dataBinding.rvBody.enableLoadMore(true)
                pageSize = dataBinding.rvBody.getPageSize()
            } else {
                dataBinding.rvBody.enableLoadMore(false)
            }
            dataBinding.rvBody.onLoadFinished(pageSize, false)
        }
    }

    /**
     * These properties hand this layout's emoji toggle, emoji panel and text field to the base
     * comment activity.
     */
    override val faceIcon get() = dataBinding.ivFace

    override val faceView get() = dataBinding.epvFace

    override val edit get() = dataBinding.etComment

    /**
     * A null currentComment makes the next send a top-level comment on the moment.
     */
    override fun resetCurrentComment() { currentComment = null }

    private fun showBottomMenu() {
        // The delete choice still needs confirmation in a dialog before deleteMoment runs.
        CommonDeletePop(this).show(object : CommonDeletePop.ClickListener {
            override fun onClickDelete() {
                CommonDialog(this@MomentDetailActivity).also {
                    it.build(
                        "",
                        getString(R.string.confirm_delete_moment),
                        getString(R.string.cancel),
                        getString(R.string.confirm)
                    )
                }.setOnItemClickListener {
                    if (it)
                        viewModel.deleteMoment(momentId)
                }
            }

        })
    }

    override fun onPause() {
        // Stops any voice playback when the screen leaves the foreground.
        VoicePlayerManager.getInstance().stopVoice()
        super.onPause()
    }

    override fun onBackPressed() {
        // Posts the adapter's current moment detail as a type 2 MomentEvent before the activity
        // closes, on the back button and the top-bar back arrow.
        EventBus.getDefault().post(MomentEvent().apply {
            type = 2
            data = detailAdapter.getMomentDetail()
        })
        super.onBackPressed()
    }
}

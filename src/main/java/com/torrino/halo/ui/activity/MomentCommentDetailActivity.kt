/*
 * Shows one moment comment with its paged replies and lets the user like, delete or reply to them.
 * The parent comment and an owner flag come from the intent; initData passes the comment to the
 * view model, and LiveData observers push replies, like results and deletions back into the
 * adapter and list. The activity keeps a net count of replies added and deleted. Going back posts
 * a MomentCommentDetailEvent carrying that count folded into the comment. Deleting the parent
 * comment itself posts a delete event and closes the screen instead.
 */
package com.torrino.halo.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.MomentCommentBean
import com.torrino.halo.bean.MomentCommentReplyBean
import com.torrino.halo.bean.SendMomentReplyBean
import com.torrino.halo.core.event.MomentCommentDetailEvent
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ActivityMomentDetailBinding
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.MomentCommentDetailAdapter
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.view.recycler.HaloRecyclerView
import com.torrino.halo.viewmodel.MomentCommentDetailViewModel
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView
import org.greenrobot.eventbus.EventBus

class MomentCommentDetailActivity :
    MomentCommentActivity<MomentCommentDetailViewModel, ActivityMomentDetailBinding>() {

    /**
     * Null when the extra is missing or not a MomentCommentBean; initData then skips
     * viewModel.init.
     */
    private val comment: MomentCommentBean? by lazy {
        intent.getSerializableExtra("comment") as? MomentCommentBean
    }

    /**
     * Defaults to false; when true, long-press deletion is offered on every comment and reply, not
     * only the user's own.
     */
    private val isMomentOwner by lazy {
        intent.getBooleanExtra("isMomentOwner", false)
    }

    private val mAdapter by lazy {
        MomentCommentDetailAdapter(this)
    }

    override fun onCreate(): Int = R.layout.activity_moment_detail

    override fun initViewModel(): MomentCommentDetailViewModel {
        return ViewModelProvider(this).get(MomentCommentDetailViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        dataBinding.run {
            etComment.hint = "回复 " + comment?.userInfo?.name
            top.run {
                tvTitle.text = "全部回复"
                ivBack.setOnClickListener {
                    //返回
                    onBackPressed()
                }
            }

            // Must run before the adapter is used, since it attaches mAdapter to the list and
            // wires paging to the view model.
            initRecyclerView(rvBody)
            mAdapter.run {
                // Plain item taps are handed to the inherited onHolderItemClick.
                setItemClickListener(object :
                    BaseKotlinRecyclerAdapter.OnItemClickListener<Any> {
                    override fun onItemClick(position: Int, data: Any?) {
                        onHolderItemClick(position, data)
                    }

                })

                setItemViewClickListener(object : BaseRecyclerHolder.OnItemViewClickListener<Any> {
                    override fun onItemViewClick(view: View, data: Any?, position: Int) {
                        when (view.id) {
                            // Rows hold either the parent MomentCommentBean or
                            // MomentCommentReplyBean items, so each cast is tried in turn; the
                            // item and position go to the view model so goodCommentResult can
                            // report which row to refresh.
                            R.id.vClickGood -> {
                                //点赞
                                (data as? MomentCommentBean)?.let {
                                    viewModel.goodComment(
                                        it.momentId,
                                        it.commentId,
                                        it.isUp,
                                        data,
                                        position
                                    )
                                } ?: let {
                                    //如果是回复
                                    (data as? MomentCommentReplyBean)?.let {
                                        viewModel.goodComment(
                                            it.momentId,
                                            it.commentId,
                                            it.isUp,
                                            data,
                                            position
                                        )
                                    }
                                }
                            }
                        }
                    }
                })

                setItemLongClickListener(object :
                    BaseKotlinRecyclerAdapter.OnItemLongClickListener<Any> {
                    override fun onItemLongClick(view: View, position: Int, data: Any?): Boolean {
                        (data as? MomentCommentBean)?.let {
                            // Deletion is offered when the item is the current user's own or the
                            // viewer owns the moment.
                            if (UserCenter.getInstance().isMyself(it.userInfo.userId) || isMomentOwner) {
                                //长按评论
                                showDeletePop(view, it.momentId, it.commentId, 0, position)
                            }
                        } ?: let {
                            (data as? MomentCommentReplyBean)?.let {
                                if (UserCenter.getInstance().isMyself(it.userInfo.userId) || isMomentOwner) {
                                    //长按回复
                                    showDeletePop(view, it.momentId, it.originCommentId, it.commentId, position)
                                }
                            }
                        }
                        // The long press is always consumed, even when no popup is shown.
                        return true
                    }

                })
            }
        }
    }

    override fun initData() {
        viewModel.run {
            replyData.observe(this@MomentCommentDetailActivity) {
                // The adapter gets the parent comment together with the reply list, which may be
                // null.
                mAdapter.setCommentReply(comment!!, it?.list)

                // Passes the list's page size only when isLastPage is 0; a last page or a null
                // result passes 0.
                var pageSize = 0
                if (it != null) {
                    if (it.isLastPage == 0) {
                        pageSize = dataBinding.rvBody.pageSize
                    }
                }
                dataBinding.rvBody.onLoadFinished(pageSize, false)
            }

            sendCommentResult.observe(this@MomentCommentDetailActivity) {
                if (it is SendMomentReplyBean) {
                    // Counts only results that are SendMomentReplyBean; the total adjusts
                    // commentCount in onBackPressed.
                    replyDeleteOrAddCount++
                    viewModel.onSendReply(it)
                }
            }


            goodCommentResult.observe(this@MomentCommentDetailActivity) {
                // Guards against a position that is no longer in the adapter; payload 0 asks for a
                // partial rebind instead of a full one.
                if (it < mAdapter.itemCount) {
                    mAdapter.notifyItemChanged(it, 0)
                }
            }

            deleteCommentResult.observe(this@MomentCommentDetailActivity) {
                if (it != null) {
                    // A non-positive replyId with the shown comment's id means the parent comment
                    // itself was deleted, not a reply.
                    if (it.replyId <= 0 && it.commentId == comment?.commentId) {
                        //如果已经删除自己，需要刷新父页面
                        EventBus.getDefault().post(MomentCommentDetailEvent().apply {
                            isDeleteComment = true
                            commentBean = comment
                        })
                        finish()
                        // Skips the counter change and onDeleteComment, because the screen is
                        // closing.
                        return@observe
                    }

                    replyDeleteOrAddCount--
                    viewModel.onDeleteComment(it)
                }
            }

        }

        // Loading starts only when a comment was passed in.
        comment?.let {
            viewModel.init(it)
        }
    }

    private fun initRecyclerView(rvList: HaloRecyclerView) {
        rvList.run {
            // Uses the view model's page size so that onLoadFinished compares against the same
            // value the requests use.
            pageSize = viewModel.pageSize
            // Refresh type 1 reloads from the first page; any other type loads the next page.
            setRefreshListener { type, _ ->
                if (type == 1) {
                    viewModel.loadFirstPage()
                } else {
                    viewModel.loadCommentList()
                }
            }
            setLayoutManager(LinearLayoutManager(this@MomentCommentDetailActivity))
            setAdapter(mAdapter)
        }
    }

    /**
     * These three views supply the inherited input and emoji handling with this layout's widgets.
     */
    override val faceIcon: ImageView get() {
        return dataBinding.ivFace
    }

    override val faceView: EmoticonPickerView get() {
        return dataBinding.epvFace
    }

    override val edit: EditText get() {
        return dataBinding.etComment
    }

    /**
     * Points the inherited currentComment back at the parent comment, so new replies target it by
     * default.
     */
    override fun resetCurrentComment() {
        currentComment = comment
    }

    /**
     * Net change in reply count: plus one per sent reply, minus one per deleted reply.
     */
    private var replyDeleteOrAddCount: Int = 0
    override fun onBackPressed() {
        // The comment's count is changed in place on the same object placed in the event. For
        // example, 5 replies with 2 sent and 1 deleted gives 6.
        EventBus.getDefault().post(MomentCommentDetailEvent().apply {
            data = viewModel.replyData.value
            commentBean = comment
            comment?.let {
                it.commentCount += replyDeleteOrAddCount
            }
        })

        // The event is posted before the activity is closed.
        super.onBackPressed()
    }
}

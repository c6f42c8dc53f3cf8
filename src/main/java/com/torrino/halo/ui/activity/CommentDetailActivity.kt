/*
 * Shows one comment in detail, along with the dm item it belongs to and the users who praised it.
 * The `playId`, `dmId` and `commentId` come from the launching intent. `initData` observes three
 * view-model LiveData streams and then starts the two loads. The `detail` emission fills the
 * header, the score icon, the praise button and the six-column avatar grid, while `dmInfo` fills a
 * one-item list. The top-right menu either opens the edit screen and closes this one, or deletes
 * after confirmation. A delete result of 1 posts a `CommentStatusEvent` with status 4 and closes
 * the screen.
 */
package com.torrino.halo.ui.activity

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.GroupUserInfoBean
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.core.event.CommentStatusEvent
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.databinding.ActivityCommentDetailBinding
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.CommentEditDMAdapter
import com.torrino.halo.ui.adapter.CommentUserAdapter
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.CommentDetailPop
import com.torrino.halo.ui.view.popup.PraiseListPop
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.startDMCommentEditActivity
import com.torrino.halo.viewmodel.CommentDetailViewModel
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class CommentDetailActivity :
    PlayerActivity<GroupUserInfoBean, CommentEditDMAdapter, CommentDetailViewModel, ActivityCommentDetailBinding>() {

    /**
     * Defaults to 0 when the extra is absent; it is forwarded both to the edit screen and to the
     * delete event.
     */
    private val playId: Int by lazy { intent.getIntExtra("playId", 0) }
    /**
     * Null when the extra is absent; `initData` returns early if this or `commentId` is null or
     * blank.
     */
    private val dmId: String? by lazy { intent.getStringExtra("dmId") }
    private val commentId: String? by lazy { intent.getStringExtra("commentId") }

    private val commentUserAdapter by lazy { CommentUserAdapter() }

    /**
     * This class only reaches the adapter through the nullable `adapter` property, so every use of
     * it is null-safe.
     */
    override fun getPlayerAdapter(): CommentEditDMAdapter {
        return CommentEditDMAdapter()
    }

    /**
     * Only avatar taps act here; a null `data` passes a null user id on to `showUserDetail`.
     */
    override fun onItemViewClicked(data: GroupUserInfoBean?, view: View?, position: Int) {
        when (view?.id) {
            R.id.ivAvatar -> SessionHelper.showUserDetail(this, data?.userId)
        }
    }

    override fun onCreate(): Int = R.layout.activity_comment_detail

    override fun initViewModel(): CommentDetailViewModel = ViewModelProvider(this)
        .get(CommentDetailViewModel::class.java)

    override fun initView() {
        super.initView()
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
        }
        dataBinding.top.tvTitle.setText(R.string.comment_detail)
        dataBinding.top.ivRight.visibility = View.VISIBLE
        dataBinding.top.ivRight.setImageResource(R.mipmap.btn_more)
        dataBinding.top.ivRight.setOnClickListener {
            showBottomMenu()
        }
        adapter?.isNeedFollow = false
        dataBinding.rvDm.layoutManager = LinearLayoutManager(this)
        dataBinding.rvDm.adapter = adapter
        // Six columns at one span each gives six avatars per row, which lines up with `tvMore`
        // appearing only once the count passes 6.
        val layoutManager = GridLayoutManager(this, 6)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        dataBinding.rvUserList.layoutManager = layoutManager
        dataBinding.rvUserList.adapter = commentUserAdapter
        commentUserAdapter.setOnItemViewListener { bean: SimpleUserBean, view: View, i: Int ->
            when (view.id) {
                R.id.ivAvatar -> {
                    SessionHelper.showUserDetail(this, bean.userId)
                }
            }
        }
        dataBinding.tvScript.setOnClickListener {
            val scriptId = viewModel.detail.value?.commentDetail?.scriptInfo?.scriptId
            // The single-argument `isNoneBlank` is false for null, empty or whitespace, so the
            // `!!` below cannot throw; until detail has loaded the tap does nothing.
            if (StringUtils.isNoneBlank(scriptId)) {
                val bean = ScriptBean()
                bean.scriptId = scriptId!!
                ScriptDetailActivity.show(this, bean)
            }
        }
    }

    private fun showBottomMenu() {
        val popup = CommentDetailPop(this)
        popup.show(object : CommentDetailPop.ClickListener {

            override fun onClickEdit() {
                val scriptInfo = viewModel.detail.value?.commentDetail?.scriptInfo
                val scriptName = scriptInfo?.name
                val scriptId = scriptInfo?.scriptId
                val scriptRoomId = scriptInfo?.roomId
                // Editing needs name, id and room id all non-blank; otherwise the menu item
                // silently does nothing. On success the current screen is finished after the edit
                // screen starts.
                if (!scriptName.isNullOrBlank() &&
                    !scriptId.isNullOrBlank() &&
                    !scriptRoomId.isNullOrBlank()
                ) {
                    startDMCommentEditActivity(this@CommentDetailActivity, playId, 1)
                    finish()
                }
            }

            override fun onClickDelete() {
                val commonDialog = CommonDialog(this@CommentDetailActivity)
                commonDialog.build(
                    "",
                    getString(R.string.confirm_delete_comment),
                    getString(R.string.cancel),
                    getString(R.string.confirm)
                )
                // The delete request goes out only when the user confirms and the loaded detail
                // has a script id. Missing ids are sent as empty strings.
                commonDialog.setOnItemClickListener { confirmed ->
                    if (confirmed) {
                        val scriptId = viewModel.detail.value?.commentDetail?.scriptInfo?.scriptId
                        scriptId?.let {
                            viewModel.deleteComment(it, dmId ?: "", commentId ?: "")
                        }
                    }
                }
            }

            override fun onClickShare(channelType: Int) {
            }
        })
    }

    override fun initData() {
        // Besides skipping the loads, this guard is what makes the `!!` on both ids at the end of
        // the method safe.
        if (dmId.isNullOrBlank() || commentId.isNullOrBlank()) {
            return
        }
        viewModel.detail.observe(this) {
            dataBinding.apply {
                val userInfo = it.userInfo
                val commentDetail = it.commentDetail
                // `it.userInfo` is the list of praising users, while this is the comment author
                // shown in the header.
                val userInfo1 = it.commentDetail.userInfo
                val scriptInfo = it.commentDetail.scriptInfo

                Glide.with(this@CommentDetailActivity)
                    .load(userInfo1.avatar)
                    .placeholder(R.mipmap.avatar_default)
                    .error(R.mipmap.avatar_default)
                    .into(ivAvatar)
                tvName.text = userInfo1.name

                tvTime.text = DateUtil.formatDateTime(commentDetail.created)
                tvComment.text = commentDetail.content
                tvScript.text = scriptInfo.name
                // Scores outside 1–3 leave whatever image the view already had.
                when (commentDetail.score) {
                    1 -> ivScore.setImageResource(R.mipmap.icon_text_ridicule)
                    2 -> ivScore.setImageResource(R.mipmap.icon_text_soso)
                    3 -> ivScore.setImageResource(R.mipmap.icon_text_cool)
                }
                if (commentDetail.status == 1) {
                    tvPending.visibility = View.VISIBLE
                } else {
                    tvPending.visibility = View.GONE
                }
                val upCount = commentDetail?.upCount ?: 0
                // The listener is replaced on every emission, so a praise always uses the script
                // id of the latest detail.
                tvPraise.setOnClickListener {
                    viewModel.praise(
                        scriptInfo.scriptId,
                        dmId ?: "",
                        commentId ?: ""
                    )
                }
                // With zero praises the icon sits on the left beside a prompt text, the avatar
                // grid is emptied and the "more" link is hidden.
                if (upCount == 0) {
                    tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_praise_gray,
                        0,
                        0,
                        0
                    )
                    tvPraise.setText(R.string.let_is_get_the_first_praise)
                    tvPraise.setTextColor(Color.parseColor("#99000000"))
                    commentUserAdapter.setNewData(null)
                    tvMore.visibility = View.GONE
                    tvMore.setOnClickListener(null)
                } else {
                    val icon: Int
                    val color: Int
                    // Red icon and color only when `isUp` equals 1; every other value renders
                    // gray.
                    if (commentDetail?.isUp == 1) {
                        icon = R.mipmap.icon_praise_red
                        color = Color.parseColor("#F03D5B")
                    } else {
                        icon = R.mipmap.icon_praise_gray
                        color = Color.parseColor("#99000000")
                    }
                    // With praises present the icon moves above the text, which now shows the
                    // count, e.g. "12".
                    tvPraise.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
                    tvPraise.text = upCount.toString()
                    tvPraise.setTextColor(color)
                    commentUserAdapter.setNewData(userInfo)
                    // For example, an `upCount` of 7 shows `tvMore`, which opens the whole
                    // `userInfo` list in a popup. An `upCount` of 6 hides it and clears its
                    // listener.
                    if (upCount > 6) {
                        tvMore.visibility = View.VISIBLE
                        tvMore.setOnClickListener {
                            val pop = PraiseListPop(this@CommentDetailActivity)
                            pop.show(userInfo)
                        }
                    } else {
                        tvMore.visibility = View.GONE
                        tvMore.setOnClickListener(null)
                    }
                }
            }
        }

        viewModel.dmInfo.observe(this) {
            // The single dm info object is wrapped in a one-element list, so each emission
            // replaces the previous item.
            adapter?.setNewData(arrayListOf(it))
        }
        viewModel.deleteResult.observe(this) {
            // Only a result of exactly 1 counts as success. Even then, the event is posted and the
            // screen closed only when the loaded detail has a non-null room id.
            if (it != null && it == 1) {
                val scriptInfo = viewModel.detail.value?.commentDetail?.scriptInfo
                if (scriptInfo != null && scriptInfo.roomId != null) {
                    val event = CommentStatusEvent()
                    event.commentStatus = 4
                    event.playId = playId
                    EventBus.getDefault().post(event)
                    finish()
                }
            }
        }
        // Both loads start only after the observers above are registered; their order here does
        // not dictate which result arrives first.
        viewModel.loadDmInfo(dmId!!)
        viewModel.loadCommentDetail(dmId!!, commentId!!)
    }
}

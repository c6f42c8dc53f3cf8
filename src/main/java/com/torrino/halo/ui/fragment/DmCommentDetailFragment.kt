/*
 * Shows one comment on a DM alongside that DM's card, switching between a full comment view and an
 * empty-state message. The ViewModel is taken from the host activity, so `detail` and `dmInfo` are
 * shared with whatever else uses it there. This class only calls `loadDmInfo`; the `detail`
 * observer redraws the page on each emission. The emission picks one of three outcomes: the full
 * comment (author, score, status badges, follow button and praise row), an empty view for a
 * non-null comment that is not shown, or a "not found" empty view.
 */
package com.torrino.halo.ui.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.GroupUserInfoBean
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.FragmentDmCommentDetailBinding
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.CommentEditDMAdapter
import com.torrino.halo.ui.adapter.CommentUserAdapter
import com.torrino.halo.ui.view.popup.PraiseListPop
import com.torrino.halo.ui.view.popup.ReportCommentPop
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.setFollowStatus
import com.torrino.halo.utils.startScriptCommentEdit
import com.torrino.halo.viewmodel.GameCommentDetailViewModel
import org.apache.commons.lang3.StringUtils

/**
 * Fragment whose player adapter holds the single DM entry in `rvDm`, while `commentUserAdapter`
 * holds the avatars of users who praised the comment.
 */
class DmCommentDetailFragment :
    PlayerFragment<GroupUserInfoBean, CommentEditDMAdapter, GameCommentDetailViewModel, FragmentDmCommentDetailBinding>() {

    /**
     * Recomputed on every `detail` emission before any branch reads it.
     */
    private var isMyComment = false

    private val dmId by lazy { arguments?.getString("dmId") }
    private val playId by lazy { arguments?.getInt("playId") }
    private val commentUserAdapter by lazy { CommentUserAdapter() }


    override fun initViewModel(): GameCommentDetailViewModel {
        // Scoped to the activity rather than the fragment, so the instance outlives this fragment
        // and is shared with the activity.
        return ViewModelProvider(requireActivity())[GameCommentDetailViewModel::class.java]
    }

    override fun showError(obj: Any?) {
        // `obj` must be a Throwable or the cast throws.
        NetworkErrorReceiver.showError(requireActivity(), obj as Throwable)
    }

    override fun initView() {
        super.initView()
        dataBinding.apply {
            adapter?.isNeedFollow = false
            rvDm.layoutManager = LinearLayoutManager(requireContext())
            rvDm.adapter = adapter
            // Each position takes one of six spans, giving six avatars per row; this matches the
            // `upCount > 6` check that reveals `tvMore`.
            val layoutManager = GridLayoutManager(requireContext(), 6)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            rvUserList.layoutManager = layoutManager

            rvUserList.adapter = commentUserAdapter
            adapter?.setOnItemListener { bean, _ ->
                SessionHelper.showUserDetail(requireActivity(), bean?.userId)
            }

            commentUserAdapter.setOnItemViewListener { bean, view, _ ->
                when (view.id) {
                    R.id.ivAvatar -> {
                        SessionHelper.showUserDetail(requireActivity(), bean.userId)
                    }
                }
            }

            tvScript.setOnClickListener {
                val scriptId = viewModel.detail.value?.commentDetail?.scriptInfo?.scriptId
                // `isNoneBlank` is false for null, empty or whitespace ids, so the `!!` below is
                // reached only with a non-null id.
                if (StringUtils.isNoneBlank(scriptId)) {
                    val script = ScriptBean()
                    script.scriptId = scriptId!!
                    ScriptDetailActivity.show(requireActivity(), script)
                }
            }
        }
    }

    override fun initData() {

        viewModel.detail.observe(this) {
            dataBinding.apply {
                val myUserId = UserCenter.getInstance().userId
                var commentUserId = it?.commentDetail?.userInfo?.userId
                // Falls back to the script comment's author when the comment detail has no user
                // id.
                if (TextUtils.isEmpty(commentUserId)) {
                    commentUserId = it?.scriptCommentDetail?.userInfo?.userId
                }
                // `TextUtils.equals` is also true when both ids are null.
                isMyComment = TextUtils.equals(myUserId, commentUserId)
                // Full view for status 0 for anyone, and for status 1 only for its author. For
                // example, status 1 seen by another user fails here and also fails the next
                // branch, ending in the "not found" view.
                if (it?.commentDetail != null && (it.commentDetail.status == 0
                            || it.commentDetail.status == 1 && isMyComment)
                ) {
                    val userInfo = it.userInfo
                    val commentInfo = it.commentDetail
                    val user = commentInfo.userInfo
                    val script = commentInfo.scriptInfo
                    // The follow button is hidden for the viewer's own comment and for anonymous
                    // comments.
                    if (!isMyComment && commentInfo.isAnonymous != 1) {
                        tvFollowStatus.visibility = View.VISIBLE
                        setFollowStatus(requireContext(), tvFollowStatus, commentInfo.userInfo.followStatus)

                        tvFollowStatus.setOnClickListener { view->
                            if (FastClickInterceptor.getInstance().isCanClicked(view.id)) {
                                // Tests the low bit of `followStatus`: 3 and 1 gives 1, so
                                // unFollow; 2 and 1 gives 0, so follow. It reads the `commentInfo`
                                // captured from this emission.
                                if (commentInfo.userInfo.followStatus and 1 == 1) {
                                    viewModel.unFollow(commentInfo.userInfo.userId)
                                } else {
                                    viewModel.follow(commentInfo.userInfo.userId)

                                }
                            }
                        }

                    } else {
                        tvFollowStatus.visibility = View.GONE
                    }
                    emptyView.visibility = View.GONE

                    // Both stay empty strings when the user wears no ornament.
                    var icon = ""
                    var animUrl = ""
                    user?.wearOrnament?.apply {
                        icon = this.icon
                        animUrl = this.lottieUrl
                    }

                    ivAvatar.showAvatar(
                        user?.avatar, animUrl, icon, DisplayUtils.dp2px(
                            requireContext(), 37f
                        )
                    )
                    ivAvatar.setOnClickListener {
                        if (!TextUtils.isEmpty(user?.userId)) {
                            SessionHelper.showUserDetail(requireActivity(), user?.userId)
                        }
                    }
                    tvName.text = user?.name
                    tvTime.text = DateUtil.formatDateTime(commentInfo.created * 1000)
                    tvComment.text = commentInfo.content
                    tvComment.setOnLongClickListener { v ->
                        val location = IntArray(2)
                        v.getLocationOnScreen(location)
                        // Passes the view's on-screen y position together with the author id,
                        // falling back to an empty string.
                        ReportCommentPop(requireContext()).show(
                            location[1], commentUserId ?: "",
                            commentInfo.commentId.toString(), 2
                        )
                        true
                    }
                    tvScript.text = script?.name
                    // Any score other than 1, 2 or 3 sets no image, so `ivScore` keeps whatever an
                    // earlier emission set.
                    when (commentInfo.score) {
                        3 -> {
                            ivScore.setImageResource(R.mipmap.icon_text_cool)
                        }
                        2 -> {
                            ivScore.setImageResource(R.mipmap.icon_text_soso)
                        }
                        1 -> {
                            ivScore.setImageResource(R.mipmap.icon_text_ridicule)
                        }
                    }
                    //评论状态
                    if (commentInfo.status == 1) {
                        tvPending.visibility = View.VISIBLE
                    } else {
                        tvPending.visibility = View.GONE
                    }

                    // Any positive `topLevel` shows the badge; zero or negative hides it.
                    if (commentInfo.topLevel > 0) {
                        ivCommentHigh.visibility = View.VISIBLE
                    } else {
                        ivCommentHigh.visibility = View.GONE
                    }

                    val upCount = commentInfo.upCount
                    // Reads the latest `detail` at click time rather than the captured
                    // `commentInfo`, and skips ids that are null or not positive.
                    tvPraise.setOnClickListener {
                        val detail = viewModel.detail.value
                        if (detail?.commentDetail != null) {
                            val commentId = detail.commentDetail?.commentId
                            if (commentId != null && commentId > 0) {
                                viewModel.praiseDmComment(
                                    script?.scriptId ?: "",
                                    dmId.orEmpty(),
                                    commentId
                                )
                            }

                        }
                    }


                    val color: Int
                    val icon1: Int
                    // With zero praises the icon goes to the left of a prompt text and the avatar
                    // grid is cleared. Otherwise the icon sits above the count, red only when
                    // `isUp` is 1.
                    if (upCount == 0) {
                        icon1 = R.mipmap.icon_praise_gray
                        color = Color.parseColor("#99000000")
                        tvPraise.setCompoundDrawablesWithIntrinsicBounds(icon1, 0, 0, 0)
                        tvPraise.text = getString(R.string.let_is_get_the_first_praise)
                        tvPraise.setTextColor(color)
                        // Clearing the grid and the `tvMore` listener here undoes state left by an
                        // earlier emission that had praises.
                        commentUserAdapter.setNewData(null)
                        tvMore.visibility = View.GONE
                        tvMore.setOnClickListener(null)
                    } else {
                        if (commentInfo.isUp == 1) {
                            icon1 = R.mipmap.icon_praise_red
                            color = Color.parseColor("#F03D5B")
                        } else {
                            icon1 = R.mipmap.icon_praise_gray
                            color = Color.parseColor("#99000000")
                        }
                        tvPraise.setCompoundDrawablesWithIntrinsicBounds(0, icon1, 0, 0)
                        tvPraise.text = upCount.toString()
                        tvPraise.setTextColor(color)
                        // The whole `userInfo` list is handed to the grid. The popup below gets
                        // the same list once `upCount` passes six, e.g. 7 praises show `tvMore`,
                        // while 6 fit one row and hide it.
                        commentUserAdapter.setNewData(userInfo)
                        if (upCount > 6) {
                            tvMore.visibility = View.VISIBLE
                            tvMore.setOnClickListener {
                                if (userInfo != null) {
                                    PraiseListPop(requireActivity()).show(userInfo)
                                }
                            }
                        } else {
                            tvMore.visibility = View.GONE
                            tvMore.setOnClickListener(null)
                        }

                    }

                } else if (it?.commentDetail != null &&
                    (isMyComment || (it.commentDetail.status != 1))
                ) {
                    // Status 4 shows the literal deleted-comment text. Every other status reaching
                    // this branch (for example 2, or status 1 for the author that somehow failed
                    // the first branch) shows the rejection string.
                    if (it.commentDetail.status == 4) {
                        emptyView.setEmptyImage(R.mipmap.empty_no_black)
                        emptyView.setEmptyText("评论已删除")
                        emptyView.visibility = View.VISIBLE
                    } else {
                        emptyView.setEmptyImage(R.mipmap.empty_no_black)
                        emptyView.setEmptyText(R.string.comment_reject)
                        emptyView.visibility = View.VISIBLE
                    }

                } else {
                    // Only the author gets a clickable span that opens the comment editor for
                    // `playId`, defaulting to 0 when the argument is absent. Other viewers get
                    // plain text.
                    if (isMyComment) emptyView.setEmptyText(SpannableStringUtils.registerSpannableString(
                        "没有找到您的评价呐...\n\n", "去评价剧本", R.color.black_alpha_60,
                        R.color.theme, 1.0f, 1.0f, null
                    ) {
                        // `it` here is the clicked view inside the span callback, not the `detail`
                        // value.
                        if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                            startScriptCommentEdit(requireActivity(),
                                playId ?: 0, 11
                            )
                        }
                    }) else {
                        emptyView.setEmptyText("没有找到您的评价呐...")
                    }
                    emptyView.setEmptyImage(R.mipmap.empty_no_black)
                    emptyView.visibility = View.VISIBLE
                }
            }

        }
        viewModel.dmInfo.observe(this) {
            // Wraps the single DM in a new list, replacing any earlier entry.
            adapter?.setNewData(arrayListOf(it))
        }
        // Nothing is requested when the `dmId` argument is missing, so `rvDm` stays empty.
        dmId?.let { viewModel.loadDmInfo(it) }
    }

    override fun getPlayerAdapter(): CommentEditDMAdapter {
        return CommentEditDMAdapter()
    }

    /**
     * Opens the profile for an avatar tap on an adapter item; other view ids are ignored.
     */
    override fun onItemViewClicked(data: GroupUserInfoBean?, view: View?, position: Int) {
        when (view?.id) {
            R.id.ivAvatar -> {
                SessionHelper.showUserDetail(requireActivity(), data?.userId)
            }

        }
    }

    override fun onCreate(): Int {
        return R.layout.fragment_dm_comment_detail
    }

}

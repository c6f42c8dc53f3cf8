/*
 * Shows one script comment and its praise state, reading everything from the activity-scoped
 * GameCommentDetailViewModel. initView prepares the grid of praising users, and initData observes
 * viewModel.detail, rebuilding the whole screen on each emission. Each emission either fills the
 * author row, text, markers, praise block, rating and tags, or shows the empty view with a reason.
 * Click handlers send follow, unfollow and praise requests back to the same view model.
 * isMyComment is recomputed first on every emission, and every later branch of that emission reads
 * it.
 */
package com.torrino.halo.ui.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.FragmentScriptCommentDetailBinding
import com.torrino.halo.ui.adapter.CommentUserAdapter
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.PraiseListPop
import com.torrino.halo.ui.view.popup.ReportCommentPop
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.setFollowStatus
import com.torrino.halo.utils.startScriptCommentEdit
import com.torrino.halo.viewmodel.GameCommentDetailViewModel
import com.halo.basic.base.BaseFragment
import org.apache.commons.lang3.StringUtils
import per.wsj.library.AndRatingBar

class ScriptCommentDetailFragment :
    BaseFragment<GameCommentDetailViewModel, FragmentScriptCommentDetailBinding>() {
    /**
     * Created on first use and shared by the grid set up in initView and the data bound in
     * initData.
     */
    private val commentUserAdapter by lazy { CommentUserAdapter() }
    /**
     * Set on each detail emission by comparing the logged-in user id with the comment author's id;
     * it gates visibility, follow and the empty-view wording.
     */
    private var isMyComment = false
    /**
     * Read lazily from the fragment arguments; stays null when there are no arguments and is then
     * sent as an empty string.
     */
    private val dmId by lazy { arguments?.getString("dmId") }
    /**
     * Bundle.getInt gives 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private val playId by lazy { arguments?.getInt("playId") }

    override fun onCreate(): Int {
        return R.layout.fragment_script_comment_detail
    }

    override fun initViewModel(): GameCommentDetailViewModel {
        // Scoped to the activity, not the fragment, so the fragment shares the same instance and
        // detail data with its host activity.
        return ViewModelProvider(requireActivity()).get(GameCommentDetailViewModel::class.java)
    }

    override fun showError(`object`: Any) {
        // The error object must be a Throwable; any other type fails this cast with a
        // ClassCastException.
        NetworkErrorReceiver.showError(requireActivity(), `object` as Throwable)
    }

    override fun initView() {
        dataBinding!!.apply {
            // Six columns with every item taking one span, so each row holds exactly six avatars.
            val gridLayoutManager: GridLayoutManager = GridLayoutManager(requireContext(), 6)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            rvUserList.layoutManager = gridLayoutManager
            rvUserList.adapter = commentUserAdapter
            // Only avatar taps are handled; they open the tapped user's profile.
            commentUserAdapter.setOnItemViewListener { `val`, view, position ->
                when (view.id) {
                    R.id.ivAvatar -> {
                        SessionHelper.showUserDetail(requireActivity(), `val`.userId)
                    }
                }
            }
        }
    }

    override fun initData() {
        viewModel.detail.observe(this@ScriptCommentDetailFragment) { bean ->
            val loginUserId = UserCenter.getInstance().userId
            // The author id is taken from commentDetail first and falls back to
            // scriptCommentDetail when it is null or empty.
            var commentUserId = bean?.commentDetail?.userInfo?.userId
            if (TextUtils.isEmpty(commentUserId)) {
                commentUserId = bean?.scriptCommentDetail?.userInfo?.userId
            }
            isMyComment = TextUtils.equals(loginUserId, commentUserId)
            dataBinding!!.apply {
                // Status 0 is shown to everyone, while status 1 is shown only to its author; for
                // example, a status 1 comment opened by another user falls through to the empty
                // view below.
                if (bean?.scriptCommentDetail != null && (bean.scriptCommentDetail.status == 0 || (bean.scriptCommentDetail.status == 1 && isMyComment))) {
                    val scriptUserInfo = bean.scriptUserInfo
                    val scriptCommentDetail = bean.scriptCommentDetail
                    val commentUserInfo = scriptCommentDetail.userInfo
                    val scriptInfo = scriptCommentDetail.scriptInfo
                    // Following yourself or an anonymous author makes no sense, so the button is
                    // hidden in both cases.
                    if (isMyComment || scriptCommentDetail.isAnonymous == 1) {
                        tvFollowStatus.visibility = View.GONE
                    } else {
                        tvFollowStatus.visibility = View.VISIBLE
                        setFollowStatus(
                            context,
                            tvFollowStatus,
                            bean.scriptCommentDetail.userInfo.followStatus
                        )
                        tvFollowStatus.setOnClickListener {
                            if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                                val followStatus = bean.scriptCommentDetail.userInfo.followStatus
                                // Only bit 0 of followStatus is tested: a value of 3 gives 3 and 1
                                // = 1, so the unfollow confirmation opens, while 2 gives 0, so a
                                // follow request is sent at once.
                                if ((followStatus and 1) == 1) {
                                    val userId = bean.scriptCommentDetail.userInfo.userId
                                    showFollowDialog(userId)
                                } else {
                                    viewModel.follow(bean.scriptCommentDetail.userInfo.userId)
                                }
                            }
                        }
                    }
                    emptyView.visibility = View.GONE
                    // Both stay empty when the author wears no ornament, so only the plain avatar
                    // is drawn.
                    var userIcon: String? = ""
                    var userHead: String? = ""
                    if (commentUserInfo?.wearOrnament != null) {
                        userIcon = commentUserInfo.wearOrnament.icon
                        userHead = commentUserInfo.wearOrnament.lottieUrl
                    }
                    ivAvatar.showAvatar(
                        commentUserInfo?.avatar,
                        userHead,
                        userIcon,
                        DisplayUtils.dp2px(context, 37F)
                    )
                    ivAvatar.setOnClickListener {
                        if (!TextUtils.isEmpty(commentUserInfo?.userId)) {
                            SessionHelper.showUserDetail(
                                requireActivity(),
                                commentUserInfo?.userId
                            )
                        }
                    }
                    tvName.text = commentUserInfo?.name
                    // created is in seconds; the 1000L factor converts it to milliseconds and
                    // keeps the product a Long.
                    tvTime.text = DateUtil.formatDateTime(scriptCommentDetail.created * 1000L)
                    tvComment.text = scriptCommentDetail.content
                    // A long press opens the report popup at the comment's on-screen y position,
                    // and returning true consumes the event so no click follows.
                    tvComment.setOnLongClickListener {
                        //定义坐标数字
                        val location = IntArray(2)
                        //获取控件在屏幕上的位置
                        it.getLocationOnScreen(location)
                        ReportCommentPop(context)
                            .show(
                                location[1],
                                commentUserId ?: "",
                                scriptCommentDetail.commentId.toString(),
                                1
                            )
                        true
                    }

                    // Status 1 only reaches this branch for the author, so the pending label is
                    // only ever shown to the person who wrote the comment.
                    if (scriptCommentDetail.status == 1) {
                        tvPending.visibility = View.VISIBLE
                    } else {
                        tvPending.visibility = View.GONE
                    }
                    if (scriptCommentDetail.topLevel > 0) {
                        ivCommentHigh.visibility = View.VISIBLE
                    } else {
                        ivCommentHigh.visibility = View.GONE
                    }
                    val upCount = scriptCommentDetail.upCount
                    tvPraise.setOnClickListener {
                        val commentId = scriptCommentDetail.commentId
                        // A commentId of 0 or less sends no praise request.
                        if (commentId > 0) {
                            viewModel.praiseScriptComment(scriptInfo?.scriptId ?: "", dmId ?: "", commentId)
                        }
                    }
                    var praiseIcon = R.mipmap.icon_praise_gray
                    var praiseColor = 0
                    // With no praise, the gray icon goes to the left of a prompt text and the
                    // avatar grid is cleared. INVISIBLE keeps tvMore's space so the layout does
                    // not shift.
                    if (upCount == 0) {
                        tvPraise.setCompoundDrawablesWithIntrinsicBounds(praiseIcon, 0, 0, 0)
                        tvPraise.setText(R.string.let_is_get_the_first_praise)
                        tvPraise.setTextColor(Color.parseColor("#99000000"))
                        commentUserAdapter.setNewData(null)
                        tvMore.visibility = View.INVISIBLE
                        tvMore.setOnClickListener(null)
                    } else {
                        // With praise, the icon moves above the count and turns red only when the
                        // current user has praised.
                        if (scriptCommentDetail.isUp == 1) {
                            praiseIcon = R.mipmap.icon_praise_red
                            praiseColor = Color.parseColor("#F03D5B")
                        } else {
                            praiseColor = Color.parseColor("#99000000")
                        }
                        tvPraise.setCompoundDrawablesWithIntrinsicBounds(0, praiseIcon, 0, 0)
                        tvPraise.text = upCount.toString()
                        tvPraise.setTextColor(praiseColor)
                        commentUserAdapter.setNewData(scriptUserInfo)
                        // One grid row shows six users, so the more button appears only past six:
                        // an upCount of 7 shows it, while 6 hides it. The check uses upCount, not
                        // the list size.
                        if (upCount > 6) {
                            tvMore.visibility = View.VISIBLE
                            tvMore.setOnClickListener {
                                if (scriptUserInfo != null) {
                                    PraiseListPop(requireActivity()).show(scriptUserInfo)
                                }
                            }
                        } else {
                            tvMore.visibility = View.INVISIBLE
                            tvMore.setOnClickListener(null)
                        }
                    }

                    // Cleared first so repeated emissions do not stack duplicate children.
                    xflTag.removeAllViews()
                    var tagCount = if (bean.scriptCommentDetail?.tags != null) {
                        bean.scriptCommentDetail?.tags?.size ?: 0
                    } else 0
                    val layoutInflater = LayoutInflater.from(context)
                    // Children are added in a fixed order, with the has-comment view at index 0
                    // and the rating bar at index 1. Tags follow from index 2, which the later
                    // getChildAt(i + 2) depends on.
                    layoutInflater.inflate(R.layout.view_has_comment, xflTag, true)
                    layoutInflater.inflate(R.layout.view_rating_bar, xflTag, true)
                    if (tagCount > 0) {
                        for (i in 0 until tagCount) {
                            layoutInflater.inflate(R.layout.view_script_list_item_tag, xflTag, true)
                        }
                    }

                    val rbScript = xflTag.findViewById<AndRatingBar>(R.id.rbScript)
                    // A missing star value shows as zero stars.
                    rbScript.rating = bean.scriptCommentDetail?.star ?: 0F
                    val roomId = bean.scriptCommentDetail.scriptInfo.roomId
                    // A roomId starting with noDm in any letter case hides the rating bar; a null
                    // roomId is compared as an empty string and keeps it visible.
                    if (StringUtils.startsWithIgnoreCase(roomId ?: "", "noDm")) {
                        rbScript.visibility = View.GONE
                    }

                    if (tagCount > 0) {
                        for (i in 0 until tagCount) {
                            val findViewById =
                                xflTag.getChildAt(i + 2).findViewById<TextView>(R.id.tvTag)
                            findViewById.text = bean.scriptCommentDetail.tags[i]
                        }
                    }
                } else {
                    // Reached when the detail is missing or not visible to this user. If the
                    // detail exists and either the viewer is the author or the status is not 1,
                    // status 4 reads as deleted and any other status as rejected.
                    if (bean?.scriptCommentDetail != null && (isMyComment || bean.scriptCommentDetail.status != 1)) {
                        if (bean.scriptCommentDetail.status == 4) {
                            //评论已删除
                            emptyView.setEmptyImage(R.mipmap.empty_no_black)
                            emptyView.setEmptyText("评论已删除")
                            emptyView.visibility = View.VISIBLE
                        } else {
                            emptyView.setEmptyImage(R.mipmap.empty_no_black)
                            emptyView.setEmptyText(R.string.comment_reject)
                            emptyView.visibility = View.VISIBLE
                        }
                    } else {
                        // Here the detail is null, or it is a pending comment seen by someone
                        // else. The author gets a tappable link to write a review, and others get
                        // only the plain text.
                        if (isMyComment) {
                            val string = SpannableStringUtils.registerSpannableString(
                                "没有找到您的评价呀...\n\n",
                                "去评价剧本",
                                R.color.black_alpha_60,
                                R.color.theme,
                                1.0F,
                                1F,
                                null
                            ) {
                                if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                                    // Opens the comment editor with playId, defaulting to 0, and
                                    // the request code 11.
                                    startScriptCommentEdit(
                                        requireActivity(),
                                        playId ?: 0,
                                        11
                                    )
                                }
                            }
                            emptyView.setEmptyText(string)
                        } else {
                            emptyView.setEmptyText("没有找到您的评价呀...")
                        }
                        emptyView.setEmptyImage(R.mipmap.empty_no_black)
                        emptyView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation before unfollowing; unFollow is sent only when the confirm button
     * reports true, and cancel does nothing.
     */
    private fun showFollowDialog(userId: String) {
        val dialog = CommonDialog(activity, false)
        dialog.build("", "确认取消关注？", "取消", "确认", true)
        dialog.setOnItemClickListener {
            if (it) {
                viewModel.unFollow(userId)
            }
        }
    }
}

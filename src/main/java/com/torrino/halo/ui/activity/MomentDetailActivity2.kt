/*
 * Shows one moment in full: a header built from the moment's kind, a pager with a comments tab and
 * a likes tab, and a comment input bar provided by the base class. initData registers the
 * view-model observers and then calls loadMomentDetail. The first non-null detail builds the
 * header once and loads both lists. Later detail emissions only refresh the counters and the tab
 * caption. Clicks from the header views and from list rows all pass through the three listeners
 * stored on detailAdapter. EventBus carries comment-detail events in and moment events out when
 * the user goes back, deletes or blocks.
 */
package com.torrino.halo.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.easytools.tools.DisplayUtils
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
import com.torrino.halo.core.network.ApiConstants
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ActivityMomentDetail2Binding
import com.torrino.halo.databinding.ViewMomentBtnBinding
import com.torrino.halo.databinding.ViewMomentConfessionBinding
import com.torrino.halo.databinding.ViewMomentGameShareBinding
import com.torrino.halo.databinding.ViewMomentLiveRoomShareBinding
import com.torrino.halo.databinding.ViewMomentSyncCommentBinding
import com.torrino.halo.databinding.ViewMomentUserSendBinding
import com.torrino.halo.databinding.ViewMomentVoiceRoomShareBinding
import com.torrino.halo.ui.activity.game.GameEntrance
import com.torrino.halo.ui.activity.group.GroupDetailActivity
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.activity.user.ReportActivity
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomEntrance
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomEntrance
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.MomentDetailAdapter
import com.torrino.halo.ui.adapter.TabPagerAdapter
import com.torrino.halo.ui.fragment.MomentCommentsFragment
import com.torrino.halo.ui.fragment.MomentGoodFragment
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.CommonDeletePop
import com.torrino.halo.ui.view.popup.CommonReportPop
import com.torrino.halo.ui.view.popup.ReportCommentPop
import com.torrino.halo.utils.setFollowStatus
import com.torrino.halo.utils.bindMomentConfessionInfo
import com.torrino.halo.utils.bindMomentDetail
import com.torrino.halo.utils.bindMomentLiveRoomInfo
import com.torrino.halo.utils.bindMomentRoomInfo
import com.torrino.halo.utils.bindMomentUserInfo
import com.torrino.halo.utils.bindMomentVoiceRoomInfo
import com.torrino.halo.utils.bindViewMomentSyncCommentForUser
import com.torrino.halo.utils.getNum
import com.torrino.halo.utils.startMomentCommentDetail
import com.torrino.halo.utils.ScaleTransitionPagerTitleView
import com.torrino.halo.viewmodel.MomentDetailViewModel
import com.halo.basic.base.BaseFragment
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView

import java.util.ArrayList

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base class is parameterised with the view model and this screen's binding, and supplies
 * momentId, currentComment, isConfession, onHolderItemClick and the input handling used below.
 */
class MomentDetailActivity2 :
    MomentCommentActivity<MomentDetailViewModel, ActivityMomentDetail2Binding>() {
    /**
     * Button bar (like and comment counters) of whichever header setDetail inflates; it stays null
     * until then, so the counter updates do nothing before the header exists.
     */
    private var btnBinding: ViewMomentBtnBinding? = null
    private var tvContent: TextView? = null
    /**
     * Follow button inside the header's user row; updateFollow does nothing while it is null.
     */
    private var tvFollow: TextView? = null
    /**
     * Serves as the holder of the click, item-click and long-click listeners, which onAdapterItem*
     * forward to from views outside any list.
     */
    private val detailAdapter: MomentDetailAdapter by lazy { MomentDetailAdapter(this) }
    /**
     * Lazy because converting dp to pixels needs the activity context, which is not ready at
     * construction.
     */
    private val dp20: Int by lazy { DisplayUtils.dp2px(this, 20f) }
    /**
     * Tab titles, comments first and likes second, matching the order of mFragments, so index 0 is
     * the comment tab everywhere in this class.
     */
    private val tabs = arrayListOf("评论", "点赞")
    /**
     * True until the first non-null moment detail arrives; it keeps setDetail from inflating a
     * second header on later emissions.
     */
    private var isInit = true
    /**
     * Index 0 must stay MomentCommentsFragment because the goodCommentResult observer casts it
     * without checking.
     */
    private var mFragments = ArrayList<BaseFragment<*, *>>()

    /**
     * Delivered on the main thread from the comment detail screen: a delete event carries only the
     * comment id into onDeleteComment, and any other event reloads that comment's replies.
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

    override fun onCreate(): Int = R.layout.activity_moment_detail2

    /**
     * Registers with EventBus before anything else so the event handler above can receive events,
     * and installs the adapter listeners before the header or tabs can produce clicks.
     */
    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        initAdapterClick()

        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The right-hand toolbar icon opens either the delete menu or the report menu, depending
        // on who owns the moment.
        dataBinding.top.ivRight.visibility = View.VISIBLE
        dataBinding.top.ivRight.setImageResource(R.mipmap.btn_more)
        dataBinding.top.ivRight.setOnClickListener {
            showBottomMenu()
        }
        dataBinding.top.tvTitle.text = "动态详情"

        initTab()
    }

    /**
     * Sets the three listeners that every click on this screen ends up in; header views reach them
     * through onAdapterItemViewClick, onAdapterItemClick and onAdapterItemLongClick.
     */
    private fun initAdapterClick() {
        detailAdapter.setItemViewClickListener(object : BaseRecyclerHolder.OnItemViewClickListener<Any> {
            override fun onItemViewClick(view: View, data: Any?, position: Int) {
                // Repeated taps on the same view id within the interceptor's window are dropped
                // before any branch runs.
                if (!FastClickInterceptor.getInstance().isCanClicked(view.id)) return
                when (view.id) {
                    // The avatar click carries either a user bean (a list row) or the moment
                    // itself (the header), so both shapes resolve to a user id.
                    R.id.ivAvatar -> {
                        if (data is SimpleUserBean) {
                            SessionHelper.showUserDetail(this@MomentDetailActivity2, data.userId)
                        } else if (data is MomentBean) {
                            SessionHelper.showUserDetail(this@MomentDetailActivity2, data.userInfo.userId)
                        }
                    }

                    R.id.tvFollow -> {
                        if (data is MomentBean) {
                            // bit 0 of the follow status: already following this user
                            if (data.userInfo.getFollowStatus() and 0x01 != 0) {
                                // Unfollowing asks for confirmation first; only a true result from
                                // the dialog calls unFollow, and any other result does nothing.
                                CommonDialog(this@MomentDetailActivity2).run {
                                    build(
                                        "通知",
                                        "确定要取消关注吗？",
                                        "取消",
                                        "确定"
                                    )
                                    setOnItemClickListener { item ->
                                        when (item) {
                                            true -> {
                                                viewModel.unFollow(data.userInfo.userId)
                                            }

                                            else -> {

                                            }
                                        }
                                    }
                                }
                            } else {
                                // When bit 0 is clear, following happens at once, with no dialog.
                                viewModel.follow(data.userInfo.userId)
                            }
                        }
                    }

                    // Sends the moment's current isUp value, the bean and the position; the result
                    // comes back through momentPraiseResult in initData.
                    R.id.ivGood -> {
                        val bean = data as? MomentBean
                        bean?.let {
                            viewModel.praiseMoment(
                                it.momentId,
                                it.isUp,
                                it,
                                position
                            )
                        }
                    }

                    // Clearing the current comment and resetting the hint makes the next send a
                    // top-level comment instead of a reply.
                    R.id.tvComment -> {
                        resetCurrentComment()
                        resetHint(dataBinding.etComment)
                        showInputMethod()
                    }

                    R.id.cvDm -> {
                        // These early returns leave the whole click handler when the moment or the
                        // dm id is missing.
                        val bean = data as? MomentBean ?: return
                        val dmId = bean.goCommentDetail?.dmDetail?.dmId ?: return
                        SessionHelper.showUserDetail(this@MomentDetailActivity2, dmId)
                    }

                    R.id.cvCard -> {
                        val bean = data as? MomentBean

                        // Takes the moment's own scriptInfo first and falls back to the synced
                        // script comment's scriptInfo. For example, a null scriptInfo with a
                        // synced script whose id is "s1" opens "s1"; if both are missing or empty,
                        // nothing opens.
                        val scriptId = when (bean?.scriptInfo) {
                            null -> {
                                if (bean?.goCommentDetail?.scriptCommentDetail?.scriptInfo != null) {
                                    bean.goCommentDetail?.scriptCommentDetail?.scriptInfo?.scriptId
                                } else null
                            }

                            else -> {
                                bean?.scriptInfo?.scriptId
                            }
                        }

                        if (!scriptId.isNullOrEmpty())
                            ScriptDetailActivity.show(
                                this@MomentDetailActivity2,
                                scriptId
                            )
                    }

                    // Joins only when roomId is not blank and isRoomLiving is true; the room's
                    // host and ports must be stored in LiveRoomCenter before join is called.
                    R.id.tvGoLiveRoom -> {
                        if (data !is MomentBean) return
                        val roomId = data.liveRoomInfo?.roomId
                        val isRoomLiving = data.liveRoomInfo?.isRoomLiving ?: false
                        if (roomId.isNullOrBlank() || !isRoomLiving) return
                        LiveRoomCenter.setLiveRoomHost(data.liveRoomInfo.host, data.liveRoomInfo.port, data.liveRoomInfo.vrPort)
                        LiveRoomEntrance.join(this@MomentDetailActivity2, roomId)

                    }

                    // Unlike the live room, only a non-blank roomId is checked here; there is no
                    // living flag. The host is still set before joining.
                    R.id.tvGoVoiceRoom -> {
                        if (data !is MomentBean) return
                        val roomId = data.voiceRoomInfo?.roomId
                        if (roomId.isNullOrBlank()) return
                        VoiceRoomCenter.setVoiceRoomHost(data.voiceRoomInfo.host, data.voiceRoomInfo.port, data.voiceRoomInfo.vrPort)
                        VoiceRoomEntrance.join(this@MomentDetailActivity2, roomId)
                    }


                    // A positive groupId opens the group page, with the id passed as an Int in a
                    // "from" bundle. Otherwise a non-empty roomId asks the view model for room
                    // info, and the answer comes back through the loadRoomStatus observer.
                    R.id.tvGo -> {
                        val bean = data as? MomentBean
                        if (bean?.roomDetail == null) return
                        val groupId = bean.roomDetail?.groupId ?: 0L
                        val roomId = bean.roomDetail?.roomId
                        if (groupId > 0) {
                            val intent =
                                Intent(this@MomentDetailActivity2, GroupDetailActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("groupId", groupId.toInt())
                            intent.putExtra("from", bundle)
                            startActivity(intent)
                        } else if (!TextUtils.isEmpty(roomId)) {
                            viewModel.loadRoomInfo(roomId!!)
                        }
                    }

                    // Comments and replies are liked through the same call; the result goes to the
                    // comment fragment through goodCommentResult.
                    R.id.vClickGood -> {
                        if (data is MomentCommentBean) {
                            viewModel.goodComment(
                                data.momentId,
                                data.commentId,
                                data.isUp,
                                data,
                                position
                            )
                        } else if (data is MomentCommentReplyBean) {
                            viewModel.goodComment(
                                data.momentId,
                                data.commentId,
                                data.isUp,
                                data,
                                position
                            )
                        }
                    }
                }
            }
        })
        // The base class's onHolderItemClick gets the first chance at each click; only when it
        // returns false are the "more comments" row and user rows handled here.
        detailAdapter.setItemClickListener(object : BaseKotlinRecyclerAdapter.OnItemClickListener<Any> {
            override fun onItemClick(id: Int, data: Any?) {
                if (!FastClickInterceptor.getInstance().isCanClicked(id)) return
                if (!onHolderItemClick(id, data)) {
                    when (data) {
                        is MomentDetailAdapter.MoreComment -> {
                            // Opens the comment detail screen and passes whether the viewer owns
                            // the moment, which decides the delete rights there.
                            startMomentCommentDetail(
                                this@MomentDetailActivity2,
                                data.comment,
                                viewModel.isMomentOwner()
                            )
                        }

                        is SimpleUserBean -> {
                            SessionHelper.showUserDetail(this@MomentDetailActivity2, data.userId)
                        }
                    }
                }
            }
        })
        // Long press on the moment opens a report popup; on a comment or reply it opens a delete
        // popup, but only for the comment's author or the moment's owner. It always returns true,
        // so the long press counts as handled even when no popup opens.
        detailAdapter.setItemLongClickListener(object :
            BaseKotlinRecyclerAdapter.OnItemLongClickListener<Any> {
            override fun onItemLongClick(viewId: View, id: Int, data: Any?): Boolean {
                if (data is MomentBean) {
                    val location = IntArray(2)
                    viewId.getLocationOnScreen(location)
                    // Puts the popup at the vertical centre of the pressed view on screen; for
                    // example, a view whose top is at 400 px and whose height is 200 px gives y =
                    // 500.
                    val y = location[1] + viewId.height / 2
                    ReportCommentPop(this@MomentDetailActivity2).show(
                        y, data.userInfo.userId,
                        data.momentId.toString(), 3
                    )
                } else if (data is MomentCommentBean) {
                    if (UserCenter.getInstance().isMyself(data.userInfo.userId) || viewModel.isMomentOwner()) {
                        // A top-level comment passes its own id with reply id 0L; the reply branch
                        // below passes the parent comment id and its own id instead.
                        showDeletePop(
                            viewId,
                            data.momentId,
                            data.commentId,
                            0L,
                            id
                        )
                    }
                } else if (data is MomentCommentReplyBean) {
                    if (UserCenter.getInstance().isMyself(data.userInfo.userId) || viewModel.isMomentOwner()) {
                        showDeletePop(
                            viewId,
                            data.momentId,
                            data.originCommentId,
                            data.commentId,
                            id
                        )
                    }
                }
                return true
            }
        })
    }

    /**
     * Lets header views reuse the adapter's click logic; it does nothing if no listener has been
     * set yet.
     */
    fun onAdapterItemViewClick(view: View, data: Any?, position: Int) {
        detailAdapter.itemViewClickListener?.apply {
            onItemViewClick(view, data, position)
        }
    }

    fun onAdapterItemClick(id: Int, data: Any?) {
        detailAdapter.itemClickListener?.apply {
            onItemClick(id, data)
        }
    }

    /**
     * Returns false when no long-click listener is set, so the long press is not consumed.
     */
    fun onAdapterItemLongClick(viewId: View, id: Int, data: Any?): Boolean {
        detailAdapter.itemLongClickListener?.apply {
            return onItemLongClick(viewId, id, data)
        }
        return false
    }

    /**
     * The fragments are added in the same order as the tab titles, and the pager and the indicator
     * share that indexing.
     */
    private fun initTab() {
        mFragments.add(MomentCommentsFragment())
        mFragments.add(MomentGoodFragment())
        val adapter = TabPagerAdapter(supportFragmentManager, mFragments)
        dataBinding.vpContent.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.text = tabs[index]
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                // Unselected titles shrink to 83% of their size and grow back as they become
                // selected.
                titleView.minScale = 0.83f
                titleView.setNormalColor(Color.BLACK)
                titleView.selectedColor = Color.BLACK
                // Tapping a title moves the pager to that tab; page changes then reach the
                // indicator through the listener below.
                titleView.setOnClickListener {
                    dataBinding.vpContent.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(0xFF7857F6.toInt(), 0xFFCD7BFE.toInt())
                return indicator
            }
        }
        dataBinding.miTab.navigator = commonNavigator
        // The indicator follows the pager only through these forwarded callbacks; if one is
        // removed, the indicator stops tracking that part of the scroll.
        dataBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                dataBinding.miTab.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            // Lazily reloads the list of the selected tab when it is empty or was never loaded.
            // For example, swiping to likes with a null like list calls loadGoodList. The caption
            // is then rewritten for the new tab.
            override fun onPageSelected(position: Int) {
                dataBinding.miTab.onPageSelected(position)
                if (position == 0) {
                    val size = viewModel.momentComment.value?.list?.size ?: 0
                    if (size == 0) {
                        viewModel.loadCommentList(momentId)
                    }
                } else {
                    val size = viewModel.momentGood.value?.list?.size ?: 0
                    if (size == 0) {
                        viewModel.loadGoodList(momentId)
                    }
                }
                updateTabDesc()
            }

            override fun onPageScrollStateChanged(state: Int) {
                dataBinding.miTab.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Every observer is registered before loadMomentDetail runs, so the first detail result cannot
     * be missed.
     */
    override fun initData() {
        viewModel.momentPraiseResult.observe(this) {
            val position = dataBinding.vpContent.currentItem
            viewModel.onPraiseMoment(position)
            // Assigning the same value again re-emits momentDetail, which makes the observer below
            // refresh the counters after a like.
            viewModel.momentDetail.value = viewModel.momentDetail.value
        }
        viewModel.momentDetail.observe(this) {
            it ?: return@observe
            // The first emission builds the header and loads both lists; later emissions only
            // update the counters and the caption, because setDetail inflates a new header on each
            // call.
            if (isInit) {
                isInit = false
                setDetail()
                viewModel.loadCommentList(momentId)
                viewModel.loadGoodList(momentId)
            } else {
                updateMomentCommentCount(it.detail)
                updateMomentGood(it.detail)
                updateTabDesc()
            }
        }
        // The send result is dispatched by its type, because replies and top-level comments are
        // merged into the lists differently.
        viewModel.sendCommentResult.observe(this) {
            if (it is SendMomentReplyBean) {
                viewModel.onSendReply(it)
            } else if (it is SendMomentCommentBean) {
                viewModel.onSendComment(it)
            }
        }
        viewModel.goodCommentResult.observe(this) {
            val fragment = mFragments[0] as MomentCommentsFragment
            fragment.onGoodComment(it)
        }
        // Once the moment is deleted, other screens are told through a moment event of type 3
        // carrying the result, and this screen closes.
        viewModel.deleteResult.observe(this) {
            EventBus.getDefault().post(MomentEvent().apply {
                type = 3
                data = it
            })
            finish()
        }
        // Copies the new follow status onto the loaded moment's author and redraws the button; a
        // null user or a detail that is not loaded yet is ignored.
        viewModel.userLiveData.observe(this) {
            if (null == it)
                return@observe
            val detail = viewModel.momentDetail.value ?: return@observe
            detail.detail?.userInfo?.let { userInfo ->
                userInfo.followStatus = it.followStatus
                updateFollow(detail.detail)
            }
        }
        viewModel.deleteCommentResult.observe(this) {
            it ?: return@observe
            viewModel.onDeleteComment(it)
        }
        // An empty room status opens the recommended-rooms screen with a message; any other value
        // is handed to GameEntrance.join as the room to enter.
        viewModel.loadRoomStatus.observe(this) {
            if (TextUtils.isEmpty(it)) {
                RecommendRoomActivity.show(this, "该局剧本杀已开始，看看其他吧~")
            } else {
                GameEntrance.join(this, it)
            }
        }
        viewModel.loadMomentDetail(momentId)
    }

    /**
     * The follow button is hidden for the viewer's own moments, for a blank author id and for
     * anonymous synced comments. Its click goes through the adapter listener at position 0, so it
     * uses the same follow and unfollow logic as the tvFollow branch.
     */
    private fun updateFollow(data: MomentBean) {
        tvFollow?.let {
            val anonymous = data.goCommentDetail?.isAnonymous ?: false
            if (!UserCenter.getInstance().isMyself(data.userInfo.userId) &&
                StringUtils.isNotBlank(data.userInfo.userId) &&
                !anonymous
            ) {
                it.visibility = View.VISIBLE
                setFollowStatus(this, it, data.userInfo.followStatus)

                it.setOnClickListener { view ->
                    onAdapterItemViewClick(view, data, 0)
                }
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * A count below 1 shows the plain "praise" label instead of a number, and isUp equal to 1
     * chooses the filled heart icon. A null moment therefore shows the label and the empty heart.
     */
    private fun updateMomentGood(data: MomentBean?) {
        val good = data?.upCount ?: 0L
        val isUp = data?.isUp == 1
        val goodStr = if (good < 1) {
            context.getString(R.string.praise)
        } else {
            getNum(good).toString()
        }
        btnBinding?.ivGood?.setImageResource(if (isUp) R.mipmap.icon_moment_love_select else R.mipmap.icon_moment_love_unselect)
        btnBinding?.tvGood?.text = goodStr
    }

    /**
     * Same rule as for likes: a comment count of 0, or a missing moment, shows the "comment" label
     * instead of a number.
     */
    private fun updateMomentCommentCount(data: MomentBean?) {
        val comment = data?.commentCount ?: 0L
        val commentStr = if (comment < 1) {
            context.getString(R.string.comment)
        } else {
            getNum(comment).toString()
        }
        btnBinding?.tvComment?.text = commentStr
    }

    /**
     * The caption follows the current tab: tab 0 shows the comment count, any other tab shows the
     * like count, and a missing detail counts as 0.
     */
    fun updateTabDesc() {
        val data = viewModel.momentDetail.value?.detail
        val position = dataBinding.vpContent.currentItem
        if (position == 0) {
            dataBinding.tvDesc.text =
                "共" + getNum(data?.commentCount ?: 0L) + "人评论"
        } else {
            dataBinding.tvDesc.text =
                "共" + getNum(data?.upCount ?: 0L) + "人点赞"
        }
    }

    /**
     * Picks exactly one header layout, in this order: synced comment, game share, voice room, live
     * room, confession, plain post. The chosen layout is inflated and attached to collToolbar, and
     * its button bar and follow button are stored in the fields above. Each call adds another
     * view, so only the first detail emission may call it.
     */
    private fun setDetail() {
        val data = viewModel.momentDetail.value?.detail
        data ?: return
        val isSyncComment = data.goCommentDetail != null &&
                (data.goCommentDetail?.commentDetail != null || data.goCommentDetail?.scriptCommentDetail != null)
        // Game-share headers appear only when ApiConstants.isRelease() is true; otherwise a moment
        // with roomDetail falls through to the later branches.
        val isGameShare = data.roomDetail != null && ApiConstants.isRelease()
        val isVoiceRoom = data.voiceRoomInfo != null
        val isLiveRoom = data.liveRoomInfo != null

        if (isSyncComment) {
            val binding: ViewMomentSyncCommentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.view_moment_sync_comment,
                dataBinding.collToolbar,
                true
            )
            btnBinding = binding.vBtn
            bindViewMomentSyncCommentForUser(context, data, binding, dp20, {
                onAdapterItemViewClick(it, data, 0)
            }, false)
            tvFollow = binding.vUser.tvFollow
        } else if (isGameShare) {
            val binding: ViewMomentGameShareBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.view_moment_game_share,
                dataBinding.collToolbar,
                true
            )
            btnBinding = binding.vBtn
            val listener = View.OnClickListener {
                onAdapterItemViewClick(it, data, 0)
            }
            bindMomentUserInfo(context, binding.vUser, data.userInfo, data.created, listener)
            bindMomentRoomInfo(context, data, binding, dp20, listener)
            tvFollow = binding.vUser.tvFollow
            tvContent = binding.tvContent
        } else if (isVoiceRoom) {
            val binding: ViewMomentVoiceRoomShareBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.view_moment_voice_room_share,
                dataBinding.collToolbar,
                true
            )
            btnBinding = binding.vBtn
            val listener = View.OnClickListener {
                onAdapterItemViewClick(it, data, 0)
            }
            bindMomentUserInfo(context, binding.vUser, data.userInfo, data.created, listener)
            bindMomentVoiceRoomInfo(context, data, binding, dp20, listener)
            tvFollow = binding.vUser.tvFollow
            tvContent = binding.tvContent
        } else if (isLiveRoom) {
            val binding: ViewMomentLiveRoomShareBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.view_moment_live_room_share,
                dataBinding.collToolbar,
                true
            )
            btnBinding = binding.vBtn
            val listener = View.OnClickListener {
                onAdapterItemViewClick(it, data, 0)
            }
            bindMomentUserInfo(context, binding.vUser, data.userInfo, data.created, listener)
            bindMomentLiveRoomInfo(context, data, binding, dp20, listener)
            tvFollow = binding.vUser.tvFollow
            tvContent = binding.tvContent
        } else if (isConfession || data.isConfessionMoment) {
            // For anonymous synced comments the author's avatar does not open a profile, and the
            // user row is drawn hidden.
            val hide = data.goCommentDetail?.isAnonymous ?: false
            val binding: ViewMomentConfessionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.view_moment_confession,
                dataBinding.collToolbar,
                true
            )
            btnBinding = binding.vBtn
            // Each click first goes through the shared adapter listener. The first avatar then
            // opens the author's profile unless the post is anonymous, and the second avatar opens
            // the profile of the moment's target user.
            val listener = View.OnClickListener {
                onAdapterItemViewClick(it, data, 0)

                if (it.id == R.id.ivAvatarFirst && !hide) {
                    SessionHelper.showUserDetail(this, data.userInfo?.userId)
                } else if (it.id == R.id.ivAvatarSecond) {
                    SessionHelper.showUserDetail(this, data.toUserInfo?.userId)
                }
            }
            bindMomentUserInfo(context, binding.vUser, data.userInfo, data.created, listener, hide)
            bindMomentConfessionInfo(context, data, binding, dp20, listener)
            tvFollow = binding.vUser.tvFollow
            tvContent = binding.tvContent
        } else {
            val binding: ViewMomentUserSendBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.view_moment_user_send,
                dataBinding.collToolbar,
                true
            )
            btnBinding = binding.vBtn
            bindMomentDetail(context, data, binding, dp20) {
                onAdapterItemViewClick(it, data, 0)
            }
            tvFollow = binding.vUser.tvFollow
        }
        // Both need the header fields that were just assigned, so they must run after the layout
        // branch.
        updateFollow(data)
        updateTabDesc()
        // A long press on the header goes to the moment branch of the long-click listener, which
        // opens the report popup.
        dataBinding.collToolbar.setOnLongClickListener {
            onAdapterItemLongClick(it, 0, data)
        }
    }

    override fun initViewModel(): MomentDetailViewModel =
        ViewModelProvider(this).get(MomentDetailViewModel::class.java)


    /**
     * These overrides hand the base class the emoji button, the emoji panel and the text field it
     * uses to compose comments.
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
     * Clearing the reply target makes the next send a top-level comment.
     */
    override fun resetCurrentComment() {
        currentComment = null
    }

    /**
     * The owner gets a delete option behind a confirmation dialog. Anyone else can block, which in
     * this method only posts a moment event with the moment id and closes the screen, or report.
     */
    private fun showBottomMenu() {
        val bean = viewModel.momentDetail.value?.detail
        val userId = bean?.userInfo?.userId
        val isMe = UserCenter.getInstance().isMyself(userId)
        if (isMe) {
            CommonDeletePop(this).show(object : CommonDeletePop.ClickListener {
                override fun onClickDelete() {
                    CommonDialog(this@MomentDetailActivity2).run {
                        build(
                            "",
                            getString(R.string.confirm_delete_moment),
                            getString(R.string.cancel),
                            getString(R.string.confirm)
                        )
                        setOnItemClickListener { item ->
                            when (item) {
                                true -> {
                                    viewModel.deleteMoment(momentId)
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            })
        } else {
            CommonReportPop(this).show(object : CommonReportPop.ClickListener {
                override fun onClickBlock() {
                    if (bean != null) {
                        EventBus.getDefault().post(MomentEvent().apply {
                            type = 3
                            data = bean.momentId
                        })
                        finish()
                    }
                }

                override fun onClickReport() {
                    // Reports only when the moment id is positive; a missing bean counts as 0, so
                    // it does nothing.
                    if (bean?.momentId ?: 0L > 0) {
                        ReportActivity.show(context, userId, (bean?.momentId).toString(), 3)
                    }
                }
            })
        }
    }

    /**
     * Posts a moment event of type 2 with the current detail, which may be null, before the
     * activity closes.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(MomentEvent().apply {
            type = 2
            data = viewModel.momentDetail.value?.detail
        })
        super.onBackPressed()
    }

    /**
     * Stops any voice clip still playing so playback does not continue after the screen is hidden.
     */
    override fun onPause() {
        VoicePlayerManager.getInstance().stopVoice()
        super.onPause()
    }

    /**
     * Public reload hooks that always use this screen's momentId.
     */
    fun onLoadCommentList() {
        viewModel.loadCommentList(momentId)
    }

    fun onLoadGoodList() {
        viewModel.loadGoodList(momentId)
    }

}

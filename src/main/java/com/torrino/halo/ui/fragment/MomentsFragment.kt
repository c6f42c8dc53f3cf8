/*
 * Shows a paged feed of moments in a refreshable list, backed by one of three view models chosen
 * from the fragment arguments: a script wall, a single user's wall, or the home feed filtered by a
 * "type" of recommend or follow. View model LiveData drives the list: page results go to the
 * adapter, and praise, user, room and message board results update rows, the header or navigation.
 * EventBus events from other screens insert, change or delete moments, or trigger a scroll-to-top
 * refresh. Item and child-view clicks route to detail screens, rooms and follow actions.
 * initViewModel fills simpleUser from the arguments, so it must run before initView and
 * initRecyclerView, which branch on that user.
 */
package com.torrino.halo.ui.fragment

import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.MomentBean
import com.torrino.halo.bean.MomentsHomeBean
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.bean.response.MessageBoardResponse
import com.torrino.halo.core.event.MomentEvent
import com.torrino.halo.core.event.ShareVoiceRoomEvent
import com.torrino.halo.core.event.TabEvent
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.music.VoicePlayerManager
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.FragmentMomentsBinding
import com.torrino.halo.ui.activity.MessageBoardListActivity
import com.torrino.halo.ui.activity.MomentEditActivity
import com.torrino.halo.ui.activity.RecommendRoomActivity
import com.torrino.halo.ui.activity.childmode.ChildModeHomeActivity
import com.torrino.halo.ui.activity.game.GameEntrance
import com.torrino.halo.ui.activity.group.GroupDetailActivity
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomEntrance
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomEntrance
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.MomentsAdapter
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.view.MessageBoardView
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.ReportCommentPop
import com.torrino.halo.ui.view.recycler.HaloRecyclerView
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.startMomentDetail
import com.torrino.halo.viewmodel.MomentListForScriptViewModel
import com.torrino.halo.viewmodel.MomentListForUserViewModel
import com.torrino.halo.viewmodel.MomentsHomeViewModel
import com.halo.basic.base.BaseFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Open so that subclasses can override setMomentsData; the view model may be a
 * MomentsHomeViewModel subclass, depending on the arguments.
 */
open class MomentsFragment : BaseFragment<MomentsHomeViewModel, FragmentMomentsBinding>() {

    /**
     * 展示用户信息
     */
    protected var simpleUser: SimpleUserBean? = null

    /**
     * Compared against the "type" argument; onSimpleEvent maps tab index 0 to typeFollow and every
     * other index to typeRecommend.
     */
    private val typeRecommend = "recommend"
    private val typeFollow = "follow"

    /**
     * 刷新类型
     */
    private val type: String? by lazy { arguments?.getString("type") }

    /**
     * 剧本房墙
     */
    protected val isScript: Int? by lazy { arguments?.getInt("isScript") }

    /**
     * Adapter
     */
    protected val mAdapter: MomentsAdapter by lazy { MomentsAdapter(requireContext()) }

    /**
     * 分割线边距
     */
    private val dp15: Int by lazy { DisplayUtils.dp2px(requireContext(), 15f) }

    /**
     * 分割线高度
     */
    private val dp1: Int by lazy { DisplayUtils.dp2px(requireContext(), 1f) }

    override fun onCreate(): Int {
        return(R.layout.fragment_moments)
    }

    /**
     * Shared by the message board header views: ivAllMessage opens the full board list and
     * ivPublishMessage asks the view model for the publish popup; the click is tracked for every
     * id, matched or not.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivAllMessage -> {
                launch(MessageBoardListActivity::class.java)
            }

            R.id.ivPublishMessage -> {
                viewModel.showMessageBoardPublishPopup(requireActivity())
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMomentEvent(it: MomentEvent) {
        // Type 1 with a MomentBean payload goes to onCreateMoment; any other type 1 payload
        // reloads the first page instead.
        if (it.type == 1) {
            val bean = it.data
            if (bean is MomentBean) {
                viewModel.onCreateMoment(bean)
            } else {
                viewModel.loadFirstPage()
            }
        } else if (it.type == 2) {
            // Type 2 only updates the row in place through the adapter; no reload happens.
            if (it.data is MomentBean) {
                mAdapter.onMomentChange(it.data as MomentBean)
            }
        } else if (it.type == 3) {
            // A payload that is not a Long becomes 0 and is ignored, as is any non-positive id;
            // for example, data 42L deletes moment 42.
            val id = (it.data as? Long) ?: 0L
            if (id > 0) {
                viewModel.onDeleteMoment(id)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimpleEvent(tabEvent: TabEvent) {
        // Acts only while the fragment is visible. Index 0 maps to follow and any other index to
        // recommend, and only indices below 2 refresh: index 1 refreshes a recommend feed, while
        // index 2 also maps to recommend but is stopped by the inner check.
        if (isVisible && tabEvent.isMomentTab) {
            val refreshType = if (tabEvent.tabIndex == 0) typeFollow else typeRecommend
            if (TextUtils.equals(type, refreshType)) {
                if (tabEvent.tabIndex < 2) {
                    dataBinding.rvList.scrollToPosition(0)
                    dataBinding.rvList.autoRefresh()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareVoiceRoomEvent(shareVoiceRoomEvent: ShareVoiceRoomEvent) {
        // Only the recommend feed refreshes, and unlike onSimpleEvent there is no visibility
        // check.
        if (TextUtils.equals(type, typeRecommend)) {
            dataBinding.rvList.scrollToPosition(0)
            dataBinding.rvList.autoRefresh()
        }
    }

    override fun initView() {
        // The isRegistered check keeps a second initView call from registering twice, since
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        dataBinding.run {
            val userId = simpleUser?.userId
            // A non-empty user id means a personal or script wall; only the home feed passes its
            // type to both the view model and the adapter.
            if (!userId.isNullOrEmpty()) {
                viewModel.setUser(userId)
            } else {
                viewModel.setType(type)
                mAdapter.momentsType = type
            }
            initRecyclerView(rvList)
        }
    }

    override fun initData() {
        // Every page result, including a null one, goes through setMomentsData.
        viewModel.momentsBean.observe(this@MomentsFragment) {
            setMomentsData(it)
        }

        //赞成功
        viewModel.momentPraiseResult.observe(this@MomentsFragment) {
            // The emitted value is used as an adapter position, so it is checked against the
            // current item count before the row is read. The bean is passed as payload for a
            // partial rebind.
            if (it < mAdapter.itemCount) {
                val momentItem = mAdapter.getItemAt(it)
                if (momentItem is MomentBean) {
                    mAdapter.notifyItemChanged(it, momentItem)
                }
            }
        }

        // 用户信息
        viewModel.userLiveData.observe(this) {
            // Replaces the user shown on the wall and re-applies the current page so the adapter
            // gets the new user; a null current page takes setMomentsData's null branch.
            simpleUser = it
            setMomentsData(viewModel.momentsBean.value)
        }

        // 加入房间
        viewModel.loadRoomStatus.observe(this) {
            // An empty room value means the game cannot be joined, so a recommended room screen is
            // shown; the activity checks avoid starting it from a detached or finishing fragment.
            if (TextUtils.isEmpty(it)) {
                if (activity != null && !requireActivity().isFinishing) {
                    RecommendRoomActivity.show(requireActivity(), "该局剧本杀已开始，看看其他吧~")
                }
            } else {
                // A non-empty value is the result of loadRoomInfo, started from the tvGo click,
                // and is passed straight to the game join.
                GameEntrance.join(activity, it)
            }
        }

        // Only the recommend feed observes the message board, so other feeds never get a header.
        if (StringUtils.equals(type, typeRecommend)) {
            viewModel.messageBoardBean.observe(this) {
                if (it != null) {
                    updateMessageBoardUI(it)
                }
            }
        }
        // Runs after all observers are attached, so the first page result reaches setMomentsData.
        viewModel.loadFirstPage()
    }

    override fun initViewModel(): MomentsHomeViewModel {
        // simpleUser is read here rather than in initView so the view model choice can depend on
        // it.
        simpleUser = arguments?.getSerializable("simpleUser") as? SimpleUserBean
        val userId = simpleUser?.userId
        // With a user id, isScript equal to 1 selects the script wall, and any other value the
        // user wall. Without a user id the home feed view model is used. All are scoped to this
        // fragment.
        return if (!userId.isNullOrEmpty()) {
            // 用户的墙
            if (isScript == 1) {
                ViewModelProvider(this).get(MomentListForScriptViewModel::class.java)
            } else {
                ViewModelProvider(this).get(MomentListForUserViewModel::class.java)
            }
        } else {
            ViewModelProvider(this).get(MomentsHomeViewModel::class.java)
        }
    }

    override fun showError(it: Any) {
        // Casts the argument to Throwable before reporting, then ends the list's loading state
        // with the same call used for a null page.
        NetworkErrorReceiver.showError(activity, it as Throwable)
        dataBinding.rvList.onLoadFinished(0, true)
    }

    private fun initRecyclerView(rvList: HaloRecyclerView) {
        val userId = simpleUser?.userId
        // Only the viewer's own wall gets an empty state whose highlighted text opens the moment
        // editor; other walls show a plain message.
        if (!userId.isNullOrEmpty() && UserCenter.getInstance().isMyself(userId)) {
            val noHomeString = getString(R.string.no_home_my_moments)
            rvList.setEmptyInfo(R.mipmap.empty_no_dm, SpannableStringUtils.registerSpannableString(noHomeString, "快去发一条吧~", R.color._99000000, R.color.theme, 1f, 1f, null) {
                launch(MomentEditActivity::class.java)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        } else {
            rvList.setEmptyInfo(R.mipmap.empty_no_dm, getString(R.string.no_home_moments))
        }
        // The list's page size comes from the view model so the list can tell when a page is
        // short.
        rvList.setPageSize(viewModel.pageSize)
        rvList.setRefreshListener { pageNo, _ ->
            if (pageNo == 1) {
                viewModel.loadFirstPage()
            } else {
                viewModel.loadNextPage()
            }
        }
        rvList.setLayoutManager(LinearLayoutManager(requireContext()))
        rvList.setAdapter(mAdapter)
        mAdapter.setItemClickListener(object : BaseKotlinRecyclerAdapter.OnItemClickListener<Any> {
            override fun onItemClick(position: Int, data: Any?) {
                // Child mode blocks opening moment details; both the item click and the comment
                // click go through this check.
                if (data is MomentBean && ChildModeHomeActivity.checkNotChildMode(activity)) {
                    activity?.let { startMomentDetail(it, data.momentId, false, false) }
                }
            }
        })
        mAdapter.setItemViewClickListener(object : BaseRecyclerHolder.OnItemViewClickListener<Any> {
            override fun onItemViewClick(view: View, data: Any?, position: Int) {
                if (data is MomentBean) {
                    when (view.id) {
                        R.id.cvCard -> {
                            // The script id comes from scriptInfo when present, otherwise from the
                            // nested comment detail; a null or empty id does nothing.
                            val scriptId = if (data.scriptInfo != null) {
                                data.scriptInfo.scriptId
                            } else {
                                data.goCommentDetail?.scriptCommentDetail?.scriptInfo?.scriptId
                            }
                            if (!TextUtils.isEmpty(scriptId)) {
                                ScriptDetailActivity.show(activity ?: return, scriptId)
                            }
                        }

                        R.id.cvDm -> {
                            // Returns from the whole click handler if the activity or the dm id is
                            // null.
                            SessionHelper.showUserDetail(activity ?: return, data.goCommentDetail?.dmDetail?.dmId ?: return)
                        }

                        R.id.ivAvatar -> {
                            SessionHelper.showUserDetail(activity ?: return, data.userInfo.userId)
                        }

                        R.id.ivGood -> {
                            // Passes the current isUp state and the row position; the position
                            // comes back through momentPraiseResult, whose observer rebinds that
                            // row.
                            viewModel.praiseMoment(data.momentId, data.isUp, data, position)
                        }

                        R.id.tvComment -> {
                            if (ChildModeHomeActivity.checkNotChildMode(activity)) {
                                activity?.let { startMomentDetail(it, data.momentId, true, false) }
                            }
                        }

                        R.id.tvGo -> {
                            val groupId: Long? = data.roomDetail?.groupId
                            val roomId: String? = data.roomDetail?.roomId
                            // A positive group id wins over a room id. It is narrowed to Int and
                            // wrapped in a Bundle under "from" for GroupDetailActivity.
                            if ((groupId ?: 0) > 0) {
                                val bundle = Bundle()
                                bundle.putInt("groupId", (groupId ?: 0).toInt())
                                val intent = Intent(activity, GroupDetailActivity::class.java)
                                intent.putExtra("from", bundle)
                                startActivity(intent)
                            } else if (!TextUtils.isEmpty(roomId)) {
                                // Only status 0 loads room info, and the result returns through
                                // the loadRoomStatus observer; any other status goes straight to
                                // the recommended rooms screen.
                                if (data.roomDetail?.status == 0) {
                                    viewModel.loadRoomInfo(roomId!!)
                                } else {
                                    RecommendRoomActivity.show(activity ?: return, "该局剧本杀已开始，看看其他吧~")
                                }
                            }
                        }

                        R.id.tvGoLiveRoom -> {
                            val roomId = data.liveRoomInfo?.roomId
                            val isRoomLiving = data.liveRoomInfo?.isRoomLiving ?: false
                            // Joins only when the id is non-blank and the room is marked living;
                            // the host must be set before joining.
                            if (!roomId.isNullOrBlank() && isRoomLiving) {
                                LiveRoomCenter.setLiveRoomHost(data.liveRoomInfo.host, data.liveRoomInfo.port, data.liveRoomInfo.vrPort)
                                LiveRoomEntrance.join(activity, roomId)
                            }
                        }

                        R.id.tvGoVoiceRoom -> {
                            val roomId = data.voiceRoomInfo?.roomId
                            if (!roomId.isNullOrBlank()) {
                                // Host, port and vrPort are set on VoiceRoomCenter before the
                                // join, as for the live room.
                                VoiceRoomCenter.setVoiceRoomHost(data.voiceRoomInfo.host, data.voiceRoomInfo.port, data.voiceRoomInfo.vrPort)
                                VoiceRoomEntrance.join(activity, roomId)
                            }
                        }
                    }
                } else if (data is SimpleUserBean) {
                    if (view.id == R.id.tvFollowStatus) {
                        val followStatus = data.followStatus
                        // Bit 0 of followStatus marks following, so 3 or 1 leads to an unfollow
                        // confirmation, while 2 or 0 follows directly.
                        if (followStatus and 1 == 1) {
                            val dialog = CommonDialog(activity)
                            dialog.build("通知", "确定要取消关注吗？", "取消", "确定")
                            dialog.setOnItemClickListener { isOk ->
                                if (isOk) {
                                    viewModel.unFollow(data.userId)
                                }
                            }
                        } else {
                            viewModel.follow(data.userId)
                        }
                    }
                }
            }
        })
        mAdapter.setItemLongClickListener(object : BaseKotlinRecyclerAdapter.OnItemLongClickListener<Any?> {
            override fun onItemLongClick(view: View, position: Int, data: Any?): Boolean {
                if (data is MomentBean) {
                    if (activity != null) {
                        // This array shadows the position parameter and receives the item's screen
                        // coordinates.
                        val position = IntArray(2)
                        view.getLocationOnScreen(position)
                        val height = view.height
                        // The popup is anchored at the item's vertical centre on screen: for
                        // example, a top at 800 and a height of 200 give a y of 900.
                        val y = position[1] + height / 2
                        val pop = ReportCommentPop(requireActivity())
                        val toUserId = data.userInfo.userId
                        val momentId = data.momentId.toString()
                        pop.show(y, toUserId, momentId, 3)
                    }
                }
                // The long click is consumed for every item, including those that are not moments.
                return true
            }
        })
        rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // The drawable is looked up once, when the decoration is created.
            private val mDivider: Drawable? = context.getDrawable(R.drawable.recycler_view_divider_0f000000)
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // Dividers are inset 15dp on both sides and are 1dp tall.
                val left = dp15
                val right = parent.width - dp15
                val childCount = parent.childCount
                if (childCount > 0) {
                    var index = 0
                    do {
                        // The index is incremented before use, so getChildAt covers children 0 to
                        // childCount - 1.
                        index += 1
                        val child = parent.getChildAt(index - 1)
                        val adapterPosition = parent.getChildLayoutPosition(child)
                        // Lines are drawn only under moment rows and never under the adapter's
                        // last item, so other row types get no line.
                        if (mAdapter.getItemAt(adapterPosition) is MomentBean && adapterPosition != mAdapter.itemCount - 1) {
                            val params = child.layoutParams as RecyclerView.LayoutParams
                            // The line starts just below the child's bottom margin.
                            val top = child.bottom + params.bottomMargin
                            val bottom = top + dp1
                            mDivider?.setBounds(left, top, right, bottom)
                            mDivider?.draw(c)
                        }
                    } while (index < childCount)
                }
            }
        })
    }

    /**
     * 刷新朋友墙数据
     */
    protected open fun setMomentsData(bean: MomentsHomeBean?) {
        // A null page ends loading the same way as showError. Otherwise the footer shows more only
        // when isLastPage is 0, and the empty state follows the list.
        if (bean == null) {
            dataBinding.rvList.onLoadFinished(0, true)
        } else {
            dataBinding.rvList.onLoadFinishedWithFoot(bean.isLastPage == 0, bean.list.isNullOrEmpty())
            // The script flag is true only when isScript equals 1.
            mAdapter.setMoments(bean.list, simpleUser, if (isScript != null && isScript == 1) true else false)
        }
    }

    private fun updateMessageBoardUI(messageBoardBean: MessageBoardResponse) {
        val isOpen = messageBoardBean.isOpen
        val messageList = messageBoardBean.list
        val title = messageBoardBean.title
        val container: LinearLayout = dataBinding.rvList.headerContainer
        // Clearing the header first stops repeated emissions from stacking boards; a closed board
        // leaves the header empty.
        container.removeAllViews()
        if (isOpen) {
            val messageBoardView = MessageBoardView(activity, null)
            val layoutParamsMessageBoardView = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParamsMessageBoardView.bottomMargin = AppUtils.dp2px(10f)
            messageBoardView.layoutParams = layoutParamsMessageBoardView
            messageBoardView.setTitle(title)
            messageBoardView.show(messageList)
            messageBoardView.setViewClickListener(clickListener)
            // Each reply action is forwarded to supportMessageBoard with a second argument of 0.
            messageBoardView.setListener { reply ->
                viewModel.supportMessageBoard(reply, 0)
            }
            container.addView(messageBoardView)
        }
    }

    override fun onPause() {
        // Stops any voice that is playing when the fragment leaves the foreground.
        VoicePlayerManager.getInstance().stopVoice()
        super.onPause()
    }

    override fun onDestroy() {
        // Pairs with the registration in initView, so events stop only when the fragment is
        // destroyed, not when its view goes away.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

/*
 * Shows the detail of one play's comments, a DM comment and a script comment, as two pages in a
 * ViewPager, and sets the header's info, share and more icons from who wrote the comment and its
 * status. Intent extras are read lazily and fixed for the activity's life. The view model's
 * detail, playInfo, deleteResult and userLiveData streams each call back into checkTab or reload
 * the detail, and tabIndex ties every action to the page on screen. The comment detail reloads on
 * each onResume, so screens opened from here are reflected on return.
 */
package com.torrino.halo.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.torrino.halo.R
import com.torrino.halo.core.event.ScriptCommentStatusEvent
import com.torrino.halo.core.event.UserEvent
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ActivityGameCommentDetailBinding
import com.torrino.halo.ui.activity.share.ShareDmCommentActivity
import com.torrino.halo.ui.activity.share.ShareScriptCommentActivity
import com.torrino.halo.ui.adapter.TabPagerAdapter
import com.torrino.halo.ui.fragment.DmCommentDetailFragment
import com.torrino.halo.ui.fragment.ScriptCommentDetailFragment
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.CommentDetailPop
import com.torrino.halo.ui.view.popup.CommonSelectPopup
import com.torrino.halo.utils.ScaleTransitionPagerTitleView
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.utils.startDMCommentEditActivity
import com.torrino.halo.utils.startNoDmScriptCommentEdit
import com.torrino.halo.utils.startScriptCommentEdit
import com.torrino.halo.viewmodel.GameCommentDetailViewModel
import com.halo.basic.base.BaseFragment
import java.util.Date
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

/**
 * Intent extras are read lazily on first access, so they are only valid once the activity's intent
 * is set, which holds for initView and later.
 */
class GameCommentDetailActivity : GZBaseActivity<GameCommentDetailViewModel, ActivityGameCommentDetailBinding>() {

    /**
     * Equals the default of the checkType extra, so an intent without that extra shows both tabs
     * with a swipeable pager.
     */
    private var checkAll = 0
    private var isMyComment = false
    private var tabDm = 0

    /**
     * Set only by the pager's onPageSelected, and every share, edit and delete branch reads it to
     * choose between the DM comment and the script comment.
     */
    private var tabIndex = 0  // 0dm 1script
    private val tabScript = 1

    private val checkDm = 1
    private val checkScript = 2

    // 1从dm进入详情 2从script进入详情
    private val checkType by lazy { intent.getIntExtra("checkType", checkAll) }

    // 0 dm评价 1剧本评价
    private val detailType by lazy { intent.getIntExtra("detailType", tabDm) }

    // 玩本id
    private val mPlayId by lazy {
        intent.getIntExtra("playId", 0)
    }

    // dmid
    private val dmId by lazy { intent.getStringExtra("dmId") }

    // script id
    private val mScriptId by lazy { intent.getStringExtra("scriptId") }

    /**
     * Both this and mCommentId default to 0 and are passed unchanged to every loadCommentDetail
     * call.
     */
    private val mCommentType by lazy { intent.getIntExtra("commentType", 0) }
    private val mCommentId by lazy { intent.getIntExtra("commentId", 0) }

    /**
     * When true, the menu becomes a plain edit/delete list (showNoDmScriptEditPopup), and the DM
     * tab hides the more icon once editing is no longer allowed.
     */
    private val isNoDmScript by lazy { intent.getBooleanExtra("isNoDmScript", false) } //是否为没有DM的剧本评论

    /**
     * Holds the tab labels; its size sets the navigator's title count, and index 0 maps to the DM
     * page, index 1 to the script page.
     */
    private val mTitlesArrays = arrayOf("DM评价", "剧本评价")

    /**
     * Page order matters: index 0 must be the DM fragment and index 1 the script fragment, because
     * tabIndex is compared with tabDm and tabScript.
     */
    private var mFragments: ArrayList<BaseFragment<*, *>> = arrayListOf()
    override fun initViewModel(): GameCommentDetailViewModel {
        return ViewModelProvider(this).get(GameCommentDetailViewModel::class.java)
    }

    /**
     * Wires the header buttons, picks tab strip or plain title from checkType, builds both pages
     * and opens the pager on detailType.
     */
    override fun initView() {
        dataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        dataBinding.ivRight.setOnClickListener {
            showBottomMenu()
        }

        // Any checkType other than checkAll hides the tab strip (INVISIBLE, so it still takes up
        // layout space) and shows the plain title.
        if (checkType == checkAll) {
            dataBinding.miTab.visibility = View.VISIBLE
            dataBinding.tvTitle.visibility = View.GONE
            initTab()
        } else {
            dataBinding.miTab.visibility = View.INVISIBLE
            dataBinding.tvTitle.visibility = View.VISIBLE
        }

        // Both fragments get the same dmId and playId arguments; which comment each shows is
        // decided by the fragment type.
        val fragDm = DmCommentDetailFragment()
        var bundleDm = Bundle()
        bundleDm.putString("dmId", dmId)
        bundleDm.putInt("playId", mPlayId)
        fragDm.arguments = bundleDm
        mFragments.add(fragDm)

        val fragScript = ScriptCommentDetailFragment()
        var bundleScript = Bundle()
        bundleScript.putString("dmId", dmId)
        bundleScript.putInt("playId", mPlayId)
        fragScript.arguments = bundleScript
        mFragments.add(fragScript)


        val adapter = TabPagerAdapter(supportFragmentManager, mFragments)
        dataBinding.vpContent.apply {
            // Swiping is disabled unless both tabs are offered, so a caller entering from one side
            // stays on the page chosen by detailType.
            canScroll = (checkType == checkAll)
            this.adapter = adapter
            offscreenPageLimit = 3
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Keeps tabIndex in step with the visible page and refreshes the header icons for
                // that page's comment.
                override fun onPageSelected(position: Int) {
                    tabIndex = position
                    checkTab()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // Set after the listener is attached so a start on page 1 fires onPageSelected and
            // updates tabIndex; a start on page 0 changes nothing, and tabIndex keeps its initial
            // 0.
            this.currentItem = detailType
        }

    }

    /**
     * Builds the title strip with one scaling, colour-fading title per entry in mTitlesArrays and
     * a rounded line indicator 20dp wide and 4dp high.
     */
    private fun initTab() {
        val binding = dataBinding
        CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTitlesArrays.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                    colorTransitionPagerTitleView.text = mTitlesArrays[index]
                    colorTransitionPagerTitleView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        18F
                    )
                    colorTransitionPagerTitleView.minScale = 0.8f
                    colorTransitionPagerTitleView.normalColor =
                        Color.parseColor("#99010101")
                    colorTransitionPagerTitleView.selectedColor =
                        ContextCompat.getColor(this@GameCommentDetailActivity, R.color.black)
                    // Tapping a title only moves the pager; the tab state then updates through the
                    // pager's onPageSelected.
                    colorTransitionPagerTitleView.setOnClickListener {
                        binding.vpContent.currentItem = index
                    }
                    return colorTransitionPagerTitleView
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
            binding.miTab.navigator = this
            binding.miTab.onPageScrollStateChanged(0)
            // Binds the strip to the pager so the titles and indicator follow page scrolls and
            // selections.
            ViewPagerHelper.bind(binding.miTab, binding.vpContent)
        }
    }

    /**
     * Registers the observers before loadPlayInfo so the play info result reaches checkTab; the
     * comment detail itself is loaded in onResume.
     */
    override fun initData() {
        viewModel.reportResult.observe(this) {
            ToastUtil.showToast(R.string.thank_you_for_report)
        }
        // Only a delete result of 1 reloads the detail, which then refreshes the icons through the
        // detail observer.
        viewModel.deleteResult.observe(this) {
            if (it != null && it == 1) {
                mScriptId?.let { it1 -> viewModel.loadCommentDetail(it1, mCommentId, mCommentType) }
            }
        }
        // Ownership compares the current user id with the DM comment's author, falling back to the
        // script comment's author when the first is empty or missing.
        viewModel.detail.observe(this) {
            val userId = UserCenter.getInstance().userId
            var commentUserId: String? = ""
            commentUserId = it?.commentDetail?.userInfo?.userId
            if (TextUtils.isEmpty(commentUserId)) {
                commentUserId = it?.scriptCommentDetail?.userInfo?.userId
            }
            isMyComment = TextUtils.equals(userId, commentUserId)
            checkTab()
        }

        // Any non-null user event reloads the detail, so ownership and icons follow a change of
        // signed-in user.
        viewModel.userLiveData.observe(this) { event: UserEvent? ->
            if (event != null) {
                mScriptId?.let {  viewModel.loadCommentDetail(it, mCommentId, mCommentType) }
            }
        }

        viewModel.playInfo.observe(this) {
            checkTab()
        }

        viewModel.loadPlayInfo(mPlayId)
    }

    /**
     * Runs on every return to the screen, so a comment edited in another activity is shown fresh;
     * nothing loads when the scriptId extra is missing.
     */
    override fun onResume() {
        super.onResume()
        mScriptId?.let { viewModel.loadCommentDetail(it, mCommentId, mCommentType) }
    }

    /**
     * Sharing is allowed only when the comment on the current page exists and has status 0.
     */
    private fun canShare(): Boolean {
        val commentDetail = viewModel.detail.value
        return if (tabIndex == tabDm) {
            commentDetail?.commentDetail != null && commentDetail.commentDetail.status == 0
        } else {
            commentDetail?.scriptCommentDetail != null && commentDetail.scriptCommentDetail.status == 0
        }
    }

    /**
     * The type value is passed through unchanged; showBottomMenu passes 0, and CommentDetailPop
     * passes the type the user picked.
     */
    private fun share(type: Int) {
        val dmInfo = viewModel.dmInfo.value
        val commentDetail = viewModel.detail.value
        if (tabIndex == tabDm) {
            ShareDmCommentActivity.shareDmComment(this, dmInfo, commentDetail, type)
        } else {
            ShareScriptCommentActivity.shareScript(this, dmInfo, commentDetail, type)
        }
    }

    /**
     * Sets the info and right-hand icons for the current page; it runs on page change, on new
     * detail and on new play info, so it must read state fresh each time.
     */
    private fun checkTab() {
        // Someone else's comment never shows the info icon; the right icon is a share button only
        // when canShare holds.
        if (!isMyComment) {
            dataBinding.ivInfo.visibility = View.GONE
            if (canShare()) {
                dataBinding.ivRight.visibility = View.VISIBLE
                dataBinding.ivRight.setImageResource(R.mipmap.share_black)
            } else {
                dataBinding.ivRight.visibility = View.GONE
            }

        } else {
            // For the owner, a DM comment with status 4 or 2 hides both icons; any other status
            // shows the more icon.
            val commentDetail = viewModel.detail.value
            if (tabIndex == tabDm) {
                if (commentDetail?.commentDetail != null &&
                    (commentDetail.commentDetail.status != 4 && commentDetail.commentDetail.status != 2)
                ) {
                    var gameCreated = commentDetail.commentDetail.created

                    // Seconds since the epoch; the comment's created value is compared against it
                    // in seconds.
                    val curTime = (Date().time / 1000)
                    val commentStatus = viewModel.playInfo.value?.playInfo?.commentStatus ?: -1

                    // 15 days is 1,296,000 seconds; created 1,000,000 and now 2,400,000 gives
                    // 1,400,000, above the limit, so the info icon shows if the play's
                    // commentStatus is 2 (−1 when play info is missing).
                    if (curTime - gameCreated.toInt() > (15 * 24 * 60 * 60) && commentStatus == 2) {
                        dataBinding.ivInfo.visibility = View.VISIBLE
                        dataBinding.ivInfo.setOnClickListener {
                            CommonDialog(this).build("通知", "若您在玩本15天后未评价DM\n系统会自动默认好评", "", "知道了")
                        }
                    } else {
                        dataBinding.ivInfo.visibility = View.GONE
                    }

                    dataBinding.ivRight.visibility = View.VISIBLE
                    dataBinding.ivRight.setImageResource(R.mipmap.more_black)

                    // For a script with no DM, the more icon hides once isCanEdit is false,
                    // because only delete would remain and the delete path there is the simple
                    // popup.
                    if (isNoDmScript && !isCanEdit())
                        dataBinding.ivRight.visibility = View.GONE
                } else {
                    dataBinding.ivInfo.visibility = View.GONE
                    dataBinding.ivRight.visibility = View.GONE
                }
            } else {
                // The script page never shows the info icon; only the status 4 and 2 check decides
                // the more icon.
                dataBinding.ivInfo.visibility = View.GONE
                if (commentDetail?.scriptCommentDetail != null &&
                    (commentDetail.scriptCommentDetail.status != 4 && commentDetail.scriptCommentDetail.status != 2)
                ) {
                    dataBinding.ivRight.visibility = View.VISIBLE
                    dataBinding.ivRight.setImageResource(R.mipmap.more_black)
                } else {
                    dataBinding.ivRight.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Without edit rights the list holds only the delete entry; the callback matches the chosen
     * text, so the labels here and in the callback must stay identical.
     */
    private fun showNoDmScriptEditPopup(canEdit: Boolean) {
        val list = if (canEdit)
            arrayOf("编辑评论", "删除评论")
        else
            arrayOf("删除评论")

        val popup = CommonSelectPopup(this)
        popup.setTitle("评论")
            .setList(list)
            .show()
        popup.setItemClickCallback { content, _ ->
            if (StringUtils.equals("编辑评论", content)) startNoDmScriptCommentEdit(this, mPlayId)
            else if (StringUtils.equals("删除评论", content)) deleteComment()
        }
    }

    /**
     * The script page is always editable; the DM page is editable for 15 days from created, e.g.
     * created 1,000,000 and now 2,000,000 gives 1,000,000 ≤ 1,296,000, so true. A missing DM
     * comment counts as created 0 and gives false.
     */
    private fun isCanEdit(): Boolean {
        val value = viewModel.detail.value
        var gameCreated = value?.commentDetail?.created ?: 0L

        val curTime = (Date().time / 1000)
        return tabIndex != tabDm || curTime - gameCreated.toInt() <= 15 * 24 * 60 * 60
    }

    /**
     * The order of checks decides the action: share at once, then the no-DM popup, then the full
     * menu.
     */
    private fun showBottomMenu() {

        val canShare = canShare()

        // Matches checkTab, which shows a share icon in this case, so a tap shares directly with
        // type 0 and no menu.
        if (!isMyComment && canShare) {
            share(0)
            return
        }

        val canEdit = isCanEdit()

        // Skips CommentDetailPop, so sharing is not offered in this case.
        if (isNoDmScript) {
            showNoDmScriptEditPopup(canEdit)
            return
        }

        // The edit request code is 1 for the DM editor and 11 for the script editor.
        CommentDetailPop(this).show(object : CommentDetailPop.ClickListener {
            override fun onClickEdit() {
                if(tabIndex == tabDm) startDMCommentEditActivity(this@GameCommentDetailActivity, mPlayId, 1)
                else if(tabIndex == tabScript) startScriptCommentEdit(this@GameCommentDetailActivity, mPlayId, 11)
            }

            override fun onClickShare(type: Int) {
                share(type)
            }

            override fun onClickDelete() {
                deleteComment()
            }
        }, canShare, canEdit)
    }

    /**
     * Deletes only after the user confirms, and acts on the comment of the page shown at the
     * moment of confirming.
     */
    private fun deleteComment() {
        val dialog = CommonDialog(this)
        dialog.build(
            "",
            getString(R.string.confirm_delete_comment),
            getString(R.string.cancel),
            getString(R.string.confirm)
        )
        dialog.setOnItemClickListener {
            if (it) {
                val commentBean =
                    if (tabIndex == tabDm) viewModel.detail.value?.commentDetail
                    else viewModel.detail.value?.scriptCommentDetail

                val scriptId = commentBean?.scriptInfo?.scriptId
                val commentId = commentBean?.commentId
                // Needs a non-empty scriptId and a positive commentId, so a missing or unloaded
                // comment does nothing; a null dmId is sent as an empty string.
                if (!TextUtils.isEmpty(scriptId) && (commentId ?: 0) > 0) {
                    if (tabIndex == tabDm)
                        viewModel.deleteDmComment(
                            scriptId!!, dmId ?: "", commentId!!
                        )
                    else
                        viewModel.deleteScriptComment(
                            scriptId!!, dmId ?: "", commentId!!
                        )
                }
            }
        }
    }

    /**
     * After a delete result of 1, posts a status event before closing so other screens can update
     * their copy of this play.
     */
    override fun onBackPressed() {
        viewModel.deleteResult.value?.let {
            if (it == 1) {
                // Each comment whose reloaded status is 2 is reported with status 4 together with
                // its id; the playId is always set, even when neither comment matches.
                EventBus.getDefault().post(ScriptCommentStatusEvent().run {
                    val dmBean = viewModel.detail.value?.commentDetail
                    val scriptBean = viewModel.detail.value?.scriptCommentDetail
                    if (dmBean != null && dmBean.status == 2) {
                        commentStatus = 4
                        commentId = dmBean.commentId
                    }

                    if (scriptBean != null && scriptBean.status == 2) {
                        scriptCommentStatus = 4
                        scriptCommentId = scriptBean.commentId
                    }

                    playId = mPlayId
                    this
                })
                finish()
            }
        }


        super.onBackPressed()
    }

    /**
     * Returns the layout resource for this screen rather than doing creation work.
     */
    override fun onCreate() = R.layout.activity_game_comment_detail

}

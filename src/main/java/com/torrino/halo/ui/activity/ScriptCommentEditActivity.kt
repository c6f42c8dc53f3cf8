/*
 * Runs the screen where a user rates and reviews a played script session: a star rating, tags that
 * depend on the rating, free text, and anonymous, spoiler and sync-to-moment toggles. initData
 * subscribes to the view model's LiveData and requests play info. setPlayInfo then fills the host
 * card and either loads the existing comment from the server or restores a local draft from ACache
 * keyed by playId. A send result is posted as a ScriptCommentStatusEvent on EventBus, followed by
 * either a moment sync or finish. Pressing back while commentStatus is 0 offers to save the
 * current state as a draft.
 */
package com.torrino.halo.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.easytools.tools.ACache
import com.torrino.halo.R
import com.torrino.halo.bean.GroupUserInfoBean
import com.torrino.halo.bean.PlayedBean
import com.torrino.halo.bean.ScriptCommentDraftBean
import com.torrino.halo.core.event.ScriptCommentStatusEvent
import com.torrino.halo.databinding.ActivityScriptCommentEditBinding
import com.torrino.halo.ui.adapter.CommentEditDMAdapter
import com.torrino.halo.ui.adapter.ScriptCommentTagAdapter
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.CommentDraftPop
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.getRatingTagList
import com.torrino.halo.utils.getScriptCommentDraftKey
import com.torrino.halo.utils.getScriptDefaultComment
import com.torrino.halo.utils.setFollowStatus
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.ScriptCommentEditViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * Screen state lives in the m-prefixed fields, and the view model's LiveData drives updates; the
 * toggle icons are refreshed only through the setX helpers after a field changes.
 */
class ScriptCommentEditActivity : PlayerActivity<GroupUserInfoBean, CommentEditDMAdapter, ScriptCommentEditViewModel, ActivityScriptCommentEditBinding>(), View.OnClickListener {

    private val tagAdapter by lazy { ScriptCommentTagAdapter() }
    /**
     * Star rating as a Float; it is sent truncated to Int, so 4.5 is sent as 4.
     */
    private var mRating = 0f
    private var mIsAnonymous = false
    private var mIsRevealPlot = false
    private var mSyncMoment = false
    /**
     * Falls back to -1 when the intent carries no playId; this value is used for loading and for
     * the posted event.
     */
    private val mPlayId by lazy { intent.getIntExtra("playId", -1) }
    /**
     * Passed unchanged to sendScriptComment; it defaults to 11 when the extra is missing.
     */
    private val fromType by lazy { intent.getIntExtra("fromType", 11) }
    /**
     * Copied from playInfo.scriptCommentStatus; a value of 0 enables draft restore in setPlayInfo
     * and the draft prompt in onBackPressed.
     */
    private var commentStatus = 0

    /**
     * Adapter handed to the PlayerActivity base class.
     */
    override fun getPlayerAdapter() = CommentEditDMAdapter()

    override fun initViewModel() = ViewModelProvider(this)[ScriptCommentEditViewModel::class.java]

    override fun initView() {
        super.initView()

        dataBinding.top.tvTitle.text = "剧本评价"
        dataBinding.vScript.rbScript.setOnRatingChangeListener { _, rating, _ ->
            setRating(rating)
        }
        // Two-column grid in which every tag takes one span, so tags sit two per row.
        dataBinding.vScript.rvScriptTag.layoutManager = GridLayoutManager(this,2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = 1
            }
        }
        dataBinding.vScript.rvScriptTag.adapter = tagAdapter
        // Starts at rating 0, which loads the tag list for 0 and leaves send disabled through
        // checkLegal.
        setRating(0f)

        dataBinding.top.ivBack.setOnClickListener(this)
        dataBinding.vSelector.ivRevealPlot.setOnClickListener(this)
        dataBinding.vSelector.ivSelectAnonymous.setOnClickListener(this)
        dataBinding.vSelector.ivRevealPlotTip.setOnClickListener(this)
        dataBinding.vSelector.ivSyncMoment.setOnClickListener(this)
        dataBinding.tvFollowStatus.setOnClickListener(this)
        dataBinding.tvSend.setOnClickListener(this)

        dataBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter only displays the length against commentMax, for example 12
                // characters shows "12/300".
                dataBinding.tvCommentNum.text = "${s?.length ?: 0}/$commentMax"
            }

        })
    }

    /**
     * Although declared below initView, this initializer runs at construction, so the value is set
     * before the watcher can fire.
     */
    internal val commentMax = 300

    private fun checkLegal() {
        // Send is enabled only for a positive rating; text length is not checked here.
        dataBinding.tvSend.isEnabled = mRating > 0
    }

    override fun initData() {
        viewModel.playInfo.observe(this){
            if(it!=null)
                setPlayInfo(it)
        }
        // Each non-null user update reloads play info, in addition to the first load at the end of
        // initData.
        viewModel.userLiveData.observe(this){
            if(it != null){
                viewModel.loadPlayInfo(mPlayId)
            }
        }
        // Ids and status 1 are set on the event only for the parts the result contains; a missing
        // part leaves its id at 0, which is also passed to syncMoment.
        viewModel.commentResult.observe(this){
            val bus = EventBus.getDefault()
            val event = ScriptCommentStatusEvent()
            var dmId = 0
            if(it.commentDetail != null){
                dmId = it.commentDetail.commentId
                event.commentId = it.commentDetail.commentId
                event.commentStatus = 1
            }
            var scriptId = 0
            if(it.scriptCommentDetail != null){
                scriptId = it.scriptCommentDetail.commentId
                event.scriptCommentId = it.scriptCommentDetail.commentId
                event.scriptCommentStatus = 1
            }
            event.playId = mPlayId
            bus.post(event)
            // When syncing, finish waits for syncMomentResult instead of happening here.
            if(mSyncMoment){
                viewModel.syncMoment(scriptId,dmId)
            }else{
                finish()
            }
        }
        // Fills the screen from an existing server comment, which loadCommentDetail requests in
        // setPlayInfo.
        viewModel.detail.observe(this){
            if(it!=null){
                mRating = it.scriptCommentDetail?.star ?: 0f
                mIsAnonymous = it.scriptCommentDetail?.isAnonymous == 1   // 是否匿名(0:否，1:是)
                mIsRevealPlot = it.scriptCommentDetail?.isInside == 1
                // The rating is assigned before setTags, so any tag reset that setRating triggers
                // runs before the saved tags are applied.
                dataBinding.vScript.rbScript.rating = mRating
                tagAdapter.setTags(it.scriptCommentDetail?.tags)
                setAnonymous()
                setRevealPlot()
                val commentStr =  it.scriptCommentDetail?.content ?: ""
                val defaultComment = getScriptDefaultComment(mRating.toInt())
                // If the saved text equals the default comment for the truncated rating, for
                // example the default for 4 when the rating is 4.0, the box is left empty.
                dataBinding.etComment.setText(if(TextUtils.equals(commentStr,defaultComment)) "" else commentStr)
            }
        }
        viewModel.syncMomentResult.observe(this) {
            finish()
        }
        viewModel.loadPlayInfo(mPlayId)
    }

    /**
     * Fills the script details and the host card from playedBean, then loads either the server
     * comment or the local draft.
     */
    private fun setPlayInfo(playedBean: PlayedBean) {
        val scriptId = playedBean.script?.scriptId
        val commentId = playedBean.playInfo?.scriptCommentId
        // The detail is requested only when scriptId is non-empty and commentId is above 0; a null
        // commentId counts as 0.
        if(!TextUtils.isEmpty(scriptId) && (commentId ?: 0) > 0){
            viewModel.loadCommentDetail(scriptId!!, commentId!!)
        }
        commentStatus = playedBean.playInfo?.scriptCommentStatus ?: 0
        dataBinding.vScript.tvScriptName.text = playedBean.script?.name
        dataBinding.vScript.tvTime.text = String.format("%smin    %s", playedBean.game.duration, playedBean.game.startTime)
        dataBinding.vScript.rvTag.setupListView(playedBean.script?.scriptTags)

        val frameUrl = playedBean.dmInfo?.wearOrnament?.lottieUrl ?: ""
        val iconUrl = playedBean.dmInfo?.wearOrnament?.icon ?: ""
        dataBinding.ivDmAvatar.showAvatar(playedBean.dmInfo?.avatar, frameUrl, iconUrl, AppUtils.dp2px(36f))
        Glide.with(this).load(playedBean.dmInfo?.newLongLevel).into(dataBinding.ivDmLevel)
        dataBinding.ivSex.setImageResource(if (playedBean.dmInfo?.gender == 1) R.mipmap.sex_man else R.mipmap.sex_women)
        dataBinding.tvOpenCount.text = String.format(getString(R.string.home_open_count), playedBean.dmInfo?.numGames)
        dataBinding.tvRating.text =
            String.format(getString(R.string.home_comment_ratio), playedBean.dmInfo?.goodRating)
        setFollowStatus(context, dataBinding.tvFollowStatus, playedBean.followStatus)

        dataBinding.tvDmName.text = playedBean.dmInfo?.name

        // A local draft is applied only when commentStatus is 0.
        if(commentStatus == 0) {
            val aCache = ACache.get(this)
            // The key comes from the loaded playInfo rather than mPlayId and falls back to 0;
            // showDraft builds the key the same way, so save and restore match.
            val playId = viewModel.playInfo.value?.playInfo?.playId ?: 0
            val scriptCommentDraftKey = getScriptCommentDraftKey(playId)
            val commentDraftBean = aCache.getAsObject(scriptCommentDraftKey)
            val scriptCommentDraftBean = if (commentDraftBean is ScriptCommentDraftBean) commentDraftBean else null
            scriptCommentDraftBean?.let {
                // The draft is used only if its stored id equals the key it was read under.
                if (TextUtils.equals(it.id, scriptCommentDraftKey)) {
                    // Rating and tags are restored only for a positive rating; text and the three
                    // flags are always restored.
                    if (it.rating > 0) {
                        dataBinding.vScript.rbScript.rating = it.rating
                        tagAdapter.setTags(it.tags)
                    }
                    dataBinding.etComment.setText(it.content)
                    mIsAnonymous = it.isAnonymous
                    mIsRevealPlot = it.isRevealPlot
                    mSyncMoment = it.isSyncMoment
                    setAnonymous()
                    setRevealPlot()
                    setSyncMoment()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->{
                onBackPressed()
            }
            R.id.ivRevealPlotTip->{
                showRevealPlotDialog()
            }
            R.id.ivSelectAnonymous->{
                mIsAnonymous = !mIsAnonymous
                setAnonymous()
            }
            R.id.ivRevealPlot->{
                mIsRevealPlot = !mIsRevealPlot
                setRevealPlot()
            }
            R.id.ivSyncMoment->{
                // Turning the sync toggle off is always allowed; turning it on requires
                // checkSyncMoment, meaning at least 10 characters.
                if(mSyncMoment || (!mSyncMoment && checkSyncMoment())){
                    mSyncMoment = !mSyncMoment
                    setSyncMoment()
                }
            }
            R.id.tvFollowStatus-> {
                val playedBean = viewModel.playInfo.value
                playedBean?.let {
                    // bit 0 of followStatus: already following the DM
                    if((playedBean.followStatus and 1) == 1){
                        // Follow and unfollow both target dmInfo.dmId of the loaded play; nothing
                        // happens before play info is loaded.
                        viewModel.unFollow(playedBean.dmInfo.dmId)
                    }else{
                        viewModel.follow(playedBean.dmInfo.dmId)
                    }
                }
            }
            R.id.tvSend->{
                // Sending is blocked only when sync is on and the text is shorter than 10
                // characters; the booleans are sent as 1 or 0.
                if(!mSyncMoment || checkSyncMoment()) {
                    viewModel.sendScriptComment(
                        dataBinding.etComment.text.toString()
                        ,mRating.toInt()
                        ,if(mIsAnonymous) 1 else 0
                        ,if(mIsRevealPlot) 1 else 0
                        ,tagAdapter.getTags()
                        ,fromType
                    )
                }
            }
        }
        // Runs for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun showRevealPlotDialog() {
        CommonDialog(this).build(
            "通知",
            "为了保证其他用户在Halo平台剧本杀的体验，如您对剧本的评论中含有剧透信息，请勾选。感谢您的支持和理解。",
            "",
            "知道了"
        )
    }

    /**
     * Clears the selected tags, loads the tags for the new rating, hides the tip when that list is
     * null or empty, and then updates the send button.
     */
    private fun setRating(rating: Float) {
        mRating = rating
        tagAdapter.resetTag()
        val tagList = getRatingTagList(rating)
        if(tagList.isNullOrEmpty()){
            dataBinding.vScript.tvRatingTip.visibility = View.GONE
        }else{
            dataBinding.vScript.tvRatingTip.visibility = View.VISIBLE
        }
        tagAdapter.setNewData(tagList)
        checkLegal()
    }

    /**
     * The anonymous, spoiler and sync toggles share the same selected and unselected icons.
     */
    private fun setAnonymous() {
        if (mIsAnonymous) {
            dataBinding.vSelector.ivSelectAnonymous.setImageResource(R.mipmap.icon_select_user)
        } else {
            dataBinding.vSelector.ivSelectAnonymous.setImageResource(R.mipmap.icon_unselect_user)
        }
    }

    private fun setRevealPlot() {
        if (mIsRevealPlot) {
            dataBinding.vSelector.ivRevealPlot.setImageResource(R.mipmap.icon_select_user)
        } else {
            dataBinding.vSelector.ivRevealPlot.setImageResource(R.mipmap.icon_unselect_user)
        }
    }

    private fun setSyncMoment() {
        if (mSyncMoment) {
            dataBinding.vSelector.ivSyncMoment.setImageResource(R.mipmap.icon_select_user)
        } else {
            dataBinding.vSelector.ivSyncMoment.setImageResource(R.mipmap.icon_unselect_user)
        }
    }

    /**
     * Shows a toast and returns false for text under 10 characters; 9 characters fails and 10
     * passes.
     */
    private fun checkSyncMoment() : Boolean {
        if(dataBinding.etComment.text.length < 10){
            ToastUtil.showToast(R.string.need_10_word_sync_moment)
            return false
        }
        return true

    }

    /**
     * The top back icon also routes here. The draft popup decides whether to finish, and only a
     * non-zero commentStatus uses the normal back behaviour.
     */
    override fun onBackPressed() {
        if(commentStatus == 0) {
            showDraft()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Save replaces any entry under the key by removing it and then putting a bean with the
     * current text, rating, tags and flags, then finishes. Give up finishes without touching the
     * cache, so an older draft stays.
     */
    private fun showDraft() {
        val draftPop = CommentDraftPop(this)
        draftPop.show(object : CommentDraftPop.ClickListener{
            override fun onClickSave() {
                val aCache = ACache.get(this@ScriptCommentEditActivity)
                val playId = viewModel.playInfo.value?.playInfo?.playId ?: 0
                val scriptCommentDraftKey = getScriptCommentDraftKey(playId)
                aCache.remove(scriptCommentDraftKey)
                val scriptCommentDraftBean = ScriptCommentDraftBean()
                scriptCommentDraftBean.apply {
                    id = scriptCommentDraftKey
                    content = dataBinding.etComment.text.toString()
                    rating = mRating
                    tags = tagAdapter.getTags()
                    isAnonymous = mIsAnonymous
                    isRevealPlot = mIsRevealPlot
                    isSyncMoment = mSyncMoment
                }
                aCache.put(scriptCommentDraftKey, scriptCommentDraftBean)
                finish()
            }

            override fun onClickGiveUp() {
                finish()
            }

        })
    }

    /**
     * Layout id returned to the base class.
     */
    override fun onCreate(): Int = R.layout.activity_script_comment_edit

    override fun onItemViewClicked(data: GroupUserInfoBean?, view: View?, position: Int) {

    }

}

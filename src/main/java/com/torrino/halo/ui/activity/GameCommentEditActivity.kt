/*
 * Collects a rating and comment for a played game's host (a 1–3 face score plus text in
 * etDmComment) and for its script (a star rating with tags plus text in etScriptComment), then
 * submits both through ScriptCommentEditViewModel. initView wires the listeners, and initData
 * observes the view model: playInfo fills the script header and the one-row host list, and
 * restores cached drafts when both comment statuses are 0. commentResult posts a
 * ScriptCommentStatusEvent, then either syncs to moments or finishes through sendSuccess. The send
 * button stays enabled only while mRating and mScore are both positive, and checkLegal re-checks
 * this after every rating or score change. Leaving while both statuses are 0 opens a popup that
 * can save the current state under the same ACache keys that setPlayInfo reads back.
 */
package com.torrino.halo.ui.activity

import android.animation.Animator
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.easytools.tools.ACache
import com.torrino.halo.R
import com.torrino.halo.bean.CommentDraftBean
import com.torrino.halo.bean.GroupUserInfoBean
import com.torrino.halo.bean.PlayedBean
import com.torrino.halo.bean.ScriptCommentDraftBean
import com.torrino.halo.bean.SendCommentResultBean
import com.torrino.halo.core.event.ScriptCommentStatusEvent
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.other.BaseAnimatorListener
import com.torrino.halo.databinding.ActivityGameCommentEditBinding
import com.torrino.halo.ui.adapter.CommentEditDMAdapter
import com.torrino.halo.ui.adapter.ScriptCommentTagAdapter
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.CommentDraftPop
import com.torrino.halo.utils.getCommentDraftKey
import com.torrino.halo.utils.getRatingTagList
import com.torrino.halo.utils.getScriptCommentDraftKey
import com.torrino.halo.utils.startCommentSuccess
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.ScriptCommentEditViewModel
import org.greenrobot.eventbus.EventBus
import per.wsj.library.AndRatingBar

/**
 * description 游戏点评
 *
 */
class GameCommentEditActivity :
    PlayerActivity<GroupUserInfoBean, CommentEditDMAdapter, ScriptCommentEditViewModel, ActivityGameCommentEditBinding>(),
    View.OnClickListener {
    /**
     * Read lazily from the "playId" extra, falling back to -1. It is used for loading play info
     * and is copied onto the posted status event.
     */
    private val mPlayId by lazy { intent.getIntExtra("playId", -1) }
    /**
     * Defaults to 1 and is passed unchanged to sendScriptAndDmComment.
     */
    private val fromType by lazy { intent.getIntExtra("fromType",1) }
    private var mIsAnonymous = false
    private var mIsRevealPlot = false
    /**
     * 0 means no face has been picked yet; setScore stores 1 to 3. Send stays disabled until this
     * and mRating are both above zero.
     */
    private var mScore = 0
    /**
     * Kept as a float from the rating bar and truncated with toInt() when sent, so 3.5 is sent as
     * 3.
     */
    private var mRating = 0f
    /**
     * When true, sending first requires both texts to reach 10 characters. The commentResult
     * observer then calls syncMoment and defers finishing to syncMomentResult.
     */
    private var mSyncMoment = false

    private val tagAdapter by lazy { ScriptCommentTagAdapter() }
    /**
     * Used only to build the counter label; nothing shown here limits the typed length.
     */
    private val commentMax = 300
    override fun getPlayerAdapter() = CommentEditDMAdapter()

    override fun initViewModel(): ScriptCommentEditViewModel {
        return ViewModelProvider(this).get(ScriptCommentEditViewModel::class.java)
    }

    override fun initView() {
        super.initView()

        dataBinding.apply {
            top.tvTitle.text = "发表评价"


            // Every rating change rebuilds the tag list and re-evaluates the send button; the
            // fromUser flag is ignored.
            vScript.rbScript.setOnRatingChangeListener(
                AndRatingBar.OnRatingChangeListener { ratingBar, rating, fromUser ->
                    setRating(rating)
                    checkLegal()
                })

            // Two columns, and getSpanSize returns 1 for every position, so each tag fills exactly
            // one cell.
            val gridLayoutManager = GridLayoutManager(this@GameCommentEditActivity, 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }

            }
            vScript.rvScriptTag.layoutManager = gridLayoutManager

            vScript.rvScriptTag.adapter = tagAdapter
            // Running this with the initial rating of 0 fills the tag list and sets the tip
            // visibility before any user input.
            setRating(mRating)


            //评分
            vScore.ivBad.setOnClickListener(this@GameCommentEditActivity)
            vScore.ivOK.setOnClickListener(this@GameCommentEditActivity)
            vScore.ivGood.setOnClickListener(this@GameCommentEditActivity)
            //选择
            vSelector.ivRevealPlot.setOnClickListener(this@GameCommentEditActivity)
            vSelector.ivSelectAnonymous.setOnClickListener(this@GameCommentEditActivity)
            vSelector.ivRevealPlotTip.setOnClickListener(this@GameCommentEditActivity)
            vSelector.ivSyncMoment.setOnClickListener(this@GameCommentEditActivity)
            tvSend.setOnClickListener(this@GameCommentEditActivity)


            top.ivBack.setOnClickListener(this@GameCommentEditActivity)

            rvDm.layoutManager = LinearLayoutManager(this@GameCommentEditActivity)
            rvDm.adapter = adapter
            // Tapping the host row opens the detail page for that row's userId, which setPlayInfo
            // copies from dmId.
            adapter?.setOnItemListener { data, position ->
                SessionHelper.showUserDetail(this@GameCommentEditActivity, data?.userId)
            }

            // Both text fields write to the same tvCommentNum, so the counter shows the length of
            // whichever field changed last.
            etDmComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    checkDmCommentNum()
                }

            })
            etScriptComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkScriptCommentNum()
                }

            })

            // On focus, the counter switches to this field's length so it stops showing the other
            // field's count. The hint is cleared while focused and restored on blur.
            etDmComment.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    checkDmCommentNum()
                    etDmComment.setHint("")
                } else {
                    etDmComment.setHint(R.string.hint_comment)
                }
            }

            etScriptComment.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    checkScriptCommentNum()
                    etScriptComment.setHint("")
                } else {
                    etScriptComment.setHint(R.string.script_comment_hint)
                }
            }
        }

        initLottieAnim()

    }


    /**
     * Each face icon gets its own listener that swaps the icon and its animation in and out of
     * view.
     */
    private fun initLottieAnim() {
        dataBinding.vScore.apply {

            lottieBad.addAnimatorListener(FaceAnimatorListener(lottieBad, ivBad))
            lottieNormal.addAnimatorListener(FaceAnimatorListener(lottieNormal, ivOK))
            lottieGood.addAnimatorListener(FaceAnimatorListener(lottieGood, ivGood))
        }
    }

    /**
     * Makes the animation visible, but only starts playback when it is not already running, so
     * rapid taps do not restart it midway.
     */
    private fun startLottieAnim(lottie: LottieAnimationView) {
        lottie.visibility = VISIBLE
        if (!lottie.isAnimating) {
            lottie.playAnimation()
        }

    }

    /**
     * Hides the static face while its animation runs. On end or cancel it brings the face back and
     * sets the animation to GONE.
     */
    private class FaceAnimatorListener(
        private val lottieView: LottieAnimationView,
        private val ivFace: ImageView
    ) : BaseAnimatorListener() {
        override fun onAnimationStart(animation: Animator) {
            lottieView.visibility = VISIBLE
            ivFace.visibility = INVISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            lottieView.visibility = GONE
            ivFace.visibility = VISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {
            lottieView.visibility = GONE
            ivFace.visibility = VISIBLE
        }
    }

    /**
     * Null text counts as 0; for example, 12 characters shows "12/300".
     */
    private fun checkDmCommentNum() {
        dataBinding.tvCommentNum.text =
            (dataBinding.etDmComment.text?.length ?: 0).toString() + "/" + commentMax
    }

    private fun checkScriptCommentNum() {
        dataBinding.tvCommentNum.text =
            (dataBinding.etScriptComment.text?.length ?: 0).toString() + "/" + commentMax
    }


    override fun initData() {
        viewModel.apply {
            // Null emissions are skipped, so the screen keeps its previous contents.
            playInfo.observe(this@GameCommentEditActivity, Observer {
                if (it != null) {
                    setPlayInfo(it)

                }

            })

            // Each non-null user update triggers another loadPlayInfo. That re-runs setPlayInfo,
            // including draft restoration while both statuses are still 0.
            userLiveData.observe(this@GameCommentEditActivity, Observer {
                if (it != null) {
                    viewModel.loadPlayInfo(mPlayId)

                }
            })

            // Each id stays 0 when its detail is missing, and the matching status is set to 1 only
            // for the details present. The event is posted before the sync-or-finish branch, so
            // listeners hear about it on both paths.
            commentResult.observe(this@GameCommentEditActivity, Observer {

                var scriptCommentId = 0
                var dmCommentId = 0
                val eventBus = EventBus.getDefault()
                val scriptCommentStatusEvent = ScriptCommentStatusEvent()
                if (it.commentDetail != null) {
                    dmCommentId = it.commentDetail.commentId
                    scriptCommentStatusEvent.commentId = it.commentDetail.commentId
                    scriptCommentStatusEvent.commentStatus = 1
                }
                if (it.scriptCommentDetail != null) {
                    scriptCommentId = it.scriptCommentDetail.commentId
                    scriptCommentStatusEvent.scriptCommentId = it.scriptCommentDetail.commentId
                    scriptCommentStatusEvent.scriptCommentStatus = 1
                }
                scriptCommentStatusEvent.playId = mPlayId

                eventBus.post(scriptCommentStatusEvent)

                // With sync on, the screen stays open here and closes only when syncMomentResult
                // emits.
                if (mSyncMoment) {
                    syncMoment(scriptCommentId, dmCommentId)

                } else {
                    sendSuccess(it)
                }


            })

            // Reuses the result already stored in commentResult; if that value is null, nothing
            // happens and the screen stays open.
            syncMomentResult.observe(this@GameCommentEditActivity, Observer {

                val value = viewModel.commentResult.value
                if (value != null) {
                    sendSuccess(value)
                }

            })


            // The initial load; later reloads come from the userLiveData observer.
            loadPlayInfo(mPlayId)

        }

    }

    private fun sendSuccess(bean: SendCommentResultBean) {
        // Falls back to an empty dmId and a playId of 0 when play info has not loaded, and the
        // screen closes right after.
        startCommentSuccess(this,viewModel.playInfo.value?.dmInfo?.dmId ?: "",viewModel.playInfo.value?.playInfo?.playId?:0,bean)
        finish()
    }


    /**
     * For example, rating 0.5 with score 2 enables sending, while rating 0 with any score disables
     * it.
     */
    private fun checkLegal() {
        dataBinding.tvSend.isEnabled = mRating > 0 && mScore > 0

    }

    private fun setPlayInfo(bean: PlayedBean) {
        dataBinding.apply {

            val script = bean.script
            val game = bean.game
            val dmInfo = bean.dmInfo
            vScript.tvScriptName.text = script?.name
            // Shows the duration, then "min" and four spaces, then the start time. game and dmInfo
            // are read without null checks.
            vScript.tvTime.text = String.format("%smin    %s", game.duration, game.startTime)


            vScript.rvTag.setupListView(script?.scriptTags)

            // The host list always gets exactly one row, built from dmInfo. userId comes from
            // dmId, and followStatus comes from the top-level bean.
            adapter?.setNewData(arrayListOf<GroupUserInfoBean?>().apply {
                add(GroupUserInfoBean().apply {
                    avatar = dmInfo.avatar
                    name = dmInfo.name
                    age = dmInfo.age
                    gender = dmInfo.gender
                    numGames = dmInfo.numGames
                    goodRating = dmInfo.goodRating
                    newLongLevel = dmInfo.newLongLevel
                    voice = dmInfo.voice
                    voiceTime = dmInfo.voiceTime
                    userId = dmInfo.dmId
                    followStatus = bean.followStatus
                })
            })

            //两项评论状态都为0时恢复暂存草稿
            val playInfo = bean.playInfo
            val dmCommentStatus = playInfo?.commentStatus ?: -1
            val scriptCommentStatus = playInfo?.scriptCommentStatus ?: -1
            // Drafts are restored only when both statuses are exactly 0. A missing playInfo gives
            // -1 and skips restoration.
            if (dmCommentStatus == 0 && scriptCommentStatus == 0) {
                val cache = ACache.get(this@GameCommentEditActivity)
                // Keys are built from the view model's current play info, not from bean, falling
                // back to an empty roomId and playId 0. These are the same expressions showDraft
                // uses when saving.
                val commentDraftKey = getCommentDraftKey(viewModel.playInfo.value?.game?.roomId ?: "")
                val scriptCommentDraftKey = getScriptCommentDraftKey(viewModel.playInfo.value?.playInfo?.playId ?:0)
                // The as? cast turns a missing entry, or an object of another type, into null,
                // which skips that draft.
                val dmCommentDraft: CommentDraftBean? = cache.getAsObject(commentDraftKey) as? CommentDraftBean
                val scriptCommentDraft: ScriptCommentDraftBean? =cache.getAsObject(scriptCommentDraftKey) as? ScriptCommentDraftBean

                // The stored id must equal the lookup key before the host draft is applied.
                if (dmCommentDraft != null && TextUtils.equals(dmCommentDraft.id, commentDraftKey)) {
                    setScore(dmCommentDraft.score)
                    etDmComment.setText(dmCommentDraft.content)
                    mIsAnonymous = dmCommentDraft.isAnonymous
                    mSyncMoment = dmCommentDraft.isSyncMoment
                    setAnonymous()
                    setSyncMoment()
                }

                // Rating and tags are restored only when the saved rating is above 0. Tags are
                // applied after the bar is set, because this class's setRating clears tag
                // selection if the bar's listener fires.
                if (scriptCommentDraft != null && TextUtils.equals(scriptCommentDraft.id, scriptCommentDraftKey)) {
                    if (scriptCommentDraft.rating > 0) {
                        vScript.rbScript.setRating(scriptCommentDraft.rating)
                        tagAdapter.setTags(scriptCommentDraft.tags)
                    }
                    etScriptComment.setText(scriptCommentDraft.content)
                    // This block runs after the host draft, so when both drafts exist, its
                    // anonymous and sync flags win.
                    mIsAnonymous = scriptCommentDraft.isAnonymous
                    mIsRevealPlot = scriptCommentDraft.isRevealPlot
                    mSyncMoment = scriptCommentDraft.isSyncMoment
                    setAnonymous()
                    setRevealPlot()
                    setSyncMoment()
                }
            }


        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBad -> {
                startLottieAnim(dataBinding.vScore.lottieBad)
                setScore(1)
            }
            R.id.ivOK -> {
                startLottieAnim(dataBinding.vScore.lottieNormal)
                setScore(2)
            }
            R.id.ivGood -> {
                startLottieAnim(dataBinding.vScore.lottieGood)
                setScore(3)
            }
            R.id.ivSelectAnonymous -> {
                mIsAnonymous = !mIsAnonymous
                setAnonymous()
            }
            R.id.ivRevealPlot -> {
                mIsRevealPlot = !mIsRevealPlot
                setRevealPlot()
            }
            // The condition reduces to mSyncMoment || checkSyncMoment(). Unchecking always works,
            // while checking needs 10 or more characters in both fields and otherwise shows a
            // toast.
            R.id.ivSyncMoment -> {
                //勾选前需满足字数要求，取消勾选不受限制
                if (mSyncMoment || (!mSyncMoment && checkSyncMoment())) {
                    mSyncMoment = !mSyncMoment
                    setSyncMoment()
                }
            }

            R.id.tvSend -> {
                // Both branches send identical arguments; the sync branch only adds the length
                // check first. If the check fails, nothing is sent and the toast explains why.
                if (mSyncMoment) {
                    if (checkSyncMoment()) {
                        viewModel.sendScriptAndDmComment(
                            dataBinding.etDmComment.text.toString(),
                            dataBinding.etScriptComment.text.toString(),
                            mScore,
                            mRating.toInt(),
                            if (mIsAnonymous) 1 else 0,
                            if (mIsRevealPlot) 1 else 0,
                            tagAdapter.getTags(),
                            fromType,
                            false,
                        )

                    }
                } else {
                    viewModel.sendScriptAndDmComment(
                        dataBinding.etDmComment.text.toString(),
                        dataBinding.etScriptComment.text.toString(),
                        mScore,
                        mRating.toInt(),
                        if (mIsAnonymous) 1 else 0,
                        if (mIsRevealPlot) 1 else 0,
                        tagAdapter.getTags(),
                        fromType,
                        false,
                    )
                }

            }

            // Routed through onBackPressed so the draft popup also appears for the on-screen back
            // arrow.
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.ivRevealPlotTip -> {
                showRevealPlotDialog()
            }
        }

    }

    /**
     * Values other than 1 to 3, such as a draft score of 0, are stored but leave every face and
     * label selection unchanged. checkLegal runs in all cases.
     */
    private fun setScore(score: Int) {
        mScore = score
        dataBinding.vScore.apply {
            if (score == 1) {
                ivBad.isSelected = true
                ivOK.isSelected = false
                ivGood.isSelected = false

                tvBad.isSelected = true
                tvOK.isSelected = false
                tvGood.isSelected = false
            } else if (score == 2) {
                ivBad.isSelected = false
                ivOK.isSelected = true
                ivGood.isSelected = false

                tvBad.isSelected = false
                tvOK.isSelected = true
                tvGood.isSelected = false
            } else if (score == 3) {
                ivBad.isSelected = false
                ivOK.isSelected = false
                ivGood.isSelected = true

                tvBad.isSelected = false
                tvOK.isSelected = false
                tvGood.isSelected = true
            }
        }
        checkLegal()
    }

    /**
     * Clears the selected tags, then loads the tag list for this rating. The tip is hidden when
     * that list is null or empty.
     */
    private fun setRating(rating: Float) {
        mRating = rating
        tagAdapter.resetTag()
        val list = getRatingTagList(rating)
        if (list.isNullOrEmpty()) {
            dataBinding.vScript.tvRatingTip.visibility = GONE
        } else {
            dataBinding.vScript.tvRatingTip.visibility = VISIBLE
        }
        tagAdapter.setNewData(list)
    }


    /**
     * The same select and unselect icons are shared by the anonymous, reveal-plot and sync
     * toggles.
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
     * Both fields need at least 10 characters: 10 and 10 passes, while 10 and 9 fails and shows
     * the toast.
     */
    private fun checkSyncMoment(): Boolean {
        return if (dataBinding.etDmComment.text.length >= 10 && dataBinding.etScriptComment.text.length >= 10) {
            true
        } else {
            ToastUtil.showToast(R.string.need_10_word_sync_moment)
            false
        }
    }

    /**
     * Bit 0 of followStatus marks a followed user: 3 triggers unfollow and 2 triggers follow.
     */
    override fun onItemViewClicked(data: GroupUserInfoBean?, view: View?, position: Int) {
        when (view?.id) {
            R.id.tvFollowStatus -> {
                data?.apply {
                    if ((followStatus and 1) == 1) {
                        viewModel.unFollow(userId)
                    } else {
                        viewModel.follow(userId)
                    }
                }
            }
        }
    }

    /**
     * The draft popup intercepts back only while both statuses are 0; otherwise back behaves
     * normally. Missing info gives -1 and goes straight back.
     */
    override fun onBackPressed() {
        val playInfo = viewModel.playInfo.value?.playInfo
        val commentStatus = playInfo?.commentStatus ?: -1
        val scriptCommentStatus = playInfo?.scriptCommentStatus ?: -1
        if (commentStatus == 0 && scriptCommentStatus == 0) {
            showDraft()
        } else {
            super.onBackPressed()

        }
    }


    /**
     * Save replaces both cached drafts (remove, then put) with the current state, storing the
     * anonymous and sync flags in each, then finishes. Give up finishes without touching the
     * cache, so any earlier drafts remain for next time.
     */
    private fun showDraft() {
        val pop = CommentDraftPop(this)
        val hxrClickListener = object : CommentDraftPop.ClickListener {
            override fun onClickSave() {
                val cache = ACache.get(this@GameCommentEditActivity)


                val commentDraftKey = getCommentDraftKey(viewModel.playInfo.value?.game?.roomId ?: "")
                val scriptCommentDraftKey =
                    getScriptCommentDraftKey(viewModel.playInfo.value?.playInfo?.playId ?: 0)

                //DM评价暂存
                cache.remove(commentDraftKey)
                val commentDraft = CommentDraftBean()
                commentDraft.id = commentDraftKey
                commentDraft.content = dataBinding.etDmComment.text.toString()
                commentDraft.score = mScore
                commentDraft.isAnonymous = mIsAnonymous
                commentDraft.isSyncMoment = mSyncMoment
                cache.put(commentDraftKey, commentDraft)

                //剧本评价暂存
                cache.remove(scriptCommentDraftKey)
                val scriptCommentDraftBean = ScriptCommentDraftBean()
                scriptCommentDraftBean.id = scriptCommentDraftKey
                scriptCommentDraftBean.content = dataBinding.etScriptComment.text.toString()
                scriptCommentDraftBean.rating = mRating
                scriptCommentDraftBean.tags = tagAdapter.getTags()
                scriptCommentDraftBean.isAnonymous = mIsAnonymous
                scriptCommentDraftBean.isRevealPlot = mIsRevealPlot
                scriptCommentDraftBean.isSyncMoment = mSyncMoment
                cache.put(scriptCommentDraftKey, scriptCommentDraftBean)

                finish()

            }

            override fun onClickGiveUp() {
                finish()
            }

        }
        pop.show(hxrClickListener)
    }

    /**
     * Shows a notice with an empty first button label and a single acknowledge button; no click
     * handling is attached.
     */
    private fun showRevealPlotDialog() {
        val commonDialog = CommonDialog(this)
        val content = "为了保证其他用户在Halo平台剧本杀的体验，如您对剧本的评论中含有剧透信息，请勾选。感谢您的支持和理解。"
        commonDialog.build("通知", content, "", "知道了")

    }

    /**
     * Supplies the layout resource id to the base class instead of setting up the activity.
     */
    override fun onCreate(): Int = R.layout.activity_game_comment_edit


}

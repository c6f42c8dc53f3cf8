/*
 * Lets a user rate a play with one of three faces (scores 1 to 3), write a comment on it, and send
 * it, with options to post anonymously and to sync it to a moment. initData first registers
 * LiveData observers and then asks for play info by the intent's playId. When play info arrives,
 * it starts loading the DM info (shown as one adapter row) and any existing comment detail, sets
 * up the widgets, and, for an unpublished comment, restores a draft from ACache keyed by room id.
 * mScore, mIsAnonymous and mSyncMoment are shared by the click handlers, draft restore, draft save
 * and the send path. A send result posts a CommentStatusEvent and then either finishes or syncs
 * the moment first, finishing when that result arrives.
 */
package com.torrino.halo.ui.activity

import android.animation.Animator
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.easytools.tools.ACache
import com.torrino.halo.R
import com.torrino.halo.bean.CommentDraftBean
import com.torrino.halo.bean.GroupUserInfoBean
import com.torrino.halo.core.event.CommentStatusEvent
import com.torrino.halo.core.other.BaseAnimatorListener
import com.torrino.halo.databinding.ActivityDmCommentEditBinding
import com.torrino.halo.ui.adapter.CommentEditDMAdapter
import com.torrino.halo.ui.view.popup.CommentDraftPop
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.utils.getCommentDraftKey
import com.torrino.halo.utils.getDefaultComment
import com.torrino.halo.viewmodel.DMCommentEditViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

class DMCommentEditActivity :
    PlayerActivity<GroupUserInfoBean, CommentEditDMAdapter, DMCommentEditViewModel, ActivityDmCommentEditBinding>(),
    View.OnClickListener {

    /**
     * The default of -1 fails the check in initData, so without a positive playId nothing is ever
     * loaded and the screen stays unfilled.
     */
    private val mPlayId: Int by lazy { intent.getIntExtra("playId", -1) }
    /**
     * Defaults to 1 and is passed unchanged to both sendComment and modifyComment.
     */
    private val fromType: Int by lazy {
        intent.getIntExtra("fromType", 1)
    }

    /**
     * 0 means no face is chosen, and checkLegal keeps the send button disabled until setScore
     * stores a positive value.
     */
    private var mScore = 0
    private var mIsAnonymous = false
    /**
     * Read after a successful send to decide whether syncMoment runs before the screen closes; it
     * can only be switched on while the text passes checkSyncMoment.
     */
    private var mSyncMoment = false
    private var commentStatus = 0 //评论状态 0未发布，1（编辑后）发布, 2已发布的


    /**
     * Only used to format the character counter; the code shown does not cut input at this length.
     */
    val commentMax = 300

    override fun initViewModel(): DMCommentEditViewModel {
        return ViewModelProvider(this).get(DMCommentEditViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        dataBinding.layoutRoot.setOnClickListener {
            this.hideKeyboard()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        initLottieAnim()
    }

    override fun initData() {

        // Replaces the adapter's data with a single-item list holding the latest DM info.
        viewModel.dmInfo.observe(this) {
            adapter?.apply {
                setNewData(arrayListOf(it))
            }
        }

        // Ignored unless play info has a dmId. The event always reports status 1 whether the
        // comment was created or modified, and playId falls back to 0.
        viewModel.commentResult.observe(this) { result ->
            if (viewModel.playInfo.value?.dmInfo?.dmId == null) return@observe
            EventBus.getDefault().post(CommentStatusEvent().apply {
                commentId = result.commentDetail.commentId
                commentStatus = 1
                playId = viewModel.playInfo.value?.playInfo?.playId ?: 0
            })
            // With sync on, the screen stays open until the syncMomentResult observer below
            // finishes it.
            if (mSyncMoment) {
                viewModel.syncMoment(result.commentDetail.commentId)
            } else {
                finish()
            }
        }
        // Reloads the DM info whenever non-null user data is emitted, so the row reflects the new
        // state; this needs play info with a dmId already loaded, otherwise it is skipped.
        viewModel.userLiveData.observe(this) {
            if (it == null || viewModel.playInfo.value?.dmInfo?.dmId == null) return@observe
            viewModel.loadDmInfo(viewModel.playInfo.value!!.dmInfo!!.dmId!!)
        }

        // Copies score and anonymity from the stored comment. Content that equals the default text
        // for that score is shown as an empty field, so a comment saved with score 2 and the
        // score-2 default text opens blank.
        viewModel.detail.observe(this) { data ->
            if (data == null) return@observe
            data.apply {
                mScore = commentDetail?.score ?: 0
                mIsAnonymous = commentDetail?.isAnonymous == 1
                setScore(mScore)
                setAnonymous()
                dataBinding.etComment.setText(
                    if (TextUtils.equals(
                            commentDetail?.content ?: "",
                            getDefaultComment(mScore)
                        )
                    ) "" else if (commentDetail?.content == null) "" else commentDetail?.content
                )
            }
        }

        // All widget setup happens here, after play info has arrived, because the title, score
        // row, draft and send call depend on its fields.
        viewModel.playInfo.observe(this) { data ->
            if (data == null) return@observe
            data.apply {

                if (dmInfo?.dmId != null) {
                    viewModel.loadDmInfo(dmInfo!!.dmId!!)
                }

                val scriptId = script?.scriptId
                val commentId = playInfo?.commentId
                // A null commentId counts as 0, so the detail is fetched only for an existing
                // comment whose script id is not empty.
                if (!TextUtils.isEmpty(scriptId) && (commentId ?: 0) > 0) {
                    viewModel.loadCommentDetail(
                        scriptId!!,
                        commentId!!
                    )
                }

                // This status decides the title, whether the score row shows, what back does and
                // whether send creates or modifies.
                commentStatus = playInfo?.commentStatus ?: 0

                dataBinding.apply {
                    this@DMCommentEditActivity.let { context ->
                        rvDm.layoutManager = LinearLayoutManager(context)
                    }
                    rvDm.adapter = adapter
                    if (commentStatus == 2)
                        top.tvTitle.setText(R.string.trace_comment)
                    else
                        top.tvTitle.setText(R.string.comment_dm)

                    top.ivBack.setOnClickListener {
                        onBackPressed()
                    }
                    vScore.ivBad.setOnClickListener(this@DMCommentEditActivity)
                    vScore.ivOK.setOnClickListener(this@DMCommentEditActivity)
                    vScore.ivGood.setOnClickListener(this@DMCommentEditActivity)
                    ivSelectAnonymous.setOnClickListener(this@DMCommentEditActivity)
                    ivSyncMoment.setOnClickListener(this@DMCommentEditActivity)
                    etComment.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Shows typed length over the maximum, for example 12 characters gives
                            // "12/300".
                            dataBinding.tvCommentNum.text =
                                "${s?.length ?: 0}/${commentMax}"
                        }

                    })
                    tvSend.setOnClickListener(this@DMCommentEditActivity)
                    tvScript.text = script?.name

                    // A published comment (status 2) hides the score row, so its score cannot be
                    // changed here.
                    if (isCanEditScore(commentStatus)) {
                        vScore.gScore.visibility = View.VISIBLE
                    } else {
                        vScore.gScore.visibility = View.GONE
                    }

                    // A draft is restored only for an unpublished comment, and only when the
                    // cached bean's id equals the room's draft key. A missing bean has a null id
                    // and fails the comparison, so the non-null assertions below are reached only
                    // when a bean exists.
                    if (commentStatus == 0) {
                        val commentDraft =
                            ACache.get(this@DMCommentEditActivity).getAsObject(
                                getCommentDraftKey(
                                    viewModel.playInfo.value?.game?.roomId ?: ""
                                )
                            ) as? CommentDraftBean

                        if (TextUtils.equals(
                                commentDraft?.id,
                                getCommentDraftKey(
                                    viewModel.playInfo.value?.game?.roomId ?: ""
                                )
                            )
                        ) {
                            // setScore also updates the send button, so a restored positive score
                            // enables sending at once.
                            setScore(commentDraft!!.score)
                            dataBinding.etComment.setText(commentDraft!!.content)
                            mIsAnonymous = commentDraft.isAnonymous
                            mSyncMoment = commentDraft.isSyncMoment
                            setAnonymous()
                            setSyncMoment()
                        }
                    }

                }

            }
        }

        viewModel.syncMomentResult.observe(this) {
            finish()
        }

        if (mPlayId > 0) {
            viewModel.loadPlayInfo(mPlayId)
        }
    }

    private fun setSyncMoment() {
        if (mSyncMoment) {
            dataBinding.ivSyncMoment.setImageResource(R.mipmap.icon_select_user)
        } else {
            dataBinding.ivSyncMoment.setImageResource(R.mipmap.icon_unselect_user)
        }
    }

    /**
     * Each face's animation gets its own listener that swaps it with the matching static face
     * image.
     */
    private fun initLottieAnim() {
        dataBinding.vScore.apply {
            lottieBad.addAnimatorListener(FaceAnimatorListener(lottieBad, ivBad))
            lottieNormal.addAnimatorListener(FaceAnimatorListener(lottieNormal, ivOK))
            lottieGood.addAnimatorListener(FaceAnimatorListener(lottieGood, ivGood))
        }
    }

    /**
     * While a face animation plays, the static image is INVISIBLE, which keeps its space in the
     * layout. On end or cancel, the animation view is GONE and the image is shown again.
     */
    private class FaceAnimatorListener(
        private val lottieView: LottieAnimationView,
        private val ivFace: ImageView
    ) : BaseAnimatorListener() {
        override fun onAnimationStart(animation: Animator) {
            lottieView.visibility = View.VISIBLE
            ivFace.visibility = View.INVISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            lottieView.visibility = View.GONE
            ivFace.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {
            lottieView.visibility = View.GONE
            ivFace.visibility = View.VISIBLE
        }
    }

    /**
     * Playing only when idle means repeated taps on the same face do not restart a running
     * animation.
     */
    private fun startLottieAnim(lottie: LottieAnimationView) {
        lottie.visibility = View.VISIBLE
        if (!lottie.isAnimating)
            lottie.playAnimation()
    }

    /**
     * Values 1 to 3 select exactly one face and its label. Any other value, such as 0, leaves the
     * selection as it was but is still stored in mScore and passed to checkLegal.
     */
    private fun setScore(score: Int) {
        mScore = score
        dataBinding.vScore.apply {
            when (score) {
                1 -> {
                    ivBad.isSelected = true
                    ivOK.isSelected = false
                    ivGood.isSelected = false
                    tvBad.isSelected = true
                    tvOK.isSelected = false
                    tvGood.isSelected = false
                }
                2 -> {
                    ivBad.isSelected = false
                    ivOK.isSelected = true
                    ivGood.isSelected = false
                    tvBad.isSelected = false
                    tvOK.isSelected = true
                    tvGood.isSelected = false
                }
                3 -> {
                    ivBad.isSelected = false
                    ivOK.isSelected = false
                    ivGood.isSelected = true
                    tvBad.isSelected = false
                    tvOK.isSelected = false
                    tvGood.isSelected = true
                }
            }
        }
        checkLegal()
    }

    private fun checkLegal() {
        // Sending needs a chosen face; for example, a restored draft with score 0 leaves the
        // button disabled.
        dataBinding.tvSend.isEnabled = mScore > 0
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
            R.id.ivSyncMoment -> {
                // Switching sync on needs at least 10 characters, while switching it off is always
                // allowed.
                if (mSyncMoment || checkSyncMoment()) {
                    mSyncMoment = !mSyncMoment
                    setSyncMoment()
                }
            }
            R.id.tvSend -> {
                // The length is checked again when sync is on, because the text may have been
                // shortened after sync was enabled.
                if (!mSyncMoment || checkSyncMoment()) {
                    viewModel.playInfo.value?.apply {
                        // Nothing is sent without a dmId. Script id and room id are asserted
                        // non-null at this point.
                        if (dmInfo?.dmId != null) {
                            var isAnonymous = if (mIsAnonymous) 1 else 0
                            // Statuses 1 and 2 modify the existing comment (commentId falls back
                            // to 0), and any other status creates a new one.
                            if (commentStatus == 2 || commentStatus == 1)
                                viewModel.modifyComment(
                                    dmInfo!!.dmId!!,
                                    script!!.scriptId!!,
                                    game!!.roomId!!,
                                    dataBinding.etComment.text.toString(),
                                    mScore,
                                    isAnonymous,
                                    fromType,
                                    playInfo?.commentId ?: 0,
                                    commentStatus
                                )
                            else
                                viewModel.sendComment(
                                    dmInfo!!.dmId!!,
                                    script!!.scriptId!!,
                                    game!!.roomId!!,
                                    dataBinding.etComment.text.toString(),
                                    mScore,
                                    isAnonymous,
                                    fromType
                                )
                        }
                    }
                }
            }
        }
        // Every click reaches this tracking call, including ones that changed nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun setAnonymous() {
        if (mIsAnonymous) {
            dataBinding.ivSelectAnonymous.setImageResource(R.mipmap.icon_select_user)
        } else {
            dataBinding.ivSelectAnonymous.setImageResource(R.mipmap.icon_unselect_user)
        }
    }

    private fun checkSyncMoment(): Boolean {
        // Counts every character, spaces included. Nine characters shows the toast and returns
        // false; ten returns true.
        return if (dataBinding.etComment.text.length < 10) {
            ToastUtil.showToast(R.string.need_10_word_sync_moment)
            false
        } else {
            true
        }
    }

    override fun getPlayerAdapter(): CommentEditDMAdapter = CommentEditDMAdapter()

    override fun onItemViewClicked(data: GroupUserInfoBean?, view: View?, position: Int) {
        when (view?.id) {
            R.id.tvFollowStatus -> {
                if (data == null) return
                // Bit 0 of followStatus marks an existing follow: a value of 3 unfollows, and a
                // value of 2 follows.
                if ((data.followStatus and 1) == 1) {
                    viewModel.unFollow(data.userId)
                } else {
                    viewModel.follow(data.userId)
                }
            }
        }
    }

    /**
     * The top bar's back icon routes here as well, so leaving an unpublished comment always goes
     * through the draft prompt.
     */
    override fun onBackPressed() {
        if (commentStatus == 0)
            showDraft()
        else
            super.onBackPressed()
    }

    /**
     * Save writes the current state as a draft and closes the screen. Give up closes without
     * touching the cache, so an earlier draft for this room remains.
     */
    private fun showDraft() {
        CommentDraftPop(this).show(object : CommentDraftPop.ClickListener {
            override fun onClickSave() {
                ACache.get(this@DMCommentEditActivity).apply {
                    val commentDraftKey =
                        getCommentDraftKey(viewModel.playInfo.value?.game?.roomId ?: "")
                    // Any old draft under this key is removed before the new one is written, so
                    // each room keeps at most one draft. The sync flag is written with it.
                    remove(commentDraftKey)
                    put(commentDraftKey, CommentDraftBean().apply {
                        // The id is set to the key itself, which is what the restore step in the
                        // play info observer compares against.
                        id = commentDraftKey
                        content = dataBinding.etComment.text.toString()
                        score = mScore
                        isAnonymous = mIsAnonymous
                        isSyncMoment = mSyncMoment
                    })
                }
                finish()
            }

            override fun onClickGiveUp() {
                finish()
            }

        })
    }

    /**
     * Only status 2 (already published) locks the score.
     */
    private fun isCanEditScore(commentStatus: Int): Boolean {
        return commentStatus != 2
    }

    override fun onCreate(): Int {
        return R.layout.activity_dm_comment_edit
    }

}

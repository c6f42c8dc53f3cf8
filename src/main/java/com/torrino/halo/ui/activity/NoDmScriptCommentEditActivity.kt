/*
 * Screen where the user scores a played script with one of three faces (scores 1, 4 or 5), picks
 * rating tags, writes a comment and sends it, optionally also syncing it to a moment. initData
 * subscribes to the view model's LiveData and loads play info for the intent's playId. setPlayInfo
 * either requests the saved comment, which detail then uses to restore score, tags and text, or
 * simulates a tap on the good face for a new one. A send result is broadcast as a
 * ScriptCommentStatusEvent on EventBus, and the screen then finishes or first waits for the moment
 * sync. Each face's Lottie animation swaps visibility with its static image through
 * FaceAnimatorListener.
 */
package com.torrino.halo.ui.activity

import android.animation.Animator
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.torrino.halo.R
import com.torrino.halo.bean.GroupUserInfoBean
import com.torrino.halo.bean.PlayedBean
import com.torrino.halo.core.event.ScriptCommentStatusEvent
import com.torrino.halo.core.other.BaseAnimatorListener
import com.torrino.halo.databinding.ActivityNoDmScriptCommentEditBinding
import com.torrino.halo.ui.adapter.CommentEditDMAdapter
import com.torrino.halo.ui.adapter.ScriptCommentTagAdapter
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.utils.getNoDmScriptDefaultComment
import com.torrino.halo.utils.getNoDmScriptRatingTagList
import com.torrino.halo.viewmodel.ScriptCommentEditViewModel
import org.greenrobot.eventbus.EventBus

class NoDmScriptCommentEditActivity :
    PlayerActivity<GroupUserInfoBean, CommentEditDMAdapter, ScriptCommentEditViewModel, ActivityNoDmScriptCommentEditBinding>(),
    View.OnClickListener {


    override fun getPlayerAdapter() = CommentEditDMAdapter()
    private val tagAdapter: ScriptCommentTagAdapter by lazy { ScriptCommentTagAdapter() }
    /**
     * Read lazily so the intent is available; -1 when the extra is absent.
     */
    private val mPlayId: Int by lazy { intent.getIntExtra("playId", -1) }
    private var commentStatus = 0
    /**
     * Shown as the limit in the character counter.
     */
    val commentMax = 300// 评论最大可输入字数
    /**
     * Starts at 5; later replaced by a face tap or by the stored star value.
     */
    private var mScore = 5

    override fun initViewModel(): ScriptCommentEditViewModel {
        return ViewModelProvider(this).get(ScriptCommentEditViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        dataBinding.apply {
            top.tvTitle.text = "剧本评价"
            // The rating bar and the anonymous and reveal-plot options are hidden; scoring goes
            // through the face row instead.
            vScript.rbScript.isVisible = false
            vScript.tvRatingTip.isVisible = false
            vSelector.tvAnonymous.isVisible = false
            vSelector.ivSelectAnonymous.isVisible = false
            vSelector.tvRevealPlot.isVisible = false
            vSelector.ivRevealPlot.isVisible = false
            vSelector.ivRevealPlotTip.isVisible = false

            vScript.rvScriptTag.setPadding(0, AppUtils.dp2px(85f), 0, 0)

            vScoreEmoji.ivBad.setOnClickListener(this@NoDmScriptCommentEditActivity)
            vScoreEmoji.ivOK.setOnClickListener(this@NoDmScriptCommentEditActivity)
            vScoreEmoji.ivGood.setOnClickListener(this@NoDmScriptCommentEditActivity)

            // Two-column grid where every tag takes one span, so tags fill two per row.
            vScript.rvScriptTag.layoutManager =
                GridLayoutManager(this@NoDmScriptCommentEditActivity, 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                }
            vScript.rvScriptTag.adapter = tagAdapter

            top.ivBack.setOnClickListener(this@NoDmScriptCommentEditActivity)
            vSelector.ivSyncMoment.setOnClickListener(this@NoDmScriptCommentEditActivity)
            tvSend.setOnClickListener(this@NoDmScriptCommentEditActivity)
            etComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Counter text, for example 12 characters gives "12/300"; a null Editable
                    // counts as 0.
                    tvCommentNum.text = "${s?.length ?: 0}/$commentMax"
                }

            })

            initLottieAnim()
        }
    }

    private fun checkLegal() {
        // Faces only set 1, 4 or 5, but a restored star of 0 leaves mScore at 0 and disables
        // sending.
        dataBinding.tvSend.isEnabled = mScore > 0
    }

    override fun initData() {
        viewModel.playInfo.observe(this) {
            it?.let {
                setPlayInfo(it)
            }
        }

        // Whenever user data arrives, play info is reloaded for the same playId.
        viewModel.userLiveData.observe(this) {
            it?.let {
                viewModel.loadPlayInfo(mPlayId)
            }
        }

        // Ids stay 0 and statuses unset for whichever detail is missing; a status of 1 is set only
        // for the parts that came back.
        viewModel.commentResult.observe(this) {
            var commentId = 0
            var scriptCommentId = 0
            val event = ScriptCommentStatusEvent()
            if (it.commentDetail != null) {
                commentId = it.commentDetail.commentId
                event.commentId = it.commentDetail.commentId
                event.commentStatus = 1
            }
            if (it.scriptCommentDetail != null) {
                scriptCommentId = it.scriptCommentDetail.commentId
                event.scriptCommentId = it.scriptCommentDetail.commentId
                event.scriptCommentStatus = 1
            }
            event.playId = mPlayId
            EventBus.getDefault().post(event)

            // With sync on, finishing waits for syncMomentResult instead of happening here.
            if (mSyncMoment) {
                viewModel.syncMoment(scriptCommentId, commentId)
                return@observe
            }
            finish()
        }

        viewModel.detail.observe(this) {
            if (it != null) {
                // The star is truncated, so 4.5 becomes 4 and selects the OK face; a missing star
                // falls back to 5.
                mScore = it.scriptCommentDetail?.star?.toInt() ?: 5
                setScore(mScore)
                // Must follow setScore, because setScore calls resetTags, which clears the adapter
                // and loads the preset list; doing it first would overwrite the restored tags.
                tagAdapter.setTags(it.scriptCommentDetail?.tags)
                var content = it.scriptCommentDetail?.content ?: ""
                // A stored default comment is shown as an empty editor; sending with an empty
                // editor puts the default back.
                if (TextUtils.equals(content, getNoDmScriptDefaultComment(mScore))) {
                    content = ""
                }
                dataBinding.etComment.setText(content)
            }
        }

        viewModel.syncMomentResult.observe(this) {
            finish()
        }

        // Initial load; userLiveData may trigger another load later.
        viewModel.loadPlayInfo(mPlayId)
    }

    private fun setPlayInfo(playInfo: PlayedBean) {
        val scriptId = playInfo.script?.scriptId
        val commentId = playInfo.playInfo?.scriptCommentId
        // The saved comment is requested only with a non-empty scriptId and a positive comment id,
        // which makes the !! unwraps below hold.
        if (!TextUtils.isEmpty(scriptId) && (commentId ?: 0) > 0) {
            viewModel.loadCommentDetail(scriptId!!, commentId!!)
        }
        commentStatus = playInfo.playInfo?.scriptCommentStatus ?: 0
        dataBinding.apply {
            val script = playInfo.script
            val game = playInfo.game
            vScript.tvScriptName.text = script?.name
            // Duration and start time are inserted as given, e.g. a duration of 240 gives "240min"
            // followed by four spaces and the start time.
            vScript.tvTime.text = String.format(
                "%smin    %s",
                game.duration, game.startTime
            )
            vScript.rvTag.setupListView(script?.scriptTags)

            // No saved comment: the simulated tap runs onClick, playing the good animation and
            // calling setScore(5), which also loads that rating's preset tags.
            if ((commentId ?: 0) <= 0) {
                vScoreEmoji.ivGood.performClick()
            }
        }
    }

    override fun onItemViewClicked(data: GroupUserInfoBean?, view: View?, position: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> onBackPressed()
            R.id.ivSyncMoment -> {
                // Turning sync off is always allowed; turning it on requires checkSyncMoment to
                // pass.
                if (mSyncMoment || (!mSyncMoment && checkSyncMoment())) {
                    mSyncMoment = !mSyncMoment
                    setSyncMoment()
                }
            }

            R.id.tvSend -> {
                // Checked again at send time because the text may have been shortened after sync
                // was turned on.
                if (mSyncMoment) {
                    if (!checkSyncMoment()) {
                        return
                    }
                }
                // An empty editor sends the default comment for the current score.
                var content = dataBinding.etComment.text.toString()
                if (TextUtils.isEmpty(content)) {
                    content = getNoDmScriptDefaultComment(mScore)
                }
                viewModel.sendScriptComment(
                    content, mScore, 0,
                    0, tagAdapter.getTags(), 11
                )
            }

            // Each face maps to a fixed score: bad 1, OK 4, good 5.
            R.id.ivBad -> {
                startLottieAnim(dataBinding.vScoreEmoji.lottieBad)
                setScore(1)
            }

            R.id.ivOK -> {
                startLottieAnim(dataBinding.vScoreEmoji.lottieNormal)
                setScore(4)
            }

            R.id.ivGood -> {
                startLottieAnim(dataBinding.vScoreEmoji.lottieGood)
                setScore(5)
            }
        }
    }


    /**
     * Ties each Lottie view to its static face so the two swap visibility while the animation
     * runs.
     */
    private fun initLottieAnim() {
        dataBinding.vScoreEmoji.apply {
            lottieBad.addAnimatorListener(
                FaceAnimatorListener(
                    lottieBad, ivBad
                )
            )
            lottieNormal.addAnimatorListener(
                FaceAnimatorListener(
                    lottieNormal, ivOK
                )
            )
            lottieGood.addAnimatorListener(
                FaceAnimatorListener(
                    lottieGood, ivGood
                )
            )
        }
    }

    private fun startLottieAnim(lottie: LottieAnimationView) {
        lottie.visibility = View.VISIBLE
        // The view is made visible first; a tap during playback does not restart the animation.
        if (lottie.isAnimating) {
            return
        }
        lottie.playAnimation()
    }

    private fun setScore(score: Int) {
        mScore = score
        dataBinding.vScoreEmoji.apply {
            // Scores 1 to 3 all select the bad face. Any other value (such as 0 from a restored
            // star) selects no face and keeps the current tags, but is still stored in mScore.
            when (score) {
                1, 2, 3 -> {
                    // 差
                    resetTags(1)
                    ivBad.isSelected = true
                    ivOK.isSelected = false
                    ivGood.isSelected = false
                    tvBad.isSelected = true
                    tvOK.isSelected = false
                    tvGood.isSelected = false
                }

                4 -> {
                    // 一般
                    resetTags(4)
                    ivBad.isSelected = false
                    ivOK.isSelected = true
                    ivGood.isSelected = false
                    tvBad.isSelected = false
                    tvOK.isSelected = true
                    tvGood.isSelected = false
                }

                5 -> {
                    // 好
                    resetTags(5)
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


    /**
     * The current selection is cleared before the preset tags for this rating are loaded; all bad
     * scores ask for rating 1's list.
     */
    private fun resetTags(rating: Int) {
        tagAdapter.resetTag()
        val tags = getNoDmScriptRatingTagList(rating)
        tagAdapter.setNewData(tags)
        checkLegal()
    }


    /**
     * 同步动态
     *
     */
    private var mSyncMoment = false // 是否需要同步至动态
    /**
     * The icon mirrors mSyncMoment; callers flip the flag before calling this.
     */
    private fun setSyncMoment() {
        if (mSyncMoment) {
            dataBinding.vSelector.ivSyncMoment.setImageResource(R.mipmap.icon_select_user)
        } else {
            dataBinding.vSelector.ivSyncMoment.setImageResource(R.mipmap.icon_unselect_user)
        }
    }


    private fun checkSyncMoment(): Boolean {
        // Counts characters in the editor, so 9 characters shows the toast and returns false,
        // while 10 passes.
        if (dataBinding.etComment.text.length < 10) {
            ToastUtil.showToast(R.string.need_10_word_sync_moment)
            return false
        }
        return true
    }

    /**
     * Supplies the layout resource id to the base class.
     */
    override fun onCreate() = R.layout.activity_no_dm_script_comment_edit

    /**
     * INVISIBLE keeps the static face's space in the layout while the animation plays over it.
     * Both end and cancel restore the face, so an interrupted animation never leaves it hidden.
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
}

/*
 * Shows the result after a comment is sent and offers follow-up actions. All input arrives as
 * intent extras, read lazily on first access. initView reads the returned result to fill in the
 * comment count, the "check my comment" action and one list. The list shows either plays still
 * waiting for a comment or suggested scripts. Each navigation action opens another screen and then
 * closes this one.
 */
package com.torrino.halo.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.PlayedBean
import com.torrino.halo.bean.SendCommentResultBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ActivityCommentSendSuccessBinding
import com.torrino.halo.ui.activity.mine.GameHistoryActivity
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.MayLoveScriptAdapter
import com.torrino.halo.ui.adapter.WaitingCommentAdapter
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.startDMCommentEditActivity
import com.torrino.halo.utils.startScriptAndDmCommentDetail
import com.torrino.halo.utils.startScriptAndDmCommentEdit
import com.torrino.halo.utils.startScriptCommentEdit
import com.torrino.halo.viewmodel.CommentSuccessViewModel

/**
 * 评论发送成功界面
 * */
class CommentSuccessActivity :
    GZBaseActivity<CommentSuccessViewModel, ActivityCommentSendSuccessBinding>() {

    /**
     * This is null when the extra is missing or is not a SendCommentResultBean, and every use
     * below then falls back to a default.
     */
    private val mCommentResult: SendCommentResultBean? by lazy {
        intent.getSerializableExtra("commentResult") as? SendCommentResultBean?
    }
    private val mDmId: String? by lazy {
        intent.getStringExtra("dmId")
    }
    /**
     * This is 0 when the extra is absent, and it is passed unchanged to the comment detail screen.
     */
    private val mPlayId: Int by lazy {
        intent.getIntExtra("playId", 0)
    }

    override fun initViewModel(): CommentSuccessViewModel =
        ViewModelProvider(this).get(CommentSuccessViewModel::class.java)

    override fun onCreate(): Int = R.layout.activity_comment_send_success

    override fun initData() {

    }

    override fun initView() {
        dataBinding.tvComplete.setOnClickListener {
            finish()
        }
        dataBinding.tvCheckMyComment.setOnClickListener {
            // Navigation needs both a non-blank dmId and a positive commentId. Otherwise the tap
            // does nothing and the screen stays open.
            if (!mDmId.isNullOrBlank()) {
                val commentId = mCommentResult?.commentDetail?.commentId ?: 0
                if (commentId > 0) {
                    startScriptAndDmCommentDetail(
                        this,
                        mPlayId,
                        mDmId!!,
                        mCommentResult?.commentDetail?.scriptInfo?.scriptId ?: "",
                        0,
                        mCommentResult?.commentDetail?.commentId ?: 0,
                        0,
                        0
                    )
                    finish()
                }
            }
        }
        // The count is drawn in the theme colour between two black text parts, and a missing
        // result shows 0.
        dataBinding.tvCommentNum.text = SpannableStringUtils.registerSpannableString(
            getString(R.string.it_is_your), "${mCommentResult?.commentCount ?: 0}",
            getString(R.string.x_comment), R.color.black,
            R.color.theme, R.color.black,
            1F,
            1F,
            1F
        )
        dataBinding.tvCheckMyComment.isSelected = true
        dataBinding.rvList.layoutManager = LinearLayoutManager(this)
        // The waiting list takes precedence over scripts, and scripts show only when it is null or
        // empty. If both are empty, the list gets no adapter and the title keeps its layout text.
        if (mCommentResult?.waitingList.isNullOrEmpty().not()) {
            dataBinding.tvListTitle.setText(R.string.these_dm_wait_your_comment)
            val waitingCommentAdapter = WaitingCommentAdapter()
            dataBinding.rvList.adapter = waitingCommentAdapter
            waitingCommentAdapter.setNewData(mCommentResult!!.waitingList)
            // The more link appears only above three entries: with 4 waiting plays it is visible,
            // and with 3 it is hidden.
            if (mCommentResult!!.waitingList.size > 3) {
                dataBinding.tvMore.visibility = View.VISIBLE
                dataBinding.tvMore.setOnClickListener {
                    startActivity(Intent(this, GameHistoryActivity::class.java))
                    finish()
                }
            } else {
                dataBinding.tvMore.visibility = View.GONE
            }
            waitingCommentAdapter.setOnItemViewListener { bean, view, _ ->
                if (FastClickInterceptor.getInstance().isCanClicked(view.id)) {
                    goComment(bean.playInfo)
                }
            }
        } else if (mCommentResult?.scriptList.isNullOrEmpty().not()) {
            dataBinding.tvListTitle.setText(R.string.may_be_you_like_these_scripts)
            val mayLoveScriptAdapter = MayLoveScriptAdapter()
            dataBinding.rvList.adapter = mayLoveScriptAdapter
            mayLoveScriptAdapter.setNewData(mCommentResult!!.scriptList)
            mayLoveScriptAdapter.setOnItemListener { bean, position ->
                if (FastClickInterceptor.getInstance().isCanClicked(position + 1010)) {
                    ScriptDetailActivity.show(this, bean)
                    finish()
                }
            }
        }
    }

    /**
     * This picks the edit screen from the two statuses. Only commentStatus being 0 opens the DM
     * editor, and only scriptCommentStatus being 0 opens the script editor. Both 0, both non-zero
     * or a null play (which gives -1 and -1, with playId 0) opens the combined editor.
     */
    private fun goComment(wait: PlayedBean.PlayInfo?) {
        val commentStatus = wait?.commentStatus ?: -1
        val scriptCommentStatus = wait?.scriptCommentStatus ?: -1
        val playId = wait?.playId ?: 0
        if (commentStatus == 0 && scriptCommentStatus != 0) {
            startDMCommentEditActivity(this, playId, 5)
        } else if (commentStatus != 0 && scriptCommentStatus == 0) {
            startScriptCommentEdit(this, playId, 5)
        } else {
            startScriptAndDmCommentEdit(this, playId, 5)
        }
        // The screen closes after every branch, so going back skips this page.
        finish()
    }

}

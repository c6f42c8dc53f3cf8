/*
 * Launches the comment-related screens by packing ids into Intent extras, and styles list-row
 * controls from numeric comment and follow status codes. setCommentStatus reads one status, while
 * setScriptAndDmCommentStatus derives the same set of looks from a pair made of a script status
 * and a DM status. Both set the text, colour, background and click handler of tvGoComment, and
 * toggle the optional ivCommented and vWhite views. Clickable states pass taps to a
 * GoCommentClickListener with the row's data and position, then report the tap to the Sensors Data
 * tracker. The only shared state is the two lazily parsed colours; the remaining helpers build a
 * draft key and a default comment text.
 */
@file:JvmName("DMCommentUtilKt")

package com.torrino.halo.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torrino.halo.R
import com.torrino.halo.bean.SendCommentResultBean
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.ui.activity.CommentSuccessActivity
import com.torrino.halo.ui.activity.DMCommentEditActivity
import com.torrino.halo.ui.activity.DMPlayedListActivity
import com.torrino.halo.ui.activity.DmCommentListActivity
import com.torrino.halo.ui.activity.HaloApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.Serializable

/**
 * Review codes for a comment; unlike the commentCurrentStatus codes below, this set has no value 3
 * and uses 4 for deleted.
 */
const val commentStatusNormal = 0
const val commentStatusPending = 1
const val commentStatusReject = 2
const val commentStatusDelete = 4

const val fromTypeCommentSuccess = 5

/**
 * Score codes read by getDefaultComment.
 */
const val scoreRidicule = 1
const val scoreSoSo = 2
const val scoreCool = 3

//评价状态 0：未评价 1：已评价 2：补充评价 3：被驳回的评价 4：已删除的评价
const val commentCurrentStatusNone = 0
const val commentCurrentStatusDone = 1
const val commentCurrentStatusAuto = 2
const val commentCurrentStatusReject = 3
const val commentCurrentStatusDelete = 4

/**
 * The fromType series, which fromTypeCommentSuccess above continues with 5.
 */
const val fromTypeGameHistory = 1
const val fromTypeGameHistoryDetail = 2
const val fromTypeGameFinish = 3
const val fromTypeFloatingBtn = 4

/**
 * Parsed once on first access through lazy, then reused by both status-styling functions on every
 * bind.
 */
private val colorWhite: Int by lazy { Color.parseColor("#FFFFFF") }
private val colorPurple: Int by lazy { Color.parseColor("#7857F6") }

fun startDMCommentEditActivity(
    context: Context,
    playId: Int,
    fromType: Int
) {
    // The extra keys are plain strings, so the receiving screen has to read the same names: playId
    // as an Int and fromType as an Int.
    val intent = Intent(context, DMCommentEditActivity::class.java)
    intent.putExtra("playId", playId)
    intent.putExtra("fromType", fromType)
    context.startActivity(intent)
}

fun startCommentSuccess(
    context: Context, dmId: String, playId: Int, sendCommentResultBean: SendCommentResultBean?
) {
    val intent = Intent(context, CommentSuccessActivity::class.java)
    // The cast selects the Serializable overload of putExtra. A null bean passes through as a null
    // extra, and a non-null bean must implement Serializable or the cast throws.
    intent.putExtra("commentResult", sendCommentResultBean as Serializable?)
    intent.putExtra("playId", playId)
    intent.putExtra("dmId", dmId)
    context.startActivity(intent)
}

/**
 * Maps followStatus to text, text colour, left icon and background. Status 2 and any unknown
 * value, for example 0, get the filled purple background with the plus icon and differ only in
 * text. Statuses 1 and 3 use the other background at reduced alpha and have no icon.
 */
fun setFollowStatus(context: Context, tvFollow: TextView, followStatus: Int) {
    when (followStatus) {
        2 -> {
            tvFollow.setText(R.string.message_user_follow_followed2)
            tvFollow.setTextColor(Color.WHITE)
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.white_plus, 0, 0, 0)
            tvFollow.background = context.getDrawable(R.drawable.bg_7857f6_60)
        }
        1 -> {
            tvFollow.setText(R.string.message_user_follow_followed)
            tvFollow.setTextColor(-0x87a80a)
            // Clears the plus icon that status 2 or the default branch may have left on this same
            // TextView.
            tvFollow.setCompoundDrawables(null, null, null, null)
            tvFollow.background = context.getDrawable(R.drawable.bg_8c82ff_60)
            // 77 of 255 is roughly 30 percent opacity.
            tvFollow.background.alpha = 77
        }
        3 -> {
            tvFollow.setText(R.string.message_user_follow_attention)
            tvFollow.setTextColor(-0x84a80a)
            tvFollow.setCompoundDrawables(null, null, null, null)
            tvFollow.background = context.getDrawable(R.drawable.bg_8c82ff_60)
            tvFollow.background.alpha = 77
        }
        else -> {
            tvFollow.setText(R.string.message_user_follow_follow)
            tvFollow.setTextColor(Color.WHITE)
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.white_plus, 0, 0, 0)
            tvFollow.background = context.getDrawable(R.drawable.bg_7857f6_60)
        }
    }
}

fun startDMCommentList(context: Context, dmId: String) {
    val intent = Intent(context, DmCommentListActivity::class.java)
    intent.putExtra("dmId", dmId)
    context.startActivity(intent)
}

fun startDMPlayedList(context: Context, dmId: String) {
    val intent = Intent(context, DMPlayedListActivity::class.java)
    intent.putExtra("dmId", dmId)
    context.startActivity(intent)
}

/**
 * Each branch sets visibility on all three views. The visible states also install or clear the
 * click handler, so a TextView rebound for another status keeps no stale look or tap. ivCommented
 * and vWhite are nullable for layouts that lack them, and the safe calls skip them.
 */
fun <D> setCommentStatus(
   commentStatus: Int,
   tvGoComment: TextView,
   ivCommented: ImageView?,
   vWhite: View?,
   data: D, position: Int,
   listener: GoCommentClickListener<D>
) {
    when (commentStatus) {
        commentCurrentStatusNone -> {
            tvGoComment.visibility = View.VISIBLE
            tvGoComment.setText(R.string.comment_dm)
            tvGoComment.setTextColor(colorWhite)
            tvGoComment.setBackgroundResource(R.drawable.corner_purple_80)
            // The lambda captures data and position from this call, so a rebound row must call
            // this function again to refresh them; the tracker is told about the click after the
            // listener returns.
            tvGoComment.setOnClickListener {
                listener.onClick(data, it, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivCommented?.visibility = View.GONE
            vWhite?.visibility = View.GONE
        }
        commentCurrentStatusDone -> {
            tvGoComment.visibility = View.VISIBLE
            tvGoComment.setText(R.string.check_comment)
            tvGoComment.setTextColor(colorPurple)
            tvGoComment.setBackgroundResource(R.drawable.corner80_purple_1a7857f6)
            tvGoComment.setOnClickListener {
                listener.onClick(data, it, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivCommented?.visibility = View.VISIBLE
            vWhite?.visibility = View.GONE
        }
        commentCurrentStatusAuto -> {
            tvGoComment.visibility = View.VISIBLE
            tvGoComment.setText(R.string.supplement_comment)
            tvGoComment.setTextColor(colorWhite)
            tvGoComment.setBackgroundResource(R.drawable.corner_purple_80)
            tvGoComment.setOnClickListener {
                listener.onClick(data, it, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivCommented?.visibility = View.GONE
            vWhite?.visibility = View.GONE
        }
        // Rejected and deleted share one grey, non-clickable look. setOnClickListener(null) drops
        // any handler left from an earlier bind, and vWhite is shown.
        commentCurrentStatusReject, commentCurrentStatusDelete -> {
            tvGoComment.visibility = View.VISIBLE
            if (commentStatus == commentCurrentStatusReject) {
                tvGoComment.setText(R.string.comment_reject)
            } else {
                tvGoComment.setText(R.string.comment_deleted)
            }
            tvGoComment.setTextColor(colorWhite)
            tvGoComment.setBackgroundResource(R.drawable.corner80_cccccc)
            tvGoComment.setOnClickListener(null)
            ivCommented?.visibility = View.VISIBLE
            vWhite?.visibility = View.VISIBLE
        }
        else -> {
            // Any other code hides the button entirely and shows vWhite.
            vWhite?.visibility = View.VISIBLE
            tvGoComment.visibility = View.GONE
            ivCommented?.visibility = View.GONE
        }
    }
}

/**
 * Branches are tested in order and the first match wins. A 1 on either side, or a 2 paired with
 * anything but 2, means check comment even if the other side is 3 or 4, e.g. (1, 3). Only (2, 2)
 * reaches the supplement branch. Pairs made only of 3s and 4s go grey. A 0 paired with 0, 3 or 4
 * stays clickable, with a label naming what is still open. Anything else, such as (5, 0), hides
 * the button.
 */
fun <D> setScriptAndDmCommentStatus(
    scriptCommentStatus: Int,
    dmCommentStatus: Int,
    tvGoComment: TextView,
    ivCommented: ImageView?,
    vWhite: View?,
    data: D, position: Int,
    listener: GoCommentClickListener<D>
) {
    //查看评价：任一方为 1 或 2，且不是双方都为 2
    if ((scriptCommentStatus == 1 || dmCommentStatus == 1 || scriptCommentStatus == 2 || dmCommentStatus == 2) &&
        !(scriptCommentStatus == 2 && dmCommentStatus == 2)
    ) {
        tvGoComment.visibility = View.VISIBLE
        tvGoComment.setText(R.string.check_comment)
        tvGoComment.setTextColor(colorPurple)
        tvGoComment.setBackgroundResource(R.drawable.corner80_purple_1a7857f6)
        tvGoComment.setOnClickListener {
            listener.onClick(data, it, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ivCommented?.visibility = View.VISIBLE
        vWhite?.visibility = View.GONE
    }
    //补充评价
    else if (scriptCommentStatus == 2 && dmCommentStatus == 2) {
        tvGoComment.visibility = View.VISIBLE
        tvGoComment.setText(R.string.supplement_comment)
        tvGoComment.setTextColor(colorWhite)
        tvGoComment.setBackgroundResource(R.drawable.corner_purple_80)
        tvGoComment.setOnClickListener {
            listener.onClick(data, it, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ivCommented?.visibility = View.GONE
        vWhite?.visibility = View.GONE
    }
    //被驳回的评价、已删除的评论
    else if ((scriptCommentStatus == 4 && dmCommentStatus == 4) ||
        (scriptCommentStatus == 4 && dmCommentStatus == 3) ||
        (scriptCommentStatus == 3 && dmCommentStatus == 4) ||
        (scriptCommentStatus == 3 && dmCommentStatus == 3)
    ) {
        tvGoComment.visibility = View.VISIBLE
        // Only (3, 3) shows the reject text; (4, 4) and mixed 3/4 pairs show the deleted text.
        if (scriptCommentStatus == 3 && dmCommentStatus == 3) {
            tvGoComment.setText(R.string.comment_reject)
        } else {
            tvGoComment.setText(R.string.comment_deleted)
        }
        tvGoComment.setTextColor(colorWhite)
        tvGoComment.setBackgroundResource(R.drawable.corner80_cccccc)
        tvGoComment.setOnClickListener(null)
        ivCommented?.visibility = View.VISIBLE
        vWhite?.visibility = View.VISIBLE
    } else if ((scriptCommentStatus == 0 && dmCommentStatus == 0) || (scriptCommentStatus == 0 && dmCommentStatus == 4) ||
        (scriptCommentStatus == 4 && dmCommentStatus == 0) ||
        (scriptCommentStatus == 0 && dmCommentStatus == 3) ||
        (scriptCommentStatus == 3 && dmCommentStatus == 0)
    ) {
        tvGoComment.visibility = View.VISIBLE
        // The label names the side still at 0: (0, 4) gives comment_script, (4, 0) gives
        // comment_dm, and (0, 0) gives mine_script_evaluate.
        if (dmCommentStatus != 0) {
            tvGoComment.setText(R.string.comment_script)
        } else if (scriptCommentStatus != 0) {
            tvGoComment.setText(R.string.comment_dm)
        } else {
            tvGoComment.setText(R.string.mine_script_evaluate)
        }
        tvGoComment.setTextColor(colorWhite)
        tvGoComment.setBackgroundResource(R.drawable.corner_purple_80)
        tvGoComment.setOnClickListener {
            listener.onClick(data, it, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ivCommented?.visibility = View.GONE
        vWhite?.visibility = View.GONE
    } else {
        vWhite?.visibility = View.VISIBLE
        tvGoComment.visibility = View.GONE
        ivCommented?.visibility = View.GONE
    }
}

/**
 * Concatenates with no separator, so roomId "12" with userId 7 gives "DM127". Each account gets
 * its own key for the same room.
 */
fun getCommentDraftKey(roomId: String): String {
    return "DM" + roomId + UserCenter.getInstance().userId
}

/**
 * Unknown scores, including 0 or anything above 3, fall to the cool text just like scoreCool. The
 * strings come from the application instance, so no Context argument is needed.
 */
fun getDefaultComment(score: Int): String {
    return when (score) {
        scoreRidicule -> { HaloApplication.getInstance().getString(R.string.default_comment_bad) }
        scoreSoSo -> { HaloApplication.getInstance().getString(R.string.default_comment_so_so) }
        else -> { HaloApplication.getInstance().getString(R.string.default_comment_cool) }
    }
}

/*
 * Top-level helpers for the comment and post-game payment flows around a played game (playId):
 * rating tag lists and default comment texts keyed by star count, Intent builders that open the
 * comment edit, detail and list screens, and a click handler that picks which of these to open
 * from the DM and script comment statuses. Before commenting, canComment asks the server and, if
 * it refuses, offers payment through checkUnPayGame. Payment runs checkUnPayGame, showGamePayPopup
 * and postGamePay in turn, then a chain of reward popups in which each popup opens the next from
 * its click listener: collection reward, gift reward, red package, red package reward. Network
 * results are observed on the Android main thread.
 */
package com.torrino.halo.utils

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.easytools.tools.ACache
import com.torrino.halo.R
import com.torrino.halo.bean.BackpackBean
import com.torrino.halo.bean.BaseBean
import com.torrino.halo.bean.GamePayBean
import com.torrino.halo.bean.PayResponseBean
import com.torrino.halo.bean.SendCommentResultBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.ui.activity.ChargeActivity
import com.torrino.halo.ui.activity.GameCommentDetailActivity
import com.torrino.halo.ui.activity.GameCommentEditActivity
import com.torrino.halo.ui.activity.NoDmScriptCommentEditActivity
import com.torrino.halo.ui.activity.ScriptCommentEditActivity
import com.torrino.halo.ui.activity.ScriptCommentListActivity
import com.torrino.halo.ui.activity.ScriptPlayedListActivity
import com.torrino.halo.ui.activity.game.GameActivity
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.CollectionRewardPopup
import com.torrino.halo.ui.view.popup.GamePayPopup
import com.torrino.halo.ui.view.popup.GiftRewardPopup
import com.torrino.halo.ui.view.popup.RedPackagePopup
import com.torrino.halo.ui.view.popup.RedPackageRewardPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.TreeMap

import org.greenrobot.eventbus.EventBus

/**
 * fromType values travel as the "fromType" extra of the edit launchers below; clickGoComment
 * forwards the one it receives unchanged.
 */
const val scriptFromTypeGameHistory = 1
const val scriptFromTypeGameHistoryDetail = 2
const val scriptFromTypeGameFinish = 3
const val scriptFromTypeFloatingBtn = 4
const val scriptFromTypeCommentSuccess = 5
const val scriptFromTypeScriptDetail = 11

/**
 * Values of the script comment status field; the DM side uses the commentCurrentStatus constants.
 */
const val scriptCommentCurrentStatusNone = 0
const val scriptCommentCurrentStatusDone = 1
const val scriptCommentCurrentStatusAuto = 2
const val scriptCommentCurrentStatusReject = 3
const val scriptCommentCurrentStatusDelete = 4

/**
 * The Float is matched by equality, so only 1f through 5f map to a list; a value such as 2.5f or
 * 0f returns null.
 */
fun getRatingTagList(rating: Float): List<String>? {
    return when (rating) {
        1f -> listOf(
            "不太推荐", "没有亮点"
        )

        2f -> listOf(
            "可以尝试", "平平无奇"
        )

        3f -> listOf(
            "值得一玩", "中规中矩", "有待推敲", "浅尝辄止"
        )

        4f -> listOf(
            "不容错过", "眼前一亮", "设计巧妙", "意犹未尽", "催人泪下",
            "体验拉满"
        )

        5f -> listOf(
            "墙裂推荐", "全程高能", "逻辑缜密", "YYDS",
            "暴风哭泣", "立意深刻"
        )

        else -> null
    }
}

/**
 * 1-5
 */
fun getNoDmScriptRatingTagList(rating: Int): List<String>? {
    // Ratings 1, 2 and 3 share one list, and anything outside 1..5, including 0, gives null.
    return when (rating) {
        1, 2, 3 -> listOf(
            "平平无奇", "毫无波动", "有待商榷 ", "平铺直叙"
        )

        4 -> listOf(
            "刀下留人", "狗粮管饱", "哄堂大笑", "字字珠玉"
        )

        5 -> listOf(
            "暴风哭泣", "甜度爆表", "笑不活了", "妙笔生花"
        )

        else -> null
    }
}

/**
 * Opens the script-only editor; clickGoComment uses it when the DM side is deleted or rejected and
 * the script side is still None.
 */
fun startScriptCommentEdit(context: Context, playId: Int, fromType: Int) {
    val intent = Intent(context, ScriptCommentEditActivity::class.java)
    intent.putExtra("playId", playId)
    intent.putExtra("fromType", fromType)
    context.startActivity(intent)
}

/**
 * Opens the combined DM and script editor; clickGoComment uses it when both sides are None or both
 * are Auto.
 */
fun startScriptAndDmCommentEdit(context: Context, playId: Int, fromType: Int) {
    val intent = Intent(context, GameCommentEditActivity::class.java)
    intent.putExtra("playId", playId)
    intent.putExtra("fromType", fromType)
    context.startActivity(intent)
}

/**
 * Unlike the other edit launchers, this one passes no fromType extra.
 */
fun startNoDmScriptCommentEdit(context: Context, playId: Int) {
    val intent = Intent(context, NoDmScriptCommentEditActivity::class.java)
    intent.putExtra("playId", playId)
    context.startActivity(intent)
}

fun startScriptAndDmCommentDetail(
    context: Context,
    playId: Int,
    dmId: String,
    scriptId: String,
    commentType: Int,
    commentId: Int,
    detailType: Int,
    checkType: Int,
    isNoDmScript: Boolean = false
) {
    // isNoDmScript defaults to false, so callers that omit it, such as clickGoComment, open the
    // detail with the flag false.
    val intent = Intent(context, GameCommentDetailActivity::class.java)
    intent.putExtra("checkType", checkType)
    intent.putExtra("detailType", detailType)
    intent.putExtra("playId", playId)
    intent.putExtra("dmId", dmId)
    intent.putExtra("scriptId", scriptId)
    intent.putExtra("commentType", commentType)
    intent.putExtra("commentId", commentId)
    intent.putExtra("isNoDmScript", isNoDmScript)
    context.startActivity(intent)
}

fun startPlayedListByScript(context: Context, scriptId: String) {
    // Delegates with isNoDmScript false.
    startPlayedListByScript(context, scriptId, false);
}

fun startPlayedListByScript(context: Context, scriptId: String, isNoDmScript: Boolean) {
    val intent = Intent(context, ScriptPlayedListActivity::class.java)
    intent.putExtra("scriptId", scriptId)
    intent.putExtra("isNoDmScript", isNoDmScript)
    context.startActivity(intent)
}

/**
 * The result bean goes in as an Intent extra, so SendCommentResultBean has to be Serializable or
 * Parcelable for this overload to compile; a null bean becomes a null extra.
 */
fun startScriptCommentSuccess(context: Context, sendCommentResultBean: SendCommentResultBean?) {
    val intent = Intent(context, ScriptPlayedListActivity::class.java)
    intent.putExtra("sendCommentResultBean", sendCommentResultBean)
    context.startActivity(intent)
}

fun startScriptCommentList(
    context: Context,
    scriptId: String,
    scriptName: String,
    commentsNum: Int
) {
    val intent = Intent(context, ScriptCommentListActivity::class.java)
    intent.putExtra("scriptId", scriptId)
    intent.putExtra("scriptName", scriptName)
    intent.putExtra("commentsNum", commentsNum)
    context.startActivity(intent)
}

fun <D> setScriptCommentStatus(
    commentStatus: Int,
    tvGoComment: TextView,
    ivCommented: ImageView?,
    vWhite: View?,
    data: D,
    position: Int,
    listener: GoCommentClickListener<D>
) {
    // The shared status rendering runs first, and the script-specific label is set after it, so
    // for the None status that label is the final text.
    setCommentStatus(commentStatus, tvGoComment, ivCommented, vWhite, data, position, listener)
    if (commentStatus == scriptCommentCurrentStatusNone) {
        tvGoComment.setText(R.string.comment_script)
    }
}

/**
 * Draft cache key for this play and the current user; for example, playId 12 and user id 5 give
 * "Script125".
 */
fun getScriptCommentDraftKey(playId: Int) = "Script$playId${UserCenter.getInstance().userId}"

fun clickGoComment(
    context: Context,
    dmCommentStatus: Int,
    scriptCommentStatus: Int,
    playId: Int,
    scriptId: String,
    dmId: String,
    dmCommentId: Int,
    scriptCommentId: Int,
    fromType: Int
) {
    // When both sides are deleted, or both are rejected, there is nothing to edit or view, so the
    // click does nothing.
    if ((dmCommentStatus == commentCurrentStatusDelete && scriptCommentStatus == scriptCommentCurrentStatusDelete)
        || (dmCommentStatus == commentCurrentStatusReject && scriptCommentStatus == scriptCommentCurrentStatusReject)
    ) {    //都删除或都被驳回
        return
    }
    // The branches match status pairs, and the first pair that fits wins. Both None opens the
    // combined editor, and the next two branches open the editor for the one side still at None
    // when the other side is Delete or Reject.
    if (dmCommentStatus == commentCurrentStatusNone && scriptCommentStatus == scriptCommentCurrentStatusNone) {    //都去评论
        startScriptAndDmCommentEdit(context, playId, fromType)
    } else if (dmCommentStatus == commentCurrentStatusNone && (scriptCommentStatus == scriptCommentCurrentStatusDelete || scriptCommentStatus == scriptCommentCurrentStatusReject)) { //DM去评论
        startDMCommentEditActivity(context, playId, fromType)
    } else if ((dmCommentStatus == commentCurrentStatusDelete || dmCommentStatus == commentCurrentStatusReject) && scriptCommentStatus == scriptCommentCurrentStatusNone) {    //剧本去评论
        startScriptCommentEdit(context, playId, fromType)
    } else if (dmCommentStatus == commentCurrentStatusAuto && scriptCommentStatus == scriptCommentCurrentStatusAuto) {
        startScriptAndDmCommentEdit(context, playId, fromType)
    } else if (TextUtils.isEmpty(scriptId) || TextUtils.isEmpty(dmId)) {

    } else {    //查看
        // Only reached when scriptId and dmId are both non-empty, because an empty one falls into
        // the empty branch above and opens nothing. The DM comment is chosen if it has an id and
        // isn't deleted, otherwise the script comment under the same test. For example, DM Delete
        // with script Done and scriptCommentId 7 gives type 1 and comment 7. If neither qualifies,
        // type stays 0 and dmCommentId is passed as is.
        var dtlType = 0
        var cmType = 0
        if (dmCommentId > 0 && dmCommentStatus != commentCurrentStatusDelete) {
            dtlType = 0
            cmType = 0
        } else if (scriptCommentId > 0 && scriptCommentStatus != scriptCommentCurrentStatusDelete) {
            dtlType = 1
            cmType = 1
        }
        // dtlType fills the commentType parameter and cmType the detailType parameter; the two
        // always hold the same value, and checkType is always 0 here.
        startScriptAndDmCommentDetail(
            context, playId, dmId, scriptId, dtlType, if (dtlType == 0) {
                dmCommentId
            } else {
                scriptCommentId
            }, cmType, 0
        )
    }
}

/**
 * Asks the server whether this play may be commented on. doOnError hands any failure to onError
 * before ErrorConsumer receives it. When commenting is allowed, success runs on the main thread;
 * otherwise a confirm dialog offers payment, and only the positive choice starts checkUnPayGame.
 */
fun canComment(activity: FragmentActivity, playId: Int, success: Runnable, onError: Consumer<Throwable>){
    val requestMap: MutableMap<String, Any?> = TreeMap()
    requestMap["playId"] = playId
    RetrofitRepository.get().goScriptCanComment(requestMap)
        .compose(ResponseTransformer.handleResult())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { e: Throwable -> onError.accept(e) }
        .doOnNext(EmptyConsumer())
        .subscribe({ bean->
            if (bean.isCanComment) {
                success.run()
            } else {
                val dialog = CommonDialog(activity, false)
                dialog.build("","完局支付后才能对本局剧本或DM进行评价哦，是否立即支付？","取消","支付")
                dialog.setOnItemClickListener {
                    if (it) {
                        checkUnPayGame(activity, onError)
                    }
                }
            }
        }, ErrorConsumer())
}

/**
 * Entry without a coupon: index 0 sends an empty map, and the null popup makes showGamePayPopup
 * build a new one.
 */
fun checkUnPayGame(activity: FragmentActivity, onError: Consumer<Throwable>) {
    checkUnPayGame(activity, onError, 0, null)
}

fun checkUnPayGame(activity: FragmentActivity, onError: Consumer<Throwable>, couponsIndex: Int, gamePaymentPopup: GamePayPopup?) {
    // In child mode nothing is requested or shown, and the payment prompt is skipped entirely.
    if (UserCenter.getInstance().isChildMode) {
        return
    }
    val requestMap: MutableMap<String, Any?>
    // A coupon index above zero is sent as "index"; zero or a negative index sends no parameters
    // at all.
    if (couponsIndex > 0) {
        requestMap = hashMapOf<String, Any?>("index" to couponsIndex)
    } else {
        requestMap = TreeMap()
    }
    RetrofitRepository.get().checkUnPayGame(requestMap)
        .compose(ResponseTransformer.handleResult())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { e: Throwable -> onError.accept(e) }
        .doOnNext(EmptyConsumer())
        .subscribe({ bean: GamePayBean? ->
            if (bean != null && bean.expenseMoney > 0 && !activity.isFinishing) {
                // The popup opens only when expenseMoney is above zero and the activity isn't
                // finishing; a zero fee or a closing activity ends the flow silently.
                showGamePayPopup(activity, bean, onError, gamePaymentPopup)
            }
        }, ErrorConsumer())
}

fun showGamePayPopup(
    activity: FragmentActivity,
    payInfo: GamePayBean?,
    onError: Consumer<Throwable>,
    gamePaymentPopup: GamePayPopup?
) {
    // Dark styling is used only when the host is GameActivity, and the same flag is carried into
    // postGamePay for the success dialog.
    val isDark: Boolean = activity is GameActivity
    var popup: GamePayPopup? = gamePaymentPopup
    val listener = ChargeListener(onError)
    // A popup passed in from onChooseCoupons is reused and just re-shown with the new payInfo.
    // Only a null one builds a new popup, whose callbacks capture this call's listener and
    // onError.
    if (popup == null) {
        popup = GamePayPopup(activity, isDark, object : GamePayPopup.MultiPayListener {
            override fun onClickRecharge() {
                // The listener is registered on EventBus when the recharge screen opens, with a
                // guard against registering twice, and onDismiss below unregisters it, so the two
                // must stay paired.
                listener.pop = popup!!
                if (!EventBus.getDefault().isRegistered(listener)) {
                    EventBus.getDefault().register(listener)
                }
                activity.startActivity(Intent(activity, ChargeActivity::class.java))
            }

            override fun onClickPay(
                uids: List<String>,
                couponsIndex: Int,
                experienceIndex: Int,
                gamePayBean: GamePayBean?
            ) {
                // Payment is posted with the chosen uids and the coupon and experience-card
                // indexes, and then the popup is dismissed.
                postGamePay(activity, uids, gamePayBean, isDark, onError, couponsIndex, experienceIndex)
                popup?.dismiss()
            }

            override fun onDismiss() {
                EventBus.getDefault().unregister(listener)
            }

            override fun onChooseCoupons(coupons: BackpackBean.Item?) {
                // Choosing a coupon re-runs checkUnPayGame with that coupon's index (0 when the
                // coupon or its index is null) and this same popup, so the new quote is shown in
                // the window already open.
                checkUnPayGame(activity, onError, coupons?.index?:0, popup)
            }
        })
    }
    popup!!.show(payInfo)
}

fun postGamePay(
    activity: FragmentActivity,
    uids: List<String>,
    payInfo: GamePayBean?,
    isDarkMode: Boolean,
    onError: Consumer<Throwable>,
    couponsIndex: Int,
    experienceIndex: Int
) {
    // The payer uids go as one JSON array string under "userId", and the coupon and
    // experience-card indexes are added only when above zero. No ResponseTransformer is applied
    // here, so the raw BaseBean is checked below for success, code -35, a server message or null.
    val requestMap: MutableMap<String, Any?> = TreeMap()
    val uidsString: String = JsonUtil.toJson(uids)
    requestMap["userId"] = uidsString;
    if (couponsIndex > 0) {
        // 有优惠券
        requestMap["index"] = couponsIndex
    }
    if (experienceIndex > 0) {
        // 有体验卡
        requestMap["expItemIndex"] = experienceIndex
    }
    RetrofitRepository.get().payRoomExpense(requestMap)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnError { e: Throwable -> onError.accept(e) }
        .doOnNext(EmptyConsumer())
        .subscribe({ bean: BaseBean<PayResponseBean>? ->
            if (bean != null && bean.isSuccess) {
                if (UserCenter.getInstance().isNewestUser) {
                    //如果是新手，支付成功就结束新手引导
                    EventBus.getDefault().post("event_novice_die_out")
                }
                // Red-package gold is read from the response only when the quote was a red-package
                // game; otherwise gold stays 0 and the reward chain shows no red package.
                var gold = 0
                if (payInfo != null && payInfo.isRedPackage && bean.data != null) {
                    gold = bean.data!!.gold
                }
                // Clears the "PayForPro" cache entry once the payment succeeds.
                ACache.get(activity).remove("PayForPro")
                bean.data?.let { showPaySuccessDialog(activity, uids, payInfo, isDarkMode, it, gold) }
                // Tracks the total charged, the fee times the payer count; for example, 30 with 3
                // uids gives 90. payInfo is dereferenced with !!, so this path needs a non-null
                // payInfo.
                TrackingUtil.pPayment(payInfo!!.expenseMoney * uids.size)
                EventBus.getDefault().post("event_check_pay")
            } else if (bean != null && bean.code == -35) {
                ToastUtil.showToast(R.string.game_pay_no_request)
            } else if (bean != null) {
                ToastUtil.showToast(bean.msg)
            } else {
                ToastUtil.showToast("请求失败")
            }
        }, ErrorConsumer())
}

private fun showPaySuccessDialog(
    activity: FragmentActivity,
    uids: List<String>?,
    payInfo: GamePayBean?,
    isDarkMode: Boolean,
    payResponse: PayResponseBean,
    gold: Int
) {
    // Without payers or a quote, no dialog is shown and the reward chain is skipped as well.
    if (uids == null || uids.size <= 0 || payInfo == null) {
        return
    }
    // A single payer with no experience card gets only a toast and goes straight to the reward
    // chain. Other cases get a dialog whose text is built from the uids.
    if (payInfo.isSinglePayAndNoExperienceCard(uids)) {
        //单人支付,没有体验卡
        ToastUtil.showToast("支付成功")
        showCollectionRewardDialog(activity, false, payResponse, gold)
        return
    }
    val message: SpannableStringBuilder = payInfo.buildSuccessContent(uids)

    val dialog = CommonDialog(activity, isDarkMode)
    dialog.setContentSpannable(message)
    dialog.build(
        activity.getString(R.string.game_pay_success),
        "",
        null,
        activity.getString(R.string.mine_sure),
        gold <= 0 // 无红包就关闭
    )
    // Any button press continues into the reward chain, which is always started with isDarkMode
    // false.
    dialog.setOnItemClickListener {
        showCollectionRewardDialog(activity, false, payResponse, gold)
    }
}

private fun showCollectionRewardDialog(
    activity: FragmentActivity,
    isDarkMode: Boolean,
    payResponse: PayResponseBean,
    gold: Int
) {
    // Each step in the reward chain shows its popup when the response carries that reward and
    // moves on from the popup's click listener. Without that reward, it moves on at once to the
    // next step.
    if (payResponse.hasCollectionReward()) {
        val popup = CollectionRewardPopup(activity)
        popup.show(payResponse.collectionList)
        popup.setViewClickListener { showGiftRewardDialog(activity, isDarkMode, payResponse, gold) }
    } else {
        showGiftRewardDialog(activity, isDarkMode, payResponse, gold)
    }
}

private fun showGiftRewardDialog(
    activity: FragmentActivity,
    isDarkMode: Boolean,
    payResponse: PayResponseBean,
    gold: Int
) {
    // Gift step: its click listener, or its absence, leads on to the red package step with the
    // same gold.
    if (payResponse.hasGiftReward()) {
        val popup: GiftRewardPopup = GiftRewardPopup(activity)
        popup.setViewClickListener { showRedPackageDialog(activity, gold) }
        popup.show(payResponse.giftName, payResponse.giftIcon, payResponse.giftNum, isDarkMode)
    } else {
        showRedPackageDialog(activity, gold)
    }
}

/**
 * 显示红包弹窗
 */
fun showRedPackageDialog(activity: FragmentActivity, gold: Int) {
    // Gold of zero or less ends the chain here. Otherwise, tapping the red package opens the
    // reward popup with the same amount.
    if (gold > 0) {
        val redPackagePopup = RedPackagePopup(activity)
        redPackagePopup.setCount(gold.toLong())
        redPackagePopup.show()
        redPackagePopup.setViewClickListener { showRewardPopup(activity, gold) }
    }
}

fun showRewardPopup(activity: FragmentActivity, gold: Int) {
    val redPackageRewardPopup = RedPackageRewardPopup(activity)
    redPackageRewardPopup.setRewardData(true, gold.toLong())
    redPackageRewardPopup.show()
}

/**
 * Default text by star count: 3 or fewer, exactly 4, or anything higher.
 */
fun getNoDmScriptDefaultComment(star: Int): String {
    if (star <= 3) {
        return "此剧本槽点满满，有点可惜…"
    } else if (star == 4) {
        return "此剧本平平无奇，可以更好～"
    } else {
        return "此剧本非常优秀，满分推荐！"
    }
}

/**
 * The thresholds sit one star lower than in getNoDmScriptDefaultComment. For example, 3 stars
 * gives this function's middle text but the first text of the no-DM version.
 */
fun getScriptDefaultComment(star: Int): String{
    if (star < 3) {
        return "此剧本槽点满满，有点可惜…"
    } else if (star == 3) {
        return "此剧本平平无奇，可以更好～"
    } else {
        return "此剧本非常优秀，满分推荐！"
    }
}

/*
 * Backs the club member list screen: it loads members into memberList and runs the appoint, remove
 * and transfer-president requests, each of which on success sets operateResult to 1 and reloads
 * the list for the same club id. Every request goes through RetrofitRepository, the
 * ResponseTransformer result handler and main-thread delivery. Each is bound to this view model's
 * lifetime with life(this) and routes errors to onErrorIntent, which publishes them on the
 * inherited error LiveData. showMemberOperatePopup builds the menu from the caller's position and
 * the target's position, and each entry leads to a confirm dialog, a position chooser or a direct
 * request.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.ClubUserBean
import com.torrino.halo.bean.CommonListBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.enums.ClubPosition
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.ClubNominatePop
import com.torrino.halo.utils.ToastUtil
import com.halo.basic.lifecycle.BaseViewModel
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

class ClubMemberListViewModel(application: Application) : BaseViewModel(application), OnError {

    /**
     * Latest member list for the club last requested; each successful load replaces it.
     */
    val memberList = MutableLiveData<CommonListBean<ClubUserBean>>()
    /**
     * Set to 1 after any successful appoint, remove or transfer, so observers learn that an
     * operation finished but not which one.
     */
    val operateResult = MutableLiveData<Int>()

    /**
     * Called from each request's doOnError step, which sits after observeOn(mainThread), so the
     * inherited error LiveData can be set with value rather than postValue.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * 获取社团成员列表
     */
    fun getClubMemberList(clubId: Long) {
        val map = HashMap<String, Any>()
        map["clubId"] = clubId
        // The handler is typed with nullable items, so the subscriber casts the result back to the
        // non-null element type that memberList declares.
        RetrofitRepository.get()
            .getClubUserList(map)
            .compose(ResponseTransformer.handleResult<CommonListBean<ClubUserBean?>?>(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ bean ->
                memberList.value = bean as CommonListBean<ClubUserBean>
            }, ErrorConsumer())
    }

    /**
     * 任命职位
     * @param appointPosition 目标职位
     * @param targetUserId 目标用户id
     */
    fun clubAppointPosition(appointPosition: Int, targetUserId: String, clubId: Long) {
        val map = HashMap<String, Any>()
        map["appointPosition"] = appointPosition
        map["targetUserId"] = targetUserId
        RetrofitRepository.get()
            .clubAppointPosition(map)
            .compose(ResponseTransformer.handleResult<Any?>(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ _ ->
                operateResult.value = 1
                ToastUtil.showToast("任命成功")
                // Reloads with the caller-supplied clubId so the list shows the new position; the
                // request map itself carries only the position and the target user.
                getClubMemberList(clubId)
            }, ErrorConsumer())
    }

    /**
     * 移除用户
     * @param targetUserId 目标用户id
     * @param clubId 社团id
     */
    fun clubRemoveUser(targetUserId: String, clubId: Long) {
        val map = HashMap<String, Any>()
        map["targetUserId"] = targetUserId
        RetrofitRepository.get()
            .clubRemoveUser(map)
            .compose(ResponseTransformer.handleResult<Any?>(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ _ ->
                operateResult.value = 1
                ToastUtil.showToast("移出成功")
                // Reloads the same club so the removed member disappears from memberList.
                getClubMemberList(clubId)
            }, ErrorConsumer())
    }

    /**
     * 转让社长，转让后我将降级为普通成员
     * @param targetUserId 目标用户id
     */
    fun clubTransferPosition(targetUserId: String, clubId: Long) {
        val map = HashMap<String, Any>()
        map["targetUserId"] = targetUserId
        RetrofitRepository.get()
            .clubTransferPosition(map)
            .compose(ResponseTransformer.handleResult<Any?>(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ _ ->
                operateResult.value = 1
                // Unlike appoint and remove, this shows no toast; the list reload alone reflects
                // the transfer.
                getClubMemberList(clubId)
            }, ErrorConsumer())
    }

    /**
     * 显示成员操作弹窗
     */
    fun showMemberOperatePopup(
        activity: FragmentActivity,
        data: ClubUserBean,
        myPosition: Int,
        clubId: Long
    ) {
        // Menu labels; stays null for any position other than president or vice president.
        val strArr: Array<String>?
        var flag = -1 //标签：0为社长操作，>0为直接任命的目标职位
        // Example: a vice president opening a plain member gets "任命精英" and "移出" with flag set to
        // ELITE's value, so the first entry appoints directly without a chooser.
        when (myPosition) {
            ClubPosition.PRESIDENT.value -> {
                //社长操作
                strArr = arrayOf("转让", "任命", "移出")
                flag = 0
            }
            ClubPosition.VICE_PRESIDENT.value -> {
                //副社长操作
                if (data.position == ClubPosition.MEMBER.value) {
                    strArr = arrayOf("任命精英", "移出")
                    flag = ClubPosition.ELITE.value
                } else {
                    strArr = arrayOf("任命成员", "移出")
                    flag = ClubPosition.MEMBER.value
                }
            }
            else -> strArr = null
        }
        if (strArr?.isEmpty() == true) return
        // isDestroyOnDismiss(true) releases the popup once it closes, so each call builds a fresh
        // one.
        val popup = XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asBottomList(
                "选择要执行的操作", strArr
            ) { position, _ ->
                when (position) {
                    // The menu index means different things per role: with flag 0 (president), 0
                    // is transfer, 1 opens the position chooser and 2 removes; otherwise (vice
                    // president), 0 appoints directly to flag and 1 removes.
                    0 -> {
                        if (flag == 0) {
                            //转让
                            showClubTransferalDialog(activity, data, clubId)
                        } else {
                            showClubNominatePopup(activity, data, flag, myPosition, clubId) //任命
                        }
                    }
                    1 -> {
                        if (flag == 0) {
                            showClubNominatePopup(activity, data, flag, myPosition, clubId) //任命
                        } else {
                            clubMemberRemove(data, clubId) //移出
                        }
                    }
                    2 -> clubMemberRemove(data, clubId) //移出
                }
            }
        popup.show()
    }

    /**
     * 显示转让确认弹窗
     */
    private fun showClubTransferalDialog(
        activity: FragmentActivity,
        data: ClubUserBean, clubId: Long
    ) {
        val dialog = CommonDialog(activity)
        dialog.setOnItemClickListener(object : (Boolean) -> Unit {
            override fun invoke(isCancel: Boolean) {
                // Only a non-cancel click sends the transfer request; cancelling does nothing.
                if (!isCancel) {
                    //点击的确认
                    clubTransferPosition(data.userId, clubId)
                }
            }

        })
        dialog.build(
            "转让确认",
            "是否确认转让社长，转让后将降级为\n普通成员。",
            "确认转让",
            "以后再说"
        )
    }

    /**
     * 显示任命弹窗
     * @param tag 是否直接任命：>0不需要弹窗选择，<=0弹窗选择
     * @param myPosition 我的职位
     * @param clubId 社团id
     */
    private fun showClubNominatePopup(
        activity: FragmentActivity,
        data: ClubUserBean,
        tag: Int,
        myPosition: Int,
        clubId: Long
    ) {
        // tag is the flag from showMemberOperatePopup: 0 from the president menu opens
        // ClubNominatePop, while a position value from the vice-president menu appoints directly.
        if (tag > 0) {
            //直接任命
            clubAppointPosition(tag, data.userId, clubId)
        } else {
            val popup = ClubNominatePop(activity)
            // The chooser receives the caller's position, the member's position and the member id,
            // and reports the chosen position and user id through onNominate, which sends the
            // appoint request for this club.
            popup.show(myPosition, data.position, data.userId, object : ClubNominatePop.ClubNominateListener {
                override fun onNominate(targetPosition: Int, targetUserId: String) {
                    clubAppointPosition(targetPosition, targetUserId, clubId)
                }

            })
        }
    }

    /**
     * 移出成员
     * @param data 目标数据
     * @param clubId 社团id
     */
    private fun clubMemberRemove(data: ClubUserBean, clubId: Long) {
        // Lets menu entries pass the whole member bean; only its userId is sent.
        clubRemoveUser(data.userId, clubId)
    }
}

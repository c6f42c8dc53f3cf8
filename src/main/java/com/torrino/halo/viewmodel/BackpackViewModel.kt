/*
 * Loads and changes the user's backpack: items and coupons, ornaments, collections, and item
 * exchange. Each request builds a parameter map, passes the response through
 * ResponseTransformer.handleResult, observes on the main thread and is tied to this ViewModel with
 * life(this). A success writes one of the LiveData fields. A failure goes to onErrorIntent and to
 * ErrorConsumer. loadBackpack and getRoomExpenseCoupon also pick default items and keep them in
 * plain fields. findDecorateList reads the data cached by loadDecorate.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.BackpackBean
import com.torrino.halo.bean.CollectionBagBean
import com.torrino.halo.bean.CollectionBean
import com.torrino.halo.bean.CollectionScriptBean
import com.torrino.halo.bean.MallBean
import com.torrino.halo.bean.SimpleBean
import com.torrino.halo.bean.UserDecorateListBean
import com.torrino.halo.bean.UserHomeInfoBean
import com.torrino.halo.core.game.game.GameHelper
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.utils.ToastUtil
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap

class BackpackViewModel(application: Application) : BaseViewModel(application), OnError {

    val backpackInfo = MutableLiveData<BackpackBean>()
    val decorate = MutableLiveData<UserDecorateListBean>()
    val collection = MutableLiveData<List<Any>>()
    val wearDecorate = MutableLiveData<Int>()
    val takeOffDecorate = MutableLiveData<Int>()

    /**
     * Coupon chosen as the default by getRoomExpenseCoupon; it is null when the coupon list has
     * fewer than two entries.
     */
    var defaultCoupons: BackpackBean.Item? = null

    /**
     * Experience item chosen by loadBackpack through findDefaultItem with type 6; loadBagBackpack
     * leaves it unchanged.
     */
    var defaultExperience: BackpackBean.Item? = null

    /**
     * Scans the items whose itemType equals type and keeps the first match unless a later one
     * beats it. Null or empty input, or no match, gives null. For types other than 3 and 6, the
     * first match is always kept.
     */
    private fun findDefaultItem(list: List<BackpackBean.Item>?, type: Int): BackpackBean.Item? {
        var defaultItem: BackpackBean.Item? = null
        if (list.isNullOrEmpty()) {
            return defaultItem
        }
        list.forEach {
            if (it.itemType == type) {
                if (defaultItem == null) {
                    defaultItem = it
                } else {
                    // Here && binds tighter than ||, so a later item wins if the kept one has a
                    // greater discount, or if both have equal value and the later one has an
                    // earlier outOfDateTime.
                    if (type == 3) {
                        if (defaultItem!!.discount > it.discount || defaultItem!!.value == it.value && defaultItem!!.outOfDateTime > it.outOfDateTime) {
                            defaultItem = it
                        }
                    } else if (type == 6) {
                        // Higher value wins; on equal value, the earlier outOfDateTime wins. For
                        // example, (value 10, time 200), (10, 100), (5, 50) ends with (10, 100).
                        if (defaultItem!!.value < it.value || defaultItem!!.value == it.value && defaultItem!!.outOfDateTime > it.outOfDateTime) {
                            defaultItem = it
                        }
                    }
                }
            }
        }
        return defaultItem
    }

    /**
     * Runs from doOnError before ErrorConsumer handles the same failure, and posts the throwable
     * to the inherited error LiveData.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    // 房间内背包 优惠券
    fun getRoomExpenseCoupon() {
        val map = HashMap<String, Any>()
        RetrofitRepository.get().getRoomExpenseCoupon(
                map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> onErrorIntent(throwable) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    //取列表中第二张券作为默认券
                    defaultCoupons = if (it != null && it.couponsList.size > 1) {
                        // Index 1 is taken, so a list with exactly one coupon gives no default.
                        it.couponsList[1]
                    } else {
                        null
                    }
                    // The default is set before the LiveData is posted, so observers reading
                    // defaultCoupons see the new value.
                    backpackInfo.value = it
                }, ErrorConsumer())
    }


    fun loadBackpack() {
        val map = HashMap<String, Any>()
        RetrofitRepository.get().itemBagInfo(
                map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> onErrorIntent(throwable) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    // The size check only skips the scan; findDefaultItem would already return
                    // null for an empty list.
                    defaultExperience =
                        if (it != null && it.chooseList.size > 0) findDefaultItem(
                            it.chooseList,
                            6
                        )
                        else null
                    backpackInfo.value = it
                }, ErrorConsumer())
    }

    /**
     * Same request as loadBackpack, but defaultExperience is left untouched; postExchange reloads
     * through this method.
     */
    fun loadBagBackpack() {
        val map = HashMap<String, Any>()
        RetrofitRepository.get().itemBagInfo(
                map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> onErrorIntent(throwable) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    backpackInfo.value = it
                }, ErrorConsumer())
    }

    fun loadDecorate() {
        val map = HashMap<String, Any>()
        RetrofitRepository.get().userOrnamentList(
                map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> onErrorIntent(throwable) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    decorate.value = it
                }, ErrorConsumer())
    }

    fun loadCollection() {
        val map = HashMap<String, Any>()
        RetrofitRepository.get().collectionBag(
                map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> onErrorIntent(throwable) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    // Flattens into one list, each collection followed by its scripts: A with
                    // scripts s1 and s2, and B with none, gives [A, s1, s2, B].
                    val result: MutableList<Any> = ArrayList()
                    if (it != null) {
                        it.collections?.forEach { collection ->
                            val scripts = collection.scripts
                            // Clears the nested list on the response object itself, so the
                            // collection entry does not also carry its scripts.
                            collection.scripts = null
                            result.add(collection)
                            scripts?.let { list ->
                                result.addAll(list)
                            }
                        }
                    }
                    // A null response still posts an empty list.
                    collection.value = result
                }, ErrorConsumer())
    }

    fun wearDecorate(itemId: Int) {
        val map = HashMap<String, Any>()
        map["itemId"] = itemId
        val roomId = GameHelper.getRoomId()
        // roomId is sent only when GameHelper reports a non-empty one; outside a room it is
        // omitted.
        if (!TextUtils.isEmpty(roomId)) {
            map["roomId"] = roomId!!
        }
        RetrofitRepository.get().putOnOrnament(
                map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> onErrorIntent(throwable) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    wearDecorate.value = 1
                }, ErrorConsumer())
    }

    fun takeOffDecorate(itemId: Int) {
        val map = HashMap<String, Any>()
        map["itemId"] = itemId
        RetrofitRepository.get().takeOffOrnament(
                map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> onErrorIntent(throwable) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    takeOffDecorate.value = 1
                }, ErrorConsumer())
    }

    /**
     * Sends an empty TreeMap and posts no LiveData; it only updates the shared UserCenter user
     * info.
     */
    fun loadUserInfo() {
        RetrofitRepository.get().homeUserInfo(
                TreeMap())
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> onErrorIntent(throwable) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    // Copies wearOrnament and wearTitle from the response root, but only when
                    // userHomepageInfo is present.
                    if (it != null && it.userHomepageInfo != null) {
                        UserCenter.getInstance().userInfo.apply {
                            wearOrnament = it.wearOrnament
                            wearTitle = it.wearTitle
                        }
                    }
                }, ErrorConsumer())
    }

    /**
     * Filters the ornaments cached by loadDecorate by mallType. Before a successful load, or
     * without an ornamentList, it returns an empty list.
     */
    fun findDecorateList(type: Int): List<MallBean> {
        val list = decorate.value?.ornamentList ?: return emptyList()
        val result: MutableList<MallBean> = ArrayList()
        for (bean in list) {
            if (bean.mallType == type) {
                result.add(bean)
            }
        }
        return result
    }

    /**
     * Asks the user to confirm in a CommonDialog; only a true click result starts postExchange.
     */
    fun exchange(activity: FragmentActivity?, data: BackpackBean.Item) {
        val dialog = CommonDialog(activity)
        dialog.build("兑换道具", data.exchangeInfo, "取消", "兑换")
        dialog.setOnItemClickListener { aBoolean -> if (aBoolean) postExchange(data) }
    }

    private fun postExchange(data: BackpackBean.Item) {
        val map = HashMap<String, Any>()
        // The item's index is sent as itemId and its whole count as itemCount.
        map["itemId"] = data.index
        map["itemCount"] = data.count
        RetrofitRepository.get().propExchange(
                map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> onErrorIntent(throwable) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    // After success the bag is reloaded so backpackInfo shows the exchanged item,
                    // then a toast is shown.
                    loadBagBackpack()
                    ToastUtil.showToast("兑换成功")
                }, ErrorConsumer())
    }
}

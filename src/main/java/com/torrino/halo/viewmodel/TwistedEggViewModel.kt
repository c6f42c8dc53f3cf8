/*
 * Drives a gachapon screen through LiveData: each public method sends one request through
 * RetrofitRepository, moves the result to the main thread and publishes it to one of four LiveData
 * fields or to the top-level eggConfig. loadEgg builds the current activity together with its join
 * progress. draw then patches that same join object in place, so draw only updates counts after
 * loadEgg has set activityBean with a joinInfo. Claiming a task award chains two reloads,
 * loadEggTask and loadEgg. Failures in every request except the marquee go to onErrorIntent, which
 * sets the inherited error LiveData.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.ActivityResponseBean
import com.torrino.halo.bean.ChargeActivityItemBean
import com.torrino.halo.bean.EggConfig
import com.torrino.halo.bean.EggTaskResponseBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.enums.ActivityType
import com.torrino.halo.utils.ChargeActivityUtils
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Process-wide value readable from anywhere. It stays at the default EggConfig() until
 * loadEggConfig gets a non-null result, unless other code assigns it.
 */
var eggConfig: EggConfig = EggConfig()


class TwistedEggViewModel (application: Application) : BaseViewModel(application), OnError {

    /**
     * 当前扭蛋活动
     */
    val activityBean = MutableLiveData<ChargeActivityItemBean>()
    /**
     * 扭蛋任务
     */
    val activityTask = MutableLiveData<EggTaskResponseBean>()

    /**
     * 扭蛋结果
     */
    val activityResponseBean = MutableLiveData<ActivityResponseBean>()

    /**
     * 扭蛋 跑马灯数据
     */
    val marquee = MutableLiveData<MutableList<String>>()


    // Every doOnError here except the marquee's calls this. Because doOnError comes after
    // observeOn, it runs on the main thread, so setting value directly is allowed.
    override fun onErrorIntent(throwable: Throwable?) {
        error.value = throwable
    }

    /**
     * 加载扭蛋配置
     */
    fun loadEggConfig() {
        // Sends an empty parameter map. A null result leaves the previous eggConfig untouched.
        RetrofitRepository.get().getGachaponConfig(hashMapOf<String, Any>())
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { onErrorIntent(it) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    if (null != it) {
                        eggConfig = it
                    }
                }, ErrorConsumer())
    }


    /**
     * 加载扭蛋
     */
    fun loadEgg() {
        val map = hashMapOf<String, Any>()
        // reloadAll is sent as true, and the response is then searched for the TWISTED_EGG
        // activity rather than being taken as that activity directly.
        map["activityType"] = ActivityType.TWISTED_EGG.value
        map["reloadAll"] = true
        RetrofitRepository.get().chargeActivityLoad(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { onErrorIntent(it) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    // A fresh bean is posted on every success, even when the response is null or
                    // holds no matching activity. Observers may therefore get an item whose conf
                    // and joinInfo are left at the bean's defaults.
                    val bean = ChargeActivityItemBean()
                    if (null != it) {
                        val conf = ChargeActivityUtils.findActivity(ActivityType.TWISTED_EGG.value, it)//第一步，找到对应的活动
                        if (null != conf) {
                            bean.conf = conf

                            // The join progress is looked up against the conf just found, so it is
                            // only set when a matching activity exists.
                            val info = ChargeActivityUtils.findJoinInfo(conf, it)//第二步，找到活动进程
                            if (null != info) {
                                bean.joinInfo = info
                            }
                        }
                    }
                    activityBean.value = bean
                }, ErrorConsumer())
    }

    // Updates the cached joinInfo in place instead of reloading the activity. If activityBean has
    // no value or no joinInfo, nothing is patched, but the draw result is still published to
    // activityResponseBean.
    fun draw(activityId: Long, index: Int, type: Int) {
        val map = hashMapOf<String, Any>()
        map["activityId"] = activityId
        map["index"] = index
        map["type"] = type
        RetrofitRepository.get().aiActivityJoin(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { onErrorIntent(it) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({ bean ->
                    activityBean.value?.let { value ->
                        value.joinInfo?.let { joinInfo ->
                            joinInfo.props = bean?.myActivity?.props
                            // A missing value falls back to 0. For example, a response without
                            // myActivity sets count and total to 0 and props to null.
                            joinInfo.count = bean?.myActivity?.count ?: 0
                            joinInfo.total = bean?.myActivity?.total ?: 0
                        }
                    }
                    activityResponseBean.value = bean
                }, ErrorConsumer())

    }


    fun loadEggTask(activityId: Long) {
        val map = hashMapOf<String, Any>()
        map["activityId"] = activityId
        RetrofitRepository.get().getGachaponTask(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { onErrorIntent(it) }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    // The response is published as it comes, including null.
                    activityTask.value = it
                }, ErrorConsumer())
    }

    /**
     * 领取任务奖励
     */
    fun getLoginAward(activityId: Long){
        // The redeem type codes are 2 for the login award here and 1 for the game award below.
        getAward(activityId, 2)
    }

    fun getGameAward(activityId: Long){
        getAward(activityId, 1)
    }

    /**
     * 领取任务奖励
     */
    private fun getAward(activityId: Long, type: Int) {
        val map = hashMapOf<String, Any>()
        map["activityId"] = activityId
        map["type"] = type
        RetrofitRepository.get().aiActivityRedeem(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    onErrorIntent(it)
                }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    // Both reloads start at once and run independently, so activityTask and
                    // activityBean may update in either order.
                    loadEggTask(activityId)
                    loadEgg()  //领取奖励后，再请求一次扭蛋
                }, ErrorConsumer())
    }

    /**
     * 跑马灯
     */
    fun loadMarquee(activityId: Long) {
        val map = hashMapOf<String, Any>()
        map["activityId"] = activityId
        // Unlike the other loads, a failure here reaches neither onErrorIntent nor error, so
        // marquee keeps its previous list.
        RetrofitRepository.get().getGachaponCarousel(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // 加载失败不做处理
                }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    // A null response or a response without a list posts null to marquee.
                    marquee.value = it?.list
                }, ErrorConsumer())
    }
}

/*
 * Drives a club's home screen: each public method sends one request through RetrofitRepository,
 * switches to the main thread, and publishes the result into one of the LiveData fields that the
 * screen observes. Failures go to onErrorIntent, which pushes them into the inherited error
 * LiveData, except a donation rejected with code -800001, which raises lackOfDiamond instead.
 * getClubInfo records clubId, and the donation and building upgrade calls reuse that stored id to
 * reload homeData after success, so getClubInfo should run first. Building config results are
 * enriched with fields copied from the last loaded homeData.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.ClubBuildingBean
import com.torrino.halo.bean.ClubBuildingConfigBean
import com.torrino.halo.bean.ClubDetailBean
import com.torrino.halo.bean.response.ClubDonateConfigBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ApiException
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.utils.ToastUtil
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

class ClubHomeViewModel(application: Application) : ClubApplyViewModel(application), OnError {

    /**
     * 俱乐部详情
     */
    val homeData = MutableLiveData<ClubDetailBean>()
    /**
     * Donation options from getClubDonation, replaced on each successful load.
     */
    val donateData = MutableLiveData<ClubDonateConfigBean>()
    /**
     * Building config from getClubBuildConfig, carrying the passed building and, once homeData has
     * loaded, the club's apply status, level and the user's position.
     */
    val buildingData = MutableLiveData<ClubBuildingConfigBean>()
    /**
     * Set to 1 after either quitClub or dissolveClub succeeds, so observers cannot tell which of
     * the two finished.
     */
    val quitData = MutableLiveData<Int>()
    /**
     * Set to 1 after a building upgrade succeeds, before homeData is reloaded.
     */
    val upgradeData = MutableLiveData<Int>()
    /**
     * Set to 1 when a donation fails with code -800001; such failures do not reach the error
     * LiveData.
     */
    val lackOfDiamond = MutableLiveData<Int>()
    /**
     * Holds the building passed to clubFortuneCatActivate once the request succeeds; no server
     * data is stored here.
     */
    val activeData = MutableLiveData<ClubBuildingBean>()

    /**
     * Called from the doOnError steps, which sit after observeOn(mainThread), so setting value
     * here runs on the main thread as LiveData's setValue requires.
     */
    override fun onErrorIntent(throwable: Throwable?) {
        error.value = throwable
    }

    /**
     * Last id passed to getClubInfo; stays 0 until then, and clubDonation and clubBuildUpgrade
     * reload details with whatever value it holds.
     */
    var clubId: Long = 0

    /**
     * 俱乐部详情
     */
    fun getClubInfo(clubId: Long) {
        // Stored before the request, so later refreshes target this club even if this request
        // fails.
        this.clubId = clubId
        val map = HashMap<String, Any>()
        map["clubId"] = clubId
        // Every request in this class uses the same chain: observeOn comes before doOnError and
        // subscribe so both touch LiveData on the main thread, and life binds the subscription to
        // this view model.
        RetrofitRepository.get().getClubInfo(map)
            .compose(ResponseTransformer.handleResult<ClubDetailBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this@ClubHomeViewModel)
            .subscribe(
                { t ->
                    homeData.value = t
                },
                ErrorConsumer()
            )
    }

    /**
     * 捐赠配置
     */
    fun getClubDonation() {
        // Sent empty: the donation config request carries no parameters.
        val map = HashMap<String, Any>()
        RetrofitRepository.get().getClubDonation(map)
            .compose(ResponseTransformer.handleResult<ClubDonateConfigBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this@ClubHomeViewModel)
            .subscribe(
                { t ->
                    donateData.value = t
                },
                ErrorConsumer()
            )

    }

    /**
     * 俱乐部捐赠
     */
    fun clubDonation(type: Int) {
        val map = HashMap<String, Any>()
        // type selects the donation option; it is not checked against donateData here.
        map["type"] = type
        RetrofitRepository.get().clubDonation(map)
            .compose(ResponseTransformer.handleResult<Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                if (it is ApiException) {
                    // Only this code counts as a diamond shortage: a toast is shown and
                    // lackOfDiamond set, skipping the error LiveData; every other failure, API or
                    // not, goes to onErrorIntent.
                    if (it.code == -800001) {
                        ToastUtil.showToast("钻石不足")
                        lackOfDiamond.value = 1
                    } else {
                        onErrorIntent(it)
                    }
                } else {
                    onErrorIntent(it)
                }
            }
            .doOnNext(EmptyConsumer())
            .life(this@ClubHomeViewModel)
            .subscribe(
                { t ->
                    ToastUtil.showToast("捐献成功")
                    // Reloads details with the stored clubId so the screen reflects the donation.
                    getClubInfo(clubId)
                },
                ErrorConsumer()
            )
    }

    /**
     * Uses the clubId argument for the request and leaves the stored clubId field unchanged.
     */
    fun getClubBuildConfig(buildingType: Int, clubId: Long, building: ClubBuildingBean) {
        val map = HashMap<String, Any>()
        map["type"] = buildingType
        map["clubId"] = clubId
        RetrofitRepository.get().getClubBuildConfig(map)
            .compose(ResponseTransformer.handleResult<ClubBuildingConfigBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this@ClubHomeViewModel)
            .subscribe(
                { t ->
                    t.building = building
                    // If details have not loaded yet, these three fields keep whatever the
                    // response carried.
                    homeData.value?.let {
                        t.applyStatus = it.applyStatus
                        t.clubLvl = it.lvl
                        t.myPosition = it.position

                    }
                    buildingData.value = t
                },
                ErrorConsumer()
            )
    }

    /**
     * 退出俱乐部
     */
    fun quitClub() {
        // Sent empty: quitting, like dissolving below, passes no club id.
        val map = HashMap<String, Any>()
        RetrofitRepository.get().quitClub(map)
            .compose(ResponseTransformer.handleResult<Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe(
                { t ->
                    quitData.value = 1
                },
                ErrorConsumer()
            )
    }

    /**
     * 解散俱乐部
     */
    fun dissolveClub() {
        val map = HashMap<String, Any>()
        RetrofitRepository.get().dissolveClub(map)
            .compose(ResponseTransformer.handleResult<Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe(
                { t ->
                    quitData.value = 1
                },
                ErrorConsumer()
            )
    }

    /**
     * 建筑升级
     */
    fun clubBuildUpgrade(buildingType: Int) {
        val map = HashMap<String, Any>()
        map["type"] = buildingType
        RetrofitRepository.get().clubBuildUpgrade(map)
            .compose(ResponseTransformer.handleResult<Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe(
                { t ->
                    upgradeData.value = 1
                    // Runs after upgradeData is set, so observers see the upgrade before the
                    // refreshed details arrive.
                    getClubInfo(clubId)
                },
                ErrorConsumer()
            )
    }

    fun clubFortuneCatActivate(building: ClubBuildingBean) {
        val map = HashMap<String, Any>()
        // Sends no parameters; the building argument is only echoed back through activeData.
        RetrofitRepository.get().clubFortuneCatActivate(map)
            .compose(ResponseTransformer.handleResult<Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe(
                { t ->
                    activeData.value = building
                },
                ErrorConsumer()
            )
    }
}

/*
 * Loads the home page's data, each method sending one independent request and posting the
 * unwrapped result to its own LiveData field on the main thread. Every call follows the same
 * chain: build a parameter map, call RetrofitRepository, unwrap with ResponseTransformer, route
 * failures to onErrorIntent and bind the subscription to this view model's lifecycle with
 * .life(this). No call depends on another, so they can run in any order.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.AuthorizeScripSettingBean
import com.torrino.halo.bean.BannerBean
import com.torrino.halo.bean.PlayedListByDmBean
import com.torrino.halo.bean.UserClubBean
import com.torrino.halo.bean.soup.SoupHomeList
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.core.usercenter.UserCenter
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.TreeMap

class HomePageViewModel(
    application: Application
) : ScriptRecommendViewModel(
    application
) {

    val playedList = MutableLiveData<PlayedListByDmBean>()
    val soupHomeList = MutableLiveData<SoupHomeList>()
    val authorizeScripSetting = MutableLiveData<AuthorizeScripSettingBean>()
    val userClubLiveData = MutableLiveData<UserClubBean>()
    val ads = MutableLiveData<List<BannerBean>>()

    /**
     * Sends a fixed count of 100 and lastId of 1, so repeated calls for one script send identical
     * parameters.
     */
    fun loadPlayedList(scriptId: String) {
        val map = TreeMap<String, Any>()
        map["scriptId"] = scriptId
        map["count"] = 100
        map["lastId"] = 1
        RetrofitRepository.get()
            .playedListByScript(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(this::onErrorIntent)
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ playedList.value = it }, ErrorConsumer())
    }

    fun newSoupGetRoomList() {
        val map = TreeMap<String, Any>()
        RetrofitRepository.get()
            .newSoupGetRoomList(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(this::onErrorIntent)
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ soupHomeList.value = it }, ErrorConsumer())
    }

    /**
     * Unlike the other loaders, this one passes the bean class to handleResult, so
     * AuthorizeScripSettingBean is named explicitly for unwrapping.
     */
    fun getAuthorizeSetting(){
        val map = TreeMap<String, Any>()
        RetrofitRepository.get()
            .getAuthorizeSetting(map)
            .compose(ResponseTransformer.handleResult(AuthorizeScripSettingBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(this::onErrorIntent)
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ authorizeScripSetting.value = it }, ErrorConsumer())
    }

    /**
     * Reads the user id from UserCenter at call time, so the request is for whichever user is
     * current when called.
     */
    fun getUserClubInfo() {
        val map = TreeMap<String, Any>()
        map["userId"] = UserCenter.getInstance().userId
        RetrofitRepository.get()
            .getUserClubInfo(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(this::onErrorIntent)
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ userClubLiveData.value = it }, ErrorConsumer())
    }

    /**
     * Sends an empty immutable map, and only the response's ads list is published, while the rest
     * of the response object is dropped.
     */
    fun getHomeAds() {
        val map = emptyMap<String, Any>()
        RetrofitRepository.get()
            .getHomeAds(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(this::onErrorIntent)
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ ads.value = it.ads }, ErrorConsumer())
    }

}

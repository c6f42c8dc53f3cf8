/*
 * Submits a quick-play request and loads the data shown while the user chooses. sendOneKeyPlay
 * gathers the form values into a map, turns the displayed time text into epoch seconds with
 * fillTime, and posts the map. Success flips sendPlayInfo to true. Both requests use the same
 * chain: ResponseTransformer, main-thread observation, onErrorIntent for failures, then
 * life(this).
 */
package com.torrino.halo.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.BaseBean
import com.torrino.halo.bean.DmInfo
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ApiException
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.text.SimpleDateFormat
import java.util.Calendar
import org.reactivestreams.Publisher

class OneKeyPlayViewModel(application: Application) : BaseViewModel(application), OnError {

    val sendPlayInfo = MutableLiveData<Boolean>(false)

    val dmInfo = MutableLiveData<DmInfo>()

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    fun loadAvatarList() {
        RetrofitRepository.get()
            .getAppointmentDmList(HashMap())
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                dmInfo.value = it
            }, ErrorConsumer())
    }

    /**
     * playTime must be the display text that fillTime expects: a month, day and time string with
     * one parenthesised section. remark is sent only when it holds non-blank text.
     */
    fun sendOneKeyPlay(
        dmGender: Int,
        allowCross: Int,
        scriptId: String,
        playTime: String,
        remark:String?
    ) {
        val map = HashMap<String, Any>()
        map["dmGender"] = dmGender
        map["allowCross"] = allowCross
        map["scriptId"] = scriptId
        fillTime(map, playTime)
        if (!remark.isNullOrBlank()) {
            map["remark"] = remark
        }
        RetrofitRepository.get()
            .quickPlayScript(map)
            .compose(ResponseTransformer.handleResult(Function<BaseBean<*>, Publisher<Any>> {
                if (it.code == 0) {
                    Flowable.just(Any())
                } else {
                    Flowable.error(ApiException(it.code, it.msg))
                }
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                sendPlayInfo.value = true
            }, ErrorConsumer())
    }

    /**
     * Cuts the text from the first '(' through the first ')', parses the rest with a fixed year,
     * then chooses the real year. For example, '03月15日(x) 14点30分' becomes '03月15日 14点30分' and
     * parses as 15 March, 14:30.
     */
    private fun fillTime(map: HashMap<String, Any>, time: String) {
        val startIndex = time.indexOf("(")
        val endIndex = time.indexOf(")")
        val formatStr = time.substring(0, startIndex) + time.substring(endIndex + 1)
        val format = SimpleDateFormat("yyyy年MM月dd日 HH点mm分")
        // A leap year is put in front of the text, so that 02月29日 parses as written.
        val date = format.parse("2000年$formatStr")
        if (date != null) {
            val calendar = Calendar.getInstance()
            // The current year and month are read before calendar.time is replaced, because after
            // that the fields hold the parsed date.
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            calendar.time = date
            // A month earlier than the current one is taken as next year. In November, a January
            // date gets year+1, while a later day in the same month keeps this year.
            if (calendar.get(Calendar.MONTH) < month) {
                calendar.set(Calendar.YEAR, year + 1)
            } else {
                calendar[Calendar.YEAR] = year
            }
            // Stored as whole seconds in a string. If parse returns null, playTime is left out of
            // the map.
            map["playTime"] = (calendar.timeInMillis / 1000).toString()
        }
    }
}

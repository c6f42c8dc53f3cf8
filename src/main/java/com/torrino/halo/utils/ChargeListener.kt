/*
 * Acts as an EventBus subscriber. On each BalanceChangeEvent, on the main thread, it asks the
 * server for unpaid games and, if the pay popup is showing, re-shows it with the result. pop must
 * be assigned, and the object registered with EventBus, before events arrive. Errors go to onError
 * through doOnError and then to ErrorConsumer.
 */
package com.torrino.halo.utils

import com.torrino.halo.bean.GamePayBean
import com.torrino.halo.core.event.BalanceChangeEvent
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.ui.view.popup.GamePayPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.TreeMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChargeListener(val onError: Consumer<Throwable>) {

    /**
     * This must be set before the first event, or the subscribe callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pop: GamePayPopup

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceChangeEvent(event: BalanceChangeEvent) {
        // The map stays empty, so the request is sent with no parameters.
        val map = TreeMap<String, Any>()
        RetrofitRepository.get()
            .checkUnPayGame(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onError.accept(it) }
            .doOnNext(EmptyConsumer())
            .subscribe({ bean ->
                // Refresh the pay popup only while it is showing
                if (pop.isShow()) {
                    pop.show(bean)
                }
            }, ErrorConsumer())
    }
}

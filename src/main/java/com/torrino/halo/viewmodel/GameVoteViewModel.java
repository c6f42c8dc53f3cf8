/*
 * Sends the player's answer to a vote in the current room and reports request failures through the
 * inherited error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.GameHistoryListBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class GameVoteViewModel extends BaseListViewModel implements OnErrorWithTag {
	private MutableLiveData<GameHistoryListBean> gameHistoryList = new MutableLiveData<>();

	public GameVoteViewModel(Application application) {
		super(application);
	}

	public void makeChoice(String voteId,String answer){
		Map<String, Object> params = new TreeMap<>();
		params.put("roomId", GameData.getInstance().roomId);
		params.put("voteId", voteId);
		params.put("answer", answer);
		// Unlike the script requests, the response is not passed through ResponseTransformer, and
		// a successful reply is ignored.
		RetrofitRepository.get().makeChoice(params)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(t -> this.onErrorIntent(t))
				.doOnNext(new EmptyConsumer())
				.as(RxLife.as(this))
				.subscribe(new Consumer<BaseBean>() {
					@Override
					public void accept(BaseBean bean) throws Exception {

					}
				}, new ErrorConsumer());
	}

	@Override
	public void onErrorIntent(int tag, Throwable t) {
		error.setValue(t);
	}
}

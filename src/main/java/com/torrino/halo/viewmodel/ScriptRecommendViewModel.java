/*
 * Pages through recommended scripts: loadListData requests a page derived from the inherited
 * pageSize and pageIndex, publishes the raw page on liveData and passes its script list to
 * onLoadFinished. isListLoading is raised before each request and cleared on success or on an
 * error tagged TAG_SCRIPT_LIST. isLastPage reads the flag of the most recently published page.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.ScriptPageBean;
import com.torrino.halo.bean.soup.SoupHomeList;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ScriptRecommendViewModel extends BaseListViewModel implements OnErrorWithTag {

    /**
     * Tag given to onErrorIntent so that a failed script list request also clears isListLoading.
     */
    private int TAG_SCRIPT_LIST = 120;
    private int TAG_SOUP_LIST = 121;

    public MutableLiveData<ScriptPageBean> liveData = new MutableLiveData<>();

    public MutableLiveData<SoupHomeList> soupLiveData = new MutableLiveData<>();

    public ScriptRecommendViewModel(@NonNull Application application) {
        super(application);
        // Inherited list option, switched on in the constructor for this list.
        isFooterFollowWhenNoData = true;
    }

    /**
     * True only when the latest page reports 1; with no page loaded the value is -1, so the answer
     * is false.
     */
    public boolean isLastPage() {
        ScriptPageBean bean = liveData.getValue();
        int isLastPage = bean == null ? -1 : bean.getIsLastPage();
        return isLastPage == 1;
    }

    @Override
    public void loadListData() {
        Map<String, Object> map = new TreeMap<>();
        map.put("type", 0);
        // lastId is an offset in whole pages: pageSize 20 and pageIndex 3 give 40, and the first
        // page (pageIndex 1) gives 0.
        map.put("lastId", pageSize * (pageIndex - 1));
        map.put("count", pageSize);
        isListLoading = true;
        RetrofitRepository.get().loadScriptRecommends(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_SCRIPT_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ScriptPageBean>() {
                    @Override
                    public void accept(ScriptPageBean scriptPageBean) throws Exception {
                        liveData.setValue(scriptPageBean);
                        isListLoading = false;
                        // A null page reaches onLoadFinished as a null list.
                        List list = scriptPageBean == null ? null :
                                scriptPageBean.getScripts();
                        onLoadFinished(list, false);
                    }
                }, new ErrorConsumer());
    }

    private boolean isListLoading = false;

    public boolean isListLoading() {
        return isListLoading;
    }

    @Override
    public void onErrorIntent(int tag, Throwable th) {
        // Other tags leave the loading flag as it is; every tag still reaches the inherited error
        // handling.
        if (tag == TAG_SCRIPT_LIST) {
            isListLoading = false;
        }
        super.onErrorIntent(th);
    }
}

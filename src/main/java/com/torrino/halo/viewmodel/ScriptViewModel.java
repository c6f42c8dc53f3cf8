/*
 * Loads the script list with optional filtering and keeps a filter panel in step with the sort
 * options the server supplies. Loads ask for options (needOptions=1) until a non-empty list has
 * been cached, then send 0. setupView and the first load can finish in either order, and whichever
 * comes second hands the cached options to the ScriptFilterHelper. A filter reported by the helper
 * is serialized to JSON, sent as optionsInfo on every following request, and the list is
 * refreshed.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.bean.ScriptPageBean;
import com.torrino.halo.bean.ScriptSortOption;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ScriptFilterHelper;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ScriptViewModel extends BaseListViewModel implements OnError {

    /**
     * Null until a reply carries a non-empty option list; while null, each load asks the server
     * for options again.
     */
    private List<ScriptSortOption> scriptOptions;

    /**
     * JSON of the latest filter chosen in the helper; while null, no optionsInfo is sent.
     */
    private String sortOptions;

    /**
     * Set only between setupView and destroy; loads that finish while it is null just cache the
     * options.
     */
    private ScriptFilterHelper filterHelper;

    public ScriptViewModel(@NonNull Application application) {
        super(application);
        isFooterFollowWhenNoData = true;
    }

    @Override
    public void loadListData() {
        Map<String, Object> map = new TreeMap<>();
        map.put("needOptions", scriptOptions == null ? 1 : 0);
        if (sortOptions != null) {
            map.put("optionsInfo", sortOptions);
        }
        RetrofitRepository.get().loadScriptList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ScriptPageBean>() {
                    @Override
                    public void accept(ScriptPageBean scriptPageBean) throws Exception {
                        // The inherited completion hook and dataList both get the whole page bean,
                        // even when it is null.
                        onLoadFinished(scriptPageBean);
                        dataList.setValue(scriptPageBean);
                        if (scriptOptions == null && scriptPageBean != null) {
                            Map<String, List<ScriptSortOption>> map = new HashMap<>();
                            List<ScriptSortOption> list = scriptPageBean.getScriptOptions();
                            if (list != null && list.size() > 0) {
                                scriptOptions = list;
                                // If setupView has already run, the helper receives options here;
                                // otherwise setupView hands them over.
                                if (filterHelper != null){
                                    // processScriptOptions runs only on this path; setupView
                                    // passes cached options with setScriptOptions alone.
                                    filterHelper.processScriptOptions(scriptOptions);
                                    filterHelper.setScriptOptions(scriptOptions);
                                }
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    public void setupView(FragmentActivity activity, ViewGroup filterRoot, View anchor) {
        filterHelper = new ScriptFilterHelper(activity, filterRoot, anchor);
        // The helper is put in home mode before any options or listener are attached.
        filterHelper.setHomeMode(true);
        if (scriptOptions != null) {
            filterHelper.setScriptOptions(scriptOptions);
        }
        filterHelper.setFilterListener(new ScriptFilterHelper.ScriptFilterListener() {
            @Override
            public void onFilter(Map<String, Map<String, List<Integer>>> filter) {
                // Each filter change replaces the stored JSON, so only the latest filter is sent.
                sortOptions = JsonUtil.toJson(filter);
                refreshList();
            }
        });
    }

    public void destroy() {
        // Later loads then skip the helper, while the cached options and sortOptions are kept for
        // a later setupView.
        filterHelper = null;
    }

    @Override
    public void onErrorIntent(Throwable th) {
        // Load failures are posted to the inherited error LiveData on the main thread, since
        // doOnError follows observeOn.
        error.setValue(th);
    }
}

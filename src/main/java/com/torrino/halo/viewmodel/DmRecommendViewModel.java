/*
 * Pages DM recommendations from the server and narrows them by the choices made in a
 * ScriptFilterHelper panel. Call setupView before the filter options arrive, because
 * loadFilterOptions hands options to the helper only if the helper already exists. When the user
 * picks a filter, the helper's listener runs processFilterMap to rebuild sortOptions and then
 * calls refreshList. Each call to loadListData adds sortOptions to its page request and posts the
 * page to dataList. DM voice playback uses one VoicePlayer, created on first use and kept until
 * destroy releases it.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.bean.DmBean;
import com.torrino.halo.bean.DmPageBean;
import com.torrino.halo.bean.ScriptFilterOptionPage;
import com.torrino.halo.bean.ScriptSortOption;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.utils.ScriptFilterHelper;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class DmRecommendViewModel extends BaseListViewModel implements OnError {
    private ScriptFilterHelper filterHelper;//筛选项帮助类
    /**
     * Maps each filter key to the first option code the user chose. processFilterMap rebuilds it,
     * and loadListData adds its entries to every page request.
     */
    private Map<String, Integer> sortOptions = new HashMap<>();//筛选条件
    private List<ScriptSortOption> listOptions;//筛选项列表
    private VoicePlayer voicePlayer;//dm语音播放

    public DmRecommendViewModel(Application application) {
        super(application);
        this.isFooterFollowWhenNoData = true;
    }

    //加载筛选项
    public void loadFilterOptions() {
        // The request sends an empty parameter map.
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get()
                .getHomeDMOptions(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ScriptFilterOptionPage>() {
                    @Override
                    public void accept(ScriptFilterOptionPage scriptFilterOptionPage) throws Exception {
                        // listOptions is stored even when the helper is null. Once it is
                        // non-empty, loadListData stops asking for options, so the helper receives
                        // them only if setupView ran before this response.
                        if (scriptFilterOptionPage != null) {
                            listOptions = scriptFilterOptionPage.getListOptions();
                            if (DmRecommendViewModel.this.filterHelper != null && listOptions != null) {
                                // The helper processes the options first and then receives them.
                                DmRecommendViewModel.this.filterHelper.processScriptOptions(listOptions);
                                filterHelper.setScriptOptions(listOptions);
                            }
                        }
                    }
                }, new ErrorConsumer());

    }

    //加载列表
    @Override
    public void loadListData() {
        // Options are requested only for the first page (pageIndex 1 or below) and only while none
        // are cached. This request runs alongside the list request and does not wait for it.
        if (pageIndex <= 1) {//第一次进筛选项为空，则请求筛选项
            if (listOptions == null || listOptions.isEmpty()) {
                loadFilterOptions();
            }
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("type", 1);
        // lastId is an item offset, not a record id. With pageSize 20, page 1 sends 0 and page 3
        // sends 20 * 2 = 40.
        params.put("lastId", pageSize * (pageIndex - 1));
        params.put("count", pageSize);
        if (sortOptions != null && sortOptions.size() > 0) {
            // Filter entries are added after the fixed keys, so a filter key named type, lastId or
            // count would overwrite that value.
            params.putAll(sortOptions);
        }
        RetrofitRepository.get()
                .loadDmRecommends(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<DmPageBean>() {
                    @Override
                    public void accept(DmPageBean dmPageBean) throws Exception {
                        // onLoadFinished runs before dataList observers receive the page.
                        onLoadFinished(dmPageBean);
                        dataList.setValue(dmPageBean);
                    }
                }, new ErrorConsumer());

    }

    //设置view
    public void setupView(FragmentActivity activity, ViewGroup filtersLayout, View filtersMask) {
        // Each call replaces the helper and attaches a new listener to it. A later options
        // response goes to this newest helper.
        filterHelper = new ScriptFilterHelper(activity, filtersLayout, filtersMask);
        filterHelper.setHomeMode(true);
        filterHelper.setFilterListener(new ScriptFilterHelper.ScriptFilterListener() {
            @Override
            public void onFilter(Map<String, Map<String, List<Integer>>> selectedOptions) {
                processFilterMap(selectedOptions);
                refreshList();
            }
        });
    }

    //处理筛选结果
    private void processFilterMap(Map<String, Map<String, List<Integer>>> selectedOptions) {
        // The map is cleared first so deselected filters drop out. A null or empty selection
        // leaves no filters at all.
        sortOptions.clear();
        if (selectedOptions != null && selectedOptions.size() > 0) {
            Set<String> keys = selectedOptions.keySet();
            for (String key : keys) {
                Map<String, List<Integer>> tabMap = selectedOptions.get(key);
                if (tabMap != null) {
                    // Only the "options" entry of each tab is read, and only its first code. For
                    // example, {"price": {"options": [3, 5]}} gives price=3. Tabs with a null,
                    // empty or missing list are skipped.
                    List<Integer> codeList = tabMap.get("options");
                    if (codeList != null && codeList.size() > 0) {
                        Integer integer = codeList.get(0);
                        if (integer != null) {
                            sortOptions.put(key, integer);
                        }
                    }
                }
            }
        }

    }

    //半组件播放dm语音
    public void playVoice(DmBean dmBean, VoicePlayer.VoicePlayerListener listener) {
        if (dmBean != null && dmBean.dmDetail != null) {
            String voice = dmBean.dmDetail.getVoice();
            // A blank voice skips playback and leaves any current playback running.
            if (StringUtils.isNotBlank(voice)) {
                // The listener is attached only when the player is created. Listeners passed in
                // later calls are ignored until destroy clears the player.
                if (voicePlayer == null) {
                    voicePlayer = new VoicePlayer();
                    voicePlayer.setPlayerListener(listener);
                }
                voicePlayer.play(voice);
            }
        }

    }

    //停止播放
    public void stopVoice() {
        if (voicePlayer != null) {
            voicePlayer.stop();
        }
    }

    //释放播放器
    public void destroy() {
        if (voicePlayer != null) {
            voicePlayer.destroy();
            // Clearing the field lets the next playVoice build a new player with a new listener.
            voicePlayer = null;
        }
    }
}

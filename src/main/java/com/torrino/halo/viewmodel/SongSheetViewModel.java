/*
 * Backs the song-sheet list screen. loadSongSheetList puts each fetched page into
 * songSheetLiveData, and the create, delete, pin and rename requests go through RetrofitRepository
 * using the same Rx chain as the load. That chain unwraps the result, observes on the main thread,
 * routes errors to onErrorIntent and binds to this ViewModel through RxLife. Create, delete and
 * pin report success by posting TagEvent(TAG_REFRESH_SHEET_LIST) on tagLiveData rather than
 * changing the list themselves. Rename posts TAG_UPDATE_SHEET_NAME and also broadcasts an EventBus
 * event. The popup and dialog helpers gather a name or a confirmation before calling the private
 * request methods.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetPageBean;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.CommonInput2Popup;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnErrorWithTag so each request's doOnError can pass its own tag and the throwable to
 * onErrorIntent.
 */
public class SongSheetViewModel extends BaseViewModel implements OnErrorWithTag {

    /**
     * Each response replaces the previous value; nothing here merges one page with another.
     */
    public final MutableLiveData<SongSheetPageBean> songSheetLiveData = new MutableLiveData<>();
    /**
     * Signals to the view: TAG_REFRESH_SHEET_LIST after a create, delete or pin succeeds, and
     * TAG_UPDATE_SHEET_NAME after a rename.
     */
    public final MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

    /**
     * Tags 101 to 105 label the request that failed when passed to onErrorIntent; 200 is used only
     * as a success signal on tagLiveData.
     */
    private static final int TAG_LOAD_SHEET_LIST = 101;
    public static final int TAG_CREATE_SHEET = 102;
    public static final int TAG_DELETE_SHEET = 103;
    public static final int TAG_TOP_SHEET = 104;
    public static final int TAG_UPDATE_SHEET_NAME = 105;
    public static final int TAG_REFRESH_SHEET_LIST = 200;

    public SongSheetViewModel(Application application) {
        super(application);
    }

    // 获取歌单列表
    public void loadSongSheetList(int pageNum, int pageSize) {
        // A TreeMap keeps parameters sorted by key, so pageNum always comes before pageSize
        // whatever order they are put in.
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        // observeOn must come before the success consumer because LiveData.setValue must run on
        // the main thread; since doOnError also sits after observeOn, onErrorIntent runs there
        // too, before ErrorConsumer receives the same error.
        RetrofitRepository.get().loadSongSheets(param)
                .compose(ResponseTransformer.handleResult(SongSheetPageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LOAD_SHEET_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SongSheetPageBean>() {

                    @Override
                    public void accept(SongSheetPageBean songSheetPageBean) throws Exception {
                        songSheetLiveData.setValue(songSheetPageBean);
                    }
                }, new ErrorConsumer());
    }

    // 创建歌单
    private void postSongSheetAdd(String menuName) {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("menuName", menuName);
        // On success only the refresh signal is posted; the new sheet is not added to
        // songSheetLiveData here.
        RetrofitRepository.get().createSongSheet(param)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_CREATE_SHEET, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_REFRESH_SHEET_LIST));
                    }
                }, new ErrorConsumer());
    }

    // 显示歌单增加对话框
    public void showSongSheetAddPopup(FragmentActivity activity) {
        CommonInput2Popup popup = new CommonInput2Popup(activity);
        // Names are limited to 15 characters by the popup.
        popup.setMaxLength(15)
                .setTitle("新建歌单")
                .setDescription("")
                .setHint("输入新歌单名称");
        popup.show(new CommonInput2Popup.InputPopupListener() {

            @Override
            public void onInput(String text) {
                // Blank input (empty or whitespace only) sends nothing and leaves the popup open;
                // other text is sent untrimmed.
                if (StringUtils.isNotBlank(text)) {
                    // 执行创建歌单操作
                    postSongSheetAdd(text);

                    // The popup closes as soon as the request starts, not when it succeeds, so a
                    // failed create is reported only through the error field.
                    popup.dismissPopup();
                }
            }
        });
    }

    // 删除歌单列表
    public void deleteSongSheets(FragmentActivity activity, final List<SongSheetBean> sheets) {
        // A null or empty list returns with no toast; the toast below appears only when sheets
        // exist but none is selected.
        if (sheets != null && !sheets.isEmpty()) {
            // Collects the ids of rows marked selected; for example, three sheets with the first
            // and third selected give a list of those two ids.
            final List<Long> list = new ArrayList<>();
            for ( SongSheetBean songSheetBean : sheets) {
                if (songSheetBean.isSelected()) {
                    list.add(songSheetBean.getId());
                }
            }
            if (list.isEmpty()) {
                ToastUtil.showToast("请选择要删除的歌单");
                return;
            }

            // The request is sent only when the user taps the confirm button; cancelling does
            // nothing.
            CommonDialog dialog = new CommonDialog(activity);
            dialog.build("删除歌单 ", "确定要删除选择的歌单吗?", "取消", "确定");
            dialog.setOnItemClickListener(isOk -> {
                if (isOk) {
                    deleteSongSheetList(list);
                }
            });
        }
    }

    // 删除歌单
    private void deleteSongSheetList(List<Long> menuIds) {
        TreeMap<String, Object> params = new TreeMap<>();
        // All ids go as a single JSON-encoded array string under one key, not as repeated
        // parameters.
        params.put("menuIds", JsonUtil.toJson(menuIds));
        RetrofitRepository.get().deleteSongSheet(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_DELETE_SHEET, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        ToastUtil.showToast("删除成功");
                        tagLiveData.setValue(new TagEvent(TAG_REFRESH_SHEET_LIST));
                    }
                }, new ErrorConsumer());
    }

    // 设置歌单置顶
    public void setSongSheetTop(SongSheetBean bean) {
        TreeMap<String, Object> param = new TreeMap<>();
        // Only the sheet id is sent; the local list is not reordered and changes only when the
        // view reloads after the refresh signal.
        param.put("menuId", bean.getId());
        RetrofitRepository.get().setTopSongSheet(param)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_TOP_SHEET, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        ToastUtil.showToast("置顶成功");
                        tagLiveData.setValue(new TagEvent(TAG_REFRESH_SHEET_LIST));
                    }
                }, new ErrorConsumer());
    }

    // 修改歌单名称
    public void updateSongSheetName(long menuId, final String menuName) {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("menuId", menuId);
        param.put("menuName", menuName);
        RetrofitRepository.get().updateSongSheet(param)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_UPDATE_SHEET_NAME, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        ToastUtil.showToast("修改成功");
                        // The EventBus event carries the sheet id as its data and the new name as
                        // its string value, so subscribers outside this ViewModel can apply the
                        // rename.
                        final SimpleDataEvent event = new SimpleDataEvent("event_song_sheet_update_name", menuId);
                        event.setStringValue(menuName);
                        EventBus.getDefault().post(event);
                        // The view receives TAG_UPDATE_SHEET_NAME, not the refresh tag, so it can
                        // tell a rename apart from other changes.
                        tagLiveData.setValue(new TagEvent(TAG_UPDATE_SHEET_NAME));
                    }
                }, new ErrorConsumer());
    }

    /**
     * The tag is not consulted. Every failing request hides the loading dialog and publishes the
     * throwable on the error field inherited from BaseViewModel.
     */
    @Override
    public void onErrorIntent(final int tag, Throwable e) {
        showDialog.setValue(false);
        error.setValue(e);
    }
}

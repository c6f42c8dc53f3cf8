/*
 * Backs the song list of one sheet. The view first sets sheetId and sheetName, and loadSongList
 * then fetches a sheet's songs into songLiveData. Add, delete, pin and move requests use the same
 * Rx chain as the load, and each one reloads a sheet when it succeeds. Selection lives on the
 * SongBean rows, and findSelectIds turns the checked rows into ids for delete and move. Delete
 * confirms through a dialog first, and move goes through a sheet-picker popup filled from the
 * cached songSheets. isChanged records that an add, delete or move has succeeded.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.song_sheet.bean.SongBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongPageBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetPageBean;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.SongSheetPopup;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SongViewModel extends BaseViewModel implements OnErrorWithTag {

    /**
     * Holds the latest page; getSongs reads from it, so it returns null until the first load
     * succeeds.
     */
    public final MutableLiveData<SongPageBean> songLiveData = new MutableLiveData<>();
    public final MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

    /**
     * Only TAG_ADD_SONG is public, because it is also posted on tagLiveData after a successful
     * add; the other tags only label errors.
     */
    public static final int TAG_ADD_SONG = 103;
    private static final int TAG_LOAD_SONG_SHEET_LIST = 101;
    private static final int TAG_LOAD_SONG_LIST = 102;
    private static final int TAG_DELETE_SONG = 104;
    private static final int TAG_TOP_SONG = 105;
    private static final int TAG_MOVE_SONG = 106;
    // 当前歌单
    private long sheetId;
    /**
     * Stored only for getSheetName; no request here sends it.
     */
    private String sheetName;
    // 其他歌单（包括本身）
    private List<SongSheetBean> songSheets;
    // 列表是否已改变
    private boolean isChanged = false;

    public SongViewModel(Application application) {
        super(application);
    }

    // 设置当前歌单标识
    public void setSheetId(long sheetId) {
        // Set this before postSongAdd, deleteSongs or a move, since those send or reload the sheet
        // in this field; until then it is 0.
        this.sheetId = sheetId;
    }

    // 设置当前歌单名称
    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    // 获取歌单名称
    public String getSheetName() {
        return sheetName;
    }

    /**
     * Becomes true after any successful add, delete or move, and nothing here resets it; pinning a
     * song does not set it.
     */
    public boolean isChanged() {
        return isChanged;
    }

    public List<SongBean> getSongs() {
        final SongPageBean bean = songLiveData.getValue();
        return bean == null ? null : bean.getSongs();
    }

    // 加载指定歌单下的歌曲
    public void loadSongList(long menuId) {
        // Always asks for page 1 with a page size of 1000, so the sheet is treated as one page and
        // songs past the first 1000 are not fetched.
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("menuId", menuId);
        param.put("pageNum", 1);
        param.put("pageSize", 1000);
        RetrofitRepository.get().loadSongs(param)
                .compose(ResponseTransformer.handleResult(SongPageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LOAD_SONG_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SongPageBean>() {

                    @Override
                    public void accept(SongPageBean songPageBean) throws Exception {
                        songLiveData.setValue(songPageBean);
                    }
                }, new ErrorConsumer());
    }

    // 添加歌曲
    public void postSongAdd(List<String> songNames) {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("menuId", sheetId);
        // The names go as one JSON array string together with the current sheetId.
        param.put("songNames", JsonUtil.toJson(songNames));
        RetrofitRepository.get().addSong(param)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ADD_SONG, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        // Flags the change and signals the view, then reloads the current sheet so
                        // songLiveData shows the added songs.
                        isChanged = true;
                        tagLiveData.setValue(new TagEvent(TAG_ADD_SONG));

                        loadSongList(sheetId);
                    }
                }, new ErrorConsumer());
    }

    // 查找已选择的歌曲
    private List<Long> findSelectIds(List<SongBean> songs) {
        // Returns null for a null or empty list, but an empty list when rows exist and none is
        // selected, so callers check both. For example, rows with ids 7, 8 and 9 where only 8 is
        // selected give [8].
        if (songs != null && !songs.isEmpty()) {
            final List<Long> list = new ArrayList<>();
            for (SongBean songBean : songs) {
                if (songBean.isSelected()) {
                    list.add(songBean.getSongId());
                }
            }

            return list;
        }

        return null;
    }

    public void showSongDeleteDialog(FragmentActivity activity, SongBean bean) {
        
    }

    // 删除选中歌曲
    public void deleteSongs(FragmentActivity activity, List<SongBean> songs) {
        List<Long> list = findSelectIds(songs);
        if (list == null || list.isEmpty()) {
            ToastUtil.showToast("请选择歌曲");
            return;
        }

        CommonDialog dialog = new CommonDialog(activity);
        // The message shows the selected count, e.g. 3. The listener captures this list, so it
        // deletes the ids that were selected when the dialog opened.
        dialog.build("删除歌曲", String.format("确定要删除%s首歌曲吗?", list.size()), "取消", "确定");
        dialog.setOnItemClickListener(isOk -> {
            if (isOk) {
                // Calls the single-argument private overload, which sends the request.
                deleteSongs(list);
            }
        });
    }

    // 删除多首歌曲
    private void deleteSongs(List<Long> songIds) {
        TreeMap<String, Object> param = new TreeMap<>();
        // Deletes from the sheet in the sheetId field, not from a sheet passed in.
        param.put("menuId", sheetId);
        param.put("songIds", JsonUtil.toJson(songIds));
        RetrofitRepository.get().deleteSong(param)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_DELETE_SONG, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        isChanged = true;
                        loadSongList(sheetId);
                    }
                }, new ErrorConsumer());
    }

    // 歌曲置顶
    public void setSongTop(long sheetId, SongBean songBean) {
        TreeMap<String, Object> param = new TreeMap<>();
        // The sheetId parameter hides the field, so both the request and the reload use the sheet
        // passed to this call.
        param.put("menuId", sheetId);
        param.put("songId", songBean.getSongId());
        RetrofitRepository.get().setTopSong(param)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_TOP_SONG, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        // Only the list is reloaded; isChanged keeps its value.
                        loadSongList(sheetId);
                    }
                }, new ErrorConsumer());
    }

    // 移动歌曲到其他歌单
    private void postMoveSong(long sheetId, List<Long> songIds) {
        TreeMap<String, Object> param = new TreeMap<>();
        // Here sheetId is the destination sheet, and the song ids go as one JSON string under the
        // songId key.
        param.put("menuId", sheetId);
        param.put("songId", JsonUtil.toJson(songIds));
        RetrofitRepository.get().moveSong(param)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_MOVE_SONG, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        isChanged = true;
                        // 重新加载当前歌单
                        loadSongList(SongViewModel.this.sheetId);
                    }
                }, new ErrorConsumer());
    }

    // 加载歌单列表
    public void loadSongSheetList(SongSheetPopup popup) {
        TreeMap<String, Object> param = new TreeMap<>();
        // Fetches at most 100 sheets in a single page.
        param.put("pageNum", 1);
        param.put("pageSize", 100);
        RetrofitRepository.get().loadSongSheets(param)
                .compose(ResponseTransformer.handleResult(SongSheetPageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LOAD_SONG_SHEET_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SongSheetPageBean>() {

                    @Override
                    public void accept(SongSheetPageBean songSheetPageBean) throws Exception {
                        // Replaces the cache even if the popup has closed, so the next moveSongs
                        // starts from this list; a null page clears it.
                        songSheets = songSheetPageBean == null ? null : songSheetPageBean.getMenus();
                        // The popup is refreshed only while it is still showing.
                        if (popup != null && popup.isShowing()) {
                            popup.updateList(songSheets);
                        }
                    }
                }, new ErrorConsumer());
    }

    // 显示可移动的歌单
    public void moveSongs(FragmentActivity activity, List<SongBean> songs,
                          long currentSheetId) {
        List<Long> list = findSelectIds(songs);
        if (list == null || list.isEmpty()) {
            ToastUtil.showToast("请选择歌曲");
            return;
        }

        // Clicks index into the cached list as it is at click time, which is also the list later
        // passed to updateList.
        List<SongSheetBean> sheets = songSheets;
        // The popup opens at once with the cached list, which is null the first time, and is then
        // refreshed by loadSongSheetList below.
        final SongSheetPopup popup = new SongSheetPopup(activity);
        // currentSheetId only goes to the popup; the click handler compares against the sheetId
        // field instead.
        popup.setCurrentSheetId(currentSheetId);
        popup.setList(sheets);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {

            @Override
            public void onViewClick(int position) {
                // A position outside the cache's current size, or a cache that is null, does
                // nothing.
                if (songSheets != null && position >= 0 && position < songSheets.size()) { // 数据有效
                    final long id = songSheets.get(position).getId();
                    // Picking the sheet the songs are already in sends no request.
                    if (id != sheetId) {
                        // The selection is read again from songs at click time, so rows unchecked
                        // after the popup opened are not moved; if none are still selected, an
                        // empty list is sent.
                        postMoveSong(id, findSelectIds(songs));
                    }
                }
            }
        });
        popup.show();

        // Started after show(), so the callback's isShowing check can pass when the response
        // arrives.
        loadSongSheetList(popup);
    }

    @Override
    public void onErrorIntent(int tag, Throwable e) {
        // As in the sheet screen, the tag is ignored: the loading dialog is hidden and the
        // throwable is published on the inherited error field.
        showDialog.setValue(false);
        error.setValue(e);
    }
}

/*
 * Bottom popup that lists the songs already ordered, with a count in its title, and forwards two
 * actions to a BookListener: ordering a new song and opening a singer's song list. The popup is
 * built on the first show() and reused after that. The count is stored and applied when the views
 * are created, while setTotal and setList push updates straight into the views only while the
 * popup is showing. Each action calls the listener and then dismisses the popup.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.song_sheet.bean.SongWaitingBean;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveSongBookAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SongBookListPopup extends BasePopup{

    /**
     * Both methods are called before the popup dismisses itself.
     */
    public interface BookListener{
        void gotoBookSong();
        void showUserSongList(String uid);
    }

    private InnerBottomPopup popup;
    /**
     * Stored even while hidden so that onCreate can show the most recent count.
     */
    private int total;
    private BookListener bookListener;

    public SongBookListPopup(Context context) {
        super(context);
    }

    public void setTotal(int total) {
        this.total = total;
        if(popup != null && popup.isShow()){
            popup.setTotal(this.total);
        }
    }

    public void setBookListener(BookListener bookListener) {
        this.bookListener = bookListener;
    }

    /**
     * The list is not stored: data passed while the popup is hidden or not yet created is dropped,
     * so callers must call this after show().
     */
    public void setList(List<Object> list){
        if(popup != null && popup.isShow()){
            popup.setList(list);
        }
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * On the first call the builder shows the new popup, and popup.show() is then called as well;
     * later calls use only popup.show().
     */
    public void show() {
        if(popup == null){
            popup = new InnerBottomPopup(context);
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .navigationBarColor(0xffffffff)
                    .enableDrag(false)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerBottomPopup extends BottomPopupView {

        private LiveSongBookAdapter adapter;

        public InnerBottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Calls the inner setTotal, which shadows the outer one, using the outer total field.
            setTotal(total);
            RecyclerView rvSongBookList = findViewById(R.id.rvSongBookList);
            rvSongBookList.setLayoutManager(new LinearLayoutManager(context));
            adapter = new LiveSongBookAdapter(context);
            rvSongBookList.setAdapter(adapter);
            // Only taps on the tvSongSheet view whose item is a SongWaitingBean do anything; that
            // item's singer uid is passed on and the popup is then dismissed.
            adapter.setItemViewClickListener((v, o, position) -> {
                int id = v.getId();
                if(id == R.id.tvSongSheet){
                    if(o != null && o instanceof SongWaitingBean) {
                        String singerUid = ((SongWaitingBean) o).getSingerUid();
                        if (bookListener != null) {
                            bookListener.showUserSongList(singerUid);
                        }
                        dismiss();
                    }
                }
            });
            findViewById(R.id.tvSongBook).setOnClickListener(v -> {
                if(bookListener != null){
                    bookListener.gotoBookSong();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void setList(List<Object> data){
            if(adapter != null){
                adapter.setData(data);
            }
        }

        public void setTotal(int total){
            // For a total of 3 the title becomes "已点(3)".
            setViewText(this, R.id.tvTitle, String.format("已点(%s)", total));
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_song_book_list;
        }
    }
}

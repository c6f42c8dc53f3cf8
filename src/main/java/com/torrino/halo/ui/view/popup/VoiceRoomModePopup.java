/*
 * Shows a bottom sheet with a two-column grid of voice room types built by VoiceRoomCenter, with
 * the current roomType marked as checked. Tapping a different type opens a confirmation dialog. On
 * confirm, the tapped type is passed to viewClickListener.onViewClick and the sheet closes. The
 * back icon closes the sheet without reporting anything.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.CheckChooseItem;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.adapter.CheckChooseAdapter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.AppUtils;
import com.halo.basic.adapter.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class VoiceRoomModePopup extends BasePopup{

    private VoiceRoomModeBottomPopup popup;

    /**
     * The type marked as checked and compared against taps. It defaults to 1 and is read by the
     * adapter only when the sheet builds its list, so setRoomType must come before the first
     * show().
     */
    private int roomType = 1;

    public VoiceRoomModePopup(Context context) {
        super(context);
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The first call builds the sheet with a white navigation bar. Later calls show the same
     * instance again.
     */
    public void show(){
        if (popup == null){
            popup = new VoiceRoomModeBottomPopup(context);
            XPopup.Builder builder = new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(0xFFFFFFFF);
            builder.asCustom(popup).show();
        }
        popup.show();
    }

    private class VoiceRoomModeBottomPopup extends BottomPopupView{

        /**
         * The type list is built once, when the sheet object is constructed.
         */
        private List<CheckChooseItem> roomTypes = VoiceRoomCenter.buildVoiceRoomTypes();
        private CheckChooseAdapter roomTypeAdapter;

        private View.OnClickListener clickListener = view -> {
            switch (view.getId()){
                case R.id.ivBack:
                    dismiss();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };

        public VoiceRoomModeBottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.ivBack).setOnClickListener(clickListener);
            setupRoomTypeList();
        }

        /**
         * Sets up a two-column grid with 10dp spacing. The adapter is given roomType so the
         * matching item starts checked, and each tap passes that item's action value to
         * showChangeDialog.
         */
        private void setupRoomTypeList() {
            RecyclerView rvRoomType = findViewById(R.id.rvRoomType);
            rvRoomType.setLayoutManager(new GridLayoutManager(context,2));
            rvRoomType.addItemDecoration(new GridDecoration.Builder(context)
                    .size(AppUtils.dp2px(10))
                    .build());
            roomTypeAdapter = new CheckChooseAdapter();
            roomTypeAdapter.setCheckAction(roomType);
            roomTypeAdapter.computeItemHeight(2.6666667F,10,2,15);
            rvRoomType.setAdapter(roomTypeAdapter);
            roomTypeAdapter.setNewData(roomTypes);
            roomTypeAdapter.setOnItemListener(new OnItemClickListener<CheckChooseItem>() {
                @Override
                public void onItemClick(CheckChooseItem checkChooseItem, int position) {
                    showChangeDialog(checkChooseItem.getAction());
                }
            });

        }

        private void showChangeDialog(int fromType){
            // fromType is the tapped item's type, so tapping the type that is already current
            // returns without any dialog.
            if (roomType == fromType) return;
            String fromTypeString = VoiceRoomCenter.getRoomTypeName(roomType);
            String toTypeString = VoiceRoomCenter.getRoomTypeName(fromType);
            CommonDialog dialog = new CommonDialog((FragmentActivity) context);
            // The message names the current and the tapped type inside colored font tags, with
            // cancel and confirm buttons. Only confirm reports the change and closes the sheet.
            dialog.build("",String.format("当前正在<font color='#7857F6'>%s</font>，是否切换至<font color='#7857F6'>%s</font>？",fromTypeString,toTypeString),"取消","确定");
            dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                @Override
                public void onItemClick(boolean confirm) {
                    if (confirm){
                        onChange(fromType);
                        dismiss();
                    }
                }
            });
        }

        /**
         * Reports the type value itself rather than a TAG code, so the host receives the chosen
         * room type. Nothing is sent when no listener is set.
         */
        private void onChange(int fromType){
            if (viewClickListener != null){
                viewClickListener.onViewClick(fromType);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_voice_room_mode;
        }
    }
}

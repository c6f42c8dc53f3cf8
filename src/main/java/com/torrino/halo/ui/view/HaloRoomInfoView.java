/*
 * Combines a room icon, a room type view and a label/value text row from one inflated layout, and
 * forwards each setter to the matching child. Callers set each part separately, and nothing is
 * stored here beyond the three child references.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torrino.halo.R;

public class HaloRoomInfoView extends LinearLayout {
    private ImageView ivRoomIcon;
    private RoomTypeTextView tvRoomType;
    private LabelTextView ltvRoomInfo;

    public HaloRoomInfoView(Context context) {
        super(context);
        init(context);
    }

    public HaloRoomInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HaloRoomInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates view_halo_room_info into this LinearLayout; the three ids must exist in that
     * layout, or init fails when it calls setGravity on a null child.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_halo_room_info, this);

        ivRoomIcon = findViewById(R.id.ivRoomIcon);
        tvRoomType = findViewById(R.id.tvRoomType);
        ltvRoomInfo = findViewById(R.id.ltvRoomInfo);
        // Left alignment and a label limit of 5 ems are fixed for every instance; callers only
        // supply the texts through setRoomInfo.
        ltvRoomInfo.setGravity(Gravity.LEFT);
        ltvRoomInfo.setLabelMaxEms(5);

    }

    /**
     * 设置房间信息
     *
     * @param label
     * @param body
     */
    public void setRoomInfo(String label, String body) {
        // Label and value go to the same row view, one setter each.
        this.ltvRoomInfo.setLabelText(label);
        this.ltvRoomInfo.setValueText(body);
    }

    /**
     * 设置房间标识
     *
     * @param ResId
     */
    public void setRoomIconResource(int ResId) {
        this.ivRoomIcon.setImageResource(ResId);
    }

    /**
     * 显示下拉标识提示
     *
     * @param flag
     */
    public void setShowDownArrow(boolean flag) {
        this.tvRoomType.setShowDownFlag(flag);
    }

    /**
     * 设置房间类型
     *
     * @param type
     */
    public void setRoomType(int type){
        // The type code is passed on unchanged; its meaning is decided by RoomTypeTextView, not
        // here.
        tvRoomType.setType(type);
    }

}

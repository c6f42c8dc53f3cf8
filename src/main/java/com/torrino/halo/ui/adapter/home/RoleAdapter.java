/*
 * Binds game characters into avatar cells: each row loads the character image, falling back to a
 * default cover on error, hides the gender icon and shows the name in white. Two modes share one
 * layout. After setOnlyAvatarMode, the avatar is a fixed square with no name and no border.
 * Otherwise it gets a border of width 2, white for the row matching setCurrent and a fixed accent
 * color for the rest. Neither setter refreshes the list, so callers notify the adapter themselves.
 */
package com.torrino.halo.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class RoleAdapter extends BaseSimpleAdapter<GameConfigBean.GameCharacter> {

    /**
     * Defaults to 0, so the first row has the white border until setCurrent is called.
     */
    private int position = 0;
    private boolean isOnlyAvatar;
    private int size;

    public RoleAdapter() {
    }

    /**
     * Nothing in this class turns the mode back off, and size sets both width and height of the
     * avatar in pixels.
     */
    public void setOnlyAvatarMode(int size) {
        isOnlyAvatar = true;
        this.size = size;
    }

    public void setCurrent(int position) {
        this.position = position;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder helper, int i) {
        final GameConfigBean.GameCharacter data = mList.get(i);
        final RoundedImageView ivAvatar = (RoundedImageView) helper.getView(R.id.iv_avatar);
        Glide.with(ivAvatar.getContext()).load(data.image).error(R.mipmap.cover_default).into(ivAvatar);

        helper.setVisibility(R.id.iv_gender, View.GONE);
        final TextView tvName = (TextView) helper.getView(R.id.tv_name);
        tvName.setText(data.name);
        tvName.setTextColor(Color.WHITE);

        if (isOnlyAvatar) {
            ViewGroup.LayoutParams params = ivAvatar.getLayoutParams();
            params.width = size;
            params.height = size;
            tvName.setVisibility(View.GONE);
            ivAvatar.setBorderWidth(0f);
        } else {
            ivAvatar.setBorderWidth(2f);
            // With setCurrent(2), row 2 gets the white border and every other row gets the accent
            // color.
            ivAvatar.setBorderColor(i == position ? Color.WHITE : 0xFF7857F6);
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_avatar;
    }
}

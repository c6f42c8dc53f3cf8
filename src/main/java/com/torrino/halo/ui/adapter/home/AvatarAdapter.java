/*
 * Binds ProfileBean items into item_avatar rows. Every row loads the avatar with Glide, then
 * either shrinks to a bare avatar of a fixed pixel size or shows the name and a gender icon. In
 * home-list mode it also adds a status label and a border. The setters only flip adapter-wide
 * fields that onBindViewHolder reads, so they affect rows bound afterwards, and none of the mode
 * flags can be switched back off.
 */
package com.torrino.halo.ui.adapter.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 头像Adapter
 */
public class AvatarAdapter extends BaseSimpleAdapter<ProfileBean> {

    private boolean isOnlyAvatar;//不显示性别和名字
    private boolean isHomeList;//首页进行中
    private int size;
    private int maxLength = 0;//最大显示名字长度
    private boolean showSex = true;

    /**
     * The constructor overwrites this value with DisplayUtils.dp2px for 2 on the application
     * instance before any row is bound.
     */
    private int border = 6;

    public AvatarAdapter() {
        border = DisplayUtils.dp2px(HaloApplication.getInstance(), 2);
    }

    /**
     * The size is in pixels and is written straight into the avatar's layout params on each bind.
     */
    public void setOnlyAvatarMode(int sizePx) {
        isOnlyAvatar = true;
        this.size = sizePx;
    }

    public void setMaxLength(int length) {
        this.maxLength = length;
    }

    public void setHomeList(boolean homeList) {
        isHomeList = homeList;
    }

    public void hideGender() {
        this.showSex = false;
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, final int position) {
        final ProfileBean user = mList.get(position);
        final RoundedImageView imgAvatar = (RoundedImageView) holder.getView(R.id.iv_avatar);
        Glide.with(imgAvatar.getContext())
                .load(user.getAvatar())
                .error(R.mipmap.cover_default)
                .into(imgAvatar);

        // Width and height are set on the existing LayoutParams object itself. The border cleared
        // here can be set again below when home-list mode is also on and the status is 1.
        if (isOnlyAvatar) {
            ViewGroup.LayoutParams lp = imgAvatar.getLayoutParams();
            lp.width = size;
            lp.height = size;
            imgAvatar.setBorderWidth(0f);
            holder.setVisibility(R.id.tv_name, View.GONE);
            holder.setVisibility(R.id.iv_gender, View.GONE);
        } else {
            TextView textView = (TextView) holder.getView(R.id.tv_name);
            textView.setText(user.getName());

            ImageView sex = (ImageView) holder.getView(R.id.iv_gender);
            // Gender 1 picks sex_man; every other value, including 0, picks sex_women.
            sex.setImageResource(user.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
            sex.setVisibility(showSex ? View.VISIBLE : View.GONE);

            // A length of 0 or less leaves the TextView's own ems limit untouched.
            if (maxLength > 0) {
                textView.setMaxEms(maxLength);
            }
        }

        if (isHomeList) {
            TextView iv_info = (TextView) holder.getView(R.id.iv_info);
            int gameStatus = user.getGameStatus();
            // Status 1 hides the label and draws the border. Status 3 shows one label and any
            // other status the other, both without a border.
            if (gameStatus == 1) {
                iv_info.setVisibility(View.GONE);
                imgAvatar.setBorderWidth(border * 1f);
            } else {
                iv_info.setText(gameStatus == 3 ? "去OB" : "进行中");
                iv_info.setVisibility(View.VISIBLE);
                imgAvatar.setBorderWidth(0f);
            }
        }
    }


    @Override
    protected int getItemLayout() {
        return R.layout.item_avatar;
    }

}

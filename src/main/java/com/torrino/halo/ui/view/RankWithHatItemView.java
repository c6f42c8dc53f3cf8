/*
 * Ranking avatar with a hat image on top. showAvatar loads the avatar from a URL, falling back to
 * the default oval avatar, and picks the hat from the list position.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrino.halo.R;
import com.torrino.halo.utils.GlideUtil;

/**
 * 功能：带帽子的排行榜头像
 */
public class RankWithHatItemView extends ConstraintLayout {

    private ImageView ivHat;
    private ImageView ivAvatar;

    public RankWithHatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = layoutInflater.inflate(R.layout.view_rank_with_hat_item, this);
        ivHat = root.findViewById(R.id.ivHat);
        ivAvatar = root.findViewById(R.id.ivAvatar);
    }

    public void showAvatar(String url, int position) {
        GlideUtil.load(url,R.mipmap.avatar_default_oval,ivAvatar);
        ivHat.setImageResource(getHat(position));
    }

    /**
     * Position 0 gives hat_1, 1 gives hat_2, and any other value, negative ones included, gives
     * hat_3.
     */
    private int getHat(int position) {
        return position == 0 ? R.mipmap.hat_1 : position == 1 ? R.mipmap.hat_2 : R.mipmap.hat_3;
    }
}

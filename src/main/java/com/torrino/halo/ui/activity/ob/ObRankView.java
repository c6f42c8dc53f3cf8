/*
 * A RelativeLayout that inflates view_ob_rank into itself and shows an icon, a title and a row of
 * overlapping round avatars. setupView sets the icon and title. setupUserView can be called again
 * for each new page, and it rebuilds the avatar row from scratch.
 */
package com.torrino.halo.ui.activity.ob;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ObRankView extends RelativeLayout {

    private ImageView ivIcon;
    private TextView tvName;
    private LinearLayout layoutAvatar;

    public ObRankView(Context context) {
        super(context);
        init(context);
    }

    public ObRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ObRankView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * All three constructors route here, so the child views exist whether the view is built from
     * XML or from code.
     */
    private void init(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_ob_rank, this);
        ivIcon = findViewById(R.id.ivIcon);
        tvName = findViewById(R.id.tvName);
        layoutAvatar = findViewById(R.id.layoutAvatar);
    }

    public void setupView(int ivIcon, String name) {
        this.ivIcon.setImageResource(ivIcon);
        this.tvName.setText(name);
    }

    public void setupUserView(List<String> avatars) {
        // The row is cleared first so repeated calls do not stack avatars. A null or empty list
        // leaves it empty.
        layoutAvatar.removeAllViews();
        int dp28 = AppUtils.dp2px(28);
        if (avatars != null && avatars.size() > 0) {
            int index = 0;
            for (String s : avatars) {
                RoundedImageView iv = new RoundedImageView(getContext());
                // dp28 is 28dp in pixels. At 3x density it is 84, so each later avatar gets a
                // leftMargin of -16 (84 / 5 in integer math).
                RelativeLayout.LayoutParams params = new LayoutParams(dp28, dp28);
                // avatars after the first overlap the previous one by a fifth of their size
                params.leftMargin = index == 0 ? 0 : 0 - dp28 / 5;
                iv.setLayoutParams(params);
                iv.setOval(true);
                layoutAvatar.addView(iv);
                // Z falls with index (1000, 999, ...), so each earlier avatar is drawn over the
                // next one that overlaps it.
                iv.setZ(1000 - index);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The default avatar is used as the placeholder image for each URL.
                GlideUtil.load(s, R.mipmap.avatar_default, iv);
                index++;
            }
        }
    }
}

/*
 * Custom RelativeLayout that inflates view_emoji, loads an emoji icon with Glide and offers a
 * close button that hides the whole view. setupView stores the bean it is given, and getEmoji
 * returns that same bean to callers.
 */
package com.torrino.halo.ui.activity.emoji.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.emoji.bean.IntimateEmojiBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class EmojiView extends RelativeLayout {
    private ImageView ivIcon;
    private TextView tvInfo;
    private IntimateEmojiBean emoji;

    public EmojiView(Context context) {
        super(context);
        initView(context);
    }

    public EmojiView(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this view.
        LayoutInflater.from(context).inflate(R.layout.view_emoji, this);
        ivIcon = findViewById(R.id.iv_icon);
        tvInfo = findViewById(R.id.iv_info);
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            // Close only hides the view. The stored bean stays set, so getEmoji still returns it.
            setVisibility(GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setupView(IntimateEmojiBean emojiBean) {
        // A null bean clears the stored emoji but leaves the previously loaded icon on screen.
        this.emoji = emojiBean;
        if (emojiBean != null) {
            //icon
            Glide.with(getContext()).load(emojiBean.getIcon()).error(R.mipmap.cover_default).into(ivIcon);
        }
    }

    public IntimateEmojiBean getEmoji() {
        return emoji;
    }
}

package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): a panel of emoji keys with a delete key, under it a tab
 * bar with the emoji tab and a send button. No sticker sets come with this kit. */
public class EmoticonPickerView extends LinearLayout {

    private final GridLayout grid;
    private final View line;
    private final ImageView tab;
    private final TextView send;
    private IEmoticonSelectedListener listener;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        for (String emoji : MoonUtil.EMOJIS) {
            grid.addView(key(emoji, emoji));
        }
        grid.addView(key("\u232B", "/DEL"));
        addView(grid);
        line = new View(context);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        LinearLayout bar = new LinearLayout(context);
        tab = new ImageView(context);
        bar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        send = new TextView(context);
        send.setText("发送");
        send.setGravity(Gravity.CENTER);
        send.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmojiSend();
            }
        });
        bar.addView(send);
        addView(bar);
    }

    private TextView key(String label, String key) {
        TextView view = new TextView(getContext());
        view.setText(label);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmojiSelected(key);
            }
        });
        return view;
    }

    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
    }

    /** No sticker sets come with this kit, so there is no sticker tab either way. */
    public void setWithSticker(boolean withSticker) {
    }

    public void setSendVisibility(int visibility) {
        send.setVisibility(visibility);
    }

    /** The emoji tab is the only one and always checked, so its normal look never shows. */
    public void setNormalBkResId(int resId) {
    }

    public void setCheckedBkResId(int resId) {
        tab.setBackgroundResource(resId);
    }

    public void setNormalImageId(int resId) {
    }

    public void setCheckedImageId(int resId) {
        tab.setImageResource(resId);
    }

    public void setLineBackgroundColor(int color) {
        line.setBackgroundColor(color);
    }

    public void setRootBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}

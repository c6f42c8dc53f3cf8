/*
 * Overlays a small check icon on the top-right corner of whatever this frame holds, and toggles it
 * through a checked flag. init builds the icon once, hidden, in every constructor. setChecked
 * stores the flag and shows or hides the icon to match, so isChecked and the icon's visibility
 * stay in step.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;
import com.torrino.halo.utils.AppUtils;

public class ImageCheckView extends FrameLayout {
    private ImageView ivCheck;
    private boolean isChecked;

    public ImageCheckView(@NonNull Context context) {
        super(context);
        this.init(context);
    }

    public ImageCheckView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public ImageCheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    private void init(Context context) {
        int size = AppUtils.dp2px(20);
        ImageView view= new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(size, size); // 宽高固定为20dp
        // A quarter of the icon size, so a 20dp icon sits 5dp in from the top and right edges.
        int margin = size / 4;
        layoutParams.topMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT; // 设置图片居右上角
        view.setLayoutParams(layoutParams);
        view.setImageResource(R.mipmap.icon_ok_theme);
        view.setVisibility(GONE);
        this.addView(view);
        this.ivCheck = view;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
        this.ivCheck.setVisibility(checked ? VISIBLE : GONE);
    }
    public boolean isChecked() {
        return this.isChecked;
    }
}

/*
 * Shows two people side by side, each with an avatar and a name, around a confession text. It
 * inflates its layout into itself and keeps references to the five child views, which callers fill
 * through setLeftInfo and setRightInfo.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrino.halo.R;
import com.torrino.halo.utils.GlideUtil;

public class ConfessionBarView extends ConstraintLayout {
    private ImageView ivLeftAvatar;
    private ImageView ivRightAvatar;
    private TextView tvLeftName;
    private TextView tvRightName;
    private TextView tvConfession;

    /**
     * Only the attribute-set constructor exists, so the view is built from layout XML or with
     * explicit attributes.
     */
    public ConfessionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the layout's children directly to this view, which the
        // findViewById calls below rely on.
        inflater.inflate(R.layout.view_confession_bar, this);
        ivLeftAvatar = findViewById(R.id.ivLeftAvatar);
        ivRightAvatar = findViewById(R.id.ivRightAvatar);
        tvLeftName = findViewById(R.id.tvLeftName);
        tvRightName = findViewById(R.id.tvRightName);
        tvConfession = findViewById(R.id.tvConfession);
    }

    public void setLeftInfo(String url, String name) {
        GlideUtil.load(url, R.mipmap.avatar_default_oval, ivLeftAvatar);
        // A null name becomes an empty string, so the name view is cleared.
        tvLeftName.setText(name == null ? "" : name);
    }

    public void setRightInfo(String url, String name) {
        GlideUtil.load(url, R.mipmap.avatar_default_oval, ivRightAvatar);
        tvRightName.setText(name == null ? "" : name);
    }

    /**
     * One color is applied to both names and the confession text.
     */
    public void setTextColor(int textColor) {
        tvLeftName.setTextColor(textColor);
        tvRightName.setTextColor(textColor);
        tvConfession.setTextColor(textColor);
    }
}

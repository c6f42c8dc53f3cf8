/*
 * Shows a DM's open count, comment ratio and an optional level badge, inflated from a layout into
 * this RelativeLayout. The texts are formatted from string resources read through the application
 * instance. showLevel decides whether setupDmInfo loads the badge, so it must be called first.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;

/*
 *  DM信息显示
 *  display the information of DM
 */
public class DmInfoView extends RelativeLayout {

    private ImageView ivLevel;
    private TextView tvOpenCount;
    private TextView tvCommentRatio;

    public DmInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_dm_info, this);
        ivLevel = findViewById(R.id.iv_dm_level);
        tvOpenCount = findViewById(R.id.tv_open_count);
        tvCommentRatio = findViewById(R.id.tv_comment_ratio);
    }

    public DmInfoView showLevel(boolean show) {
        ivLevel.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public void setupDmInfo(int showCount, String ratio, String levelUrl) {
        setupDmInfo(showCount, ratio, levelUrl, false);
    }

    /**
     * The badge loads only when ivLevel is visible at call time, and a hidden badge keeps whatever
     * image it had. Glide shows default_level while loading and on failure.
     */
    public void setupDmInfo(int showCount, String ratio, String levelUrl, boolean resize) {
        tvOpenCount.setText(String.format(getString(R.string.home_open_count), showCount));
        tvCommentRatio.setText(String.format(getString(R.string.home_comment_ratio), ratio));
        if (ivLevel.getVisibility() == VISIBLE) {
            Glide.with(this).load(levelUrl).placeholder(R.mipmap.default_level)
                    .error(R.mipmap.default_level)
                    .into(ivLevel);
        }
        // Resize shrinks both texts to 10sp and gives them 5dp side padding, with the open count's
        // left padding five times that, 25dp. Nothing undoes it, so a later call with resize false
        // keeps the smaller layout.
        if (resize) {
            int padding = DisplayUtils.dp2px(HaloApplication.getInstance(), 5);
            tvOpenCount.setTextSize(10);
            tvOpenCount.setPadding(5 * padding, 0, padding, 0);
            tvCommentRatio.setTextSize(10);
            tvCommentRatio.setPadding(padding, 0, padding, 0);
        }
    }

    /**
     * Strings come from the application context rather than this view's context.
     */
    private String getString(int res) {
        return HaloApplication.getInstance().getString(res);
    }
}

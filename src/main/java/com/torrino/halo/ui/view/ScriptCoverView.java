/*
 * Shows a script's cover, name, duration and difficulty and a room's price in an inflated card,
 * and opens a full-screen image viewer on the script's scroll images. setupView fills the views
 * and stores the image URLs that showImages later reads, so showImages does nothing until a script
 * with a non-null image list has been set. updateNoScriptUI hides the script details when there is
 * no script.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.RoomBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.ui.view.popup.SmartGlideImageLoader;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class ScriptCoverView extends ConstraintLayout {

    private ImageView ivCover;
    private TextView tvName;
    private TextView tvPrice;
    private TextView tvPrice2;
    private TextView tvDifficulty;
    private TextView tvDuration;
    private View viewScript;
    private Group groupScriptInfo;
    private View ivDiamondIcon;


    /**
     * Holds the URLs from the last script whose image list was non-null, and stays null until
     * then; it is passed as is to the viewer.
     */
    private List<Object> images;

    public ScriptCoverView(Context context) {
        this(context, null);
    }

    public ScriptCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScriptCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_script_cover, this);
        this.ivCover = findViewById(R.id.iv_cover);
        this.tvName = findViewById(R.id.tv_script_name);
        this.tvPrice = findViewById(R.id.tv_script_price);
        tvPrice2 = findViewById(R.id.tv_script_price2);
        this.tvDifficulty = findViewById(R.id.tv_script_difficulty);
        this.tvDuration = findViewById(R.id.tv_script_duration);
        this.viewScript = findViewById(R.id.view_script_bottom);
        this.groupScriptInfo = findViewById(R.id.groupScriptInfo);
        this.ivDiamondIcon = findViewById(R.id.iv_diamond_icon);
    }

    /**
     * Either argument may be null, and a null one leaves its views as they were, so a reused card
     * given a null script keeps the old cover and text.
     */
    public void setupView(ScriptBean scriptBean, RoomBean roomBean) {
        // script
        if (scriptBean != null) {
            String coverUrl = scriptBean.findBigCover();
            Glide.with(getContext())
                    .load(coverUrl)
                    .placeholder(R.mipmap.cover_default)
                    .error(R.mipmap.cover_default)
                    .into(ivCover);
            tvName.setText(scriptBean.getName());
            tvDuration.setText(scriptBean.getDuration());
            tvDifficulty.setText(scriptBean.getDifficulty());
            groupScriptInfo.setVisibility(VISIBLE);

            // 处理图片列表
            processImages(scriptBean.getScrollImage());
        }

        // room
        if (roomBean != null) {
            tvPrice.setVisibility(VISIBLE);
            ivDiamondIcon.setVisibility(VISIBLE);
            // Prices are checked in order: activity price, then special price, then regular price.
            // The first one above zero goes in tvPrice, and for the two discounts the regular
            // price also goes in tvPrice2. With activity price 88 and price 128, tvPrice shows 88
            // and tvPrice2 shows 128.
            if (roomBean.getActivityPrice() > 0) {
                tvPrice.setText(roomBean.getActivityPrice() + "");
                tvPrice2.setText(String.format("%.0f", roomBean.getPrice()));
                tvPrice2.setVisibility(VISIBLE);
            } else if (roomBean.getSpecialPrice() > 0) {
                tvPrice.setText(roomBean.getSpecialPrice() + "");
                tvPrice2.setText(String.format("%.0f", roomBean.getPrice()));
                tvPrice2.setVisibility(VISIBLE);
            } else if (roomBean.getPrice() > 0) {
                // %.0f rounds to whole units, so 127.6 shows as 128.
                tvPrice.setText(String.format("%.0f", roomBean.getPrice()));
                tvPrice2.setVisibility(GONE);
            } else {
                tvPrice.setVisibility(GONE);
                tvPrice2.setVisibility(GONE);
                ivDiamondIcon.setVisibility(GONE);
            }
        }
    }

    public void setScriptClickListener(OnClickListener onClickListener) {
        viewScript.setOnClickListener(onClickListener);
    }

    // 处理图片列表
    private void processImages(List<String> imageUrls) {
        // A null list keeps the previous images instead of clearing them; otherwise each call
        // builds a fresh copy.
        if (imageUrls != null) {
            images = new ArrayList<>();
            for (String imageUrl : imageUrls) {
                images.add(imageUrl);
            }
        }
    }

    public List<Object> getImages() {
        return images;
    }

    // 显示图片浏览器
    public void showImages() {
        if (images == null) {
            return;
        }
            // Every page position maps back to ivCover as its source view, because the card shows
            // only that one image.
            ImageViewer.OnSrcViewUpdateListener onSrcViewUpdateListener = new ImageViewer.OnSrcViewUpdateListener() {
                @Override
                public void onSrcViewUpdate(ImageViewer popupView, int position) {
                    popupView.updateSrcView(ivCover);
                }
            };
            // The viewer starts at index 0 with ivCover as source and does not loop. It shows no
            // placeholder, save button, indicator or long-press action, and it loads images
            // through SmartGlideImageLoader with the default cover as fallback.
            ImageViewer imageViewer = new ImageViewer(getContext())
                    .setSrcView(ivCover, 0)
                    .setImageUrls(images)
                    .isInfinite(false)
                    .isShowPlaceholder(false)
                    .setPlaceholderColor(Color.WHITE)
                    .setPlaceholderStrokeColor(Color.WHITE)
                    .setPlaceholderRadius(-1)
                    .isShowSaveButton(false)    // 关闭保存功能
                    .isShowIndicator(false)
                    .setBgColor(0x88000000)
                    .setSrcViewUpdateListener(onSrcViewUpdateListener)
                    .setXPopupImageLoader(new SmartGlideImageLoader(R.mipmap.cover_default))
                    .setLongPressListener(null);

            // XPopup shows the viewer as a custom popup with a black navigation bar.
            new XPopup.Builder(getContext())
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(imageViewer)
                    .show();
    }

    /**
     * Only the first-script case resets the cover and name; otherwise the previous script's cover
     * and name stay while the details group is hidden.
     */
    public void updateNoScriptUI(boolean isFirstScript) {
        if (isFirstScript) {
            ivCover.setImageResource(R.mipmap.cover_no_script);
            tvName.setText("等待选本中");
        }
        groupScriptInfo.setVisibility(GONE);
    }
}

/*
 * A picture slot that shows either a placeholder or a loaded image with a delete button; the
 * placeholder's image, icon and hint text come from XML attributes. showImage stores the url and
 * switches to the loaded state. Tapping delete goes through a confirmation dialog, and on confirm
 * deleteImage clears the url, restores the placeholder state and notifies the DeleteListener. The
 * stored url also drives showImagePopup, which opens a BannerShowerPopup holding that single
 * image, and getUrl, which returns null after a delete.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.bean.BannerBean;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BannerShowerPopup;
import com.torrino.halo.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ImageHolderView extends ConstraintLayout {
    private String url;
    private RoundedImageView ivImage;
    private ImageView ivIcon;
    private TextView tvInfo;
    private ImageView ivDelete;
    private DeleteListener deleteListener;
    public ImageHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_image_holder, this);

        this.ivImage = findViewById(R.id.ivImage);
        this.ivIcon = findViewById(R.id.ivIcon);
        this.tvInfo = findViewById(R.id.tvInfo);
        this.ivDelete = findViewById(R.id.ivDelete);
        // The click is tracked for analytics after the dialog logic runs; the image is removed
        // only if the user confirms.
        this.ivDelete.setOnClickListener(v -> {
            showDeleteDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Attributes are read by index from the ImageHolderView styleable: 0 is the placeholder
        // image, 1 the icon, 2 the hint color and 3 the hint text. The fallbacks apply when an
        // attribute is not set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageHolderView);
        int imageResId = typedArray.getResourceId(0, R.mipmap.live_card_bg);
        this.ivImage.setImageResource(imageResId);
        int iconResId = typedArray.getResourceId(1, R.mipmap.live_camera);
        this.ivIcon.setImageResource(iconResId);
        this.tvInfo.setText(typedArray.getText(3));
        this.tvInfo.setTextColor(typedArray.getColor(2, 0xff999999));
        typedArray.recycle();
    }
    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
    private void showDeleteDialog() {
        Context context = this.getContext();
        // The dialog needs a FragmentActivity; with any other context nothing happens and the
        // image is kept.
        if (context instanceof FragmentActivity) {
            CommonDialog dialog = new CommonDialog((FragmentActivity)context);
            dialog.build("确认删除", "确定要删除吗？", "取消", "删除");
            dialog.setOnItemClickListener(flag -> {
                if (flag) {
                    this.deleteImage();
                }
            });
        }
    }
    private void deleteImage() {
        // Clearing url makes showImagePopup return true and getUrl return null until showImage is
        // called again.
        this.url = null;
        this.ivImage.setImageResource(R.mipmap.live_card_bg);
        this.ivIcon.setVisibility(View.VISIBLE);
        this.tvInfo.setVisibility(View.VISIBLE);
        this.ivDelete.setVisibility(View.GONE);
        if (null != this.deleteListener) this.deleteListener.onDelete(this);
    }
    public void showImage(String url) {
        this.url = url;
        GlideUtil.load(url, R.mipmap.live_card_bg, this.ivImage);
        this.ivIcon.setVisibility(View.GONE);
        this.tvInfo.setVisibility(View.GONE);
        this.ivDelete.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false when a popup was opened, and true when url is null, empty or whitespace, so
     * true means there was no image to show.
     */
    public boolean showImagePopup() {
        if (StringUtils.isNotBlank(this.url)) {
            Context context = this.getContext();
            List<BaseBannerInfo> list = new ArrayList<>();
            BannerBean banner = new BannerBean();
            banner.setImage(this.url);
            list.add(banner);
            BannerShowerPopup popup = new BannerShowerPopup(context);
            popup.show(list, 0);
            return false;
        }
        return true;
    }

    public String getUrl() {
        return url;
    }
    public interface DeleteListener {
        void onDelete(ImageHolderView view);
    }
}

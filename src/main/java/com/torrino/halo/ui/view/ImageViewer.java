/*
 * Extends the XPopup image pager so that its setters return ImageViewer, which lets showImages
 * create, configure and show a viewer in one chain. showImages takes the tapped picture as the
 * source view, along with the urls and the list that holds them. As the user pages, it moves the
 * source view to the picture in the matching row, so closing animates back to that picture. When
 * the popup is created, onCreate applies the background colour and, if long-press saving is on,
 * wires each page to save its picture.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.popup.SmartGlideImageLoader;
import com.torrino.halo.utils.GlideUtil;

import java.util.List;

/**
 * The app's picture viewer: the XPopup image pager with the app's settings (background colour,
 * placeholder, long-press saving) chained in one builder.
 */
public class ImageViewer extends ImageViewerPopupView {

    /** Names the source view of the page shown, for the viewer to close onto. */
    public interface OnSrcViewUpdateListener extends com.lxj.xpopup.interfaces.OnSrcViewUpdateListener {
        /**
         * This is a typed form of XPopup's callback, so lambdas receive an ImageViewer directly.
         */
        void onSrcViewUpdate(ImageViewer popupView, int position);

        @Override
        default void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
            // The cast holds because the listener is passed to the popup through an ImageViewer.
            onSrcViewUpdate((ImageViewer) popupView, position);
        }
    }

    /** Told of a long press on a picture. */
    public interface OnLongPressListener {
        void onLongPressed(ImageViewer popupView, int position);
    }

    private boolean isInfinite;
    private boolean isShowPlaceholder = true;
    private int placeholderColor = -1;
    private int placeholderStrokeColor = -1;
    private int placeholderRadius = -1;
    private boolean isLongClickSave;
    /**
     * ARGB, opaque black by default; onCreate reads it, so setBgColor must come before the popup
     * is shown.
     */
    private int bgColor = 0xFF000000;
    private OnLongPressListener longPressListener;

    public ImageViewer(@NonNull Context context) {
        super(context);
    }

    /**
     * Opens the pictures of a list at position. Paging moves the source view to the picture view
     * (viewId) of that row of recyclerView; saveMode 1 saves a picture on a long press.
     */
    public static void showImages(Context context, ImageView srcView, List<String> urls, int position,
                                  int saveMode, RecyclerView recyclerView, int viewId) {
        // A saveMode of 1 is the only value that turns on long-press saving, and the built-in save
        // button stays hidden in every case.
        ImageViewer viewer = new ImageViewer(context)
                .setSrcView(srcView, position)
                .setImageUrls(urls)
                .isLongClickSave(saveMode == 1)
                .isShowSaveButton(false)
                .setXPopupImageLoader(new SmartGlideImageLoader(R.mipmap.cover_default))
                .setSrcViewUpdateListener((OnSrcViewUpdateListener) (popupView, index) -> {
                    // The holder is null when recyclerView is null or the row is not laid out;
                    // then no view is found and the source view stays as it was.
                    RecyclerView.ViewHolder holder = recyclerView == null ? null
                            : recyclerView.findViewHolderForAdapterPosition(index);
                    View view = holder == null ? null : holder.itemView.findViewById(viewId);
                    // A missing id or a view that is not an ImageView also leaves the source view
                    // unchanged.
                    if (view instanceof ImageView) {
                        popupView.updateSrcView((ImageView) view);
                    }
                });
        // Showing the popup is what leads to onCreate, so every setting above is already in place
        // by then.
        new XPopup.Builder(context).asCustom(viewer).show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentContainer.setBackgroundColor(bgColor);
        // This flag is read only once, here, so changing it after the popup is created has no
        // effect.
        if (isLongClickSave) {
            // Each page that the pager adds saves the picture shown to the album on a long press.
            pager.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    child.setOnLongClickListener(v -> {
                        // The url comes from the pager's current item at press time, not from the
                        // pressed child. String.valueOf turns a url item that is not a String into
                        // text.
                        GlideUtil.downloadImage(getContext(), String.valueOf(urls.get(pager.getCurrentItem())));
                        return true;
                    });
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
        }
    }

    @Override
    public ImageViewer setSrcView(ImageView srcView, int position) {
        super.setSrcView(srcView, position);
        return this;
    }

    @Override
    public ImageViewer setImageUrls(List<?> urls) {
        super.setImageUrls(urls);
        return this;
    }

    @Override
    public ImageViewer setXPopupImageLoader(XPopupImageLoader loader) {
        super.setXPopupImageLoader(loader);
        return this;
    }

    @Override
    public ImageViewer setSrcViewUpdateListener(com.lxj.xpopup.interfaces.OnSrcViewUpdateListener listener) {
        super.setSrcViewUpdateListener(listener);
        return this;
    }

    @Override
    public ImageViewer isShowSaveButton(boolean show) {
        super.isShowSaveButton(show);
        return this;
    }

    @Override
    public ImageViewer isShowIndicator(boolean show) {
        super.isShowIndicator(show);
        return this;
    }

    /**
     * This setter and the ones after it just store their value and return this viewer for
     * chaining.
     */
    public ImageViewer isInfinite(boolean infinite) {
        this.isInfinite = infinite;
        return this;
    }

    public ImageViewer isShowPlaceholder(boolean show) {
        this.isShowPlaceholder = show;
        return this;
    }

    public ImageViewer setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    public ImageViewer setPlaceholderStrokeColor(int color) {
        this.placeholderStrokeColor = color;
        return this;
    }

    public ImageViewer setPlaceholderRadius(int radius) {
        this.placeholderRadius = radius;
        return this;
    }

    public ImageViewer isLongClickSave(boolean save) {
        this.isLongClickSave = save;
        return this;
    }

    public ImageViewer setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public ImageViewer setLongPressListener(OnLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }
}

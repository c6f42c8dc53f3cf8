/*
 * Lays out clue cover images either as a fan of up to ten rotated cards or as a stack of up to
 * three offset cards, and loads each one through Glide with a default cover. setupView clears the
 * old children and the image list, picks one of the two layouts, then fills images from every clue
 * passed in. That includes clues beyond the display limit. The card size fields are static and
 * every constructor overwrites them with pixel values, so all instances share them. Call
 * setNoDmMode before setupView, because each clue image is resolved while the views are built.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;

import java.util.ArrayList;
import java.util.List;

public class CluesCardView extends ShadowLayout {

    /**
     * These start as plain numbers but init replaces them with dp-converted pixels the first time
     * any instance is constructed.
     */
    private static int STACK_WIDTH = 168;
    private static int STACK_HEIGHT = 270;

    private static int ROTATE_WIDTH = 150;
    private static int ROTATE_HEIGHT = 240;

    private List<GameConfigBean.GameClue> clues;
    private List<Object> images = new ArrayList<>();
    private boolean isNoDmMode = false;

    public void setNoDmMode(boolean noDmMode) {
        isNoDmMode = noDmMode;
    }

    public CluesCardView(Context context) {
        this(context, null);
    }

    public CluesCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CluesCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        STACK_WIDTH = DisplayUtils.dp2px(context, 56);
        STACK_HEIGHT = DisplayUtils.dp2px(context, 90);

        ROTATE_WIDTH = DisplayUtils.dp2px(context, 50);
        ROTATE_HEIGHT = DisplayUtils.dp2px(context, 80);

        setIsShadowed(false);
        setShadowColor(Color.BLACK);
    }

    public void setupView(List<GameConfigBean.GameClue> clues, boolean rotate) {
        this.clues = clues;
        removeAllViews();
        images.clear();

        if (clues == null || clues.isEmpty()) {
            return;
        }

        if (rotate) {
            setupRotateViews(clues);
        } else {
            setupStackViews(clues);
        }

        processImages(clues);
    }

    private void setupRotateViews(List<GameConfigBean.GameClue> clues) {
        // Angles are spaced 3 degrees apart around the centre. For example, size 5 gives -6, -3,
        // 0, 3, 6. Size 4 shifts each value by 1.5 and gives -4.5, -1.5, 1.5, 4.5.
        int size = Math.min(clues.size(), 10);
        int halfSize = size / 2;
        float transX = (size % 2 == 0) ? 1.5f : 0;
        float rotateBase = 3;
        float[] rotates = new float[size];

        for (int i = 0; i < halfSize; i++) {
            rotates[i] = -rotateBase * (halfSize - i) + transX;

        }
        int endIndex = halfSize + 1;
        if (size % 2 == 0) {
            endIndex -= 1;
        } else {
            rotates[halfSize] = 0;
        }
        for (int i = endIndex; i < size; i++) {
            rotates[i] = rotateBase * (i - endIndex + 1) - transX;
        }

        // Children are added from the last clue to the first, so clue 0 is added last and the
        // FrameLayout draws it on top.
        for (int i = size - 1; i >= 0; i--) {
            ImageView imageView = buildCoverView(clues.get(i).getClueImage(isNoDmMode), ROTATE_WIDTH, ROTATE_HEIGHT);
            float rotate = rotates[i];
            // The pivot sits three card heights below the card, at its left edge for negative
            // angles and its right edge for positive ones. This swings the cards along an arc
            // instead of spinning them in place.
            if (rotate < 0) {
                imageView.setPivotX(0);
                imageView.setPivotY(ROTATE_HEIGHT * 3);
            } else {
                imageView.setPivotX(ROTATE_WIDTH);
                imageView.setPivotY(ROTATE_HEIGHT * 3);
            }
            imageView.setRotation(rotate);
        }

        // Because children were added in reverse, child index halfSize is clue size-1-halfSize.
        // For an odd size that is the middle card, which is lifted by 6 px.
        if (size > 2 && size % 2 == 1) {
            getChildAt(halfSize).setTranslationY(-6);
        }
    }

    private void setupStackViews(List<GameConfigBean.GameClue> clues) {
        // subList is a view of the caller's list, and only the first three clues are stacked.
        if (clues.size() > 3) {
            clues = clues.subList(0, 3);
        }
        int size = clues.size();
        int dx = DisplayUtils.dp2px(getContext(), 6);
        int dy = dx / 2;
        // With size 3, the back card (i=2) has no X offset and sits at +tranY. Card i=0 moves 2*dx
        // left and is 2*dy higher than the back card. tranY is computed left to right in integer
        // math.
        int tranY = dy * size / 2;
        for (int i = size - 1; i >= 0; i--) {
            ImageView imageView = buildCoverView(clues.get(i).getClueImage(isNoDmMode), STACK_WIDTH, STACK_HEIGHT);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            imageView.setTranslationX(-dx * (size - i - 1));
            imageView.setTranslationY(-dy * (size - i - 1) + tranY);
            // A single card would otherwise sit flush right with no offset, so it is moved left by
            // one step.
            if (size == 1) {
                imageView.setTranslationX(-dx);
            }
        }
    }

    /**
     * The image source is a string passed straight to Glide. The stack layout later overrides the
     * centred gravity set here.
     */
    private ImageView buildCoverView(String resId, int width, int height) {
        ImageView imageView = new ImageView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
        Glide.with(getContext())
                .load(resId)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(imageView);
        return imageView;
    }

    private void processImages(List<GameConfigBean.GameClue> clues) {
        if (clues != null) {
            images.clear();
            for (GameConfigBean.GameClue clue : clues) {
                images.add(clue.getClueImage(isNoDmMode));
            }
        }
    }

    public List<Object> getImages() {
        return images;
    }

    public List<GameConfigBean.GameClue> getClues() {
        return clues;
    }

    /**
     * Returns the last-added child, which is clue 0 in both layouts and is drawn on top.
     */
    public ImageView findFirstView() {
        int childCount = getChildCount();
        if (childCount > 0) {
            View child = getChildAt(childCount - 1);
            if (child != null && child instanceof ImageView) {
                return (ImageView) child;
            }
        }
        return null;
    }
}

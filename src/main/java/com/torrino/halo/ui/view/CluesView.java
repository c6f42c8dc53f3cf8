/*
 * Shows a player's clues newest first. With three or fewer, each sits in its own ImageView. With
 * four or more, the three newest fill ImageViews and the rest go to an embedded CluesCardView
 * stack. setupView sorts the caller's list in place and keeps it, so the click handler's index
 * mapping depends on that order. Tapping a single image goes through showClues(int) to the
 * CluesShower callback. Tapping the top-left image or the card stack opens GameCluesListActivity.
 * Clicks are throttled per view id by FastClickInterceptor.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.activity.game.GameCluesListActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 线索卡牌展示面板
 */
public class CluesView extends ShadowLayout {

    private CluesCardView cardView;
    private ImageView ivTopLeft;
    private ImageView ivTopRight;
    private ImageView ivBottomLeft;
    private ImageView ivBottomRight;
    private ImageView ivNewestFlag;

    /**
     * List position i receives clue i, so the newest clue always lands bottom-right, then
     * bottom-left, then top-right.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    private List<GameConfigBean.GameClue> clues;
    private CluesShower cluesShower;
    private boolean isNoDmMode = false;

    public void setNoDmMode(boolean noDmMode) {
        isNoDmMode = noDmMode;
        if (cardView != null) {
            cardView.setNoDmMode(noDmMode);
        }
    }

    public void setCluesShower(CluesShower cluesShower) {
        this.cluesShower = cluesShower;
    }

    public CluesView(Context context) {
        this(context, null);
    }

    public CluesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CluesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_game_clues, this);

        cardView = findViewById(R.id.clues_card_view);
        ivTopLeft = findViewById(R.id.iv_top_left);
        ivTopRight = findViewById(R.id.iv_top_right);
        ivBottomLeft = findViewById(R.id.iv_bottom_left);
        ivBottomRight = findViewById(R.id.iv_bottom_right);
        ivNewestFlag = findViewById(R.id.iv_new_flat);

        imageViews.add(ivBottomRight);
        imageViews.add(ivBottomLeft);
        imageViews.add(ivTopRight);
        imageViews.add(ivTopLeft);

        ivBottomRight.setOnClickListener(clickListener);
        ivBottomLeft.setOnClickListener(clickListener);
        ivTopRight.setOnClickListener(clickListener);
        ivTopLeft.setOnClickListener(clickListener);
        ivTopLeft.setOnClickListener(clickListener);
        cardView.setOnClickListener(clickListener);
        setShadowColor(Color.BLACK);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A click rejected as too fast is still reported to tracking before the handler
            // returns.
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            int size = clues == null ? 0 : clues.size();
            if (v instanceof ImageView) {
                int id = v.getId();
                switch (id) {
                    case R.id.iv_bottom_left:
                        // These indexes point into the reversed list built by showClues. With
                        // three clues the reversed list is c2, c1, c0, so bottom-right maps to 2
                        // (c0), bottom-left to 1 (c1) and top-right to 0 (c2). With two clues,
                        // bottom-right maps to 1 (c0) and bottom-left to 0 (c1).
                        onImageClick(v, size == 2 ? 0 : 1);
                        break;
                    case R.id.iv_bottom_right:
                        onImageClick(v, size > 2 ? 2 : size - 1);
                        break;
                    case R.id.iv_top_left:
                        showClues();
                        break;
                    case R.id.iv_top_right:
                        onImageClick(v, 0);
                        break;
                    default:
                        break;
                }
            } else if (v == cardView) {
                // 打开线索展示界面
                showClues();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void showClues() {
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            GameCluesListActivity.show((FragmentActivity) context);
        }
    }

    private void onImageClick(View v, int index) {
        // An index of -1 can arrive from the bottom-right case when there are no clues, and it is
        // dropped here.
        if (clues != null && index >= 0 && index < clues.size()) {
            showClues(index);
        }
    }

    public void setupView(List<GameConfigBean.GameClue> clues) {
        this.clues = clues;

        if (clues == null || clues.isEmpty()) {
            for (int i = 0; i < imageViews.size(); i++) {
                imageViews.get(i).setVisibility(GONE);
            }
            cardView.setVisibility(GONE);
            ivNewestFlag.setVisibility(GONE);
            return;
        }

        // Sorts newest first by unixTime, which reorders the caller's own list.
        Collections.sort(clues, new Comparator<GameConfigBean.GameClue>() {
            @Override
            public int compare(GameConfigBean.GameClue o1, GameConfigBean.GameClue o2) {
                return (int) (o2.unixTime - o1.unixTime);
            }
        });

        int maxSize = 3;
        int size = clues.size();
        // One clue pushes the bottom-right image in by 30 dp, and exactly three clues push the
        // top-right image in. These casts require LinearLayout parents in view_game_clues.
        int margin = DisplayUtils.dp2px(getContext(), 30);
        ((LinearLayout.LayoutParams) ivBottomRight.getLayoutParams()).leftMargin = size == 1 ? margin: 0;
        ((LinearLayout.LayoutParams) ivTopRight.getLayoutParams()).leftMargin = size == maxSize ? margin: 0;

        // Three or fewer clues: slots beyond the count are hidden and no card stack is used.
        if (clues.size() < maxSize + 1) {
            cardView.setVisibility(GONE);
            for (int i = size; i < maxSize; i++) {
                imageViews.get(i).setVisibility(GONE);
            }
            for (int i = 0; i < size; i++) {
                ImageView imageView = imageViews.get(i);
                imageView.setVisibility(VISIBLE);
                loadImage(clues.get(i), imageView);
            }
        } else {
            for (int i = 0; i < maxSize; i++) {
                ImageView imageView = imageViews.get(i);
                imageView.setVisibility(VISIBLE);
                loadImage(clues.get(i), imageView);
            }
            imageViews.get(maxSize).setVisibility(GONE);
            cardView.setVisibility(VISIBLE);

            // This is a live view of clues from index 3 on, and the card stack shows at most three
            // of them.
            List<GameConfigBean.GameClue> subList = clues.subList(maxSize, size);
            cardView.setupView(subList, false);
        }

        ivNewestFlag.setVisibility(VISIBLE);
    }

    private void loadImage(GameConfigBean.GameClue cover, ImageView imageView) {
        Glide.with(this)
                .load(cover.getClueImage(isNoDmMode))
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(imageView);
    }

    /**
     * Opens the viewer on just this one clue image, at position 0.
     */
    public void showImage(ImageView imageView, GameConfigBean.GameClue cover) {
        if (cover == null) {
            return;
        }
        List<Object> images = new ArrayList<>();
        images.add(cover.getClueImage(isNoDmMode));
        showImages(imageView, images, 0);
    }

    /**
     * The position is an index into the newest three clues after reversal, and it is clamped to
     * the last entry. Nothing happens without a CluesShower.
     */
    public void showClues(int position) {
        if (clues == null || clues.size() <= position || cluesShower == null) {
            return;
        }
        List<GameConfigBean.GameClue> pics = new ArrayList<>();
        // 最多展示3张
        int maxSize = 3;
        int size = Math.min(clues.size(), maxSize);
        for (int i = 0; i < size; i++) {
            pics.add(clues.get(i));
        }
        if (position > pics.size() - 1) {
            position = pics.size() - 1;
        }
        Collections.reverse(pics);
        cluesShower.showClues(pics, position);
    }

    /**
     * Builds the same reversed list of up to three images as showClues, but opens the XPopup
     * viewer directly.
     */
    @Deprecated
    public void showImages(ImageView imageView, int position) {
        if (clues == null || clues.size() <= position) {
            return;
        }
        List<Object> images = new ArrayList<>();
        // 最多展示3张
        int size = Math.min(clues.size(), 3);
        for (int i = 0; i < size; i++) {
            images.add(clues.get(i).getClueImage(isNoDmMode));
        }
        if (position > images.size() - 1) {
            position = images.size() - 1;
        }
        Collections.reverse(images);
        showImages(imageView, images, position);
    }

    /**
     * Every page change points the viewer's source back to the same tapped ImageView, so it always
     * animates back to that view.
     */
    private void showImages(ImageView imageView, List<Object> images, int position) {
        if (images == null || images.isEmpty() || imageView == null) {
            return;
        }
        new XPopup.Builder(getContext())
                .hasNavigationBar(true)
                .navigationBarColor(Color.BLACK)
                .asImageViewer(imageView, position, images,
                        new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                popupView.updateSrcView(imageView);
                            }
                        },
                        new SmartGlideImageLoader(R.mipmap.cover_default))
                .isShowSaveButton(false)
                .isShowIndicator(false)
                .show();
    }

    /**
     * Receives the reversed list, oldest of the up-to-three first, plus the index to open.
     */
    public interface CluesShower {
        void showClues(List<GameConfigBean.GameClue> images, int position);
    }
}

/*
 * Arranges up to four clue covers in the corners of a frame, each with a collect flag shown only
 * when the clue id is in GameData's collectClues. With more than four clues, a parent view shows
 * three covers and puts a nested CluesGridView in the bottom-right cell for the next clues. That
 * nested view is built with isParent false, so it never nests again. The size fields are static
 * and are rewritten in pixels by every constructor.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.core.game.game.GameData;

import java.util.List;

public class CluesGridView extends FrameLayout {

    private static int MAX_WIDTH = 120;
    private static int MAX_HEIGHT = 192;

    private static int SMALL_WIDTH = 50;
    private static int SMALL_HEIGHT = 80;

    private static int FLAT_WIDTH = 40;
    private static int FLAT_HEIGHT = 26;

    /**
     * Drives both the cover size and the flag size. It also decides whether overflow clues get a
     * nested grid.
     */
    private boolean isParent;
    private boolean isNoDmMode = false;
    private List<GameConfigBean.GameClue> clues;

    public void setNoDmMode(boolean noDmMode) {
        isNoDmMode = noDmMode;
    }

    public CluesGridView(Context context) {
        this(context, null);
    }

    public CluesGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CluesGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        MAX_WIDTH = DisplayUtils.dp2px(context, 60);
        MAX_HEIGHT = DisplayUtils.dp2px(context, 96);

        SMALL_WIDTH = DisplayUtils.dp2px(context, 25);
        SMALL_HEIGHT = DisplayUtils.dp2px(context, 40);

        FLAT_WIDTH = DisplayUtils.dp2px(context, 20);
        FLAT_HEIGHT = DisplayUtils.dp2px(context, 13);
    }

    public void setupView(List<GameConfigBean.GameClue> clues, boolean isParent) {
        this.clues = clues;
        removeAllViews();

        if (clues == null || clues.isEmpty()) {
            return;
        }
        // Assigned only after the empty check, so an empty call keeps the previous value.
        this.isParent = isParent;
        int width = isParent ? MAX_WIDTH : SMALL_WIDTH;
        int height = isParent ? MAX_HEIGHT : SMALL_HEIGHT;
        setupViews(clues, width, height);
    }

    private void setupViews(List<GameConfigBean.GameClue> clues, int width, int height) {
        int maxSize = 4;
        int size = clues.size();
        int count = Math.min(maxSize, size);

        // 超过4张的显示3张最后一张显示更多
        if (size > maxSize) {
            // The fourth cell is reserved for the overflow grid, so only three covers are drawn.
            count = maxSize - 1;
        }

        for (int i = 0; i < count; i++) {
            GameConfigBean.GameClue clue = clues.get(i);
            buildCoverView(clue.getClueImage(isNoDmMode), width, height, i);
            buildCollectFlagView(clue.clueId,width, height, i);
        }

        // 如果超过4张，子视图递归显示更多卡面
        if (size > maxSize && isParent) {
            // The nested grid takes clues 3 up to at most 6. With nine clues, endIndex is 7, and
            // the child gets four clues and shows all four in small cells. With five clues, the
            // child gets two.
            int endIndex = size > maxSize + 3 ? maxSize + 3 : size;
            List<GameConfigBean.GameClue> subList = clues.subList(maxSize - 1, endIndex);
            CluesGridView view = new CluesGridView(getContext());
            LayoutParams layoutParams = new LayoutParams(width, height);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            view.setLayoutParams(layoutParams);
            view.setupView(subList,false);
            addView(view);
        }
    }

    /**
     * Index 0 gets no gravity, so FrameLayout places it at the default top-left.
     */
    private ImageView buildCoverView(String resId, int width, int height, int index) {
        ImageView imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(width, height);
        // 根据图片所在位置获取其布局参数
        if (index == 1) {
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        } else if (index == 2) {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        } else if (index == 3) {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        }
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
        Glide.with(getContext())
                .load(resId)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(imageView);
        return imageView;
    }

    /**
     * 创建收藏线索标识图标
     * @param clueId    线索ID
     * @param width     view width
     * @param height    view height
     * @param index     index
     */
    private ImageView buildCollectFlagView(String clueId,int width, int height, int index) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.mipmap.clue_collection);
        // Both sides use FLAT_WIDTH, making the flag square. In a nested grid it is halved, for
        // example 20 dp becomes 10 dp.
        int sizeW = FLAT_WIDTH;
        int sizeH = FLAT_WIDTH;
        if (!isParent) {
            sizeW = sizeW / 2;
            sizeH = sizeW;
        }
        LayoutParams layoutParams = new LayoutParams(sizeW, sizeH);
        // 根据图片所在位置获取其布局参数
        if (index == 1) {
            // 右上角
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            // Each margin pairs with its gravity to push the flag into the bottom-right corner of
            // its own cover cell. The flag is added after the cover, so it draws above it.
            layoutParams.topMargin = height - sizeH;
        } else if (index == 2) {
            // 左下角
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            layoutParams.leftMargin = width - sizeW;
        } else if (index == 3) {
            // 右下角
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        } else {
            // 左上角
            layoutParams.leftMargin = width - sizeW;
            layoutParams.topMargin = height - sizeH;
        }
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
        // Collection state is read once at build time. A change in collectClues only shows after
        // setupView runs again.
        int visibility = GameData.getInstance().collectClues.containsKey(clueId) ? VISIBLE : GONE;
        imageView.setVisibility(visibility);
        return imageView;
    }
}

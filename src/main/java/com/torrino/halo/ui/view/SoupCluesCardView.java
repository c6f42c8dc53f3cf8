/*
 * Shows up to three clues as a small stack of overlapping cards, offset diagonally around the
 * centre of this frame. setupView stores the clues and the two background URLs, clears any old
 * cards, and hands a non-empty list to setupStackViews. setupStackViews walks the clues from last
 * to first, so the first clue is added last and drawn on top. For each card, buildCoverView uses
 * the clue's own image when it has one, otherwise the public or closed background, chosen by the
 * clue's public flag.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.soup.SoupClue;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SoupCluesCardView extends FrameLayout {

    /**
     * Static, so every instance shares these; init overwrites both with 30dp and 40dp in pixels on
     * each construction.
     */
    private static int STACK_WIDTH = 90;
    private static int STACK_HEIGHT = 120;
    private String closeBgUrl;
    private String publicBgUrl;
    private List<SoupClue> clues;


    public SoupCluesCardView(@NonNull Context context) {
        this(context, null);
    }

    public SoupCluesCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoupCluesCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The last constructed instance's display density decides the card size for all instances.
        STACK_WIDTH = DisplayUtils.dp2px(context,30);
        STACK_HEIGHT = DisplayUtils.dp2px(context,40);
    }

    public void setupView(List<SoupClue> clues, String closeBgUrl, String publicBgUrl) {
        this.clues = clues;
        this.closeBgUrl = closeBgUrl;
        this.publicBgUrl = publicBgUrl;
        removeAllViews();
        // A null or empty list leaves the frame empty, because the old cards were already removed
        // above.
        if (clues == null || clues.isEmpty()) {
            return;
        }
        setupStackViews(clues);
    }

    private void setupStackViews(List<SoupClue> clues) {
        if(clues.size() > 3){
            // subList returns a view of the caller's list, not a copy; only the first three clues
            // are shown.
            clues = clues.subList(0,3);
        }

        int size = clues.size();
        int padding = DisplayUtils.dp2px(getContext(),10);
        // Centres the diagonal spread on zero. For three cards with padding p, halfSpread is p, so
        // clues 2, 1 and 0 get offsets -p, 0 and p. For two cards, integer division gives p/2,
        // rounded down.
        int halfSpread = padding * (size - 1) / 2;
        for (int i = size - 1; i >= 0 ; i--) {
            SoupClue soupClue = clues.get(i);
            View coverView = buildCoverView(soupClue,STACK_WIDTH,STACK_HEIGHT);
            float t = (size - i - 1) * padding - halfSpread;
            coverView.setTranslationX(t);
            coverView.setTranslationY(t);
        }
    }

    private View buildCoverView(SoupClue soupClue, int width, int height) {
        // Inflated without a parent, so the item's own root layout params are dropped; fixed
        // width, height and centre gravity are set below before addView.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_soup_clue, null, false);
        ImageView imageView = v.findViewById(R.id.iv_card);
        TextView content = v.findViewById(R.id.tv_content);
        content.setTextSize(6);
        content.setMaxLines(3);
        content.setText(soupClue.getClueName());
        String url = soupClue.isPublic() ? publicBgUrl : closeBgUrl;
        // A clue image replaces the background and hides the clue name, so the text does not
        // overlap the picture.
        if(StringUtils.isNotBlank(soupClue.getClueImage())){
            url = soupClue.getClueImage();
            content.setText("");
        }

        Glide.with(getContext())
                .load(url)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(imageView);

        LayoutParams layoutParams = new LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;
        v.setLayoutParams(layoutParams);
        addView(v);
        return v;
    }
}

/*
 * Binds soup clue cards into item_soup_clue views. Each card shows one of three looks: a public
 * clue with its own image and no text, a public clue without an image showing the shared public
 * image and the clue name, or a closed clue showing the shared closed image. The caller configures
 * the shared image URLs, page mode, margin, font size and line limit through setters before
 * binding. In page mode, the margin drives the image margins, the text padding and the corner
 * radius together.
 */
package com.torrino.halo.ui.activity;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.soup.SoupClue;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.apache.commons.lang3.StringUtils;

public class SoupClueAdapter extends BaseSimpleAdapter<SoupClue> {
    /**
     * Used only in page mode and passed to TextView.setTextSize, so the unit is sp; the default is
     * 16.
     */
    private int fontSize = 16;
    private String closeImageUrl;
    private String publicImageUrl;
    private boolean isPageMode;
    private int margin;
    /**
     * The text is limited to this many lines only in page mode; the default is 4.
     */
    private int maxLines = 4;

    public void setImages(String closeImageUrl, String publicImageUrl) {
        this.closeImageUrl = closeImageUrl;
        this.publicImageUrl = publicImageUrl;
    }

    public void setPageMode(boolean pageMode) {
        // This always resets margin to 20 dp, so a value from setMargin survives only if setMargin
        // is called after setPageMode.
        isPageMode = pageMode;
        this.margin = DisplayUtils.dp2px(HaloApplication.getInstance(), 20);
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public String getCloseImageUrl() {
        return closeImageUrl;
    }

    public String getPublicImageUrl() {
        return publicImageUrl;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SoupClue item = mList.get(position);
        RoundedImageView imageView = holder.getView(R.id.iv_card);
        TextView textView = holder.getView(R.id.tv_content);
        if (item.isPublic()) {
            //已经公开线索
            String clueImage = item.getClueImage();
            // A public clue with its own image shows just that image and clears the text, which
            // matters because views are recycled.
            if (StringUtils.isNotBlank(clueImage)) {
                Glide.with(imageView.getContext()).load(clueImage)
                        .placeholder(R.mipmap.cover_default)
                        .error(R.mipmap.cover_default)
                        .into(imageView);
                textView.setText("");
            } else {
                // Without a clue image, the shared public image is shown with the clue name over
                // it.
                Glide.with(imageView.getContext()).load(publicImageUrl)
                        .placeholder(R.mipmap.cover_default)
                        .error(R.mipmap.cover_default)
                        .into(imageView);

                textView.setText(item.getClueName());
            }
        } else {
            //关闭的线索
            Glide.with(imageView.getContext()).load(closeImageUrl)
                    .placeholder(R.mipmap.cover_default)
                    .error(R.mipmap.cover_default)
                    .into(imageView);
            // Closed clues show no name, so the text is cleared here as well.
            textView.setText("");
        }

        if (isPageMode) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            // In page mode, margin sets the image side margins, double that for the text padding,
            // and half for the corners; for example, a margin of 60 px gives 120 px padding and a
            // 30 px radius.
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            textView.setTextSize(fontSize);
            textView.setPadding(margin * 2, 0, margin * 2, 0);
            textView.setMaxLines(maxLines);
            imageView.setCornerRadius(margin / 2);
        } else {
            // Outside page mode, only the corner radius is set back to 0.
            imageView.setCornerRadius(0);
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_soup_clue;
    }
}

/*
 * Shows picked images for upload. A bean flagged isAdd is the add tile: it shows an add icon and
 * no delete button. Every other bean shows its image from its path, with a delete button. Cover
 * and delete clicks both go through onItemViewClicked, so the receiver tells opening or adding
 * apart from deleting by the clicked view. getImgList gathers the paths of real images only.
 */
package com.torrino.halo.ui.adapter.home;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.MediaBean;
import com.torrino.halo.databinding.ItemImageUploadBinding;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectImageAdapter extends BaseDBRVAdapter<MediaBean, ItemImageUploadBinding> {
    public SelectImageAdapter() {
        super(R.layout.item_image_upload, 1);
    }

    @Override
    protected void onBindViewHolder(MediaBean item, ItemImageUploadBinding bindingView, int position) {
        super.onBindViewHolder(item, bindingView, position);

        // The add tile uses a fixed resource instead of loading a path.
        if (item.isAdd()) {
            bindingView.ivCover.setImageResource(R.mipmap.image_add);
            bindingView.ivDelete.setVisibility(View.GONE);
        } else {
            GlideUtil.load(context, item.getPath(), R.mipmap.cover_default, bindingView.ivCover);
            bindingView.ivDelete.setVisibility(View.VISIBLE);
        }
        // The same item and position go out for both views; only the view argument differs.
        bindingView.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemViewClicked(item, view, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        bindingView.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemViewClicked(item, view, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Returns null, not an empty list, when there is no data; a list holding only the add tile
     * gives an empty list.
     */
    public List<String> getImgList() {
        if (data == null || data.isEmpty()) {
            return null;
        }
        List<String> list = new ArrayList<>();
        // Keeps list order and skips add tiles: [a, b, add] gives [a.path, b.path].
        for (int i = 0; i < data.size(); i++) {
            MediaBean mediaItem = data.get(i);
            if (!mediaItem.isAdd()) {
                list.add(mediaItem.getPath());
            }
        }
        return list;
    }
}

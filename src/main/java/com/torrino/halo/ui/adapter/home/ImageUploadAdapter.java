/*
 * Binds media items into upload cells. An item flagged as the add entry shows the add icon with no
 * delete button. A real item loads its local path with the default cover as fallback and shows the
 * delete button. Delete taps go through onItemViewClicked with the item and its position.
 */
package com.torrino.halo.ui.adapter.home;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.MediaBean;
import com.torrino.halo.databinding.ItemImageUploadBinding;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ImageUploadAdapter extends BaseDBRVAdapter<MediaBean, ItemImageUploadBinding> {

    public ImageUploadAdapter() {
        super(R.layout.item_image_upload, 1);
    }

    @Override
    protected void onBindViewHolder(MediaBean item, ItemImageUploadBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        // The add entry shows no preview, so nothing is loaded for it.
        if (item.isAdd()) {
            binding.ivCover.setImageResource(R.mipmap.image_add);
            binding.ivDelete.setVisibility(View.GONE);
        } else {
            GlideUtil.load(context, item.getPath(), R.mipmap.cover_default, binding.ivCover);
            binding.ivDelete.setVisibility(View.VISIBLE);
        }
        // The handler is attached to add entries as well, but their delete button is hidden.
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClicked(item, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}

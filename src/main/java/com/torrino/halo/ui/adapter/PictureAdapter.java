/*
 * Shows a grid of picture paths, where a "default" entry at index 0 acts as the add button. The
 * add tile triggers the add listener. Every other tile opens ImageViewer over the real pictures
 * and has a delete button that reports its path to ItemDeleteListener. The list comes from
 * initPictureList and the RecyclerView from setRecyclerView, which must be called before a tap for
 * the viewer to receive it.
 */
package com.torrino.halo.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.databinding.MinePictureAdapterBinding;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.ImageViewer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 选择图片的adapter
 */

public class PictureAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private List<String> pictures;
    private View.OnClickListener addListener;
    private ItemDeleteListener deleteListener;
    private RecyclerView recyclerView;

    public PictureAdapter(ItemDeleteListener deleteListener, View.OnClickListener addListener) {
        this.deleteListener = deleteListener;
        this.addListener = addListener;
    }

    public void initPictureList(List<String> pictures) {
        // Keeps the caller's list object itself, so later changes to it appear after the next
        // notify.
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    public List<String> getPictureList() {
        return pictures;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MinePictureAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.mine_picture_adapter, viewGroup, false);
        return new CommonViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, int i) {
        final int position = i;
        // onCreateViewHolder inflated the view through DataBindingUtil, so the binding can be
        // recovered from the item view.
        MinePictureAdapterBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final String path = pictures.get(position);

        // Only index 0 counts as the add tile; "default" anywhere else is shown as a normal
        // picture.
        if (i == 0 && (StringUtils.equals("default", path))) {
            binding.img.setOnClickListener(addListener);
            binding.delete.setVisibility(View.GONE);
        } else {
            binding.img.setOnClickListener(view -> {
                int iPosition = position;
                final MinePictureAdapterBinding iBinding = binding;
                // The copy lets the add entry be removed without changing the adapter's list. For
                // example, with pictures ["default","a","b"], tapping index 2 opens ["a","b"] at
                // index 1.
                List<String> pictureList = new ArrayList<>(this.pictures);
                // the leading "default" entry is the add button, not a picture
                if (pictures != null && pictures.size() > 0 && StringUtils.equals(pictures.get(0), "default")) {
                    pictureList.remove(0);
                    iPosition--;
                }
                ImageViewer.showImages(view.getContext(), iBinding.img, pictureList, iPosition, 1,recyclerView,R.id.img);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            binding.delete.setOnClickListener(view -> {
                // Only the path is reported; this adapter removes nothing itself.
                deleteListener.onItemDelete(view, path);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            binding.delete.setImageResource(R.mipmap.de_photo);
        }
        if (pictures != null) {
            binding.setData(pictures.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when entries before it are removed.
        return position;
    }

    public interface ItemDeleteListener{
        void onItemDelete(View view, String path);
    }
}

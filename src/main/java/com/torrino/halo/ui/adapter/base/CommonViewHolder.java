package com.torrino.halo.ui.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.utils.GlideUtil;

/**
 * Holder of the base adapters: finds the row's views by id once and keeps them, and passes a click
 * on the row to the adapter's {@link ItemClickListener} with the row's position.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(@NonNull View itemView) {
        this(itemView, null);
    }

    public CommonViewHolder(@NonNull View itemView, ItemClickListener itemClickListener) {
        super(itemView);
        if (itemClickListener != null) {
            itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, getAdapterPosition()));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public CommonViewHolder setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
        return this;
    }

    public CommonViewHolder setTextColor(int id, int color) {
        TextView textView = getView(id);
        textView.setTextColor(color);
        return this;
    }

    public CommonViewHolder setTextSize(int id, float size) {
        TextView textView = getView(id);
        textView.setTextSize(size);
        return this;
    }

    public CommonViewHolder setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public CommonViewHolder setEnabled(int id, boolean enabled) {
        getView(id).setEnabled(enabled);
        return this;
    }

    public CommonViewHolder setImageResource(int id, int resId) {
        ImageView imageView = getView(id);
        imageView.setImageResource(resId);
        return this;
    }

    public CommonViewHolder setBackgroundRes(int id, int resId) {
        getView(id).setBackgroundResource(resId);
        return this;
    }

    public CommonViewHolder setBackgroundColor(int id, int color) {
        getView(id).setBackgroundColor(color);
        return this;
    }

    /**
     * Loads the image at url into the ImageView with the given id, showing placeholder until then.
     */
    public CommonViewHolder loadImage(String url, int placeholder, int id) {
        GlideUtil.load(url, placeholder, getView(id));
        return this;
    }

    public CommonViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public CommonViewHolder setOnLongClickListener(int id, View.OnLongClickListener listener) {
        getView(id).setOnLongClickListener(listener);
        return this;
    }
}

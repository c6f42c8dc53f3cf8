package com.torrino.halo.ui.adapter.base;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Holder shared by the simple adapters. Views are looked up by id once and cached. With an item
 * click listener, a tap on the whole row reports the row's current adapter position.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public CommonViewHolder(@NonNull View itemView, ItemClickListener listener) {
        super(itemView);
        if (listener != null) {
            itemView.setOnClickListener(v -> {
                // A row being removed has no position any more, so the tap is dropped.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * The view with this id inside the row, or null when the row has none.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (T) view;
    }

    public void setText(int id, CharSequence text) {
        TextView view = getView(id);
        if (view != null) view.setText(text);
    }

    public void setTextColor(int id, int color) {
        TextView view = getView(id);
        if (view != null) view.setTextColor(color);
    }

    /** Size in sp. */
    public void setTextSize(int id, float size) {
        TextView view = getView(id);
        if (view != null) view.setTextSize(size);
    }

    public void setVisibility(int id, int visibility) {
        View view = getView(id);
        if (view != null) view.setVisibility(visibility);
    }

    public void setEnabled(int id, boolean enabled) {
        View view = getView(id);
        if (view != null) view.setEnabled(enabled);
    }

    public void setImageResource(int id, int resId) {
        ImageView view = getView(id);
        if (view != null) view.setImageResource(resId);
    }

    /** A resource of 0 clears the background. */
    public void setBackgroundRes(int id, int resId) {
        View view = getView(id);
        if (view != null) view.setBackgroundResource(resId);
    }

    public void setBackgroundColor(int id, int color) {
        View view = getView(id);
        if (view != null) view.setBackgroundColor(color);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View view = getView(id);
        if (view != null) view.setOnClickListener(listener);
    }

    public void setOnLongClickListener(int id, View.OnLongClickListener listener) {
        View view = getView(id);
        if (view != null) view.setOnLongClickListener(listener);
    }

    /**
     * Loads the url into the image view with this id. The placeholder (0 for none) shows while
     * loading and stays when the url is empty or fails.
     */
    public void loadImage(String url, int placeholder, int id) {
        loadImage(url, placeholder, id, null);
    }

    public void loadImage(String url, int placeholder, int id, DrawableTransitionOptions transition) {
        ImageView view = getView(id);
        if (view == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        if (transition != null) {
            request = request.transition(transition);
        }
        request.into(view);
    }
}

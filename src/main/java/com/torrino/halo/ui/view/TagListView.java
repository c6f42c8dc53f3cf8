/*
 * Shows string tags through a TagAdapter, either in a horizontal row or wrapped with Flexbox. The
 * first setup call creates or adopts the adapter, sets the layout manager and wires clicks. Later
 * calls only replace the data. Item clicks pass from the adapter through a wrapper to the
 * TagItemClickListener, with the position and the tag text. Touch interception is off by default.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.SpaceItemDecoration;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.TagAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class TagListView extends RecyclerView {
    /**
     * True by default, so the list starts out not intercepting touches from its items.
     */
    private boolean isNoEvent = true;
    private TagItemClickListener itemClickListener;
    private TagAdapter tagAdapter;
    private SpaceItemDecoration spaceItemDecoration;

    public TagListView(@NonNull Context context) {
        super(context);
    }

    public TagListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The passed adapter and the horizontal layout are used only if no adapter exists yet. After
     * that the argument is ignored and the existing adapter receives the list.
     */
    public void setupListView(List<String> list, TagAdapter tagAdapter) {
        if (this.tagAdapter == null) {
            this.tagAdapter = tagAdapter;
            setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            setAdapter(this.tagAdapter);
            setAdapterItemClickListener();
        }
        this.tagAdapter.setList(list);
        this.tagAdapter.notifyDataSetChanged();
        this.tagAdapter.setTextColor(Color.WHITE);
    }

    public void setupListView(List<String> list) {
        setupListView(list, new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tagAdapter.setTextColor(Color.WHITE);
    }

    public void setupListFlexMode(List<String> list) {
        setupListView(list, new FlexboxLayoutManager(getContext()));
        // The decoration is added only once.
        if (spaceItemDecoration == null) {
            spaceItemDecoration = new SpaceItemDecoration(10);
            addItemDecoration(spaceItemDecoration);
        }
    }

    /**
     * layoutManager is applied only on the first setup call; later calls keep whichever manager
     * was set then.
     */
    public void setupListView(List<String> list, LayoutManager layoutManager) {
        if (tagAdapter == null) {
            tagAdapter = new TagAdapter();
            setLayoutManager(layoutManager);
            setAdapter(tagAdapter);
            setAdapterItemClickListener();
        }
        tagAdapter.setList(list);
        tagAdapter.notifyDataSetChanged();
    }

    public void setBlackFontMode() {
        setTagItemColor(R.drawable.bg_transparent_theme_12_22, Color.BLACK);
    }

    public void setTagItemColor(@DrawableRes int rid, @ColorInt int color) {
        // Before any setup call there is no adapter and the colours are dropped, so call this
        // after setup.
        if (tagAdapter == null) {
            return;
        }
        tagAdapter.setBackgroundRid(rid);
        tagAdapter.setTextColor(color);
    }

    private void setAdapterItemClickListener() {
        // An adapter that already has a click listener keeps it, and the tag listener is not wired
        // through it.
        if (tagAdapter == null || tagAdapter.hasItemClickListener()) {
            return;
        }
        tagAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The field is read at click time, so a listener set after setup still gets clicks
                // through the wrapper installed earlier.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, tagAdapter.getItem(position));
                }
            }

        });
    }

    public interface TagItemClickListener {
        void onItemClick(int position, String tag);
    }

    public int getCount() {
        // Returns 0 until the first setup call.
        return tagAdapter == null ? 0 : tagAdapter.getItemCount();
    }

    public void setItemClickListener(TagItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        setAdapterItemClickListener();
    }

    public void setNoEvent(boolean noEvent) {
        isNoEvent = noEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false leaves the touch stream with the child views instead of letting the list
        // take it over for scrolling.
        if (isNoEvent) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}

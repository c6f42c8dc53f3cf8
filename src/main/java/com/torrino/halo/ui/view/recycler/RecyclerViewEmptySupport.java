/*
 * RecyclerView that shows or hides a paired empty placeholder as its adapter's item count changes.
 * An observer on the current adapter runs checkIfEmpty after insertions, removals and full data
 * changes. setAdapter moves that observer from the old adapter to the new one.
 */
package com.torrino.halo.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewEmptySupport extends RecyclerView {

    private HaloEmptyView emptyView;

    private final AdapterDataObserver observer = new AdapterDataObserver() {

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onChanged() {
            checkIfEmpty();
        }

    };

    public RecyclerViewEmptySupport(Context context) {
        this(context, null);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

    }

    /**
     * Unregistering from the old adapter keeps its later changes from toggling this list. The
     * empty state is not checked here, only on the next change.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        final RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
    }

    /**
     * Does nothing until both an empty view and an adapter are set. With 0 items it shows the
     * placeholder and hides the list; with any items it does the reverse.
     */
    private void checkIfEmpty() {
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    public HaloEmptyView getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(HaloEmptyView emptyView) {
        this.emptyView = emptyView;
    }

}

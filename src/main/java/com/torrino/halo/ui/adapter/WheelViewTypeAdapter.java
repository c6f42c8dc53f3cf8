/*
 * Serves a plain list to a wheel picker item by item, and holds an integer type that callers can
 * read back with getType.
 */
package com.torrino.halo.ui.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * WheelView适配器
 *
 */
public class WheelViewTypeAdapter<T> implements WheelAdapter<T> {

    private List<T> mlist;

    /**
     * Set only by the two-argument constructor; the single-list constructor leaves it at 0.
     */
    private int type;

    public WheelViewTypeAdapter(List<T> mlist, int type) {

        this.mlist = mlist;
        this.type = type;
    }

    public WheelViewTypeAdapter(List<T> mlist) {
        this.mlist = mlist;
    }

    @Override
    public int getItemsCount() {
        // A null list gives -1, not 0; getItem still needs a non-null list.
        if (mlist != null) {
            return mlist.size();
        }
        return -1;
    }

    @Override
    public T getItem(int index) {

        return mlist.get(index);
    }

    public int getType() {
        return type;
    }

    @Override
    public int indexOf(T o) {
        return 0;
    }
}

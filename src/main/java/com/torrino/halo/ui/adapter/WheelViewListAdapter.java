/*
 * Lets a wheel picker show a list of city-like items by their names.
 */
package com.torrino.halo.ui.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.torrino.halo.bean.Interface.CityInterface;

import java.util.List;

public class WheelViewListAdapter<T extends CityInterface> implements WheelAdapter {
    private List<T> mlist;

    public  WheelViewListAdapter(List<T> list){
        mlist =list;
    }

    @Override
    public int getItemsCount() {
        // Returns -1 instead of 0 when there is no list.
        if(mlist == null)
            return -1;
        return mlist.size();
    }

    @Override
    public String getItem(int index) {
        return mlist.get(index).getName();
    }

    @Override
    public int indexOf(Object o) {
        return 0;
    }
}

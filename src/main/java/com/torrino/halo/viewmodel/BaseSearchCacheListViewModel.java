/*
 * Adds a cache holding the items of the most recent successfully loaded page to the paged list.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import com.torrino.halo.core.network.OnError;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchCacheListViewModel<T> extends BaseListViewModel implements SearchCacheHandler, OnError {

    protected List<T> cacheDataList = new ArrayList<>();

    public BaseSearchCacheListViewModel(Application application) {
        super(application);
    }

    /**
     * Error reports pass null items, so the cache keeps the last good page. Each load-more
     * replaces the cache rather than appending to it.
     */
    @Override
    public void onLoadFinished(List items, boolean isError) {
        super.onLoadFinished(items, isError);
        if (items != null) {
            setCacheDataList(items);
        }
    }

    protected void setCacheDataList(List<T> cacheDataList) {
        this.cacheDataList = cacheDataList;
    }
}

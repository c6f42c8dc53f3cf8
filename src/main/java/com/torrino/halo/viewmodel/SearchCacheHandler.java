/*
 * Declares two callbacks: one receives a search key, the other clears cached searches.
 */
package com.torrino.halo.viewmodel;

public interface SearchCacheHandler {

    void searchCache(String key);

    void clearSearchCache();
}

package com.netease.nim.uikit.api.model;

import java.util.ArrayList;
import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): the kit's observers of one kind. */
public class ObserverRegistry<T> {

    private final List<T> observers = new ArrayList<>();

    public synchronized void registerObserver(T observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public synchronized List<T> getObservers() {
        return new ArrayList<>(observers);
    }
}

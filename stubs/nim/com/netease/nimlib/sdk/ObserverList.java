package com.netease.nimlib.sdk;

import java.util.ArrayList;
import java.util.List;

/** Small in-process replacement of the NetEase IM SDK: the observers registered for one kind of event. */
public class ObserverList<T> {

    private final List<Observer<T>> observers = new ArrayList<>();

    public synchronized void register(Observer<T> observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public void notify(T event) {
        List<Observer<T>> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (Observer<T> observer : copy) {
            observer.onEvent(event);
        }
    }
}

package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data-binding runtime (androidx.databinding, served by no registry): an
 * Observable that keeps its callbacks and tells them of notifyChange/notifyPropertyChanged.
 */
public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> mCallbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /** Tells the callbacks that every property changed (property id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            if (mCallbacks == null || mCallbacks.isEmpty()) {
                return;
            }
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}

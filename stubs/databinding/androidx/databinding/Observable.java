package androidx.databinding;

/**
 * Stand-in for the data-binding runtime (androidx.databinding, served by no registry): an object
 * whose properties tell registered callbacks when they change.
 */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told the id of the changed property (a BR id, 0 for all of them). */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}

package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the data-binding runtime (androidx.databinding, served by no registry): the base of
 * the generated binding classes under com.torrino.halo.databinding.
 *
 * <p>A layout is written in the form the data-binding compiler leaves: its root carries the tag
 * "layout/NAME_0" (the roots of a merge layout "layout/NAME_1", "_2" ...), each view bound by an
 * expression the tag "binding_N", and the views found only by id are listed in the binding's
 * sViewsWithIds. mapBindings fills the binding's slots from those tags and ids and binds included
 * layouts (sIncludes) to their own binding classes. A binding is tied to its root view, so
 * DataBindingUtil.getBinding finds it again.
 *
 * <p>Changes (a variable set, an observed Observable or LiveData changing) mark the binding dirty
 * and requestRebind schedules executeBindings on the main thread; executePendingBindings runs it at
 * once. While a lifecycle owner is set and not started, rebinding waits for its start.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";
    /**
     * The key under which a root view keeps its binding. It lies outside the resource packages of
     * the framework (0x01) and the app (0x7f), so no resource id of either is the same.
     */
    private static final int BINDING_TAG_KEY = 0x7e0d0001;

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Slot[] mLocalFieldObservers;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private final LifecycleEventObserver mOnStartListener = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    };
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new Slot[localFieldCount];
    }

    /** The outermost view of the layout (the first root of a merge layout). */
    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Sets the variable with the given BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Called when observed local field localFieldId changed; true if that needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /**
     * Runs the pending bindings now, on the calling (main) thread. An included binding hands this
     * to the binding that contains it, which runs its own and its children's.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs an included binding's pending bindings as part of this one's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /**
     * Schedules executePendingBindings on the main thread, once however often it is asked. An
     * included binding asks the binding that contains it; with a lifecycle owner that is not
     * started nothing is scheduled, and the owner's start runs the pending bindings.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    /** Makes an included binding hand its rebinds to this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Sets the owner whose lifecycle the observed LiveData follow and whose start runs pending
     * bindings; null stops observing LiveData.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (Slot slot : mLocalFieldObservers) {
            if (slot != null) {
                slot.stop();
                slot.start();
            }
        }
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Stops observing every observed field. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    /**
     * Observes observable as local field localFieldId in place of what that field observed
     * before; null stops observing. True if the observed object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateSlot(localFieldId, observable, false);
    }

    /** As updateRegistration, for a LiveData (observed while a lifecycle owner is set). */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateSlot(localFieldId, observable, true);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateSlot(int localFieldId, Object observable, boolean liveData) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        Slot slot = mLocalFieldObservers[localFieldId];
        if (slot != null && slot.target == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        slot = liveData ? new LiveDataSlot(this, localFieldId, (LiveData<?>) observable)
                : new ObservableSlot(this, localFieldId, (Observable) observable);
        mLocalFieldObservers[localFieldId] = slot;
        slot.start();
        return true;
    }

    protected boolean unregisterFrom(int localFieldId) {
        Slot slot = mLocalFieldObservers[localFieldId];
        if (slot == null) {
            return false;
        }
        slot.stop();
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData tells its current value while it is being registered, during executeBindings
        // that reads it anyway.
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Ties this binding to its root view, where DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Finds the views of a layout for its binding: slot N gets the root tagged "layout/NAME_N",
     * the view tagged "binding_N", or the view whose id viewsWithIds maps to N; an include under
     * a bound view gets its own binding in the slot that includes names for it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            index = numberAfter(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = numberAfter(tag, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeRow = includes != null && index >= 0 ? index : -1;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includeRow < 0 ? -1 : findInclude(child, includes, includeRow, nextInclude);
            if (include < 0) {
                mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            nextInclude = include + 1;
            int slot = includes.indexes[includeRow][include];
            int layoutId = includes.layoutIds[includeRow][include];
            int last = lastRootOfInclude(group, i);
            if (last == i) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                View[] roots = new View[last - i + 1];
                for (int j = 0; j < roots.length; j++) {
                    roots[j] = group.getChildAt(i + j);
                }
                bindings[slot] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
                i = last;
            }
        }
    }

    /** The include of row whose layout the child's root tag "layout/NAME_0" names, from start. */
    private static int findInclude(View child, IncludedLayouts includes, int row, int start) {
        if (!(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring(LAYOUT_TAG_PREFIX.length(), tag.length() - 2);
        String[] layouts = includes.layouts[row];
        if (layouts == null) {
            return -1;
        }
        for (int j = start; j < layouts.length; j++) {
            if (name.equals(layouts[j])) {
                return j;
            }
        }
        return -1;
    }

    /** An included merge layout puts its roots "layout/NAME_0", "_1" ... side by side. */
    private static int lastRootOfInclude(ViewGroup group, int first) {
        String tag = (String) group.getChildAt(first).getTag();
        String prefix = tag.substring(0, tag.length() - 1);
        int last = first;
        while (last + 1 < group.getChildCount()
                && (prefix + (last + 1 - first)).equals(group.getChildAt(last + 1).getTag())) {
            last++;
        }
        return last;
    }

    private static int numberAfter(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * The layouts included under each bound view: for the view of slot index, the included
     * layouts' names, the slots of their bindings and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** An observed local field; holds its binding weakly, so observing keeps no screen alive. */
    private abstract static class Slot {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        Slot(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void start();

        abstract void stop();

        void changed(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                stop();
            } else {
                owner.handleFieldChange(localFieldId, target, fieldId);
            }
        }
    }

    private static final class ObservableSlot extends Slot {
        private final Observable.OnPropertyChangedCallback callback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        changed(propertyId);
                    }
                };

        ObservableSlot(ViewDataBinding binding, int localFieldId, Observable target) {
            super(binding, localFieldId, target);
        }

        @Override
        void start() {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void stop() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    private static final class LiveDataSlot extends Slot implements Observer<Object> {

        LiveDataSlot(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            super(binding, localFieldId, target);
        }

        @Override
        @SuppressWarnings("unchecked")
        void start() {
            ViewDataBinding owner = binding.get();
            LifecycleOwner lifecycleOwner = owner == null ? null : owner.mLifecycleOwner;
            if (lifecycleOwner != null) {
                ((LiveData<Object>) target).observe(lifecycleOwner, this);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        void stop() {
            ((LiveData<Object>) target).removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }
    }
}

/*
 * Concrete binding for R.layout.activity_message_p2p. At construction it walks the inflated tree
 * once, collects the views by id into an array, and hands them to the parent constructor. After
 * that it runs the data binding dirty-flag cycle with nothing to apply, because the class holds no
 * variables or expressions. invalidateAll sets one flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityMessageP2pBindingImpl extends ActivityMessageP2pBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example, R.id.iv_back
     * lands in slot 1 and later becomes ivBack.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.iv_back, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.tv_user_name, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.layout_status, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.v_state, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.tv_state, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.iv_arrow, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.tv_follow, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.ltCohesion, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.vWaveView, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.iv_more, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.message_fragment_container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMessageP2pBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 plus the 11 ids in sViewsWithIds. sIncludes is null because
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMessageP2pBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. ivArrow comes first but
        // reads slot 6, while ivBack reads slot 1. Each cast throws ClassCastException if the view
        // with that id has another type. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.torrino.halo.ui.view.WaveProgressView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which marked the layout while the tree was mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set, including the all-ones start value, with the
                // single flag 0.
                mDirtyFlags = 0x1L;
        }
        // Posts a rebind to run later on the UI thread instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set and drops the value, as the class has no variable
            // field to hold it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

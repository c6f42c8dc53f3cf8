/*
 * Creates the concrete binding for fragment_user_detail_honor by finding its ten id-bearing views
 * and passing them to the abstract parent's constructor. sViewsWithIds gives each id a slot in the
 * array that mapBindings fills while it walks the inflated tree, and slot 0 holds the root
 * ConstraintLayout. No variables or observable fields exist, so the dirty flag only shows whether
 * a rebind is pending, and executeBindings resets it without updating any view.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class FragmentUserDetailHonorBindingImpl extends FragmentUserDetailHonorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices start at 1 because mapBindings writes the root into slot 0; rvList maps to 1, so
        // bindings[1] becomes the rvList field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 1);
        sViewsWithIds.put(R.id.gNoMedal, 2);
        sViewsWithIds.put(R.id.tvNoMedalTip, 3);
        sViewsWithIds.put(R.id.rvAchievementList, 4);
        sViewsWithIds.put(R.id.gNoAchievement, 5);
        sViewsWithIds.put(R.id.tvNoAchievementTip, 6);
        sViewsWithIds.put(R.id.vRedAchievement, 7);
        sViewsWithIds.put(R.id.vRedMedal, 8);
        sViewsWithIds.put(R.id.vClickMedal, 9);
        sViewsWithIds.put(R.id.vClickAchievement, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUserDetailHonorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets 11 slots: the root plus ten mapped views, which makes 10 the highest
        // index that can be used safely.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentUserDetailHonorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not the slot order: the
        // first argument, gNoAchievement, comes from slot 5, and the seventh, vClickAchievement,
        // comes from slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and then setRootTag stores this binding on the root, so
        // the binding can be found again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag defined, under the lock before requestRebind schedules
                // the pass that will clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any flag bit is set, from construction or invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id is recognised, so the argument is ignored and the call reports that
            // nothing was set.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // An empty switch followed by false means a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock lets invalidateAll run at any time
            // without losing a flag it sets after this point.
            dirtyFlags = mDirtyFlags;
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

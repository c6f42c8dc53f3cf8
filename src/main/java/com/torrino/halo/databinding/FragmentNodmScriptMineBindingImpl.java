/*
 * Concrete binding for fragment_nodm_script_mine. Its constructor walks the inflated tree once
 * through mapBindings, collects the root and the eight id-bearing views into an array laid out by
 * sViewsWithIds, and passes them to the abstract parent. With no variables and no observed fields,
 * the dirty flag is the only state. invalidateAll sets a bit and requests a rebind,
 * hasPendingBindings reports that bit, and executeBindings clears it without writing to any view.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentNodmScriptMineBindingImpl extends FragmentNodmScriptMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editSearch, 1);
        sViewsWithIds.put(R.id.rgScriptType, 2);
        sViewsWithIds.put(R.id.rbtnScriptAll, 3);
        sViewsWithIds.put(R.id.rbtnScriptWant, 4);
        sViewsWithIds.put(R.id.rbtnScriptUnPlay, 5);
        sViewsWithIds.put(R.id.rbtnScriptHasPlay, 6);
        sViewsWithIds.put(R.id.rvScriptList, 7);
        sViewsWithIds.put(R.id.viewTouch, 8);
    }
    /**
     * Starts with every bit set, so a binding is pending from the start. The constructor's
     * invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentNodmScriptMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNodmScriptMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // rbtnScriptHasPlay is read from slot 6 but is the third view argument, right after
        // rbtnScriptAll from slot 3.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.ClearEditText) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            );
        // Clears the tag the inflated root carried, now that mapBindings has placed the root in
        // slot 0.
        this.viewMineScriptRoot.setTag(null);
        // Tags the root with this binding so a later lookup from that view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The binding's own lock guards the dirty flags, and requestRebind runs after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // There are no variables here, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, so the views stay as
            // inflated.
            mDirtyFlags = 0;
        }
    }
}

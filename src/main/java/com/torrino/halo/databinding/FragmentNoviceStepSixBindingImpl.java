/*
 * Finds the fourteen id-bearing views of the step-six layout and passes them to the parent's
 * constructor. The static table maps each id to a slot, and mapBindings fills an array of 15 from
 * the inflated tree. The private constructor then reorders the slots into the parent's
 * name-ordered parameters. There are no variables or observable fields, so the dirty flag only
 * marks a pending rebind, which executeBindings clears without writing to any view.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class FragmentNoviceStepSixBindingImpl extends FragmentNoviceStepSixBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are numbered independently of the parent's parameter order. Each slot must
        // match one cast in the private constructor, and adding an id means raising the array size
        // as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voiceView, 1);
        sViewsWithIds.put(R.id.tvJoin, 2);
        sViewsWithIds.put(R.id.ivExit, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvTag, 5);
        sViewsWithIds.put(R.id.ivDmAvatar, 6);
        sViewsWithIds.put(R.id.tvDmName, 7);
        sViewsWithIds.put(R.id.ivDmLevel, 8);
        sViewsWithIds.put(R.id.ivScriptCover, 9);
        sViewsWithIds.put(R.id.ivScriptName, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvOriginPrice, 12);
        sViewsWithIds.put(R.id.tvScriptRankInfo, 13);
        sViewsWithIds.put(R.id.rvTag, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNoviceStepSixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 is the root slot plus fourteen id slots. It must be one more than the
        // highest slot, which is rvTag at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentNoviceStepSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing the reorder: bindings[6] becomes ivDmAvatar, bindings[8] becomes ivDmLevel, and
        // bindings[3] becomes ivExit. Further on, bindings[12] becomes tvOriginPrice and
        // bindings[11] becomes tvPrice, so these two are crossed relative to their slots. The last
        // argument, bindings[1], becomes voiceView.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.torrino.halo.ui.view.TagListView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.torrino.halo.ui.view.VoiceDisplayView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag leaves no layout marker on it. setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so 0x1L marks everything dirty. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This stays true from construction until the first executeBindings, because the
                // field starts at all ones and the constructor sets 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so every variableId yields false.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the count of 0 passed to the parent registers no observed
        // fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read-and-clear happens under the same lock as invalidateAll, so no set flag is
            // lost. The copy goes unused because no view has a bound expression.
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

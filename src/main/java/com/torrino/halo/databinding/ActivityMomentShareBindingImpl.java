/*
 * Concrete binding for activity_moment_share. mapBindings collects the layout's views into a
 * 14-slot array, the private constructor casts each slot to the field type the parent declares,
 * and a single dirty bit tracks pending work. The layout has no variables and no observed fields,
 * so setVariable, onFieldChange and executeBindings make no view changes; executeBindings only
 * clears the flag that invalidateAll sets.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityMomentShareBindingImpl extends ActivityMomentShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 is the root ConstraintLayout, which needs no id
        // entry, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSend, 3);
        sViewsWithIds.put(R.id.clBody, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.tvNum, 6);
        sViewsWithIds.put(R.id.vLeft, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.roomBarrier, 9);
        sViewsWithIds.put(R.id.ivFace, 10);
        sViewsWithIds.put(R.id.ivAt, 11);
        sViewsWithIds.put(R.id.flBottom, 12);
        sViewsWithIds.put(R.id.emoticon_picker_view, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMomentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot (13, for the emoticon picker) plus one; adding a view with a
        // higher slot means raising this size too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMomentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, then unpacks the slots in the
        // parent's parameter order, so barrier takes slot 8 while tvCancel takes slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried. setRootTag then stores this binding on the
        // root, so looking up the root's binding returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value seen
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Stays empty because the constructor declared zero local fields, leaving no field id to
        // dispatch.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

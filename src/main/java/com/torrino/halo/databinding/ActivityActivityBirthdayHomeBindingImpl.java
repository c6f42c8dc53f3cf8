/*
 * Concrete data binding for the birthday home layout. A single mapBindings pass finds the root
 * LinearLayout and fourteen views with ids, and the constructor hands them to the base class. The
 * layout holds no variables and no observed fields, so binding comes down to dirty-flag
 * bookkeeping: the constructor calls invalidateAll, which sets flag 0x1 and requests a rebind, and
 * executeBindings only clears the flags.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityActivityBirthdayHomeBindingImpl extends ActivityActivityBirthdayHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 14 and the array needs 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.topView, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.flContent, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.ivMeAvatar, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.ivMeRank, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.ivTop, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.radioGroup, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.rbtnMall, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.rbtnPool, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.rbtnReward, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.tvActivityTime, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.tvMeValue, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.viewRankReward, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.viewRule, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.viewTask, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityActivityBirthdayHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must stay one more than the highest slot in sViewsWithIds, or mapBindings has no slot
        // 14 for viewTask.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityActivityBirthdayHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields. The arguments follow the base constructor's
        // parameter order, not slot order; for example, topView from slot 1 is passed ninth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag left on the root for mapBindings is cleared, then setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, so invalidation replaces the starting all-ones value
                // instead of OR-ing into it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts as
            // all ones and invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notice marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into views; clearing the flags is the whole pass.
        synchronized(this) {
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

/*
 * Concrete binding for activity_twelve_card_rank. A static table assigns slots 1 to 16 to child
 * ids, and mapBindings walks the view tree into a seventeen-slot array. The private constructor
 * casts each slot to its field type and passes them in the parent's parameter order, keeping the
 * root LinearLayout privately. No variables or observables exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityTwelveCardRankBindingImpl extends ActivityTwelveCardRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table's listing order, not the constructor's; each cast index
        // below must match the number given to its id here.
        sViewsWithIds.put(com.torrino.halo.R.id.viewTopBar, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.ivStarerAvatar, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.tvStarerName, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.tvStarerValue, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.ivStarerReward, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.tvCurrentStarOwner, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.viewTwelveTable, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.rgTab, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.rbtnTabReward, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.rbtnTabRank, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.rbtnTabRankAll, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.llContent, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.clRankBottom, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.ivMeAvatar, 14);
        sViewsWithIds.put(com.torrino.halo.R.id.tvMeValue, 15);
        sViewsWithIds.put(com.torrino.halo.R.id.ivMeRank, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTwelveCardRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at index 0 plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Example: clRankBottom is the first parameter and its id maps to slot 13, so bindings[13]
     * comes first; ivMeRank maps to slot 16 and is cast to TextView. If a view of a different
     * class sits under an id, its cast throws ClassCastException.
     */
    private ActivityTwelveCardRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (com.torrino.halo.ui.activity.activity.twelve.view.TwelveTableView) bindings[7]
            );
        // The root has no id entry and is held only here, so the parent does not expose it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with flag 0 alone, then asks for executeBindings to
     * run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing; there are no variable fields to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole bind step here.
     */
    @Override
    protected void executeBindings() {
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

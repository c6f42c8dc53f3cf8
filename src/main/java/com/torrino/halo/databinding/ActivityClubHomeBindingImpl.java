/*
 * Binds the club home layout, rooted at a ConstraintLayout, to thirty-seven views plus an included
 * toolbar binding, and keeps that toolbar in step with this binding. mapBindings fills a
 * thirty-nine-slot array: slot 0 is the root, slot 1 holds the toolbar's binding from the include
 * table, and slots 2 to 38 come from the id table. The private constructor casts those slots into
 * the base class in its parameter order and registers the toolbar as a contained binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to top.
 * onFieldChange raises dirty bit 0x1 when the toolbar reports a whole-object change.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityClubHomeBindingImpl extends ActivityClubHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 39, matching the bindings array length passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The include sits under the root at slot 0 and its binding goes to slot 1. This slot is
        // kept apart from the id table, which starts at 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.torrino.halo.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 2 to 38 in the order listed, and each must be unique and below 39.
        sViewsWithIds.put(com.torrino.halo.R.id.gOngoing, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.gTask, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.ivClubCover, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.ivClubTag, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.ivDescMore, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.pbExp, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.rvBuilding, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.rvMember, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.rvOngoing, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.rvTag, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.tvBuildingLabel, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.tvClubDesc, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.tvClubMoney, 14);
        sViewsWithIds.put(com.torrino.halo.R.id.tvClubName, 15);
        sViewsWithIds.put(com.torrino.halo.R.id.tvCreateTime, 16);
        sViewsWithIds.put(com.torrino.halo.R.id.tvDescLabel, 17);
        sViewsWithIds.put(com.torrino.halo.R.id.tvDonate, 18);
        sViewsWithIds.put(com.torrino.halo.R.id.tvExp, 19);
        sViewsWithIds.put(com.torrino.halo.R.id.tvHot, 20);
        sViewsWithIds.put(com.torrino.halo.R.id.tvID, 21);
        sViewsWithIds.put(com.torrino.halo.R.id.tvLevel, 22);
        sViewsWithIds.put(com.torrino.halo.R.id.tvMemberLabel, 23);
        sViewsWithIds.put(com.torrino.halo.R.id.tvMemberNum, 24);
        sViewsWithIds.put(com.torrino.halo.R.id.tvMoneyLabel, 25);
        sViewsWithIds.put(com.torrino.halo.R.id.tvMoreMember, 26);
        sViewsWithIds.put(com.torrino.halo.R.id.tvOngoingLabel, 27);
        sViewsWithIds.put(com.torrino.halo.R.id.tvPreserveMoney, 28);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTaskCount, 29);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTaskLabel, 30);
        sViewsWithIds.put(com.torrino.halo.R.id.vClickMember, 31);
        sViewsWithIds.put(com.torrino.halo.R.id.vClickTask, 32);
        sViewsWithIds.put(com.torrino.halo.R.id.vLine1, 33);
        sViewsWithIds.put(com.torrino.halo.R.id.vLine2, 34);
        sViewsWithIds.put(com.torrino.halo.R.id.vLine3, 35);
        sViewsWithIds.put(com.torrino.halo.R.id.vLine4, 36);
        sViewsWithIds.put(com.torrino.halo.R.id.vLine5, 37);
        // tvBottomBtn takes the last slot, 38, even though the base constructor expects it earlier
        // in its parameter list.
        sViewsWithIds.put(com.torrino.halo.R.id.tvBottomBtn, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityClubHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one above the highest slot, 38. Adding an id means raising this count and the
        // IncludedLayouts size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityClubHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot number. For example, the toolbar from slot
        // 1 is the eleventh argument and tvBottomBtn from slot 38 the twelfth, ahead of slots 12
        // to 37. The 1 declares one observed local field, the toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.torrino.halo.ui.view.progress.LineProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            );
        // The root must be a ConstraintLayout in the layout, or this cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering top as a child links it to this binding, and its whole-object changes then
        // arrive through onFieldChange.
        setContainedBinding(this.top);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the mapped null flag, which asks for a full rebind of this layout. Bit
                // 0x1 belongs to the toolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated at the same time, so both layouts refresh on the next pass.
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits here, a pending rebind in the toolbar still counts as pending.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share one lifecycle owner, so the toolbar's observation stops and starts
        // with this screen.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar. Any other id falls through and returns false.
            case 0 :
                return onChangeTop((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTop(ViewToolbarBinding Top, int fieldId) {
        // Only BR._all sets flag 0x1 and returns true. A change to a single property of the
        // toolbar returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any child work, so an invalidation that
            // arrives during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this binding's pass.
        executeBindingsOn(top);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Fills the pro screen's binding with 24 views and the binding of an included toolbar, then ties
 * the toolbar binding's life to this one. The static tables map the toolbar include to slot 1 and
 * 23 view ids to slots 2 to 24, with the root in slot 0. The toolbar is registered as observed
 * local field 0: a full change in it sets flag 0x1, and every binding pass also runs the toolbar's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * the toolbar, so the two bindings refresh and observe together.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityHaloProBindingImpl extends ActivityHaloProBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25 to match the mapBindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Inside the root (slot 0), the include tagged view_toolbar is inflated with the
        // view_toolbar layout, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.torrino.halo.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.gAvatar, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.iv12, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.ivAvatar, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.ivPoint, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.ivProBg, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.ivProLevel, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.ivProStatus, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.ivTopLogo, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.pevExperienceBar, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.rvPro, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.tvDesc, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.tvExperience, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.tvManageAutoRenew, 14);
        sViewsWithIds.put(com.torrino.halo.R.id.tvName, 15);
        sViewsWithIds.put(com.torrino.halo.R.id.tvRenewal, 16);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTip12, 17);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTopTitle, 18);
        sViewsWithIds.put(com.torrino.halo.R.id.v12, 19);
        sViewsWithIds.put(com.torrino.halo.R.id.vAuto, 20);
        sViewsWithIds.put(com.torrino.halo.R.id.vBg, 21);
        sViewsWithIds.put(com.torrino.halo.R.id.vBuy, 22);
        sViewsWithIds.put(com.torrino.halo.R.id.vTopCorner, 23);
        // Slots 2 to 24 hold 23 views by id. Together with slot 0 for the root and slot 1 for the
        // include, that makes 25 slots.
        sViewsWithIds.put(com.torrino.halo.R.id.vTopNull, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHaloProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHaloProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setContainedBinding fills with top. The
        // toolbar binding from slot 1 is passed between rvPro (slot 11) and tvDesc (slot 12) to
        // match the superclass's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.torrino.halo.ui.view.ProExperienceView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers top as local field 0, so its change notifications reach onFieldChange with id
        // 0. This must run after super has assigned top.
        setContainedBinding(this.top);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so a full refresh of this screen also refreshes the
        // included layout.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and no variable is stored or changed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, so any lifecycle-aware data it observes
        // follows this screen's lifecycle.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar binding registered by setContainedBinding. Any other id
                // falls through to false.
                return onChangeTop((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTop(ViewToolbarBinding Top, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true, which asks for a rebind.
        // Notifications for a single property of the toolbar return false.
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
            // Flags are cleared before the toolbar's bindings run. A change arriving during that
            // call therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings now, within this pass.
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

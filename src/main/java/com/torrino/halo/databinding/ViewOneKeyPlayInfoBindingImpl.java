/*
 * Completes the view_one_key_play_info binding for a layout with several root views, two of which
 * hold copies of view_more_requirement_item inside llOther. It has no variables; its three-bit
 * dirty word tracks the two included bindings (0x1 lTime, 0x2 lWant) and a full invalidation
 * (0x4). Invalidation, pending checks, the lifecycle owner and execution are all forwarded to both
 * included bindings, so they refresh whenever this one does.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewOneKeyPlayInfoBindingImpl extends ViewOneKeyPlayInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 16 (llOther) contains two includes of the same layout, placed in slots 17 and 18.
        sIncludes.setIncludes(16, 
            new String[] {"view_more_requirement_item", "view_more_requirement_item"},
            new int[] {17, 18},
            new int[] {com.torrino.halo.R.layout.view_more_requirement_item,
                com.torrino.halo.R.layout.view_more_requirement_item});
        sViewsWithIds = null;
    }

    public ViewOneKeyPlayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Fills a 19-slot array from all the root views, using tags and the include table since no
        // id table exists.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ViewOneKeyPlayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: lTime is taken from slot 18, the second include,
        // lWant from slot 17, the first, and vBg from slot 0.
        super(bindingComponent, roots[0]
            , 2
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.torrino.halo.databinding.ViewMoreRequirementItemBinding) bindings[18]
            , (com.torrino.halo.databinding.ViewMoreRequirementItemBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[0]
            );
        this.etRequirement.setTag(null);
        this.ivSendBg.setTag(null);
        this.ivTip.setTag(null);
        // Registers the included binding as contained in this one instead of clearing a tag, since
        // it is a binding and not a view.
        setContainedBinding(this.lTime);
        setContainedBinding(this.lWant);
        this.llOther.setTag(null);
        this.tvDmMan.setTag(null);
        this.tvDmWoman.setTag(null);
        this.tvMyRequirement.setTag(null);
        this.tvNo.setTag(null);
        this.tvRemainingWords.setTag(null);
        this.tvRequirement.setTag(null);
        this.tvReversal.setTag(null);
        this.tvSend.setTag(null);
        this.tvTip.setTag(null);
        this.tvUnlimited.setTag(null);
        this.tvWant.setTag(null);
        this.tvYes.setTag(null);
        this.vBg.setTag(null);
        // Records this binding on every root view, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout flag; plain assignment also drops any 0x1 or 0x2 bits.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so the next rebind refreshes their views as well.
        lWant.invalidateAll();
        lTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flags or either child has work; own flags are checked
        // under the lock, the children outside it.
        if (lWant.hasPendingBindings()) {
            return true;
        }
        if (lTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagates the owner to both includes so their bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lWant.setLifecycleOwner(lifecycleOwner);
        lTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is lTime and 1 is lWant, matching flags 0x1 and 0x2; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLTime((com.torrino.halo.databinding.ViewMoreRequirementItemBinding) object, fieldId);
            case 1 :
                return onChangeLWant((com.torrino.halo.databinding.ViewMoreRequirementItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLTime(com.torrino.halo.databinding.ViewMoreRequirementItemBinding LTime, int fieldId) {
        // Only fieldId 0 marks the child dirty; with flags at 0x4, a change here leaves 0x5 and
        // returns true so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLWant(com.torrino.halo.databinding.ViewMoreRequirementItemBinding LWant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run and nothing here reads them, since this
            // binding has no expressions of its own.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, lWant first, then lTime.
        executeBindingsOn(lWant);
        executeBindingsOn(lTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lTime
        flag 1 (0x2L): lWant
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a comment-detail screen whose root is a LinearLayout holding an included toolbar layout
 * and eleven id'd views. The public constructor has mapBindings fill a 13-slot array from the
 * static include and id tables. The private constructor casts those slots into the parent's
 * fields, registers the toolbar as a contained binding and calls invalidateAll. After that,
 * mDirtyFlags, read and written only under the instance lock, records pending work: onFieldChange
 * marks a toolbar change, and executeBindings clears the mask and forwards the pass to the toolbar
 * binding, since it sets nothing on its own views.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table size 13 equals the slot count given to mapBindings: slot 0 for the root, slot
        // 1 for the view_toolbar include, and slots 2 to 12 for the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Attaches the include to the root at slot 0; its binding lands in slot 1, which the
        // constructor casts to ViewToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.torrino.halo.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot the constructor reads, so ivAvatar fills slot 2, which is
        // cast to ImageView and passed first; renumbering here without changing the casts would
        // hand a field the wrong view or fail the cast.
        sViewsWithIds.put(com.torrino.halo.R.id.ivAvatar, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.tvName, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTime, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.ivScore, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.tvPending, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.tvComment, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.tvScript, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.tvPraise, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.rvDm, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.rvUserList, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.tvMore, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, which
        // onFieldChange knows as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one, which pairs with the
        // executeBindingsOn(top) call in executeBindings.
        setContainedBinding(this.top);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, replacing any pending toolbar bit; the toolbar is invalidated
                // on its own next, before requestRebind schedules the pass.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the toolbar counts too, so this returns true when either binding is
        // dirty.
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
        // Passes the owner on to the toolbar so both bindings share the same lifecycle.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTop(ViewToolbarBinding Top, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and is reported as handled; any other
        // field id returns false and leaves the mask alone.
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
            // Zeroing the mask under the lock before delegating means a change reported during the
            // toolbar pass sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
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

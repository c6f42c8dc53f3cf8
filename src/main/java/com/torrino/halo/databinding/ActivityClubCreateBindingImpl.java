/*
 * Concrete binding for the club-creation screen, which includes the toolbar layout as a nested
 * binding. The constructor maps fifteen slots, registers the toolbar binding as its single
 * observed field, and requests a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the toolbar binding, so the included layout is refreshed
 * together with this one. Change reports from the toolbar set flag 0x1, while no view of this
 * layout itself is bound to data.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityClubCreateBindingImpl extends ActivityClubCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover the whole tree. The include entry says that under slot 0 the
        // view_toolbar layout goes to slot 1, so bindings[1] holds a ViewToolbarBinding and not a
        // View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.torrino.halo.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take slots 2 to 14, after the root and the included toolbar; for example
        // etClubDesc is slot 10 and is read back as bindings[10].
        sViewsWithIds.put(R.id.gOwner, 2);
        sViewsWithIds.put(R.id.tvClubIconLabel, 3);
        sViewsWithIds.put(R.id.ivAddIcon, 4);
        sViewsWithIds.put(R.id.vLine1, 5);
        sViewsWithIds.put(R.id.tvClubNameLabel, 6);
        sViewsWithIds.put(R.id.etClubName, 7);
        sViewsWithIds.put(R.id.tvNameNum, 8);
        sViewsWithIds.put(R.id.tvClubDescLabel, 9);
        sViewsWithIds.put(R.id.etClubDesc, 10);
        sViewsWithIds.put(R.id.tvDescNum, 11);
        sViewsWithIds.put(R.id.tvClubTagLabel, 12);
        sViewsWithIds.put(R.id.xcfTag, 13);
        sViewsWithIds.put(R.id.tvCreate, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClubCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityClubCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding that
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (com.torrino.halo.ui.view.XCFlowLayout) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers top as local field 0, so its change notifications are delivered to
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind covers the included layout.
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
        // are zero.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes with the same lifecycle owner as this one.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.torrino.halo.databinding.ViewToolbarBinding TopViewToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole toolbar binding changed. It sets flag 0x1 and returns
            // true so a rebind is scheduled; any other field id returns false and is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the included toolbar applies its own pending
        // bindings in the same pass.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}

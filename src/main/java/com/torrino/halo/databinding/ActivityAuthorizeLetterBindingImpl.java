/*
 * Fills the authorize letter binding and keeps the nested toolbar binding in step with it. The
 * root's include of view_toolbar is built as a child binding in slot 1, and the image view takes
 * slot 2. The child is tracked as observed field 0, so a change in it sets dirty bit 0x1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * child so that both bindings rebind together.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityAuthorizeLetterBindingImpl extends ActivityAuthorizeLetterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the binding array: slot 0 root, slot 1 the included toolbar, slot 2
        // the image.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 names the root as the parent of the include, and the array {1} places the
        // toolbar's binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.torrino.halo.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLetter, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityAuthorizeLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, as sized in the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorizeLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, which onFieldChange watches as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child of this one, so rebinds of this binding also
        // cover it.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding's own rebind, while bit 0x1 is set by onChangeTop
                // when the toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child first so that its state is dirty before the rebind runs.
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
        // A pending change in the toolbar alone is enough to report pending bindings here.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the toolbar's bindings follow the same lifecycle.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the toolbar binding registered through the constructor's local
                // field count of 1.
                return onChangeTop((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.torrino.halo.databinding.ViewToolbarBinding Top, int fieldId) {
        // Only a change with fieldId 0 marks bit 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the toolbar's pending bindings.
        executeBindingsOn(top);
    }
}

/*
 * Binds the child-mode home screen's layout to its views. The constructor maps the inflated tree
 * into an array by view id, hands the eight views with ids to the base class, and marks the
 * binding dirty so a rebind is requested. The layout has no binding expressions, so
 * executeBindings only clears the dirty flags, and setData only stores the view model without
 * updating any view.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityChildModeHomeBindingImpl extends ActivityChildModeHomeBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids
        // fill slots 1 to 8, and the constructor reads them back by those numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.tv_child_mode_title, 2);
        sViewsWithIds.put(R.id.tv_child_mode_content, 3);
        sViewsWithIds.put(R.id.layout_cannot_use, 4);
        sViewsWithIds.put(R.id.tv_child_mode_cannot_use, 5);
        sViewsWithIds.put(R.id.iv_pic, 6);
        sViewsWithIds.put(R.id.btn_modify_password, 7);
        sViewsWithIds.put(R.id.btn_child_mode, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChildModeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root plus the eight views with ids; it must grow if a view is
        // given a slot above 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChildModeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped; setRootTag then stores this
        // binding on the root so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with the single 0x2 bit, which is enough to make
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and routed to setData; any other id leaves state unchanged and
        // returns false.
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.ChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.ChildViewModel Data) {
        // Stores the model without setting a dirty flag or requesting a rebind, so no view changes
        // when it is set.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

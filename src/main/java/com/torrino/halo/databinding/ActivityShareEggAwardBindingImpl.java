/*
 * Binds ActivityShareEggAwardBinding to its views without any data variables. mapBindings walks
 * the tree into a 5-slot array: slot 0 is the root LinearLayout and slots 1 to 4 come from the id
 * table. The private constructor casts those slots into the parent fields. A dirty flag guarded by
 * this object's lock tracks pending rebinds from invalidateAll until executeBindings clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public class ActivityShareEggAwardBindingImpl extends ActivityShareEggAwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 hold the views with these ids; slot 0 holds the root, so the array size is
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.ivTop, 2);
        sViewsWithIds.put(R.id.rvAward, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
    }

    /**
     * Starts nonzero so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareEggAwardBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityShareEggAwardBindingImpl(DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // Order must match the parent constructor: slot 2 becomes ivTop, slot 1 the layout_root
        // ScrollView, slot 0 layoutShareRoot, slot 3 rvAward and slot 4 tvTime.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ScrollView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]);
        // Clears the root's layout tag, and setRootTag stores this binding on the root view.
        this.layoutShareRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while ignoring the value; there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole binding step is clearing the flags, under the same lock used by invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

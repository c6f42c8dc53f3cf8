/*
 * Builds the concrete game-end binding: it resolves the eleven views once, passes them to the base
 * class, and tracks pending work in mDirtyFlags. Construction tags the root and calls
 * invalidateAll, which sets a dirty bit and schedules a rebind; executeBindings later only clears
 * the bits, since nothing in it reads mData. setData stores the model without marking anything
 * dirty, so assigning a model never changes a view.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentGameEndBindingImpl extends FragmentGameEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the layout's
        // root view, which mapBindings finds by its binding tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_end_title, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.ivReport, 4);
        sViewsWithIds.put(R.id.tv_script_name, 5);
        sViewsWithIds.put(R.id.tv_go_home, 6);
        sViewsWithIds.put(R.id.tv_script_info, 7);
        sViewsWithIds.put(R.id.rv_tag, 8);
        sViewsWithIds.put(R.id.rv_user, 9);
        sViewsWithIds.put(R.id.tvGoComment, 10);
    }

    public FragmentGameEndBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at slot 0 plus the ten ids above in slots 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGameEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so nothing observable is watched and onFieldChange always
        // returns false. Each cast follows sViewsWithIds: R.id.ivReport was put at 4, so
        // bindings[4] becomes ivReport; changing the map without these indices would hand the
        // wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torrino.halo.ui.view.TagListView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag the inflater left on the root, then setRootTag stores this binding on the
        // root so later lookups from that view return this instance.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit, so hasPendingBindings reports
                // true until executeBindings clears it.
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
        // Variable id 1 is the only one accepted; any other id leaves state untouched and returns
        // false so the caller knows the value was ignored.
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.GameEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.viewmodel.GameEndViewModel Data) {
        // Stores the reference only: no dirty bit is set and requestRebind is not called.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

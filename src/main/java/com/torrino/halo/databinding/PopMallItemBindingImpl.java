/*
 * Concrete binding for pop_mall_item: one pass over the inflated tree places its views into an
 * array, and the private constructor hands them to the abstract class's fields. The static
 * id-to-slot table drives mapBindings. The lock-guarded mDirtyFlags runs the base class's rebind
 * cycle, in which executeBindings clears the flag and sets nothing on the views.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class PopMallItemBindingImpl extends PopMallItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only the views listed below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.vBottomBg maps to 1, so bindings[1] holds that view and becomes vBottomBg.
        sViewsWithIds.put(R.id.vBottomBg, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.tvValidTime, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvPrice2, 5);
        sViewsWithIds.put(R.id.ivDiamond, 6);
        sViewsWithIds.put(R.id.viewCountInput, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvDesc, 9);
        sViewsWithIds.put(R.id.tvGiving, 10);
        sViewsWithIds.put(R.id.tvBuy, 11);
        sViewsWithIds.put(R.id.tvLimit, 12);
        sViewsWithIds.put(R.id.tvBuyNum, 13);
    }

    public PopMallItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root plus the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopMallItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: tvBuy comes from slot
        // 11 and viewCountInput from slot 7, as the table assigns.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.torrino.halo.ui.view.StrikeTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.torrino.halo.ui.view.CountInputView) bindings[7]
            );
        // Once the plain tag on the root is cleared, setRootTag attaches this binding to root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding, because nothing is tracked per variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; true is returned for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state and leaves the views unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

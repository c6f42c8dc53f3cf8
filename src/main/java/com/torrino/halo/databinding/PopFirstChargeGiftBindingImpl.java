/*
 * Concrete binding for pop_first_charge_gift: it finds the layout's views in one pass over the
 * inflated tree, hands them to the abstract class's fields, and then runs the base class's rebind
 * cycle with nothing to bind. A static table maps each view id to a slot in an Object array. The
 * public constructor fills that array through mapBindings, and the private constructor casts each
 * slot to its field's type. Dirty state lives in mDirtyFlags, guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class PopFirstChargeGiftBindingImpl extends PopFirstChargeGiftBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view, which has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.vBottomBg maps to 1, so mapBindings stores that view in bindings[1], and
        // the private constructor passes it on as vBottomBg.
        sViewsWithIds.put(R.id.vBottomBg, 1);
        sViewsWithIds.put(R.id.ivTop, 2);
        sViewsWithIds.put(R.id.vRules, 3);
        sViewsWithIds.put(R.id.tvHour, 4);
        sViewsWithIds.put(R.id.vColon1, 5);
        sViewsWithIds.put(R.id.tvMinute, 6);
        sViewsWithIds.put(R.id.vColon2, 7);
        sViewsWithIds.put(R.id.tvSecond, 8);
        sViewsWithIds.put(R.id.gTime, 9);
        sViewsWithIds.put(R.id.vProgress, 10);
        sViewsWithIds.put(R.id.ivDay1, 11);
        sViewsWithIds.put(R.id.ivDay2, 12);
        sViewsWithIds.put(R.id.ivDay3, 13);
        sViewsWithIds.put(R.id.gGift, 14);
        sViewsWithIds.put(R.id.vPrice, 15);
        sViewsWithIds.put(R.id.tvOriginLabel, 16);
        sViewsWithIds.put(R.id.tvOriginPrice, 17);
        sViewsWithIds.put(R.id.vOriginPrice, 18);
        sViewsWithIds.put(R.id.tvTip, 19);
    }

    public PopFirstChargeGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus the 19 id slots above. An id added to the
        // table also needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PopFirstChargeGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order; for
        // example, gGift comes from slot 14 and gTime from slot 9, as the table assigns. Each cast
        // fails at runtime if the layout has a different view class under that id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.torrino.halo.ui.view.StrikeTextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            );
        // Clears the root's plain tag; setRootTag then attaches this binding to root so it can be
        // looked up from the view later.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true from
        // construction until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because this class tracks no variables or fields and one
                // bit stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passed a local field count of 0, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag; view contents are left to code that uses the
            // public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

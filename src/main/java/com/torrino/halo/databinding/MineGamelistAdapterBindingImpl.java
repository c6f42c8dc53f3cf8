/*
 * Binds the game list item layout by finding its nine id views and its CardView root, then handing
 * the views to the parent as typed fields. The layout has no variables and no expressions, so the
 * single flag bit only tracks whether the first pass has run, and that pass just clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class MineGamelistAdapterBindingImpl extends MineGamelistAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 match the casts passed to the parent constructor. Slot 0 is the CardView
        // root.
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvDmName, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.tvTakeTime, 6);
        sViewsWithIds.put(R.id.tvGoComment, 7);
        sViewsWithIds.put(R.id.tvDetail, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    public MineGamelistAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineGamelistAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the marker tag the layout set on the root CardView.
        this.cardRoot.setTag(null);
        setRootTag(root);
        // Raises flag 0x1 and schedules the first pass, so hasPendingBindings is true until that
        // pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored here, and the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to write, so it only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

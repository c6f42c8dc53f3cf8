/*
 * Concrete binding for the relationship all-list item. One mapBindings pass fills a 22-slot array,
 * with the root LinearLayout in slot 0 and twenty-one id-tagged views in slots 1 to 21. The
 * constructor casts each slot to its view type and passes the views to the parent in field order,
 * then tags the root and schedules a first rebind. The layout declares no variables or observable
 * fields, so rebinding only clears the single dirty flag.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemRelationshipAllListBindingImpl extends ItemRelationshipAllListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order listed, and this numbering alone links each id to the
        // right constructor argument.
        sViewsWithIds.put(R.id.layoutType, 1);
        sViewsWithIds.put(R.id.tvTypeName, 2);
        sViewsWithIds.put(R.id.tvTypeCount, 3);
        sViewsWithIds.put(R.id.ivTypeCapacityAdd, 4);
        sViewsWithIds.put(R.id.layoutRoot, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvRelationshipLevel, 8);
        sViewsWithIds.put(R.id.tvRelationshipExpLabel, 9);
        sViewsWithIds.put(R.id.tvRelationshipExp, 10);
        sViewsWithIds.put(R.id.ivRelationshipLevelIcon, 11);
        sViewsWithIds.put(R.id.ivApplying, 12);
        sViewsWithIds.put(R.id.layoutDelete, 13);
        sViewsWithIds.put(R.id.tvTip, 14);
        sViewsWithIds.put(R.id.ivKeep, 15);
        sViewsWithIds.put(R.id.ivIcon, 16);
        sViewsWithIds.put(R.id.tvCount, 17);
        sViewsWithIds.put(R.id.gKeep, 18);
        sViewsWithIds.put(R.id.tvApplyDelete, 19);
        sViewsWithIds.put(R.id.tvForceDelete, 20);
        sViewsWithIds.put(R.id.tvCancel, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemRelationshipAllListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the twenty-one ids above plus the root. The size must stay one more than the
        // number of ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemRelationshipAllListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, gKeep, comes from slot 18 because R.id.gKeep was put there. Every
        // later argument is matched the same way; for example, tvTypeName comes from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The LinearLayout root is kept privately because the parent declares no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit, then requestRebind
                // schedules executeBindings.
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass. hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

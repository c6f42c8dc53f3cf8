/*
 * Concrete binding for item_script_recommend. A static table gives each view id a slot,
 * mapBindings fills a thirteen-slot array by walking the inflated tree, and the private
 * constructor passes those slots to the parent's fields. A long bit set records pending work: the
 * constructor and invalidateAll set it and request a rebind, and executeBindings takes it and
 * clears it under the instance lock. The data variable arrives through setVariable or setData and
 * is only stored.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.BR;
import com.torrino.halo.R;

public class ItemScriptRecommendBindingImpl extends ItemScriptRecommendBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 go to views with ids, and slot 0 is the root, which is why mapBindings is
        // asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvScriptName, 2);
        sViewsWithIds.put(R.id.tv_script_subject, 3);
        sViewsWithIds.put(R.id.tv_script_comment, 4);
        sViewsWithIds.put(R.id.tv_script_score, 5);
        sViewsWithIds.put(R.id.ivFlag, 6);
        sViewsWithIds.put(R.id.rvTag, 7);
        sViewsWithIds.put(R.id.layout_dm, 8);
        sViewsWithIds.put(R.id.rvDm, 9);
        sViewsWithIds.put(R.id.tv_dm_count, 10);
        sViewsWithIds.put(R.id.btn_join, 11);
        sViewsWithIds.put(R.id.view_join, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemScriptRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemScriptRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters come in a different order from the slots, so each cast picks its
        // slot by id. For example, btnJoin is the first view argument but reads bindings[11], the
        // slot the table gives R.id.btn_join.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Clearing the root's tag removes the marker left by inflation. setRootTag then stores
        // this binding on the root, so a later lookup from that view returns it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces every pending bit rather than adding one, leaving only 0x2L
                // set before the rebind is requested.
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
        // Only the BR.data id is accepted. A value of another type fails at the cast with
        // ClassCastException, and any other id returns false with nothing stored.
        if (BR.data == variableId) {
            setData((com.torrino.halo.bean.ScriptBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.bean.ScriptBean Data) {
        // Stores the bean only; it sets no dirty bit and requests no rebind, so hasPendingBindings
        // is unchanged by this call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a bit set afterwards by another
            // thread stays for the next pass. The snapshot is not read again, so no view is
            // written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Binds the group chat screen layout. The constructor maps 13 slots, with the root at 0 and twelve
 * views with ids at 1 to 12, and passes them to the superclass in the order its fields are
 * declared. No variables or observed fields are declared, so a binding pass only clears the single
 * dirty bit that invalidateAll sets.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityMessageTeamBindingImpl extends ActivityMessageTeamBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order. The array size 13 passed to mapBindings is one more
        // than the highest slot, 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_team_name, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.tv_notice, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.voice_view, 7);
        sViewsWithIds.put(R.id.tv_admin_name, 8);
        sViewsWithIds.put(R.id.tv_admin_gender, 9);
        sViewsWithIds.put(R.id.tv_admin_flag, 10);
        sViewsWithIds.put(R.id.tv_open_count, 11);
        sViewsWithIds.put(R.id.tv_comment_ratio, 12);
    }

    public ActivityMessageTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMessageTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must agree with sViewsWithIds. For example, slot 6 (iv_cover) goes
        // second because ivCover is the second field, and slot 0 becomes messageFragmentContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.torrino.halo.ui.view.VoiceDisplayView) bindings[7]
            );
        this.messageFragmentContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the first pass runs once after construction.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The views get no values here. The pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

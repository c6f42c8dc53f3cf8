/*
 * Concrete binding for fragment_friend_list. It resolves nine id-bearing views plus the root in
 * one mapBindings pass and hands them to the parent's fields. It then tags the root and marks
 * itself dirty. The flag cycle is the same as for the other bindings here: invalidateAll sets one
 * bit, hasPendingBindings reads it and executeBindings clears it, with no variables or observable
 * fields to apply.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class FragmentFriendListBindingImpl extends FragmentFriendListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the nine ids take 1 through 9. The underscored ids feed the camel
        // case fields; for example R.id.tv_moment_tips maps to 9, and bindings[9] becomes
        // tvMomentTips.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clWeChat, 1);
        sViewsWithIds.put(R.id.itvMoment, 2);
        sViewsWithIds.put(R.id.itvWeChat, 3);
        sViewsWithIds.put(R.id.itvWeChatCircle, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.viewEmpty, 6);
        sViewsWithIds.put(R.id.tv_wechat_friend_tips, 7);
        sViewsWithIds.put(R.id.tv_wechat_circle_tips, 8);
        sViewsWithIds.put(R.id.tv_moment_tips, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFriendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentFriendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 8 and 7 are passed in that order because the parent lists tvMomentTips,
        // tvWechatCircleTips and tvWechatFriendTips in that sequence; viewEmpty comes last from
        // slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torrino.halo.ui.view.IconTextView) bindings[2]
            , (com.torrino.halo.ui.view.IconTextView) bindings[3]
            , (com.torrino.halo.ui.view.IconTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // The root has no id entry; mapBindings places it in slot 0 by its layout tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the marker tag and then calling setRootTag lets DataBindingUtil.getBinding find
        // this binding from the root.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1, so a rebind stays
                // pending until executeBindings runs.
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
        // Any variableId gives false, so no variable can be set here.
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock so a concurrent invalidateAll is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

/*
 * Concrete binding for view_user_detail_info, which declares no variables and binds no
 * expressions, so the class only locates the views and tracks whether a rebind is pending. The
 * public constructor maps the hierarchy into 19 slots and passes each slot to the parent's typed
 * fields. It then clears the view tags, stores this binding on the roots and marks everything
 * dirty. mDirtyFlags is the only state and is guarded by synchronizing on this: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUserDetailInfoBindingImpl extends ViewUserDetailInfoBinding {

    /**
     * Both tables are null because there are no included layouts and no views mapped by id, so
     * every slot comes from the tag each view carries in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Takes an array of root views. The first one becomes the binding's root, while setRootTag
     * receives all of them.
     */
    public ViewUserDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewUserDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order follows the layout's tags, not field order. For example, tvSignName comes
        // from slot 0 and gBlindBoxGift from slot 18, so each cast must match the view in its
        // slot.
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[0]
            , (android.view.View) bindings[2]
            , (com.torrino.halo.ui.view.XCFlowLayout) bindings[9]
            , (com.torrino.halo.ui.view.XCFlowLayout) bindings[14]
            );
        // Clears the tags used for slot lookup now that each view is held in a field.
        this.gBlindBoxGift.setTag(null);
        this.gCloseFriend.setTag(null);
        this.gGiftWall.setTag(null);
        this.ivBlindBoxGift.setTag(null);
        this.ivCloseFriendArrow.setTag(null);
        this.ivEdit.setTag(null);
        this.ivGiftWallArrow.setTag(null);
        this.ivQuotes1.setTag(null);
        this.ivQuotes2.setTag(null);
        this.tvBlindBoxGift.setTag(null);
        this.tvCloseFriend.setTag(null);
        this.tvCloseFriendClick.setTag(null);
        this.tvGiftRanking.setTag(null);
        this.tvGiftWall.setTag(null);
        this.tvSign.setTag(null);
        this.tvSignName.setTag(null);
        this.vSignBg.setTag(null);
        this.xcfCloseFriend.setTag(null);
        this.xcfGiftWall.setTag(null);
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run by this point, so its all-ones
        // start value is replaced here by 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag. It has no variable behind it and only forces one full
                // pass.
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

    /**
     * The layout has no variables: any id and value is accepted, nothing is stored, and true is
     * returned.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

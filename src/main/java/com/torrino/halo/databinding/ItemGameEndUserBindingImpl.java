/*
 * Concrete binding for item_game_end_user. The library's view lookup fills a slot array, and the
 * private constructor casts each slot into a base class field. It then tags the root and marks a
 * rebind as pending. One dirty-flag word, guarded by the instance lock, tracks that state across
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class ItemGameEndUserBindingImpl extends ItemGameEndUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivDmBg, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.iv_role_avatar, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tvDm, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.role_name, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.tvFollowStatus, 9);
        sViewsWithIds.put(R.id.vDivider, 10);
    }

    public ItemGameEndUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count, the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGameEndUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] becomes clRoot directly, and the rest follow their mapped slots;
        // for example ivDmBg maps to 1 and is passed as the fourth view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Clears the layout tag on the root, then setRootTag stores this binding on root so it can
        // be found from the view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting one bit makes hasPendingBindings true; requestRebind then schedules
            // executeBindings, which resets the word to 0.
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
        // Id 1 is the only one accepted and is cast to UserSummary, so a value of another type
        // throws ClassCastException; other ids return false.
        if (1 == variableId) {
            setData((com.torrino.halo.bean.GameSummaryBean.UserSummary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the field and nothing more, so getData returns it.
     */
    public void setData(@Nullable com.torrino.halo.bean.GameSummaryBean.UserSummary Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}

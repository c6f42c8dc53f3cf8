/*
 * Resolves the views of the view_ranking_list2 layout into a binding, and keeps the data-binding
 * state for a layout with no variables or expressions. The public constructor runs mapBindings
 * over the root into a 27-slot array. The private constructor casts the slots into the superclass
 * fields, stores this binding on the root and calls invalidateAll. invalidateAll sets one dirty
 * bit and requests a rebind; executeBindings then only resets the bits, after which
 * hasPendingBindings reports false.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ViewRankingList2BindingImpl extends ViewRankingList2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's slot number comes from this table. The 26 ids take slots 1 to 26, and slot 0
        // is the root, which gives the 27 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 1);
        sViewsWithIds.put(R.id.ivAvatarUser1, 2);
        sViewsWithIds.put(R.id.ivAvatar1, 3);
        sViewsWithIds.put(R.id.ivAvatarUser2, 4);
        sViewsWithIds.put(R.id.ivAvatar2, 5);
        sViewsWithIds.put(R.id.ivAvatarUser3, 6);
        sViewsWithIds.put(R.id.ivAvatar3, 7);
        sViewsWithIds.put(R.id.tvNameUser1, 8);
        sViewsWithIds.put(R.id.ivLove1, 9);
        sViewsWithIds.put(R.id.tvName1, 10);
        sViewsWithIds.put(R.id.tvNameUser2, 11);
        sViewsWithIds.put(R.id.ivLove2, 12);
        sViewsWithIds.put(R.id.tvName2, 13);
        sViewsWithIds.put(R.id.tvNameUser3, 14);
        sViewsWithIds.put(R.id.ivLove3, 15);
        sViewsWithIds.put(R.id.tvName3, 16);
        sViewsWithIds.put(R.id.tvScore1, 17);
        sViewsWithIds.put(R.id.tvScore2, 18);
        sViewsWithIds.put(R.id.tvScore3, 19);
        sViewsWithIds.put(R.id.ivMedal1, 20);
        sViewsWithIds.put(R.id.ivMedal2, 21);
        sViewsWithIds.put(R.id.ivMedal3, 22);
        sViewsWithIds.put(R.id.ivUp1, 23);
        sViewsWithIds.put(R.id.ivUp2, 24);
        sViewsWithIds.put(R.id.ivUp3, 25);
        sViewsWithIds.put(R.id.rvRankingList, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRankingList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewRankingList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in superclass parameter order, not slot order. For example, ivAvatar1 is
        // slot 3 and ivAvatarUser1 is slot 2, yet ivAvatar1 is passed first, and ivTopBg (slot 1)
        // is passed thirteenth. A wrong index would bind a field to the wrong view, or throw
        // ClassCastException when the view types differ.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[3]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[5]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[7]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[2]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[4]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 holds the root ConstraintLayout, which the superclass does not expose, so it is
        // kept privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with bit 1 and schedules the first
        // executeBindings.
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
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the dirty bits under
            // the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

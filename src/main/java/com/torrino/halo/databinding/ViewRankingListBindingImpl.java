/*
 * Resolves the views of the view_ranking_list layout into a binding and tracks binding state for a
 * layout with no variables. The public constructor has mapBindings fill a 25-slot array from the
 * root. The private constructor passes the slots to the superclass, clears the root's tag, stores
 * this binding on the root and calls invalidateAll. invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings simply clears the dirty bits because there is nothing to
 * write.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ViewRankingListBindingImpl extends ViewRankingListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 ids take slots 1 to 24 in the order listed, and slot 0 is the root layout, giving
        // the 25 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 1);
        sViewsWithIds.put(R.id.ivAvatar1, 2);
        sViewsWithIds.put(R.id.ivAvatar2, 3);
        sViewsWithIds.put(R.id.ivAvatar3, 4);
        sViewsWithIds.put(R.id.tvName1, 5);
        sViewsWithIds.put(R.id.tvName2, 6);
        sViewsWithIds.put(R.id.tvName3, 7);
        sViewsWithIds.put(R.id.tvScore1, 8);
        sViewsWithIds.put(R.id.tvScore2, 9);
        sViewsWithIds.put(R.id.tvScore3, 10);
        sViewsWithIds.put(R.id.ivMedal1, 11);
        sViewsWithIds.put(R.id.ivMedal2, 12);
        sViewsWithIds.put(R.id.ivMedal3, 13);
        sViewsWithIds.put(R.id.ivUp1, 14);
        sViewsWithIds.put(R.id.ivUp2, 15);
        sViewsWithIds.put(R.id.ivUp3, 16);
        sViewsWithIds.put(R.id.rvRankingList, 17);
        sViewsWithIds.put(R.id.vSelfBg, 18);
        sViewsWithIds.put(R.id.glSelfRanking, 19);
        sViewsWithIds.put(R.id.tvSelfRanking, 20);
        sViewsWithIds.put(R.id.ivSelfAvatar, 21);
        sViewsWithIds.put(R.id.tvSelfName, 22);
        sViewsWithIds.put(R.id.tvScoreToPre, 23);
        sViewsWithIds.put(R.id.gSelf, 24);
    }

    public ViewRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, gSelf comes from slot
        // 24 but is passed first, and the root (slot 0) is passed fourteenth as layoutRoot. An
        // index mistake would put a view in the wrong field or fail its cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[2]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[3]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[18]
            );
        // The root is already stored in the superclass field layoutRoot, so it is reached through
        // that field and no private root field is needed; this only works after super has assigned
        // it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 1 and schedules the first executeBindings.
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
            // Reports pending work from construction until the first executeBindings has cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, and the method returns true, since there are no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0).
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

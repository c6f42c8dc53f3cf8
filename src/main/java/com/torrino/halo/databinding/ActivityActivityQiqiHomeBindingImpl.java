/*
 * Fills the abstract home binding by locating its 25 views by id and passing them to the parent
 * constructor. A static table maps each view id to a slot in the array that mapBindings fills, and
 * the constructor casts each slot to its field type. The layout declares no variables or observed
 * objects, so a rebind only clears the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this object.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityActivityQiqiHomeBindingImpl extends ActivityActivityQiqiHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids take slots 1 to 25; for example R.id.groupRank
        // goes to slot 20, and the constructor passes bindings[20] as the groupRank argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.ivTop, 2);
        sViewsWithIds.put(R.id.viewRule, 3);
        sViewsWithIds.put(R.id.viewRankReward, 4);
        sViewsWithIds.put(R.id.viewTask, 5);
        sViewsWithIds.put(R.id.tvActivityTime, 6);
        sViewsWithIds.put(R.id.ivMeTeamBg, 7);
        sViewsWithIds.put(R.id.itvTeamMeAvatar, 8);
        sViewsWithIds.put(R.id.itvTeamOtherAvatar, 9);
        sViewsWithIds.put(R.id.tvTeamValue, 10);
        sViewsWithIds.put(R.id.radioGroup, 11);
        sViewsWithIds.put(R.id.rbtnRank, 12);
        sViewsWithIds.put(R.id.rbtnReward, 13);
        sViewsWithIds.put(R.id.rbtnGift, 14);
        sViewsWithIds.put(R.id.ivRankTable, 15);
        sViewsWithIds.put(R.id.rankItemA, 16);
        sViewsWithIds.put(R.id.rankItemB, 17);
        sViewsWithIds.put(R.id.rankItemC, 18);
        sViewsWithIds.put(R.id.viewHolder, 19);
        sViewsWithIds.put(R.id.groupRank, 20);
        sViewsWithIds.put(R.id.rvQiQiList, 21);
        sViewsWithIds.put(R.id.ivListTitle, 22);
        sViewsWithIds.put(R.id.ivMeAvatar, 23);
        sViewsWithIds.put(R.id.tvMeValue, 24);
        sViewsWithIds.put(R.id.ivMeRank, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityActivityQiqiHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 covers slot 0 for the root plus the 25 mapped ids; a table slot at 26 or
        // above would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityActivityQiqiHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the layout binds no observable data.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (com.torrino.halo.ui.view.IconTextView) bindings[8]
            , (com.torrino.halo.ui.view.IconTextView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[11]
            , (com.torrino.halo.ui.view.RankDoubleItemView) bindings[16]
            , (com.torrino.halo.ui.view.RankDoubleItemView) bindings[17]
            , (com.torrino.halo.ui.view.RankDoubleItemView) bindings[18]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Slot 0 holds the root, which this class treats as a ConstraintLayout; a root of any
        // other type would fail this cast with a ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind right away, so the first pass is scheduled
        // as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which runs later instead of inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no variables to store, so the value is ignored and true is returned for
            // every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a rebind only clears the flag that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }
}

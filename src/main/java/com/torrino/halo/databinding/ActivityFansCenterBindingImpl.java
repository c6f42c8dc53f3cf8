/*
 * Concrete binding for activity_fans_center that finds its 28 id'd views once and keeps no
 * variable values, only a dirty flag. A static table maps each view id to a slot in the array that
 * mapBindings fills from the root. The constructor casts those slots into the superclass fields,
 * tags the root, and calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings
 * all read or write mDirtyFlags while holding the object's lock, and executeBindings only clears
 * it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityFansCenterBindingImpl extends ActivityFansCenterBinding {

    /**
     * Null means no included layouts are resolved, so mapBindings works from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids take slots 1 to 28, and the 29 passed to
        // mapBindings must be one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bar, 1);
        sViewsWithIds.put(R.id.layout_user, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.ivMedal, 5);
        sViewsWithIds.put(R.id.tvDiamond, 6);
        sViewsWithIds.put(R.id.tvQiuBi, 7);
        sViewsWithIds.put(R.id.tvWealthLabel, 8);
        sViewsWithIds.put(R.id.vWealthView, 9);
        sViewsWithIds.put(R.id.pbWealth, 10);
        sViewsWithIds.put(R.id.tvWealthExp, 11);
        sViewsWithIds.put(R.id.tvGlamourLabel, 12);
        sViewsWithIds.put(R.id.vGlamourView, 13);
        sViewsWithIds.put(R.id.pbGlamour, 14);
        sViewsWithIds.put(R.id.tvGlamourExp, 15);
        sViewsWithIds.put(R.id.tvUserLevelLabel, 16);
        sViewsWithIds.put(R.id.tvUserLevelValue, 17);
        sViewsWithIds.put(R.id.pbUserLevel, 18);
        sViewsWithIds.put(R.id.tvUserLevelExp, 19);
        sViewsWithIds.put(R.id.ivSignRewardIcon, 20);
        sViewsWithIds.put(R.id.tvSign, 21);
        sViewsWithIds.put(R.id.ltvSignCount, 22);
        sViewsWithIds.put(R.id.pbSign, 23);
        sViewsWithIds.put(R.id.layoutSign, 24);
        sViewsWithIds.put(R.id.view_fans_reward_day5, 25);
        sViewsWithIds.put(R.id.view_fans_reward_day21, 26);
        sViewsWithIds.put(R.id.tvMedal, 27);
        sViewsWithIds.put(R.id.tvGiftBill, 28);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFansCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once and returns 29 entries indexed by the slots in
        // sViewsWithIds; the private constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityFansCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, ivAvatar
        // is the first parameter and comes from bindings[3] because R.id.ivAvatar was put at slot
        // 3. The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.torrino.halo.ui.activity.fans.view.FansMedalView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.torrino.halo.ui.view.LabelTextView) bindings[22]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.torrino.halo.ui.view.UserGlamourView) bindings[13]
            , (com.torrino.halo.ui.view.UserWealthView) bindings[9]
            , (com.torrino.halo.ui.activity.fans.view.FansRewardView) bindings[26]
            , (com.torrino.halo.ui.activity.fans.view.FansRewardView) bindings[25]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 1 replaces the initial all-ones value; hasPendingBindings treats
                // any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to any view. The pass only clears the flags, after which
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

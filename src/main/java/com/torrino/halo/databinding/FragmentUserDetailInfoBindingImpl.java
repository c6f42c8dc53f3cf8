/*
 * Connects the user detail info layout to typed view references and runs an empty rebind cycle. A
 * static table gives each of 27 view ids a slot in the array that mapBindings fills from the
 * inflated tree, with slot 0 holding the root NestedScrollView. The private constructor casts the
 * slots and hands them to the base class. No variables or observed fields are bound, so
 * invalidateAll sets the dirty flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class FragmentUserDetailInfoBindingImpl extends FragmentUserDetailInfoBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 27 without gaps,
     * and slot 0 is left for the root view, which mapBindings finds by its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.ivClubCover, 3);
        sViewsWithIds.put(R.id.tvClubInfo, 4);
        sViewsWithIds.put(R.id.ivClubArrow, 5);
        sViewsWithIds.put(R.id.gClub, 6);
        sViewsWithIds.put(R.id.tvTagTitle, 7);
        sViewsWithIds.put(R.id.tags, 8);
        sViewsWithIds.put(R.id.gTag, 9);
        sViewsWithIds.put(R.id.tvDetailInfoTitle, 10);
        sViewsWithIds.put(R.id.vInfoBg, 11);
        sViewsWithIds.put(R.id.ivConstellation, 12);
        sViewsWithIds.put(R.id.ivSex, 13);
        sViewsWithIds.put(R.id.ivCity, 14);
        sViewsWithIds.put(R.id.tvConstellation, 15);
        sViewsWithIds.put(R.id.tvSex, 16);
        sViewsWithIds.put(R.id.tvCity, 17);
        sViewsWithIds.put(R.id.tvBirthdayLabel, 18);
        sViewsWithIds.put(R.id.tvSchoolLabel, 19);
        sViewsWithIds.put(R.id.tvProfessionLabel, 20);
        sViewsWithIds.put(R.id.tvBirthday, 21);
        sViewsWithIds.put(R.id.tvSchool, 22);
        sViewsWithIds.put(R.id.tvProfession, 23);
        sViewsWithIds.put(R.id.vBottomGuide, 24);
        sViewsWithIds.put(R.id.gBirthday, 25);
        sViewsWithIds.put(R.id.gSchool, 26);
        sViewsWithIds.put(R.id.gProfession, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUserDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 is the array size: the root in slot 0 plus the 27 id slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // gBirthday is slot 25 but comes third, and tags (slot 8) is cast to FlowLayout. The 0 is
        // the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.torrino.halo.ui.view.FlowLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then stores this binding
        // on the root view, so the binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Both values are nonzero,
                // and nonzero is all that hasPendingBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value, because the class has no variable fields to
        // store one in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

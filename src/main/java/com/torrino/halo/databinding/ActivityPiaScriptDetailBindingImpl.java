/*
 * Connects the views of the script detail layout to the typed view fields the parent binding
 * exposes. A static table maps each view id to a slot in the array that mapBindings fills, and the
 * private constructor casts each slot and passes it to the parent constructor. The layout has no
 * variables or observed fields, so the one dirty flag only records that a rebind was asked for.
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityPiaScriptDetailBindingImpl extends ActivityPiaScriptDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index in the bindings array. Slot 0 is the root, which has no id
        // entry, so the ids fill slots 1 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.tvRoleGenderInfo, 4);
        sViewsWithIds.put(R.id.tvWordNum, 5);
        sViewsWithIds.put(R.id.tvAuthor, 6);
        sViewsWithIds.put(R.id.tvIntroLabel, 7);
        sViewsWithIds.put(R.id.tvIntro, 8);
        sViewsWithIds.put(R.id.tvIntroShowOrHide, 9);
        sViewsWithIds.put(R.id.tvRoleLabel, 10);
        sViewsWithIds.put(R.id.rvCharterList, 11);
        sViewsWithIds.put(R.id.tvAuthorLabel, 12);
        sViewsWithIds.put(R.id.ivAuthorAvatar, 13);
        sViewsWithIds.put(R.id.tvAuthorName, 14);
        sViewsWithIds.put(R.id.tvAuthorDesc, 15);
        sViewsWithIds.put(R.id.tvFollowStatus, 16);
        sViewsWithIds.put(R.id.rvWorkList, 17);
        sViewsWithIds.put(R.id.gAuthor, 18);
        sViewsWithIds.put(R.id.topBarView, 19);
        sViewsWithIds.put(R.id.layoutScriptRoom, 20);
        sViewsWithIds.put(R.id.ltPlaying, 21);
        sViewsWithIds.put(R.id.tvChoose, 22);
    }
    /**
     * The root RelativeLayout from slot 0, kept here because the parent constructor takes no root
     * view argument.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPiaScriptDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the root plus 22 id views. Adding an id to the table needs this
        // count and the casts below changed to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPiaScriptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is tracked. The argument order must follow the
        // parent constructor's parameters, and each cast assumes the view at that id has that
        // type, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.torrino.halo.ui.view.TopBarView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root view carried in the inflated layout; setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the first binding pass clears the initial flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, and any nonzero value counts as pending.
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
        // No variables exist in this layout, so nothing is stored and the result is true whatever
        // the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so resetting the flag is the whole pass
            // and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

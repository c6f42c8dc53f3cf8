/*
 * Concrete binding for activity_twisted_egg. A static table gives each of 25 view ids a slot
 * number, and mapBindings walks the inflated tree to fill a 26-slot array in which slot 0 is the
 * root. The private constructor then casts each slot into the matching parent field. The layout
 * declares no variables or observables, so setVariable stores nothing, onFieldChange never reports
 * a change and executeBindings only clears the dirty flag. Construction ends with invalidateAll,
 * which marks the binding dirty and schedules one rebind.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityTwistedEggBindingImpl extends ActivityTwistedEggBinding {

    /**
     * The layout has no include tags, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1 to 25, with slot 0 reserved for the
        // root. For example, R.id.clMachine maps to 11, so bindings[11] becomes the clMachine
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAnimBg, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rvMarquee, 5);
        sViewsWithIds.put(R.id.vMarqueeNoClick, 6);
        sViewsWithIds.put(R.id.ivShop, 7);
        sViewsWithIds.put(R.id.ivJackpot, 8);
        sViewsWithIds.put(R.id.ivMethod, 9);
        sViewsWithIds.put(R.id.ivAnimMachine, 10);
        sViewsWithIds.put(R.id.clMachine, 11);
        sViewsWithIds.put(R.id.ltMachine, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.vClickTask, 14);
        sViewsWithIds.put(R.id.tvEggCoin, 15);
        sViewsWithIds.put(R.id.ivSwitch, 16);
        sViewsWithIds.put(R.id.ivAward, 17);
        sViewsWithIds.put(R.id.ivAwardIcon, 18);
        sViewsWithIds.put(R.id.tvHiddenTime, 19);
        sViewsWithIds.put(R.id.ivLuckyBg, 20);
        sViewsWithIds.put(R.id.tvLucky, 21);
        sViewsWithIds.put(R.id.gLucky, 22);
        sViewsWithIds.put(R.id.ivDrawOne, 23);
        sViewsWithIds.put(R.id.ivDrawFive, 24);
        sViewsWithIds.put(R.id.tvHasHidden, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTwistedEggBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the 25 mapped ids plus the root slot. A slot index of 26 or higher
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTwistedEggBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: the first
        // view argument is bindings[11] (clMachine) and the fourth is bindings[1] (ivAnimBg). A
        // local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.torrino.halo.ui.view.recycler.RecyclerViewNoEvent) bindings[5]
            , (com.torrino.halo.ui.view.StrokeTextView2) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (com.torrino.halo.ui.view.StrokeTextView2) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[6]
            );
        // The root is in slot 0 and has no public field, so it is kept here privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag left on the root after slot mapping. setRootTag then attaches this
        // binding to the root, so DataBindingUtil.getBinding can find it later.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Makes sure executeBindings runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind runs on a later frame, or immediately if executePendingBindings is called
        // first.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means flags were set and executeBindings has not cleared them yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as accepted and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change event never marks this binding dirty.
        return false;
    }

    // Binding Implementations
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; resetting the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the home fragment layout to its views. The static table maps fifteen view ids to slots of
 * a 16-entry array, and the constructor has the library walk the inflated tree into that array. It
 * then casts each slot to its view type and hands the views to the base class. One dirty bit (0x2)
 * marks a pending full rebind, which executeBindings only clears because no view here takes a
 * bound value. The model passed through setVariable or setModel is held but never read by this
 * class.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class MainHomeFragmentBindingImpl extends MainHomeFragmentBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root view, which the constructor casts to
        // layoutRoot. The array size of 16 is these fifteen ids plus that root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSpringTop, 1);
        sViewsWithIds.put(R.id.view_placeholder, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.flFirstChargeGift, 4);
        sViewsWithIds.put(R.id.ivFirstChargeGift, 5);
        sViewsWithIds.put(R.id.tvFirstChargeTip, 6);
        sViewsWithIds.put(R.id.ivRanking, 7);
        sViewsWithIds.put(R.id.ivContactServer, 8);
        sViewsWithIds.put(R.id.vp_content, 9);
        sViewsWithIds.put(R.id.view_script_pay, 10);
        sViewsWithIds.put(R.id.fivFirstScript, 11);
        sViewsWithIds.put(R.id.homeActivityView, 12);
        sViewsWithIds.put(R.id.ivNovice, 13);
        sViewsWithIds.put(R.id.ivVote, 14);
        sViewsWithIds.put(R.id.ivHomeActivity, 15);
    }

    public MainHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because its array supplies every
        // final view field of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.FloatingImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (com.torrino.halo.ui.view.HomeActivityView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.torrino.halo.ui.view.StrokeTextView2) bindings[6]
            , (android.view.View) bindings[2]
            , (com.torrino.halo.ui.view.ScriptPayView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clears the tag the root carried for mapping, then stores this binding on the root view
        // so the library can later find it from that view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the single invalidate bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are discarded; a full rebind
                // covers them anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued, and executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id accepted. Any other id returns false, telling the caller
        // this binding does not hold that variable.
        if (2 == variableId) {
            setModel((com.torrino.halo.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torrino.halo.viewmodel.MainViewModel Model) {
        // Only the reference is kept: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with a local field count of 0, so no observable field is registered
        // and no change notification reaches this switch.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout consumes a bound value, so executing bindings only clears the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Holds the views of a one-to-one chat settings screen. At construction it walks the inflated root
 * once, fills 18 view slots using the id-to-index table below, and passes the typed views to the
 * superclass constructor. Its one bindable variable is a P2pMessageViewModel, set through
 * setVariable or setData. executeBindings only clears the dirty flags and writes nothing into the
 * views. Every read and write of the dirty flag word happens under this object's monitor.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityMessageSetP2pBindingImpl extends ActivityMessageSetP2pBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id in the layout to its slot in the bindings array that mapBindings
        // fills. Slot 0 is kept for the root LinearLayout, so ids start at 1, and the highest
        // slot, 17, fits the array size of 18 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_dm, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tvNickName, 5);
        sViewsWithIds.put(R.id.tv_follow, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
        sViewsWithIds.put(R.id.rl_block, 8);
        sViewsWithIds.put(R.id.sb_block, 9);
        sViewsWithIds.put(R.id.rl_slice, 10);
        sViewsWithIds.put(R.id.sb_slice, 11);
        sViewsWithIds.put(R.id.tv_report, 12);
        sViewsWithIds.put(R.id.tvMomentAllowOther, 13);
        sViewsWithIds.put(R.id.sbMomentAllowOther, 14);
        sViewsWithIds.put(R.id.tvMomentWatchOther, 15);
        sViewsWithIds.put(R.id.sbMomentWatchOther, 16);
        sViewsWithIds.put(R.id.rl_clear, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageSetP2pBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the superclass constructor runs, so its result is
        // computed as an argument to the private constructor. The count 18 must stay one more than
        // the largest index in sViewsWithIds, or a slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSetP2pBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed, which is why
        // onFieldChange has no cases. Each cast reads the slot that sViewsWithIds assigned, for
        // example slot 2 holds iv_avatar. If the table is reordered without reordering these
        // casts, a field gets the wrong view or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.netease.nim.uikit.common.ui.widget.SwitchButton) bindings[9]
            , (com.netease.nim.uikit.common.ui.widget.SwitchButton) bindings[14]
            , (com.netease.nim.uikit.common.ui.widget.SwitchButton) bindings[16]
            , (com.netease.nim.uikit.common.ui.widget.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated layout left on the root view, before setRootTag marks the
        // root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the object with one dirty bit set and a rebind requested, so executeBindings runs
        // once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole binding. The value is assigned rather than ORed in,
                // so the starting all-ones word drops to this single bit.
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
        // Returns true only for variable id 1, so a caller using the generic setter can tell that
        // any other id was ignored.
        boolean variableSet = true;
        // variable id 1 is the "data" variable
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.P2pMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.P2pMessageViewModel Data) {
        this.mData = Data;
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
            // Clearing the flags is the entire binding pass; no view receives a value. After this,
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

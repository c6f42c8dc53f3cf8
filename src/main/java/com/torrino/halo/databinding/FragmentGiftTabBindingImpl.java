/*
 * Gives typed access to the views of the gift-tab fragment layout and holds a GameViewModel. A
 * static table maps each view id to a slot in an array. The constructor has that array filled from
 * the inflated tree, casts each entry into the superclass fields and then marks the binding dirty.
 * setVariable and setData only store the model, and executeBindings only clears the dirty flags,
 * so no view is written from the model here. Dirty state lives in mDirtyFlags and is guarded by
 * synchronizing on this binding.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentGiftTabBindingImpl extends FragmentGiftTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 16 and the root takes slot 0. Adding an id needs a new entry here
        // and a larger array size in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGodBlessingBoxGiftInfo, 1);
        sViewsWithIds.put(R.id.ivBlindBoxGiftBanner, 2);
        sViewsWithIds.put(R.id.viewTwelveCard, 3);
        sViewsWithIds.put(R.id.view_gift_bg, 4);
        sViewsWithIds.put(R.id.rv_user_list, 5);
        sViewsWithIds.put(R.id.switchGiftAll, 6);
        sViewsWithIds.put(R.id.tvSwitchGiftAll, 7);
        sViewsWithIds.put(R.id.viewChooseUser, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.vp_content, 10);
        sViewsWithIds.put(R.id.tv_balance, 11);
        sViewsWithIds.put(R.id.tv_qiu_balance, 12);
        sViewsWithIds.put(R.id.tv_recharge, 13);
        sViewsWithIds.put(R.id.btn_send, 14);
        sViewsWithIds.put(R.id.tv_count, 15);
        sViewsWithIds.put(R.id.view_empty, 16);
    }

    public FragmentGiftTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the 16 id slots. mapBindings walks the tree under root and puts
        // each view whose id is in the table into the matching array slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGiftTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // is slot 14 (btn_send) and the third is slot 0, the root RelativeLayout. The leading 0
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.torrino.halo.ui.view.UserMircoView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clears the tag the inflated root carried, so setRootTag can store this binding on the
        // root view instead.
        this.layoutGiftRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only id handled. Any other id returns false, so a caller can tell the value
        // was not taken.
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No flag is set and no rebind is requested.
     */
    public void setData(@Nullable com.torrino.halo.viewmodel.GameViewModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no change callback marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass; mData is not read and no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

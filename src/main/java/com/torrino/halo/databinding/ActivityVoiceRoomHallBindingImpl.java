/*
 * Ties the voice room hall view tree to the fields of ActivityVoiceRoomHallBinding. Thirteen view
 * ids are mapped to array slots, and mapBindings fills a fourteen-slot array from the root. The
 * constructor hands the cast views to the base class and keeps the root LinearLayout from slot 0
 * for itself. The layout has no variables and no observed fields, so a rebind only clears the
 * dirty flag.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityVoiceRoomHallBindingImpl extends ActivityVoiceRoomHallBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 follow the order of the ids listed here; for example magic_indicator goes to
     * slot 12 and vp_content to slot 13, which the constructor casts to MagicIndicator and
     * ViewPager.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvVoiceRoom, 2);
        sViewsWithIds.put(R.id.tvLiveRoom, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.ivEnterRoom, 5);
        sViewsWithIds.put(R.id.viewLineIndicator, 6);
        sViewsWithIds.put(R.id.tvTopRoom, 7);
        sViewsWithIds.put(R.id.ivLiveGuide, 8);
        sViewsWithIds.put(R.id.ivLiveGuideClose, 9);
        sViewsWithIds.put(R.id.layoutLiveHallContent, 10);
        sViewsWithIds.put(R.id.rvTopList, 11);
        sViewsWithIds.put(R.id.magic_indicator, 12);
        sViewsWithIds.put(R.id.vp_content, 13);
    }
    /**
     * The root LinearLayout is held here because no field in the base class exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVoiceRoomHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceRoomHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBack is read from slot 1 and ivEnterRoom from slot 5, because the arguments follow the
        // base constructor's parameter order and not the order of the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag stops it being mistaken for a bound child, and setRootTag
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind before scheduling it.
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
        // No variables exist for this layout, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

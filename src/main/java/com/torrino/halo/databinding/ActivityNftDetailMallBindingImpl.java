/*
 * Concrete binding for R.layout.activity_nft_detail_mall. At construction it walks the inflated
 * tree once and gathers twenty-two views by id, plus the root LinearLayout, into a 23-slot array.
 * It then passes them to the parent constructor. From then on it only runs the data binding
 * dirty-flag cycle, which has nothing to apply because the class holds no variables or
 * expressions. invalidateAll marks one flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityNftDetailMallBindingImpl extends ActivityNftDetailMallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings. R.id.topBarView gets slot 1 and R.id.tvTitle slot 2,
     * and so on up to R.id.videoPlayer in slot 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.topBarView, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTitle, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.itemBlockchainId, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.itemNftPublishCount, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.itemNftPublishTime, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.ivImage, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.nestedScrollView, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.rvOwnerGroup, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.rvOwnerSingle, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.rvVoiceFromList, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.tvBuy, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.tvGiftPackage, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.tvNftBuyTips, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.tvNftBuyTipsLabel, 14);
        sViewsWithIds.put(com.torrino.halo.R.id.tvNftDescription, 15);
        sViewsWithIds.put(com.torrino.halo.R.id.tvNftDescriptionLabel, 16);
        sViewsWithIds.put(com.torrino.halo.R.id.tvOwnerGroup, 17);
        sViewsWithIds.put(com.torrino.halo.R.id.tvOwnerSingle, 18);
        sViewsWithIds.put(com.torrino.halo.R.id.tvPrice, 19);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTips, 20);
        sViewsWithIds.put(com.torrino.halo.R.id.tvVoiceFromLabel, 21);
        sViewsWithIds.put(com.torrino.halo.R.id.videoPlayer, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNftDetailMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the 22 listed ids plus the root in slot 0. An id missing from the tree leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityNftDetailMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order. Slots 3 to 10 go first, slot 1
        // (R.id.topBarView) goes ninth, then slots 11 to 20, slot 2 (R.id.tvTitle) twentieth, and
        // finally 21 and 22. Changing sViewsWithIds without matching these indices would give a
        // parameter the wrong view or throw ClassCastException at the cast. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.SettingItemView) bindings[3]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[4]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.torrino.halo.ui.view.MoveImageListView) bindings[8]
            , (com.torrino.halo.ui.view.MoveImageListView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (com.torrino.halo.core.videoplayer.NiceVideoPlayer) bindings[22]
            );
        // The root must be a LinearLayout; any other root type fails at this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that identified the layout while it was mapped.
        this.mboundView0.setTag(null);
        // Ties this binding to the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly flag 0, the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        // Posts executeBindings to run later on the UI thread rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set and the value is ignored, since the class keeps
            // no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

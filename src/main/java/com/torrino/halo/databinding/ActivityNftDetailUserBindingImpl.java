/*
 * Concrete binding for R.layout.activity_nft_detail_user. It maps fourteen ids plus the root into
 * a 15-slot array during construction and passes the views to the parent in its parameter order.
 * It then runs a dirty-flag cycle with a single flag. There are no variables or expressions, so
 * executeBindings has nothing to apply beyond clearing that flag.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityNftDetailUserBindingImpl extends ActivityNftDetailUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots by id, from R.id.topBarView at 1 through R.id.tvDownload at 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.topBarView, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTitle, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.nestedScrollView, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.videoPlayer, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.viewOwnerBg, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.ivOwnerAvatar, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.tvOwnerName, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.tvInformation, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.itemBlockChainId, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.itemWorkHash, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.itemTransactionHash, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.itemCertificationTime, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.rvVoiceFromList, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.tvDownload, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNftDetailUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 14 ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNftDetailUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects alphabetical field order. So itemBlockChainId reads slot 9,
        // itemCertificationTime slot 12, itemTransactionHash slot 11 and itemWorkHash slot 10. A
        // view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.SettingItemView) bindings[9]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[12]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[11]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.torrino.halo.core.videoplayer.NiceVideoPlayer) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root for layout mapping.
        this.mboundView0.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves exactly flag 0 set, whatever was set before.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings on the UI thread instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id without storing the value, because the class has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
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

/*
 * Maps the views of the share-game-history screen onto the typed fields of
 * ActivityShareGameHistoryBinding. The public constructor has mapBindings walk the inflated tree
 * into a 17-slot array using sViewsWithIds. The private constructor casts each slot to its field
 * type and hands them to the superclass in that class's parameter order. mDirtyFlags is the only
 * mutable state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityShareGameHistoryBindingImpl extends ActivityShareGameHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 2 through 16 of the bindings array. Slots 0 and 1 have no entry here and
        // are found through their view tags, which is why the constructor clears those two tags.
        // For example, R.id.tv_title maps to 4, so bindings[4] becomes tvTitle.
        sViewsWithIds.put(R.id.layout_root, 2);
        sViewsWithIds.put(R.id.itv_app_info, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.tv_script_name, 6);
        sViewsWithIds.put(R.id.tv_duration, 7);
        sViewsWithIds.put(R.id.view_tag_script, 8);
        sViewsWithIds.put(R.id.iv_dm_avatar, 9);
        sViewsWithIds.put(R.id.iv_dm_role_avatar, 10);
        sViewsWithIds.put(R.id.tv_dm_name, 11);
        sViewsWithIds.put(R.id.tv_dm_role_name, 12);
        sViewsWithIds.put(R.id.view_divide, 13);
        sViewsWithIds.put(R.id.layout_user, 14);
        sViewsWithIds.put(R.id.iv_me_avatar, 15);
        sViewsWithIds.put(R.id.iv_qrcode, 16);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareGameHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one more than the highest slot index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityShareGameHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 3 comes first
        // because itvAppInfo is the first view parameter, and slot 1 lands in layoutContent.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.IconTextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (com.torrino.halo.ui.view.TagListView) bindings[8]
            );
        // Runs after super so layoutContent is already assigned; clearing the tag removes the
        // marker mapBindings used to find slot 1.
        this.layoutContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the rebind is requested only once every view field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

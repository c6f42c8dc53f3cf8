/*
 * Maps the views of the share-script-comment screen onto the typed fields of
 * ActivityShareScriptCommentBinding. The public constructor has mapBindings fill a 20-slot array
 * from the inflated tree using sViewsWithIds. The private constructor casts each slot to its field
 * type and passes them to the superclass in that class's parameter order. mDirtyFlags is the only
 * mutable state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityShareScriptCommentBindingImpl extends ActivityShareScriptCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 2 through 19. Slot 0, the LinearLayout root, and slot 1, layoutContent,
        // are located by tag instead. For example, R.id.xflTag maps to 16, and bindings[16] is
        // passed as the XCFlowLayout argument.
        sViewsWithIds.put(R.id.layout_root, 2);
        sViewsWithIds.put(R.id.itv_app_info, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.tv_script_name, 6);
        sViewsWithIds.put(R.id.tv_duration, 7);
        sViewsWithIds.put(R.id.view_tag_script, 8);
        sViewsWithIds.put(R.id.iv_star, 9);
        sViewsWithIds.put(R.id.tv_score, 10);
        sViewsWithIds.put(R.id.tv_comment_count, 11);
        sViewsWithIds.put(R.id.view_divide, 12);
        sViewsWithIds.put(R.id.iv_avatar, 13);
        sViewsWithIds.put(R.id.tv_user_name, 14);
        sViewsWithIds.put(R.id.tv_comment_like, 15);
        sViewsWithIds.put(R.id.xflTag, 16);
        sViewsWithIds.put(R.id.tv_comment_content, 17);
        sViewsWithIds.put(R.id.iv_me_avatar, 18);
        sViewsWithIds.put(R.id.iv_qrcode, 19);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareScriptCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityShareScriptCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the superclass parameter order, not slot order. Slot 13 comes
        // second because ivAvatar is the second view parameter.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.IconTextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            , (com.torrino.halo.ui.view.TagListView) bindings[8]
            , (com.torrino.halo.ui.view.XCFlowLayout) bindings[16]
            );
        // Needs layoutContent assigned by super first; clearing its tag removes the marker
        // mapBindings used to find slot 1.
        this.layoutContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind is requested only after every view field is set.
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

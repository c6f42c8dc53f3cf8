/*
 * Fills ActivityShareDmCommentBinding from a single pass over the inflated tree, with no data
 * variables. mapBindings collects the views into a 19-slot array, and the private constructor
 * casts each slot to the type the parent constructor expects. The root LinearLayout has no
 * parent-class field, so it is kept here. A dirty-flag word guarded by this object's lock records
 * pending rebinds between invalidateAll and executeBindings.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.DmInfoView;
import com.torrino.halo.ui.view.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityShareDmCommentBindingImpl extends ActivityShareDmCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 2 to 18. Slot 0 is the root and slot 1 is layoutContent, which has no id
        // entry and is reached through the tag cleared on it in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 2);
        sViewsWithIds.put(R.id.itv_app_info, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_dm_avatar, 5);
        sViewsWithIds.put(R.id.iv_dm_level, 6);
        sViewsWithIds.put(R.id.tv_dm_name, 7);
        sViewsWithIds.put(R.id.tv_dm_location, 8);
        sViewsWithIds.put(R.id.tv_dm_uid, 9);
        sViewsWithIds.put(R.id.view_dm_info, 10);
        sViewsWithIds.put(R.id.view_divide, 11);
        sViewsWithIds.put(R.id.iv_avatar, 12);
        sViewsWithIds.put(R.id.tv_user_name, 13);
        sViewsWithIds.put(R.id.tv_comment_like, 14);
        sViewsWithIds.put(R.id.iv_comment_score, 15);
        sViewsWithIds.put(R.id.tv_comment_content, 16);
        sViewsWithIds.put(R.id.iv_me_avatar, 17);
        sViewsWithIds.put(R.id.iv_qrcode, 18);
    }

    /**
     * The root LinearLayout taken from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityShareDmCommentBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 covers slots 0 to 18, one for each entry used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityShareDmCommentBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // Argument order must match the parent constructor. For example, bindings[1] becomes
        // layoutContent and bindings[2], the ScrollView with id layout_root, becomes layoutRoot.
        super(bindingComponent, root, 0
                , (IconTextView) bindings[3]
                , (RoundedImageView) bindings[12]
                , (ImageView) bindings[15]
                , (RoundedImageView) bindings[5]
                , (ImageView) bindings[6]
                , (RoundedImageView) bindings[17]
                , (ImageView) bindings[18]
                , (RelativeLayout) bindings[1]
                , (ScrollView) bindings[2]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (View) bindings[11]
                , (DmInfoView) bindings[10]);
        // Tags on layoutContent and the root are cleared once their views are captured, and
        // setRootTag stores this binding on the root view.
        this.layoutContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored and true is returned for any variable id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding step, because no view receives data from here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Wires the share-achievement layout into ActivityShareAchievementBinding. A static table maps
 * nineteen view ids to slots 1 to 19 of the array that mapBindings fills; slot 0 is the root,
 * stored in the superclass field layoutShareRoot. There is no model variable and no observed
 * field, so a pass only clears the single dirty bit set by invalidateAll, and the views keep
 * whatever calling code puts into them.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityShareAchievementBindingImpl extends ActivityShareAchievementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every view is found by id.
        sIncludes = null;
        // Values are the bindings-array indices the constructor casts; root slot 0 plus slots 1 to
        // 19 give the array size of 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.circleProgressView, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.layoutTopLeft, 5);
        sViewsWithIds.put(R.id.tvComplete, 6);
        sViewsWithIds.put(R.id.tvProgress, 7);
        sViewsWithIds.put(R.id.tvScore, 8);
        sViewsWithIds.put(R.id.layoutTopRight, 9);
        sViewsWithIds.put(R.id.rvItems, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.ivUserProLevel, 12);
        sViewsWithIds.put(R.id.layoutBottom, 13);
        sViewsWithIds.put(R.id.ivTitle, 14);
        sViewsWithIds.put(R.id.tvTips, 15);
        sViewsWithIds.put(R.id.tvTotalValue, 16);
        sViewsWithIds.put(R.id.ltvFastUser, 17);
        sViewsWithIds.put(R.id.iv_qrcode, 18);
        sViewsWithIds.put(R.id.tvDownloadTitle, 19);
    }

    public ActivityShareAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of root fills the 20-slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityShareAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order: circleProgressView reads slot 3, while
        // layoutShareRoot reads slot 0 and so is the root LinearLayout.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.activity.achievement.view.CircleProgressView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torrino.halo.ui.view.LabelTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // The root's tag has already served mapBindings and is cleared through the superclass
        // field, because layoutShareRoot is the root itself.
        this.layoutShareRoot.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only entry in the flag map here and stands for a full rebind.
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
        // With a local field count of 0, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bit; no view is written from this class.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

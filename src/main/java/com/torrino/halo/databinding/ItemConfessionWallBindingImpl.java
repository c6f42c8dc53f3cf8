/*
 * Connects an item_confession_wall view tree to ItemConfessionWallBinding. mapBindings fills a
 * 12-slot array from the root and the id table in the static block. The private constructor casts
 * slots 1 to 11 to the parent's field types in the parent's parameter order and keeps slot 0, the
 * root ConstraintLayout, in its own field. After wiring, the root's tag is cleared, the binding is
 * registered on the root, and invalidateAll schedules the first rebind. That rebind only resets
 * the shared dirty flag.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class ItemConfessionWallBindingImpl extends ItemConfessionWallBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ItemConfessionWallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12
                , sIncludes, sViewsWithIds));
    }

    private ItemConfessionWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order: groupBottomInfo is slot 11 but comes first, and
        // ivBg is slot 1 but sixth. A new view therefore needs both a table entry and a matching
        // position here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (com.torrino.halo.ui.view.IconTextView) bindings[10]
                , (com.torrino.halo.ui.view.IconTextView) bindings[9]
                , (com.torrino.halo.ui.view.HaloAvatarView) bindings[2]
                , (com.torrino.halo.ui.view.HaloAvatarView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the root
        // view.
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivAvatarFirst, 2);
        sViewsWithIds.put(R.id.tvNameFirst, 3);
        sViewsWithIds.put(R.id.ivAvatarSecond, 4);
        sViewsWithIds.put(R.id.tvNameSecond, 5);
        sViewsWithIds.put(R.id.ivContentBg, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.tvDateTime, 8);
        sViewsWithIds.put(R.id.itvLove, 9);
        sViewsWithIds.put(R.id.itvComment, 10);
        sViewsWithIds.put(R.id.groupBottomInfo, 11);
    }

}

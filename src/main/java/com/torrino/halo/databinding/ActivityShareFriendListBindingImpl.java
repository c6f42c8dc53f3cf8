/*
 * Fills ActivityShareFriendListBinding with no data variables. mapBindings makes one pass over the
 * tree into a 4-slot array, with slot 0 for the root LinearLayout and slots 1 to 3 from the id
 * table. The private constructor casts each slot into the parent fields. A dirty flag under this
 * object's lock marks pending rebinds until executeBindings clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityShareFriendListBindingImpl extends ActivityShareFriendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // top_view takes slot 1, magic_indicator slot 2 and vp_content slot 3; slot 0 is the root,
        // so the array holds 4.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.vp_content, 3);
    }

    /**
     * Starts nonzero so a fresh binding already reports pending bindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareFriendListBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityShareFriendListBindingImpl(DataBindingComponent bindingComponent,
                                               View root, Object[] bindings) {
        // Slot 0, the root, becomes layoutContent; the other casts follow the slot numbers set in
        // the id table.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (MagicIndicator) bindings[2]
                , (TopBarView) bindings[1]
                , (ViewPager) bindings[3]);
        // Clears the root's layout tag, then setRootTag records this binding on the root view.
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and requests a rebind that will run executeBindings.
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
        // The value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is updated from here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

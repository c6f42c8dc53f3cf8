/*
 * Concrete binding for activity_follower_fan that locates its five id'd views once and keeps only
 * a dirty flag. sViewsWithIds assigns slots 1 to 5, with slot 0 left for the root LinearLayout,
 * and mapBindings fills a six-entry array. The constructor maps those entries onto the superclass
 * parameters, tags the root and calls invalidateAll. The flag is read and written under the object
 * lock, and executeBindings just clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityFollowerFanBindingImpl extends ActivityFollowerFanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        // search_icon gets slot 3 and search gets slot 4, which is the reverse of their order in
        // the constructor.
        sViewsWithIds.put(R.id.search_icon, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.vpContent, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFollowerFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFollowerFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is back, magicIndicator, search, searchIcon, vpContent, so the
        // slots read are 1, 2, 4, 3 and 5. The ClearEditText comes from slot 4 and the search
        // ImageView from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.torrino.halo.ui.view.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 1; any nonzero value
                // counts as pending.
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
        // The value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset, so hasPendingBindings is false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the medal detail layout's views to its binding without any expressions to evaluate. The
 * constructor fills a three-slot array through mapBindings, passes the image and banner views to
 * the parent and keeps the root RelativeLayout locally. Dirty tracking keeps the usual shape, but
 * executeBindings only clears the flags, so a rebind changes no view.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityUserMedalDetailBindingImpl extends ActivityUserMedalDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views have ids but no expressions, so they are located by id at indices 1 and 2;
        // index 0 is the root.
        sViewsWithIds.put(R.id.ivBlurBg, 1);
        sViewsWithIds.put(R.id.xbanner, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserMedalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUserMedalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means nothing is watched for changes, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.stx.xhb.androidx.XBanner) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only makes hasPendingBindings report true until the next
                // executeBindings clears it.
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
        // No variable is stored; any id returns true.
        return true;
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
    // flag 0 (0x1L): invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

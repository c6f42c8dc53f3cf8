/*
 * Connects the invite code layout to FragmentInviteCodeBinding. mapBindings fills a nine-slot
 * array from the view tree, the private constructor casts each slot into its superclass field, and
 * the root LinearLayout is kept in mboundView0. The layout has nothing to bind, so executeBindings
 * only clears the dirty flag that invalidateAll set.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class FragmentInviteCodeBindingImpl extends FragmentInviteCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow layout order, not field order: back is slot 1 while bitmap_code is slot
     * 7. Slot 0 is the root, so eight ids give nine slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.detail, 2);
        sViewsWithIds.put(R.id.c_title, 3);
        sViewsWithIds.put(R.id.u_name, 4);
        sViewsWithIds.put(R.id.invite_code, 5);
        sViewsWithIds.put(R.id.code_copy, 6);
        sViewsWithIds.put(R.id.bitmap_code, 7);
        sViewsWithIds.put(R.id.u_avatar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInviteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must equal the highest slot number plus one, so that slot 8 (u_avatar) fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException; for example, slot 8 must be a RoundedImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds to the flag: any earlier value becomes the single
                // bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
            // sees their latest write.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

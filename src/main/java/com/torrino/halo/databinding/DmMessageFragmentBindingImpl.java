/*
 * Concrete binding for dm_message_fragment: a static table gives six id'd views slots 1 to 6,
 * mapBindings fills a seven-slot array with the root in slot 0, and the private constructor casts
 * the slots into the base fields and keeps the root privately. setVariable routes variable id 1 to
 * setData, which only stores the view model. executeBindings clears the dirty flag and writes
 * nothing to the views, so the stored MessageViewModel does not change what is displayed. All
 * access to mDirtyFlags is made under the instance lock.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.MessageViewModel;

public class DmMessageFragmentBindingImpl extends DmMessageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ivLogout, 3);
        sViewsWithIds.put(R.id.ivOnline, 4);
        sViewsWithIds.put(R.id.ivFollow, 5);
        sViewsWithIds.put(R.id.recent_contacts_fragment, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DmMessageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DmMessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as ivFollow 5, ivLogout 3, ivOnline 4, layoutTop 1, recentContactsFragment 6
        // and tvTitle 2, following the table; an index change on one side alone breaks the cast or
        // swaps views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping so setRootTag can attach this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the variable-free layouts, this one uses bit 0x2 for a full invalidation.
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            // A value of another type makes this cast throw ClassCastException rather than return
            // false.
            setData((MessageViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MessageViewModel Data) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

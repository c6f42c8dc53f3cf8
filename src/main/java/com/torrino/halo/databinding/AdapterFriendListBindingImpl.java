/*
 * Binds a friend-list row. The public constructor has mapBindings walk the root view into a
 * five-slot array: slot 0 holds the root RelativeLayout and slots 1 to 4 hold the views listed in
 * sViewsWithIds. The private constructor then hands those views to the superclass. A
 * FriendsFormBean arrives through setVariable or setData and is kept in mData. One dirty-flag
 * long, read and written under the object's lock, links invalidateAll, hasPendingBindings and
 * executeBindings; executeBindings only clears it and writes nothing to the views.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.share.FriendsFormBean;
import com.torrino.halo.ui.view.CircleImageView;

public class AdapterFriendListBindingImpl extends AdapterFriendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.tv_online_status, 3);
        sViewsWithIds.put(R.id.btn_invite, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AdapterFriendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFriendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, so hasPendingBindings stays
                // true until executeBindings clears it.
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
        // Only id 1 is accepted; a value of another type throws ClassCastException, while null
        // passes the cast. Any other id returns false.
        if (1 == variableId) {
            setData((FriendsFormBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable FriendsFormBean Data) {
        this.mData = Data;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

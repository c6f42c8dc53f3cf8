/*
 * Binds the adapter_search_dm_advocate row. mapBindings walks the root into an eight-slot array:
 * slot 0 holds the root RelativeLayout and slots 1 to 7 hold the ids in sViewsWithIds. The private
 * constructor passes those views to the superclass in its parameter order. RecommendDmList data
 * enters through setVariable or setData. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty-flag long under the object's lock.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.search.RecommendDmList;
import com.torrino.halo.ui.view.HaloAvatarView;

public class AdapterSearchDmAdvocateBindingImpl extends AdapterSearchDmAdvocateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here fix the indexes read from bindings in the constructor; 0 is left for
        // the root.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.ivGender, 3);
        sViewsWithIds.put(R.id.iv_dm_level, 4);
        sViewsWithIds.put(R.id.tv_rating, 5);
        sViewsWithIds.put(R.id.tv_num_games, 6);
        sViewsWithIds.put(R.id.btn_follow, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AdapterSearchDmAdvocateBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 slots: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterSearchDmAdvocateBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers: btn_follow sits in slot 7
        // yet comes first as btnFollow, and ivAvatar from slot 1 comes second.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (HaloAvatarView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, so a rebind is pending until
                // executeBindings runs.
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
        // Only id 1 is accepted; a value that is not a RecommendDmList throws ClassCastException.
        // Other ids return false.
        if (1 == variableId) {
            setData((RecommendDmList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable RecommendDmList Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0, after which hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

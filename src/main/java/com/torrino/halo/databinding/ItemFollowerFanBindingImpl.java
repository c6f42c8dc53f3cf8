/*
 * Concrete binding for item_follower_fan. The public constructor has the library collect each view
 * by id into a slot array. The private constructor then casts those slots into the base class
 * fields, tags the root and schedules a first rebind. A dirty-flag word, read and written under
 * the instance lock, records whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class ItemFollowerFanBindingImpl extends ItemFollowerFanBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.iv_official_v, 2);
        sViewsWithIds.put(R.id.viewUserFlag, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ivGender, 5);
        sViewsWithIds.put(R.id.intro, 6);
        sViewsWithIds.put(R.id.llBtn, 7);
        sViewsWithIds.put(R.id.user_status_icon, 8);
        sViewsWithIds.put(R.id.user_status, 9);
        sViewsWithIds.put(R.id.follow_status, 10);
        sViewsWithIds.put(R.id.tvGiving, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemFollowerFanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the slot count, one root plus eleven mapped views; adding a view to the map
        // means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFollowerFanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot number, not in argument order; for example followStatus
        // reads bindings[10] because follow_status maps to 10.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.torrino.halo.ui.view.UserFlagIcon) bindings[3]
            );
        // Slot 0 is the RelativeLayout root. Its tag is cleared, then setRootTag stores this
        // binding on root so later lookups of the view find it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with a single bit, so hasPendingBindings reports
            // true until executeBindings sets the word back to zero.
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
        // Only id 1 is handled, and it goes to setData; any other id leaves the binding untouched
        // and returns false.
        if (1 == variableId) {
            setData((com.torrino.halo.bean.FollowerFanBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference, which getData then returns.
     */
    public void setData(@Nullable com.torrino.halo.bean.FollowerFanBean Data) {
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

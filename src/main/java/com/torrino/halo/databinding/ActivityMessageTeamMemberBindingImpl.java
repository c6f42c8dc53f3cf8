/*
 * Concrete binding for activity_message_team_member: mapBindings walks the inflated tree and fills
 * a slot array, and those entries are cast and handed to the abstract parent. The layout has no
 * variables and no observed fields. The dirty-flag cycle therefore only marks one pending pass
 * after construction, and executeBindings just clears it. Every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

@SuppressWarnings("unchecked")
public class ActivityMessageTeamMemberBindingImpl extends ActivityMessageTeamMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slot 0 is the root, so these ids
        // start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.edit_user_search, 2);
        sViewsWithIds.put(R.id.team_member_grid_view, 3);
        sViewsWithIds.put(R.id.view_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessageTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so the search field in
        // slot 2 comes first.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.GridView) bindings[3]
            , (com.torrino.halo.ui.view.recycler.HaloEmptyView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, which requestRebind then schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Connects the comment-detail fragment layout to typed view fields. A static table gives each of
 * thirteen view ids a slot from 1 to 13 in the array that mapBindings fills, and the FrameLayout
 * root takes slot 0. The private constructor casts those slots into the base class fields. The
 * layout has no variables or observed fields, so the dirty flag only records whether the single
 * initial rebind is still pending.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentScriptCommentDetailBindingImpl extends FragmentScriptCommentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must equal the bindings[] index the private constructor reads. For
        // example, ivAvatar gets slot 1 and is cast from bindings[1] as the HaloAvatarView
        // argument.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvFollowStatus, 4);
        sViewsWithIds.put(R.id.ivCommentHigh, 5);
        sViewsWithIds.put(R.id.xflTag, 6);
        sViewsWithIds.put(R.id.tvComment, 7);
        sViewsWithIds.put(R.id.tvPending, 8);
        sViewsWithIds.put(R.id.vLine, 9);
        sViewsWithIds.put(R.id.tvPraise, 10);
        sViewsWithIds.put(R.id.tvMore, 11);
        sViewsWithIds.put(R.id.rvUserList, 12);
        sViewsWithIds.put(R.id.emptyView, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentScriptCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is root slot 0 plus the thirteen ids above. A smaller size would put
        // bindings[13] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentScriptCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. That is why
        // bindings[13], the empty view, comes first.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.recycler.HaloEmptyView) bindings[13]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (com.torrino.halo.ui.view.XCFlowLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // setRootTag then stores this binding on the root view, so the binding can be looked up
        // from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings, so hasPendingBindings returns
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately. The field
                // starts with all bits set, so it is nonzero even before this line runs.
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
            // Returns true for any id even though nothing is stored, so a caller can never tell
            // that a variable was ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to apply to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

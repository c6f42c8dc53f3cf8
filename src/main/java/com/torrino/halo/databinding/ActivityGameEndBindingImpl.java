/*
 * Concrete binding for activity_game_end. It finds the layout's views once, hands them to the
 * abstract parent, and tracks whether a rebind is pending through a dirty-flag field guarded by
 * the instance lock. Construction maps the views, tags the root, then calls invalidateAll, which
 * marks the binding dirty and requests a rebind. executeBindings binds no expressions and only
 * clears the flags, so the stored GameEndViewModel is not pushed into any view here.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityGameEndBindingImpl extends ActivityGameEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // RelativeLayout, so slots 1 to 9 follow in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.layout_end, 2);
        sViewsWithIds.put(R.id.layout_roles, 3);
        sViewsWithIds.put(R.id.layout_team, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.tv_script_name, 6);
        sViewsWithIds.put(R.id.tv_script_info, 7);
        sViewsWithIds.put(R.id.rv_tag, 8);
        sViewsWithIds.put(R.id.layout_end_content, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityGameEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one root slot plus the nine id'd views, which is the size of the array
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGameEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torrino.halo.ui.view.TagListView) bindings[8]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. No field-change bits are needed because onFieldChange
                // observes nothing.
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
        // Id 1 is the only variable this binding accepts. Any other id returns false so the caller
        // knows nothing was set.
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.GameEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.viewmodel.GameEndViewModel Data) {
        // Stores the model only. No flag is set and requestRebind is not called, so the views do
        // not change as a result.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all flags makes hasPendingBindings report false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

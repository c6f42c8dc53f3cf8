/*
 * Concrete binding for fragment_music_list. mapBindings collects the root and three id-tagged
 * views into four slots, and the private constructor passes all four up to the superclass. No
 * private root field is needed, because slot 0 becomes the public layoutMusicRoot. The dirty-flag
 * methods keep hasPendingBindings true from construction until executeBindings clears the flag.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentMusicListBindingImpl extends FragmentMusicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editSearch, 1);
        sViewsWithIds.put(R.id.tvCancelSearch, 2);
        // Slots 1 to 3 go to the search box, the cancel label and the list. Changing these numbers
        // means changing the bindings[] indices in the private constructor too.
        sViewsWithIds.put(R.id.rvMusicList, 3);
    }

    public FragmentMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, one for the root and three for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.ClearEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag through the public field, which already holds bindings[0].
        // setRootTag then ties this binding to the root.
        this.layoutMusicRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1, overwriting the all-ones initializer during construction,
                // then schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

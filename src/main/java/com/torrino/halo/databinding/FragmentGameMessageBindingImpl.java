/*
 * Builds the concrete game-message binding: eight views are resolved once through sViewsWithIds
 * and handed to the base class, and the root is tagged with this binding. invalidateAll sets a
 * dirty bit and schedules a rebind that only clears it again. setVariable accepts anything and
 * stores nothing, since the binding has no model.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentGameMessageBindingImpl extends FragmentGameMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Here layout_root is an ordinary child mapped to slot 1; slot 0 goes to the tagged top
        // view, which becomes rootMessageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.tvMessageTitle, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rv_message, 5);
        sViewsWithIds.put(R.id.tvUnreadCount, 6);
        sViewsWithIds.put(R.id.viewHaloInput, 7);
    }

    public FragmentGameMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root at 0 plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGameMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the map, e.g. rv_message at 5 becomes the TouchRecyclerView rvMessage; the
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torrino.halo.ui.view.recycler.TouchRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.torrino.halo.ui.view.HaloRoomInputView) bindings[7]
            );
        // Clears the inflater's tag on the top view, then setRootTag ties this binding to the root
        // so a later lookup from that view returns it.
        this.rootMessageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag used; hasPendingBindings reads it
                // until executeBindings clears it.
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
        // Reports success for every id while ignoring the value, so setting any variable on this
        // binding has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

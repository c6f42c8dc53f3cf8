/*
 * Concrete binding for activity_game_clues_choice: it locates nine views once, through an
 * id-to-slot table, and keeps one GameCluesViewModel variable. setData and setVariable only store
 * the model, and executeBindings only clears the dirty flag, so no view is ever written from the
 * model. The dirty flag is read and written under the instance lock.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityGameCluesChoiceBindingImpl extends ActivityGameCluesChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its tag, so it is not listed; the other ids map to slots 1
        // through 8, for example R.id.rv_list to 6, which becomes rvList.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.tv_action_point, 3);
        sViewsWithIds.put(R.id.tv_private_clues, 4);
        sViewsWithIds.put(R.id.tv_clues_title, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.layout_empty_action, 7);
        sViewsWithIds.put(R.id.microphone_view, 8);
    }

    public ActivityGameCluesChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8; a view that is not found leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGameCluesChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root itself, bindings[0], is passed to the parent as layoutRoot, so no separate
        // root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torrino.halo.ui.view.DragMicrophoneLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the lookup tag left on the root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag, so hasPendingBindings reports true until the next
                // executeBindings.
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
        // Only id 1 is routed to setData, and a value of another class throws ClassCastException
        // there; any other id returns false, telling the caller this binding did not take it.
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.GameCluesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.GameCluesViewModel Data) {
        // Stores the reference without changing mDirtyFlags or requesting a rebind, so no view
        // changes.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The model is never read here; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Gives the message screen's layout its binding: the constructor finds the views by the ids in the
 * static table, hands them to the parent as typed fields, and schedules one binding pass. No
 * expression in this layout reads the view model, so setData only keeps it and a pass does nothing
 * but clear the dirty flags.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class MainMessageFragmentBindingImpl extends MainMessageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // and slots 1 to 7 line up with the casts passed to the parent constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.addr_book, 4);
        sViewsWithIds.put(R.id.iv_Mail, 5);
        sViewsWithIds.put(R.id.iv_new_mail, 6);
        sViewsWithIds.put(R.id.recent_contacts_fragment, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public MainMessageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at slot 0 plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainMessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root to mark it for binding, which leaves the tag
        // free for other code.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so hasPendingBindings reports true until the first pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.MessageViewModel Data) {
        // Only stores the model. No flag is raised and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the decoration detail screen's view tree to the typed fields of its binding base class.
 * A static table assigns array slots to thirteen view ids. mapBindings fills a fourteen-slot array
 * from the inflated root, and the private constructor casts each slot into the superclass
 * constructor. The layout binds no variables and observes no fields, so the dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityVoiceRoomDecorationDetailBindingImpl extends ActivityVoiceRoomDecorationDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 13, and slot 0 is left for the root view, which is why mapBindings below
     * asks for 14 slots. Adding a view id needs a new slot here, a larger count and a matching
     * cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.viewBg, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvPeriod, 5);
        sViewsWithIds.put(R.id.tvHaveCount, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.ivDiamond, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.tvOriginPrice, 10);
        sViewsWithIds.put(R.id.groupPrice, 11);
        sViewsWithIds.put(R.id.tvBuy, 12);
        sViewsWithIds.put(R.id.tvLimitInfo, 13);
    }

    public ActivityVoiceRoomDecorationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceRoomDecorationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot numbers; for
        // example groupPrice sits in slot 11 but is the first view argument. The 0 declares no
        // observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.torrino.halo.ui.view.StrikeTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            );
        // Clearing the root's tag keeps it from being read as a tagged child, and setRootTag then
        // stores this binding on the root so a later bind lookup can find it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks one pending rebind, and requestRebind schedules
                // executeBindings to run.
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
        // The layout declares no variables, so every id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag is the whole rebind and
            // no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

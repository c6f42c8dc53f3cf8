/*
 * Concrete binding for activity_mine_script: mapBindings fills four slots from the inflated tree,
 * the root and three id-mapped views, and passes them to the parent constructor. The only variable
 * is model. setVariable forwards it to setModel, which stores it without marking anything dirty.
 * With no expressions in the layout, executeBindings only resets mDirtyFlags, so a rebind pass
 * leaves the views untouched.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

@SuppressWarnings("unchecked")
public class ActivityMineScriptBindingImpl extends ActivityMineScriptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bar, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.vp_content, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMineScriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMineScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slots are passed in parameter order, so the indicator in slot 2
        // precedes the top bar in slot 1.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a nonzero flag and requests a rebind, so hasPendingBindings stays true until the
        // first pass runs.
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
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            // A value that is not a MainViewModel throws ClassCastException here.
            setModel((com.torrino.halo.viewmodel.MainViewModel) variable);
        }
        else {
            // Any other id reports false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torrino.halo.viewmodel.MainViewModel Model) {
        // Only stores the model: no flag is set and no rebind is requested, since executeBindings
        // never reads mModel.
        this.mModel = Model;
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

/*
 * Concrete binding for the script summary layout. Four ids fill slots 1 to 4, the root
 * RelativeLayout takes slot 0, and the constructor unpacks the five slots into the superclass
 * fields. Variable id 1 carries a GameViewModel, which setData stores. invalidateAll sets the
 * dirty flag and executeBindings clears it without binding any view data.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityScriptSummaryBindingImpl extends ActivityScriptSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here line up with the constructor's casts; for example R.id.web_view_script is
        // slot 3, and bindings[3] is cast to WebView.
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.web_view_script, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
    }

    public ActivityScriptSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScriptSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // layoutRoot is slot 0, the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, so hasPendingBindings is true
                // until the first executeBindings.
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
        // A value for id 1 that is not a GameViewModel throws ClassCastException; other ids return
        // false.
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.GameViewModel Data) {
        // Only the reference is kept; no flag is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; the method does nothing else.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

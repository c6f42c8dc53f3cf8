/*
 * Builds the protocol binding from an inflated tree. Five child ids map to slots 1 to 5, the root
 * LinearLayout takes slot 0, and the constructor passes each slot to the parent under its field.
 * With no variables or observed fields, the dirty-flag methods only track whether the initial
 * rebind has run.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentLiveApplyProtocolBindingImpl extends FragmentLiveApplyProtocolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTopBarProtocol, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.layoutBottom, 3);
        sViewsWithIds.put(R.id.tvReject, 4);
        sViewsWithIds.put(R.id.tvAgree, 5);
    }

    public FragmentLiveApplyProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLiveApplyProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed as layoutProtocolRoot from slot 0. Unlike the ConstraintLayout roots
        // of the other implementations, it therefore needs no separate private field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torrino.halo.ui.view.CountDownTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Removes the layout tag from the root before setRootTag stores this binding on the root.
        this.layoutProtocolRoot.setTag(null);
        setRootTag(root);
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
        // Synchronized so that a flag written by invalidateAll on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set without storing anything, because this
        // binding holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

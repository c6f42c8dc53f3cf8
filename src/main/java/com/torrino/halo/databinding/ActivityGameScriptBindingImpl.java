/*
 * Binds the game script screen's views to fields of one binding object and tracks whether its
 * single variable, data, still needs a binding pass. The public constructor passes the root view
 * to mapBindings, which walks the view tree and fills a 12-slot array. The private constructor
 * then casts each slot into the superclass's view fields. setData and invalidateAll set bits in
 * mDirtyFlags and schedule a rebind, and executeBindings later clears those bits. The flag word is
 * read and written only under the instance lock, so a setter on another thread and the binding
 * pass always see the same value.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityGameScriptBindingImpl extends ActivityGameScriptBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 go to views found by id, and slot 0 holds the root LinearLayout, which is
        // why mapBindings is given a size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.iv_close, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.view_close, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.itv_menu, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.ivMe, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.tvMe, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.webViewScript, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.tvProgress, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.layoutLock, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.iv_lock, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.rvRoleLock, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.rvRoleUnlock, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGameScriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGameScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The views follow the superclass's parameter
        // order rather than slot order, so itv_menu from slot 3 comes first and webViewScript from
        // slot 6 comes last.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.IconTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings used to recognise the root. setRootTag
        // then records this binding on the root view so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0x2, the flag for a full refresh that has no variable behind it.
                // A new or invalidated binding therefore still counts as pending.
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
        // Only BR.data is accepted. Any other id leaves state untouched and returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (BR.data == variableId) {
            setData((com.torrino.halo.viewmodel.GameScriptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.viewmodel.GameScriptViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as dirty. notifyPropertyChanged informs observers of BR.data, and
            // requestRebind schedules the pass that clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the constructor passes a count of 0), so every change
        // notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all flags without writing any value into a view. hasPendingBindings then
            // returns false until a setter or invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

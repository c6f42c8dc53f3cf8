/*
 * Concrete binding for view_moment_user_send that also owns the bindings of its three included
 * layouts and keeps them in step with itself. onFieldChange maps local field ids 0, 1 and 2 to
 * vScript, vBtn and vUser, and a fieldId 0 change from any of them sets that include's dirty bit
 * here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * vUser, vScript and vBtn, so this binding is the single entry point for refreshing the whole
 * layout.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrino.halo.R;

public class ViewMomentUserSendBindingImpl extends ViewMomentUserSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. The include table says the root at slot 0 holds
        // view_moment_user_info at slot 1, item_moment_script at slot 2 and view_moment_btn at
        // slot 3; mapBindings places those nested bindings in the same slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_moment_user_info", "item_moment_script", "view_moment_btn"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_moment_user_info,
                R.layout.item_moment_script,
                R.layout.view_moment_btn});
        // Views that are reachable only by id fill slots 4 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvExpandContent, 5);
        sViewsWithIds.put(R.id.clImg, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.xfImg, 8);
        sViewsWithIds.put(R.id.vvVoice, 9);
        sViewsWithIds.put(R.id.bScriptView, 10);
        sViewsWithIds.put(R.id.bBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMomentUserSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewMomentUserSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3, matching the three cases in onFieldChange. The parameters follow
        // field-name order, so bBtn comes from slot 11 and xfImg from slot 8.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.torrino.halo.databinding.ViewMomentBtnBinding) bindings[3]
            , (com.torrino.halo.databinding.ItemMomentScriptBinding) bindings[2]
            , (com.torrino.halo.databinding.ViewMomentUserInfoBinding) bindings[1]
            , (com.torrino.halo.ui.view.VoiceDisplayView) bindings[9]
            , (com.torrino.halo.ui.view.XCFlowLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each include as contained in this binding, so the include's rebind requests are
        // routed through this outer binding.
        setContainedBinding(this.vBtn);
        setContainedBinding(this.vScript);
        setContainedBinding(this.vUser);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 3, the whole-layout bit, in place of the all-ones starting value. Each
                // include is invalidated as well, so each redoes its own bindings.
                mDirtyFlags = 0x8L;
        }
        vUser.invalidateAll();
        vScript.invalidateAll();
        vBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then each include. Any pending include makes
        // the whole binding report pending, even when this binding's flags are 0.
        if (vUser.hasPendingBindings()) {
            return true;
        }
        if (vScript.hasPendingBindings()) {
            return true;
        }
        if (vBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so each include works with the same lifecycle owner as the outer binding.
        vUser.setLifecycleOwner(lifecycleOwner);
        vScript.setLifecycleOwner(lifecycleOwner);
        vBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 for vScript, 1 for vBtn and 2 for vUser; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVScript((com.torrino.halo.databinding.ItemMomentScriptBinding) object, fieldId);
            case 1 :
                return onChangeVBtn((com.torrino.halo.databinding.ViewMomentBtnBinding) object, fieldId);
            case 2 :
                return onChangeVUser((com.torrino.halo.databinding.ViewMomentUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVScript(com.torrino.halo.databinding.ItemMomentScriptBinding VScript, int fieldId) {
        // Only fieldId 0 counts. For example, with the flags at 0, a fieldId 0 report from vScript
        // makes them 0x1 and returns true; any other fieldId leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVBtn(com.torrino.halo.databinding.ViewMomentBtnBinding VBtn, int fieldId) {
        // Same pattern with bit 0x2. If 0x1 is already set, the flags become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVUser(com.torrino.halo.databinding.ViewMomentUserInfoBinding VUser, int fieldId) {
        // Bit 0x4 is for vUser. All three include bits together give 0x7, and invalidateAll's 0x8
        // would raise that to 0xF.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the includes run, so a change reported
            // while they execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, in the order user, script,
        // button.
        executeBindingsOn(vUser);
        executeBindingsOn(vScript);
        executeBindingsOn(vBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vScript
        flag 1 (0x2L): vBtn
        flag 2 (0x4L): vUser
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a layout whose root ConstraintLayout holds three included layouts (user info, waiting
 * room, button), two text views and two barriers. The views are mapped once at construction, and
 * after that the class only tracks dirty state. The static tables tell mapBindings which slot each
 * view lands in: the root goes to slot 0, the includes to slots 1–3 and the id'd views to slots
 * 4–7. Dirty state lives in mDirtyFlags and is read and written only while synchronized on this.
 * Invalidation, pending checks, the lifecycle owner and binding passes are all passed on to the
 * three child bindings, so parent and children stay in step.
 */
package com.torrino.halo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMomentGameShareBindingImpl extends ViewMomentGameShareBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the slot count given to mapBindings. The includes are registered under
        // slot 0, the root, and their child bindings fill slots 1, 2 and 3 in the order of the
        // name and layout arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_moment_user_info", "view_moment_waiting_room", "view_moment_btn"},
            new int[] {1, 2, 3},
            new int[] {com.torrino.halo.R.layout.view_moment_user_info, com.torrino.halo.R.layout.view_moment_waiting_room, com.torrino.halo.R.layout.view_moment_btn});
        // Views known only by id get fixed slots 4–7. The constructor casts bindings[4..7] by
        // these numbers, so a slot changed here must change in the casts too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.tvContent, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.tvExpandContent, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.roomBarrier, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.bBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMomentGameShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an 8-entry array indexed by the
        // slot numbers above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMomentGameShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per observed child binding, matching cases 0–2 in
        // onFieldChange. The casts follow the superclass parameter order (bBtn, roomBarrier,
        // tvContent, tvExpandContent, vBtn, vShare, vUser), which is why the slots are read as 7,
        // 6, 4, 5, 3, 2, 1.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (com.torrino.halo.databinding.ViewMomentBtnBinding) bindings[3]
            , (com.torrino.halo.databinding.ViewMomentWaitingRoomBinding) bindings[2]
            , (com.torrino.halo.databinding.ViewMomentUserInfoBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag below can record this binding on the root.
        this.mboundView0.setTag(null);
        // Marks each child as contained by this binding, so a rebind requested by a child is
        // routed through this parent.
        setContainedBinding(this.vBtn);
        setContainedBinding(this.vShare);
        setContainedBinding(this.vUser);
        setRootTag(root);
        // Sets the full-rebind flag and schedules the first binding pass before the object is
        // handed out.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 in the mapping below. It is assigned rather than ORed because a
                // full rebind covers the per-child bits 0–2.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated outside the lock, so no child's own lock is taken while
        // this one is held.
        vUser.invalidateAll();
        vShare.invalidateAll();
        vBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock first, then each child in turn. The first
            // true result wins, so the binding counts as pending if any of the four is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vUser.hasPendingBindings()) {
            return true;
        }
        if (vShare.hasPendingBindings()) {
            return true;
        }
        if (vBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner on the parent first, then on each child so the included views observe the
        // same owner. Passing null clears it on all four.
        super.setLifecycleOwner(lifecycleOwner);
        vUser.setLifecycleOwner(lifecycleOwner);
        vShare.setLifecycleOwner(lifecycleOwner);
        vBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the observed child: 0 is vBtn, 1 is vUser and 2 is vShare. Any
        // other id returns false, meaning nothing here changed.
        switch (localFieldId) {
            case 0 :
                return onChangeVBtn((com.torrino.halo.databinding.ViewMomentBtnBinding) object, fieldId);
            case 1 :
                return onChangeVUser((com.torrino.halo.databinding.ViewMomentUserInfoBinding) object, fieldId);
            case 2 :
                return onChangeVShare((com.torrino.halo.databinding.ViewMomentWaitingRoomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVBtn(com.torrino.halo.databinding.ViewMomentBtnBinding VBtn, int fieldId) {
        // Only fieldId 0, the catch-all id in data binding, marks vBtn dirty (bit 0x1). Other
        // field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVUser(com.torrino.halo.databinding.ViewMomentUserInfoBinding VUser, int fieldId) {
        // A whole-object change of vUser sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVShare(com.torrino.halo.databinding.ViewMomentWaitingRoomBinding VShare, int fieldId) {
        // A whole-object change of vShare sets bit 0x4.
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
            // The flags are cleared before the child passes, so a change that arrives during them
            // sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the order user, share, button. There are no
        // expressions of its own to evaluate.
        executeBindingsOn(vUser);
        executeBindingsOn(vShare);
        executeBindingsOn(vBtn);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted and the value is ignored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vBtn
        flag 1 (0x2L): vUser
        flag 2 (0x4L): vShare
        flag 3 (0x8L): null
    flag mapping end*/
}

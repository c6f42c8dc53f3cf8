/*
 * Builds the concrete binding for activity_user_sound and also owns the included toolbar binding.
 * The static IncludedLayouts entry tells mapBindings to build the view_toolbar_right_text binding
 * into slot 1 under the root in slot 0. The id'd views fill slots 2 to 5, for six slots in all.
 * The outer binding forwards invalidation, pending checks, the lifecycle owner and execution to
 * that child, and it hears about the child's changes through local field 0. Its own dirty bits are
 * 0x1 for a child change and 0x2 for a full invalidation.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;
import com.torrino.halo.R;

public class ActivityUserSoundBindingImpl extends ActivityUserSoundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, included toolbar 1 and four id'd views 2 to 5. The include entry is
        // keyed to slot 0 because the root is its parent.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_right_text"},
            new int[] {1},
            new int[] {com.torrino.halo.R.layout.view_toolbar_right_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vvVoice, 2);
        sViewsWithIds.put(R.id.ivDeleteVoice, 3);
        sViewsWithIds.put(R.id.gVoice, 4);
        sViewsWithIds.put(R.id.arRecorder, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, so changes to it
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.netease.nim.uikit.business.session.audio.AudioRecordView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.torrino.halo.databinding.ViewToolbarRightTextBinding) bindings[1]
            , (com.torrino.halo.ui.view.VoiceDisplayView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers top as a contained child so that it is tracked and rebound with this binding.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the toolbar's bindings.
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's own flags or the child's are set.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware data it binds follows this screen.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the only registered local field, the toolbar binding; any other id
                // falls through to false.
                return onChangeTop((com.torrino.halo.databinding.ViewToolbarRightTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.torrino.halo.databinding.ViewToolbarRightTextBinding Top, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // specific property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its flags, this binding runs the child's pending bindings, so toolbar
        // updates happen within the same pass.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_moment_detail2 that nests the view_toolbar binding as top. The
 * constructor maps ten slots from the inflated tree, registers top as a contained binding and
 * marks a pass pending. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * top. When top reports a change, it arrives as local field 0, sets flag 0x1 and triggers a
 * rebind; executeBindings then clears the flags and runs top's own pending bindings. mDirtyFlags
 * is touched only under the instance lock.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

@SuppressWarnings("unchecked")
public class ActivityMomentDetail2BindingImpl extends ActivityMomentDetail2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the slot count. The include entry states that the view_toolbar tag inside the root
        // (slot 0) is inflated from R.layout.view_toolbar, with its binding stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.torrino.halo.R.layout.view_toolbar});
        // The remaining id-mapped views take slots 2 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etComment, 2);
        sViewsWithIds.put(R.id.ivFace, 3);
        sViewsWithIds.put(R.id.gInput, 4);
        sViewsWithIds.put(R.id.epvFace, 5);
        sViewsWithIds.put(R.id.collToolbar, 6);
        sViewsWithIds.put(R.id.miTab, 7);
        sViewsWithIds.put(R.id.tvDesc, 8);
        sViewsWithIds.put(R.id.vpContent, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMomentDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the included toolbar and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMomentDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field so top can be observed as field 0; arguments follow the parent's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of top, so a rebind the toolbar requests is carried out
        // through this binding's pass.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2). For example, construction leaves 0x2, a full change in top
                // then ORs in 0x1 to give 0x3, and executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes its views.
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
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
        // The toolbar binding gets the same owner, so any lifecycle-aware observation inside it
        // follows this screen.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is top; any other id is not observed here and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.torrino.halo.databinding.ViewToolbarBinding Top, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1); returning true tells the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single toolbar property, with a nonzero fieldId, is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are reset, so the toolbar's pending bindings execute within this
        // same pass.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the comment editing screen, which nests three child bindings. The static
 * tables assign twenty slots: the root, layoutRoot, three included layouts and fifteen views with
 * ids. mapBindings fills these slots, and the constructor registers the three children as
 * contained. The dirty flags hold one bit per child plus one for this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * top, vScript and vSelector.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrino.halo.BR;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloAvatarView;

public class ActivityScriptCommentEditBindingImpl extends ActivityScriptCommentEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, which must match the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view in slot 0, the root, includes view_toolbar_cancel, whose binding goes into slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_cancel"},
            new int[] {2},
            new int[] {R.layout.view_toolbar_cancel});
        // The view in slot 1, layoutRoot, includes two layouts whose bindings go into slots 3 and
        // 4; the names pair with the layout ids by position.
        sIncludes.setIncludes(1, 
            new String[] {"view_script_comment", "view_game_comment_selector"},
            new int[] {3, 4},
            new int[] {R.layout.view_script_comment,
                R.layout.view_game_comment_selector});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 5 because slots 0 to 4 hold the root, layoutRoot and the three included
        // bindings; the last id lands in 19.
        sViewsWithIds.put(R.id.tvSend, 5);
        sViewsWithIds.put(R.id.barrierDm, 6);
        sViewsWithIds.put(R.id.barrierSelector, 7);
        sViewsWithIds.put(R.id.vLine, 8);
        sViewsWithIds.put(R.id.tvCurrentDm, 9);
        sViewsWithIds.put(R.id.etComment, 10);
        sViewsWithIds.put(R.id.tvCommentNum, 11);
        sViewsWithIds.put(R.id.ivDmAvatar, 12);
        sViewsWithIds.put(R.id.tvDmName, 13);
        sViewsWithIds.put(R.id.tvOpenCount, 14);
        sViewsWithIds.put(R.id.vCenter, 15);
        sViewsWithIds.put(R.id.tvRating, 16);
        sViewsWithIds.put(R.id.ivSex, 17);
        sViewsWithIds.put(R.id.ivDmLevel, 18);
        sViewsWithIds.put(R.id.tvFollowStatus, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityScriptCommentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = 1 root + 1 layoutRoot + 3 includes + 15 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityScriptCommentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding, so their change notifications reach
        // onFieldChange with ids 0 to 2.
        super(bindingComponent, root, 3
            , (Barrier) bindings[6]
            , (Barrier) bindings[7]
            , (EditText) bindings[10]
            , (HaloAvatarView) bindings[12]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (ViewToolbarCancelBinding) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (View) bindings[15]
            , (View) bindings[8]
            , (ViewScriptCommentBinding) bindings[3]
            , (ViewGameCommentSelectorBinding) bindings[4]
            );
        // Clears the tags on layoutRoot and the root once mapping has read them.
        this.layoutRoot.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each child as contained makes this binding its container, so the children's
        // binding passes run as part of this one's.
        setContainedBinding(this.top);
        setContainedBinding(this.vScript);
        setContainedBinding(this.vSelector);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this binding's own bit. The child bits 0x1, 0x2 and 0x4 stay clear
                // because each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        top.invalidateAll();
        vScript.invalidateAll();
        vSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in the order top, vScript, vSelector and stops at the first with
        // pending work; returns false only when this binding and all three children are clean.
        if (top.hasPendingBindings()) {
            return true;
        }
        if (vScript.hasPendingBindings()) {
            return true;
        }
        if (vSelector.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the included layouts observe lifecycle-aware data with
        // the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
        vScript.setLifecycleOwner(lifecycleOwner);
        vSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one child: 0 to vScript, 1 to top, 2 to vSelector, matching
        // the flags 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVScript((ViewScriptCommentBinding) object, fieldId);
            case 1 :
                return onChangeTop((ViewToolbarCancelBinding) object, fieldId);
            case 2 :
                return onChangeVSelector((ViewGameCommentSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVScript(ViewScriptCommentBinding VScript, int fieldId) {
        // Only a whole-object change (BR._all) counts as dirtying; any other field id returns
        // false and leaves the flags alone. For example, starting from 0, a BR._all change here
        // makes mDirtyFlags 0x1, and hasPendingBindings returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTop(ViewToolbarCancelBinding Top, int fieldId) {
        // Same rule for the toolbar child, recorded in bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSelector(ViewGameCommentSelectorBinding VSelector, int fieldId) {
        // Same rule for the selector child, recorded in bit 0x4.
        if (fieldId == BR._all) {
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
            // The flags are cleared before the children run, so a change raised during their
            // passes sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's binding pass now, in the order top, vScript, vSelector.
        executeBindingsOn(top);
        executeBindingsOn(vScript);
        executeBindingsOn(vSelector);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vScript
        flag 1 (0x2L): top
        flag 2 (0x4L): vSelector
        flag 3 (0x8L): null
    flag mapping end*/
}

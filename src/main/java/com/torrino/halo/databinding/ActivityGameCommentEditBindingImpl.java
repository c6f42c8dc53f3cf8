/*
 * Concrete binding for the comment-editing layout, which nests four included layouts and declares
 * no variables of its own. sIncludes tells mapBindings where the toolbar, script-comment, score
 * and selector layouts sit, and the constructor registers each child as a contained binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own state first. They then visit the children in the fixed order top, vScript, vScore,
 * vSelector. mDirtyFlags uses bits 0x1 to 0x8 for child changes and 0x10 for a full invalidate.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityGameCommentEditBindingImpl extends ActivityGameCommentEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // All four includes live under slot 0, the root. Each name is paired by position with a
        // slot and a layout id, so the view_game_comment_selector binding is stored in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "view_script_comment", "view_dm_comment_score", "view_game_comment_selector"},
            new int[] {1, 2, 3, 8},
            new int[] {com.torrino.halo.R.layout.view_toolbar, com.torrino.halo.R.layout.view_script_comment, com.torrino.halo.R.layout.view_dm_comment_score, com.torrino.halo.R.layout.view_game_comment_selector});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.etScriptComment, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.etDmComment, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.tvCommentNum, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.rvDm, 7);
        // tvSend takes slot 9 because the selector include already holds slot 8, which makes 10
        // slots in total.
        sViewsWithIds.put(com.torrino.halo.R.id.tvSend, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGameCommentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGameCommentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four local field slots, matching the cases 0 to 3 that onFieldChange
        // handles.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (ViewDmCommentScoreBinding) bindings[3]
            , (ViewScriptCommentBinding) bindings[2]
            , (ViewGameCommentSelectorBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking each child as contained links it to this binding, so rebinds the child requests
        // run through this parent.
        setContainedBinding(this.top);
        setContainedBinding(this.vScript);
        setContainedBinding(this.vScore);
        setContainedBinding(this.vSelector);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        top.invalidateAll();
        vScript.invalidateAll();
        vScore.invalidateAll();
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
        // A child with its own pending work also counts, even when this binding's flags are clear.
        if (top.hasPendingBindings()) {
            return true;
        }
        if (vScript.hasPendingBindings()) {
            return true;
        }
        if (vScore.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner, so all five bindings share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
        vScript.setLifecycleOwner(lifecycleOwner);
        vScore.setLifecycleOwner(lifecycleOwner);
        vSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is top, 1 vScript, 2 vScore and 3 vSelector; any other
        // id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVScript((ViewScriptCommentBinding) object, fieldId);
            case 2 :
                return onChangeVScore((ViewDmCommentScoreBinding) object, fieldId);
            case 3 :
                return onChangeVSelector((ViewGameCommentSelectorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTop(ViewToolbarBinding Top, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty with bit 0x1; a change to a
        // single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVScript(ViewScriptCommentBinding VScript, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVScore(ViewDmCommentScoreBinding VScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVSelector(ViewGameCommentSelectorBinding VSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change raised during
            // their passes sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending work in the same order invalidateAll uses.
        executeBindingsOn(top);
        executeBindingsOn(vScript);
        executeBindingsOn(vScore);
        executeBindingsOn(vSelector);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): vScript
        flag 2 (0x4L): vScore
        flag 3 (0x8L): vSelector
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

/*
 * Binds the group chat settings layout. Besides mapping plain views, it owns four nested bindings
 * for included rows and keeps them in step. Construction maps 14 slots, registers the nested
 * bindings as contained, then invalidates everything. A change reported by a nested binding
 * arrives in onFieldChange under local field id 0 to 3, and each id sets its own dirty bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to all four children, so the parent and its rows refresh together.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityMessageSetTeamBindingImpl extends ActivityMessageSetTeamBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 14 matches the bindings array. Includes are declared per containing view index, as
        // set below.
        sIncludes = new IncludedLayouts(14);
        // The two item_team_info_divider includes sit inside the LinearLayout at slot 1 and land
        // in slots 3 and 4. The constructor casts slot 3 to teamNameLayout and slot 4 to
        // teamAuthenticationLayout.
        sIncludes.setIncludes(1, 
            new String[] {"item_team_info_divider", "item_team_info_divider"},
            new int[] {3, 4},
            new int[] {R.layout.item_team_info_divider,
                R.layout.item_team_info_divider});
        // In the same way, the two switch rows inside slot 2 land in slots 5 and 6 and become
        // teamSliceLayout and teamStickyLayout.
        sIncludes.setIncludes(2, 
            new String[] {"item_team_switch_divider", "item_team_switch_divider"},
            new int[] {5, 6},
            new int[] {R.layout.item_team_switch_divider,
                R.layout.item_team_switch_divider});
        // Plain views with ids take slots 7 to 13. Slots before them go to the root (0), the two
        // container layouts (1, 2) and the four included rows (3 to 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_member_label, 8);
        sViewsWithIds.put(R.id.tv_memberCount, 9);
        sViewsWithIds.put(R.id.team_member_grid_view, 10);
        sViewsWithIds.put(R.id.tv_member_more, 11);
        sViewsWithIds.put(R.id.tv_report, 12);
        sViewsWithIds.put(R.id.rl_clear, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityMessageSetTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSetTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is one local field per included binding; their indices 0 to 3 are the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.torrino.halo.databinding.ItemTeamInfoDividerBinding) bindings[4]
            , (com.netease.nim.uikit.business.team.ui.TeamInfoGridView) bindings[10]
            , (com.torrino.halo.databinding.ItemTeamInfoDividerBinding) bindings[3]
            , (com.torrino.halo.databinding.ItemTeamSwitchDividerBinding) bindings[5]
            , (com.torrino.halo.databinding.ItemTeamSwitchDividerBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links each included binding to this one as its container. This runs after the superclass
        // constructor has stored the fields, so the references are set.
        setContainedBinding(this.teamAuthenticationLayout);
        setContainedBinding(this.teamNameLayout);
        setContainedBinding(this.teamSliceLayout);
        setContainedBinding(this.teamStickyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies above the four per-child bits 0x1 to 0x8 and stands for a full
                // rebind of this binding.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so a full refresh also rebinds the included rows, not
        // only this object.
        teamNameLayout.invalidateAll();
        teamAuthenticationLayout.invalidateAll();
        teamSliceLayout.invalidateAll();
        teamStickyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this object's flags first, then each child in turn, returning true at the first
        // one with work pending. False means neither this binding nor any included row has work
        // queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (teamNameLayout.hasPendingBindings()) {
            return true;
        }
        if (teamAuthenticationLayout.hasPendingBindings()) {
            return true;
        }
        if (teamSliceLayout.hasPendingBindings()) {
            return true;
        }
        if (teamStickyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and the call returns true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding, so all four share this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        teamNameLayout.setLifecycleOwner(lifecycleOwner);
        teamAuthenticationLayout.setLifecycleOwner(lifecycleOwner);
        teamSliceLayout.setLifecycleOwner(lifecycleOwner);
        teamStickyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. The id order here (sticky 0, authentication 1, slice 2,
        // name 3) follows the flag mapping at the end of the class, not the constructor's argument
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeTeamStickyLayout((com.torrino.halo.databinding.ItemTeamSwitchDividerBinding) object, fieldId);
            case 1 :
                return onChangeTeamAuthenticationLayout((com.torrino.halo.databinding.ItemTeamInfoDividerBinding) object, fieldId);
            case 2 :
                return onChangeTeamSliceLayout((com.torrino.halo.databinding.ItemTeamSwitchDividerBinding) object, fieldId);
            case 3 :
                return onChangeTeamNameLayout((com.torrino.halo.databinding.ItemTeamInfoDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeamStickyLayout(com.torrino.halo.databinding.ItemTeamSwitchDividerBinding TeamStickyLayout, int fieldId) {
        // fieldId 0 stands for any change in the child. It sets the bit and returns true to ask
        // for a rebind; other field ids are reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is ORed in, so pending bits from other children are kept. For
                    // example, 0x2 followed by 0x1 leaves 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamAuthenticationLayout(com.torrino.halo.databinding.ItemTeamInfoDividerBinding TeamAuthenticationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamSliceLayout(com.torrino.halo.databinding.ItemTeamSwitchDividerBinding TeamSliceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamNameLayout(com.torrino.halo.databinding.ItemTeamInfoDividerBinding TeamNameLayout, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are cleared under the lock before the children run. A change reported during
            // the children's pass therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work now, in the same pass as the parent.
        executeBindingsOn(teamNameLayout);
        executeBindingsOn(teamAuthenticationLayout);
        executeBindingsOn(teamSliceLayout);
        executeBindingsOn(teamStickyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamStickyLayout
        flag 1 (0x2L): teamAuthenticationLayout
        flag 2 (0x4L): teamSliceLayout
        flag 3 (0x8L): teamNameLayout
    flag mapping end*/
}

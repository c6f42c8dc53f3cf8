/*
 * Maps an inflated activity_credit_appeal tree into sixteen slots, two of them holding included
 * layouts, and keeps this binding and both included bindings in step. The static tables tell
 * mapBindings that view_toolbar hangs off the root (slot 0) into slot 2, and that
 * item_choose_credit_score hangs off the FrameLayout in slot 1 into slot 3. Id-tagged views fill
 * slots 4 to 15. Local field 0 observes creditInfo and field 1 observes top, setting flags 0x1 and
 * 0x2, while 0x4 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each fan out to both included bindings.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityCreditAppealBindingImpl extends ActivityCreditAppealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count: root, the FrameLayout, two includes and twelve id-tagged
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The first argument is the slot of the parent view, so index 0 means the toolbar include
        // sits directly under the root.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.torrino.halo.R.layout.view_toolbar});
        // Parent slot 1 is the FrameLayout kept as mboundView1, which wraps the credit score
        // include.
        sIncludes.setIncludes(1, 
            new String[] {"item_choose_credit_score"},
            new int[] {3},
            new int[] {com.torrino.halo.R.layout.item_choose_credit_score});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRecordTitle, 4);
        sViewsWithIds.put(R.id.vChooseBg, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.vLine1, 7);
        sViewsWithIds.put(R.id.tvImgTitle, 8);
        sViewsWithIds.put(R.id.rvImg, 9);
        sViewsWithIds.put(R.id.vLine2, 10);
        sViewsWithIds.put(R.id.tvReasonTitle, 11);
        sViewsWithIds.put(R.id.etReason, 12);
        sViewsWithIds.put(R.id.tvNum, 13);
        sViewsWithIds.put(R.id.tvTip, 14);
        sViewsWithIds.put(R.id.tvSubmit, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityCreditAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 16-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreditAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes its slot from the tables above, e.g. etReason from 12 and tvSubmit
        // from 15; a wrong slot number would cast the wrong view and fail with ClassCastException.
        super(bindingComponent, root, 2
            , (com.torrino.halo.databinding.ItemChooseCreditScoreBinding) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Registering both included bindings as contained routes their changes to onFieldChange.
        setContainedBinding(this.creditInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no source in the mapping below and means rebind everything;
                // it overwrites any earlier flags.
                mDirtyFlags = 0x4L;
        }
        // Each included binding keeps its own dirty state and must be invalidated separately.
        top.invalidateAll();
        creditInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (top.hasPendingBindings()) {
            return true;
        }
        if (creditInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner so they observe with this binding's lifecycle.
        top.setLifecycleOwner(lifecycleOwner);
        creditInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is creditInfo and 1 is top; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditInfo((com.torrino.halo.databinding.ItemChooseCreditScoreBinding) object, fieldId);
            case 1 :
                return onChangeTop((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditInfo(com.torrino.halo.databinding.ItemChooseCreditScoreBinding CreditInfoObj, int fieldId) {
        // field id 0 marks a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // If creditInfo reports field 0 and then top does too, the flags become 0x1 |
                    // 0x2 = 0x3 until the next executeBindings clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTop(com.torrino.halo.databinding.ViewToolbarBinding TopObj, int fieldId) {
        // Field id 0 marks a change of the whole toolbar binding, recorded as bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included bindings run, so a change arriving meanwhile
            // marks this binding dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        // Only the included bindings have work, so this pass runs toolbar bindings first and then
        // credit info bindings.
        executeBindingsOn(top);
        executeBindingsOn(creditInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditInfo
        flag 1 (0x2L): top
        flag 2 (0x4L): null
    flag mapping end*/
}

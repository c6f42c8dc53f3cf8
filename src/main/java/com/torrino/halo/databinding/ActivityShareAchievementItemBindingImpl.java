/*
 * Binds the achievement share layout to typed view fields with no data variables. The public
 * constructor walks the inflated tree once through mapBindings into a 12-slot array. The private
 * constructor casts each slot into the view fields held by the parent class. A single dirty-flag
 * word, guarded by this object's lock, tracks whether a rebind is pending, and executeBindings
 * only clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public class ActivityShareAchievementItemBindingImpl extends ActivityShareAchievementItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Ids take slots 1 to 11, and slot 0
        // is kept for the root view itself, which is why the array passed to mapBindings has 12
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivAchievementIcon, 3);
        sViewsWithIds.put(R.id.tvAchievementName, 4);
        sViewsWithIds.put(R.id.tvAchievementInfo, 5);
        sViewsWithIds.put(R.id.tvAchievementTip, 6);
        sViewsWithIds.put(R.id.rvRewardList, 7);
        sViewsWithIds.put(R.id.tvAchievementTime, 8);
        sViewsWithIds.put(R.id.layoutBottom, 9);
        sViewsWithIds.put(R.id.iv_qrcode, 10);
        sViewsWithIds.put(R.id.tvDownloadTitle, 11);
    }

    /**
     * Starts as all ones so hasPendingBindings already reports true before invalidateAll runs;
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareAchievementItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityShareAchievementItemBindingImpl(DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange can ignore
        // every change. bindings[0] is the root, cast to LinearLayout and stored as
        // layoutShareRoot.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[9]
                , (ScrollView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[2]);
        // Clears the tag the root carried from the layout, then setRootTag stores this binding on
        // the root view so later lookups on that view find this instance.
        this.layoutShareRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // the scheduled executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to any view; the only work is clearing the flags under the same lock
        // that invalidateAll and hasPendingBindings take.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills an appointment list item from a GroupInfo. setData stores the item and raises flag 0x1,
 * invalidateAll raises 0x2, and each of them schedules a rebind. executeBindings then takes and
 * clears the flags under the lock, reads the group name, invite time and duration, and writes them
 * into three text views that have no id and are reached only through the bindings array. The
 * dirty-flag word is the state shared by the setter, invalidateAll, hasPendingBindings and the
 * pass, and every read or write of it after construction is synchronized.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class MineAppointAdapterBindingImpl extends MineAppointAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views with ids are listed, at slots 4 to 7. Slots 1 to 3 hold the text
        // views the pass writes to, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scriptAvatar, 4);
        sViewsWithIds.put(R.id.tv_dm_name, 5);
        sViewsWithIds.put(R.id.ap_pay_name, 6);
        sViewsWithIds.put(R.id.gp_jewel, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MineAppointAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, three bound text views and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineAppointAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.torrino.halo.ui.view.EllipseImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Clears the marker tag on each bound view, as is done for the root.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh. It passes the 0x3 mask in executeBindings, so all
                // three texts are written on the first pass.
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
        if (1 == variableId) {
            setData((com.torrino.halo.bean.GroupInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.bean.GroupInfo Data) {
        // Stores the item before raising 0x1 and scheduling a pass, so the pass that runs reads
        // the new item. Property id 1 is what setVariable also matches.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dataGetInviteTime = null;
        // Takes one snapshot of mData and uses it for the whole pass.
        com.torrino.halo.bean.GroupInfo data = mData;
        int dataDuration = 0;
        java.lang.String stringValueOfDataDuration = null;
        java.lang.String dataGetGroupName = null;
        java.lang.String mineEstimateStringValueOfDataDuration = null;
        java.lang.String mineEstimateStringValueOfDataDurationMineGameHour = null;

        synchronized(this) {
            // Copies and clears the flags inside the lock, so any flag raised after this point is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null item, name and time stay null, which empties those texts, and
                // duration stays 0. For a duration of 3, the third text is the mine_estimate
                // string, then "3", then the mine_game_hour string.
                if (data != null) {
                    // read data.getInviteTime()
                    dataGetInviteTime = data.getInviteTime();
                    // read data.getGroupName()
                    dataGetGroupName = data.getGroupName();
                    // read data.getDuration()
                    dataDuration = data.getDuration();
                }

                // read String.valueOf(data.getDuration())
                stringValueOfDataDuration = java.lang.String.valueOf(dataDuration);
                // read R.string.mine_estimate + String.valueOf(data.getDuration())
                mineEstimateStringValueOfDataDuration = mboundView3.getResources().getString(R.string.mine_estimate) + stringValueOfDataDuration;
                // read R.string.mine_estimate + String.valueOf(data.getDuration()) + R.string.mine_game_hour
                mineEstimateStringValueOfDataDurationMineGameHour = mineEstimateStringValueOfDataDuration + mboundView3.getResources().getString(R.string.mine_game_hour);
        }
        // Uses the same mask as the computation above, so the values are only written after they
        // have been computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetInviteTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mineEstimateStringValueOfDataDurationMineGameHour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

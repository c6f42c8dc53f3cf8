/*
 * Binds the adapter_search_dm row, which is rooted in a LinearLayout. mapBindings fills an
 * eight-slot array from the root: slot 0 holds the root itself and slots 1 to 7 hold the views
 * whose ids sViewsWithIds lists. The private constructor casts those seven and forwards them to
 * the superclass. setVariable and setData keep a DmList in mData. A dirty-flag long guarded by the
 * object's lock is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings, which updates no views.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.search.DmList;
import com.torrino.halo.ui.view.EllipseImageView;
import com.torrino.halo.ui.view.VoiceDisplayView;

public class AdapterSearchDmBindingImpl extends AdapterSearchDmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ev_dm_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ivGender, 3);
        sViewsWithIds.put(R.id.iv_new_long_level, 4);
        sViewsWithIds.put(R.id.tv_rating, 5);
        sViewsWithIds.put(R.id.tv_num_games, 6);
        sViewsWithIds.put(R.id.voice_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterSearchDmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterSearchDmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: ev_dm_avatar is slot 1 and goes first as evDmAvatar; voice_view is slot
        // 7 and goes last as voiceView.
        super(bindingComponent, root, 0
            , (EllipseImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (VoiceDisplayView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones initial value, so hasPendingBindings reports true
                // until the next executeBindings.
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
        // Only id 1 is accepted; other ids return false and leave mData untouched.
        if (1 == variableId) {
            setData((DmList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable DmList Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

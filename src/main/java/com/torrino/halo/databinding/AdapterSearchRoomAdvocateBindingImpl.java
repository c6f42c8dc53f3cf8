/*
 * Binds the adapter_search_room_advocate row. mapBindings walks the root view into a nine-slot
 * array: slot 0 holds the root RelativeLayout and slots 1 to 8 hold the views keyed in
 * sViewsWithIds. The private constructor forwards those eight to the superclass in its parameter
 * order. A RecommendRoomList reaches mData through setVariable or setData. One dirty-flag long,
 * guarded by the object's lock, is set by invalidateAll, read by hasPendingBindings and reset by
 * executeBindings, which leaves the views unchanged.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.search.RecommendRoomList;
import com.torrino.halo.ui.view.CircleImageView;
import com.torrino.halo.ui.view.EllipseImageView;

public class AdapterSearchRoomAdvocateBindingImpl extends AdapterSearchRoomAdvocateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ev_script_image, 1);
        sViewsWithIds.put(R.id.tv_script_name, 2);
        sViewsWithIds.put(R.id.tv_waiting, 3);
        sViewsWithIds.put(R.id.cv_dm_avatar, 4);
        sViewsWithIds.put(R.id.tv_dm_name, 5);
        sViewsWithIds.put(R.id.iv_dm_level, 6);
        sViewsWithIds.put(R.id.sc_price, 7);
        sViewsWithIds.put(R.id.bt_go_room, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AdapterSearchRoomAdvocateBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterSearchRoomAdvocateBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Parameter order differs from slot order: bt_go_room in slot 8 comes first as btGoRoom,
        // and ev_script_image in slot 1 comes third as evScriptImage.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (CircleImageView) bindings[4]
            , (EllipseImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overrides the all-ones start value with 0x2, and requestRebind then schedules
                // executeBindings.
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
        // Only id 1 sets data; a value that is not a RecommendRoomList throws ClassCastException,
        // and null is stored as is.
        if (1 == variableId) {
            setData((RecommendRoomList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable RecommendRoomList Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the local field count passed up is 0, so there
        // is no change to react to.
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

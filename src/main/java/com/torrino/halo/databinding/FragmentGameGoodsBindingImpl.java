/*
 * Builds the concrete game-goods binding by resolving ten views through sViewsWithIds and passing
 * them to the base class. The constructor tags the root and calls invalidateAll, which sets a
 * dirty bit and schedules a rebind; executeBindings then just clears mDirtyFlags. setVariable
 * accepts id 1 and routes it to setData, which keeps the model without marking anything dirty, so
 * the views never change from the model.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentGameGoodsBindingImpl extends FragmentGameGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 hold the id-tagged views; slot 0 is left for the layout root, which
        // mapBindings finds by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.tv_goods_collection, 2);
        sViewsWithIds.put(R.id.tv_goods_mine, 3);
        sViewsWithIds.put(R.id.tv_goods_public, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.rv_goods, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.layout_collection, 8);
        sViewsWithIds.put(R.id.microphone_view, 9);
    }

    public FragmentGameGoodsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: root at 0 plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGameGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the 0 and an onFieldChange that always returns
        // false. Casts follow the map: tv_goods_collection was put at 2, so bindings[2] becomes
        // tvGoodsCollection, while the plain TextView tvEmpty comes from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.torrino.halo.ui.view.DragMicrophoneLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.torrino.halo.ui.view.BadgeTextView) bindings[2]
            , (com.torrino.halo.ui.view.BadgeTextView) bindings[3]
            , (com.torrino.halo.ui.view.BadgeTextView) bindings[4]
            );
        // Drops the inflater's tag on the root, then setRootTag records this binding on the root
        // view so a later bind on that view finds it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones start value; hasPendingBindings stays true until
                // executeBindings runs.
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
        // Any id other than 1 is refused with false and nothing is stored.
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.GameGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.viewmodel.GameGoodsViewModel Data) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

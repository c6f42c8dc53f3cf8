/*
 * Fills the fields of ItemGameMessageViewBinding from a root LinearLayout and six views mapped by
 * ID, then marks a rebind as pending. A 7-slot bindings array from mapBindings supplies the views.
 * setData, setVariable and the dirty flags work as in the list binding: the message is stored, and
 * executeBindings only clears mDirtyFlags under the instance lock.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemGameMessageViewBindingImpl extends ItemGameMessageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six IDs take slots 1 to 6; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.iv_prop, 3);
        sViewsWithIds.put(R.id.lt_icon, 4);
        sViewsWithIds.put(R.id.view_empty, 5);
        sViewsWithIds.put(R.id.layout_dice_cup, 6);
    }

    /**
     * All bits set, so a binding is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ItemGameMessageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root plus the six ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGameMessageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to LinearLayout and becomes rootMessage, the fifth view argument;
        // for example, R.id.layout_dice_cup sits in slot 6, which is cast to XCFlowLayout.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.torrino.halo.ui.view.PropImageView) bindings[3]
            , (com.torrino.halo.ui.view.XCFlowLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // rootMessage is the root view here, so its layout tag is cleared after mapping.
        this.rootMessage.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the rebind it schedules finds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; the cast to RtmGameMessage throws on an object of another type.
        if (1 == variableId) {
            setData((com.torrino.halo.core.voice.rtm.message.RtmGameMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.core.voice.rtm.message.RtmGameMessage Data) {
        // No rebind is requested, so the views keep their state.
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
}

/*
 * Builds the group-list binding from a CardView root and fourteen ID-mapped views, then marks a
 * rebind as pending. mapBindings fills a 15-slot array from the root view. The private constructor
 * reorders those slots into the superclass's parameter order. setVariable routes id 1 to setData,
 * which only stores the GroupInfo. executeBindings clears mDirtyFlags under the instance lock
 * without touching any view.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemGroupListBindingImpl extends ItemGroupListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fourteen IDs take slots 1 to 14; slot 0 is the CardView root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.member, 1);
        sViewsWithIds.put(R.id.needMember, 2);
        sViewsWithIds.put(R.id.scriptName, 3);
        sViewsWithIds.put(R.id.waiting, 4);
        sViewsWithIds.put(R.id.dmAvatar, 5);
        sViewsWithIds.put(R.id.dmName, 6);
        sViewsWithIds.put(R.id.gender, 7);
        sViewsWithIds.put(R.id.ivDmLevel, 8);
        sViewsWithIds.put(R.id.duration, 9);
        sViewsWithIds.put(R.id.appointmentTime, 10);
        sViewsWithIds.put(R.id.sc_price, 11);
        sViewsWithIds.put(R.id.scriptImage, 12);
        sViewsWithIds.put(R.id.appoint, 13);
        sViewsWithIds.put(R.id.ivProLimit, 14);
    }

    /**
     * The root card, which the superclass has no field for.
     */
    @NonNull
    private final CardView mboundView0;

    /**
     * Every bit is set, so a binding is pending from construction.
     */
    private long mDirtyFlags = -1L;
    public ItemGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root plus 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows sViewsWithIds: for example, R.id.appoint is at slot 13, so
        // bindings[13] becomes the first view argument, an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.torrino.halo.ui.view.EllipseImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value leaves a binding pending until executeBindings resets it.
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
        // Only id 1 is accepted, and its value is cast to GroupInfo, so another type throws
        // ClassCastException; other ids return false.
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
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}

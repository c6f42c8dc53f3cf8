/*
 * Builds the apply-list binding from an inflated view tree. A static table maps each view id to a
 * slot, mapBindings fills an array of eight slots, and the private constructor hands those slots
 * to the parent's fields. The layout declares no variables or expressions, so the dirty flags only
 * track whether a first bind is still due, and executeBindings has nothing to write.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemRelationshipApplyListBindingImpl extends ItemRelationshipApplyListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slot numbers start at 1 because mapBindings puts the root view in slot 0. For example,
		// R.id.tvAccept lands in bindings[6], which the constructor passes as the tvAccept
		// argument.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivAvatar, 1);
		sViewsWithIds.put(R.id.tvName, 2);
		sViewsWithIds.put(R.id.tvRelationshipExpLabel, 3);
		sViewsWithIds.put(R.id.tvRelationshipExp, 4);
		sViewsWithIds.put(R.id.tvApplyInfo, 5);
		sViewsWithIds.put(R.id.tvAccept, 6);
		sViewsWithIds.put(R.id.tvReject, 7);
	}
	/**
	 * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
	 * executeBindings clears it.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final android.widget.RelativeLayout rootLayout;

	public ItemRelationshipApplyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 8 is the array size: the root in slot 0 plus the seven id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ItemRelationshipApplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields, because nothing observable is tracked, and onFieldChange therefore
		// never asks for a rebind.
		super(bindingComponent, root, 0
			, (com.torrino.halo.ui.view.HaloAvatarView) bindings[1]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Clears the root's plain tag, and setRootTag then links this binding to the root view so
		// it can be looked up from the view later.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets the single flag bit and schedules executeBindings through requestRebind.
				mDirtyFlags = 0x1L;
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
		// No variables exist, so any id is accepted and the value is ignored while true is
		// returned.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}

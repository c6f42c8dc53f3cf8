/*
 * Builds the create-list binding from an inflated view tree. A static id table assigns slots 1 to
 * 6, mapBindings fills a seven-slot array with the root in slot 0, and the private constructor
 * casts those slots into the parent's fields. No variables exist, so the dirty flag only marks
 * that the first bind is due, and executeBindings just clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemRelationshipCreateListBindingImpl extends ItemRelationshipCreateListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slot 0 belongs to the root, so the views use slots 1 to 6. For example,
		// R.id.tvRelationshipCreate goes to slot 6 and is passed as the tvRelationshipCreate
		// argument.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivAvatar, 1);
		sViewsWithIds.put(R.id.tvName, 2);
		sViewsWithIds.put(R.id.tvRelationshipExpLabel, 3);
		sViewsWithIds.put(R.id.tvRelationshipExp, 4);
		sViewsWithIds.put(R.id.ivIcon, 5);
		sViewsWithIds.put(R.id.tvRelationshipCreate, 6);
	}
	/**
	 * -1 keeps hasPendingBindings true until executeBindings sets the flag to 0.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final android.widget.RelativeLayout rootLayout;

	public ItemRelationshipCreateListBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 7 slots: the root plus the six id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ItemRelationshipCreateListBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.torrino.halo.ui.view.HaloAvatarView) bindings[1]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Clears the root's plain tag before setRootTag attaches this binding to the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets the single flag bit and schedules executeBindings via requestRebind.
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
		// The layout has no variables, so every id returns true and the value is dropped.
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

/*
 * Creates the room-setting binding. A static table maps three view ids to slots 1 to 3,
 * mapBindings fills a four-slot array with the root in slot 0, and the private constructor passes
 * the slots to the parent. No variables are declared, so the dirty flag only marks that the first
 * bind is pending, and executeBindings clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemRoomSettingBindingImpl extends ItemRoomSettingBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slot 0 is reserved for the root. ivIcon gets slot 1, tvName slot 2 and tvOpenFlag slot
		// 3, matching the casts in the constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivIcon, 1);
		sViewsWithIds.put(R.id.tvName, 2);
		sViewsWithIds.put(R.id.tvOpenFlag, 3);
	}
	/**
	 * -1 makes hasPendingBindings true until executeBindings sets the flag to 0.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final android.widget.RelativeLayout rootLayout;

	public ItemRoomSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 4 slots: the root plus the three id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ItemRoomSettingBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[3]
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Clears the root's plain tag before setRootTag links this binding to the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// With no variables in the layout, every id returns true and the value is ignored.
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

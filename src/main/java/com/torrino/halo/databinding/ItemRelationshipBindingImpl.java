/*
 * Creates the item_relationship binding. A static id-to-slot table drives mapBindings over the
 * view tree, and the private constructor casts the resulting slots into the parent's four view
 * fields. With no variables in the layout, the dirty flag only records whether the first bind has
 * run, and executeBindings simply clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemRelationshipBindingImpl extends ItemRelationshipBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slot 0 is reserved for the root, so the mapped views take slots 1 to 4. tvInfo is mapped
		// to 3, which is why bindings[3] is passed as the tvInfo argument.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivIcon, 1);
		sViewsWithIds.put(R.id.tvName, 2);
		sViewsWithIds.put(R.id.tvInfo, 3);
		sViewsWithIds.put(R.id.tvOperator, 4);
	}
	/**
	 * -1 sets every bit, so a fresh binding reports pending work until executeBindings resets the
	 * flag to 0.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final android.widget.RelativeLayout rootLayout;

	public ItemRelationshipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 slots: the root plus the four id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ItemRelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[4]
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Clears the root's plain tag before setRootTag ties this binding to the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets the single flag bit, then requestRebind schedules executeBindings.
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
		// Accepts any id and ignores the value, since the layout has no variables.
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

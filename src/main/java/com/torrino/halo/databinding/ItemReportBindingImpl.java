/*
 * Implements the item_report binding. mapBindings fills two slots, the root and reportTv, and
 * setVariable forwards the variable with id 1 to setData. The dirty flag starts at -1 and
 * invalidateAll sets bit 0x2, so hasPendingBindings reports true until executeBindings resets the
 * flag to 0. executeBindings writes nothing to the views.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemReportBindingImpl extends ItemReportBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 1 is the only mapped view, since slot 0 holds the root.
		sViewsWithIds.put(R.id.report_tv, 1);
	}
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final android.widget.RelativeLayout rootLayout;

	public ItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 2 slots: the root in slot 0 and reportTv, found by R.id.report_tv, in slot 1.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
		// 1 is the id of the "data" variable
		if (1 == variableId) {
			setData((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setData(@Nullable String Data) {
		// Only stores the value that getData returns.
		this.mData = Data;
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

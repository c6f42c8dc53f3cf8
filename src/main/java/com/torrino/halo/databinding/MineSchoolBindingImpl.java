/*
 * Concrete binding for mine_school: it maps three views out of the inflated tree and keeps
 * editName's text in step with the view model's editText LiveData. setData, invalidateAll and
 * changes to that LiveData each set a bit in a three-bit dirty mask and lead to a rebind.
 * executeBindings then moves the observer to the current LiveData and copies its value into
 * editName.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class MineSchoolBindingImpl extends MineSchoolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so these ids fill slots 1 to 3 of the four-slot array.
        sViewsWithIds.put(com.torrino.halo.R.id.ivBack, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.commit, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.editName, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MineSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which executeBindings fills with the editText
        // LiveData. Views follow the base constructor's parameter order, so slots 2, 3 and 1 are
        // read out of sequence.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It replaces the all-ones start value, so the first
                // pass reads the view model even if setData has not run.
                mDirtyFlags = 0x4L;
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
        if (BR.data == variableId) {
            setData((com.torrino.halo.viewmodel.EditTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.viewmodel.EditTextViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 means the view model itself changed, which makes executeBindings fetch
            // editText again and move the observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot and holds data.editText. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataEditText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataEditText(androidx.lifecycle.MutableLiveData<java.lang.String> DataEditText, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true after setting bit 0x1 makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrino.halo.viewmodel.EditTextViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataEditText = null;
        java.lang.String dataEditTextGetValue = null;

        // Any of the three bits triggers the same work. For example, when the LiveData's value
        // becomes "abc", only 0x1 is set, 0x1 & 0x7 = 1, and editName is set to "abc".
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.editText
                    dataEditText = data.getEditText();
                }
                // Registering on every pass moves the slot-0 observer to the current LiveData and
                // drops the old one. Passing null when data or editText is null just clears the
                // slot. The observer only receives updates once a lifecycle owner has been set on
                // the binding.
                updateLiveDataRegistration(0, dataEditText);

                if (dataEditText != null) {
                    // read data.editText.getValue()
                    dataEditTextGetValue = dataEditText.getValue();
                }
            // A null model or value leaves dataEditTextGetValue null, which clears editName. The
            // adapter skips the update when the text content is unchanged, so an unchanged value
            // does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, dataEditTextGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.editText
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

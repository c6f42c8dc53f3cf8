/*
 * Binds the name-editing screen to an EditTextViewModel whose two LiveData values feed the name
 * field and a length counter. setData raises flag 0x4, each LiveData change raises its own flag
 * through onFieldChange, and invalidateAll raises 0x8. executeBindings splits the work into two
 * masks: 0xd refreshes the counter and 0xe refreshes the field. It registers both LiveData again
 * on each run in which their part is refreshed, so a new model takes over observation. The flag
 * word is shared by all these paths and is only touched inside synchronized blocks after
 * construction.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class MineCutenameFragmentBindingImpl extends MineCutenameFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only the views with ids, at slots 3 to 8. Slot 1 is the name field and slot 2 the
        // counter text, and both are reached through the bindings array alone.
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.commit, 6);
        sViewsWithIds.put(R.id.tvFreeTimesInfo, 7);
        sViewsWithIds.put(R.id.tvFreeTimesTitle, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MineCutenameFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two bound views and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineCutenameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches data.editTextLeng and slot 1 watches data.editText.
        // onFieldChange uses the same numbering.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tag on the bound name field, as is done for the root and the counter.
        this.editName.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so a full refresh rewrites the field and the
                // counter.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.EditTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.EditTextViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 lies inside both masks, so a new model, null included, refreshes both views and
            // moves both LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the slot that raised it. Any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataEditTextLeng((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataEditText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataEditTextLeng(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataEditTextLeng, int fieldId) {
        // Only field id 0 marks the counter dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEditText(androidx.lifecycle.MutableLiveData<java.lang.String> DataEditText, int fieldId) {
        // Same rule for the text slot, raising 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dataEditTextString = null;
        com.torrino.halo.viewmodel.EditTextViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataEditTextLeng = null;
        java.lang.Integer dataEditTextLengGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataEditText = null;
        java.lang.String dataEditTextGetValue = null;
        java.lang.String javaLangStringValueOfDataEditTextLengGetValue = null;
        java.lang.String javaLangStringValueOfDataEditTextLengGetValueLimit = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf covers every flag, so the block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8. A change in editText alone raises 0x2, which skips this
            // block and leaves the counter as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.editTextLeng
                        dataEditTextLeng = data.getEditTextLeng();
                    }
                    // Points observation slot 0 at the current LiveData, or drops it when the
                    // model or the LiveData is null, so an old model stops driving the counter.
                    updateLiveDataRegistration(0, dataEditTextLeng);

                    // A null LiveData or value leaves the Integer null, and String.valueOf turns
                    // it into "null/7". A value of 3 gives "3/7".
                    if (dataEditTextLeng != null) {
                        // read data.editTextLeng.getValue()
                        dataEditTextLengGetValue = dataEditTextLeng.getValue();
                    }

                    // read String.valueOf(data.editTextLeng.getValue())
                    javaLangStringValueOfDataEditTextLengGetValue = java.lang.String.valueOf(dataEditTextLengGetValue);
                    // read String.valueOf(data.editTextLeng.getValue()) + "/7"
                    javaLangStringValueOfDataEditTextLengGetValueLimit = javaLangStringValueOfDataEditTextLengGetValue + "/7";
            }
            // 0xe is 0x2, 0x4 and 0x8, so a change in the length alone (0x1) does not touch the
            // name field.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.editText
                        dataEditText = data.getEditText();
                    }
                    // Moves observation slot 1 to the current text LiveData, or drops it on null.
                    updateLiveDataRegistration(1, dataEditText);

                    if (dataEditText != null) {
                        // read data.editText.getValue()
                        dataEditTextGetValue = dataEditText.getValue();
                    }

                    // The value is used as it is, so a null value clears the field.
                    dataEditTextString = dataEditTextGetValue;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches
            // the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, dataEditTextString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringValueOfDataEditTextLengGetValueLimit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.editTextLeng
        flag 1 (0x2L): data.editText
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}

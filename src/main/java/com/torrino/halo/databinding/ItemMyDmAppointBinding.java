/*
 * Holds typed references to the seven child views of the item_my_dm_appoint layout and one
 * bindable GroupInfo value. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_my_dm_appoint, which creates the concrete subclass and passes the
 * found views to its constructor. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Callers normally call inflate or bind with just an
 * inflater or a view, then call setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.GroupInfo;

public abstract class ItemMyDmAppointBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceLabel;

    @NonNull
    public final TextView tvScriptName;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTakeTime;

    @NonNull
    public final TextView tvWait;

    /**
     * Last value handed to setData, and what getData returns; it stays null until setData is
     * called with a non-null value.
     */
    @Bindable
    protected GroupInfo mData;

    protected ItemMyDmAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            TextView tvPrice,
            TextView tvPriceLabel,
            TextView tvScriptName,
            TextView tvStartTime,
            TextView tvTakeTime,
            TextView tvWait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvScriptName = tvScriptName;
        this.tvStartTime = tvStartTime;
        this.tvTakeTime = tvTakeTime;
        this.tvWait = tvWait;
    }

    /**
     * The concrete binding implements this, and setVariable also reaches it when given the data
     * variable id.
     */
    public abstract void setData(@Nullable GroupInfo data);

    @Nullable
    public GroupInfo getData() {
        return mData;
    }

    @NonNull
    public static ItemMyDmAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the inflated row is added to root. When it is false, root only
        // supplies the layout parameters, which is the usual choice for list rows because the list
        // adds the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemMyDmAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyDmAppointBinding>inflateInternal(inflater, R.layout.item_my_dm_appoint, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyDmAppointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyDmAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater ignores the layout_ attributes on the root element until
        // the view is later added to a parent.
        return ViewDataBinding.<ItemMyDmAppointBinding>inflateInternal(inflater, R.layout.item_my_dm_appoint, null, false, component);
    }

    public static ItemMyDmAppointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyDmAppointBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_my_dm_appoint. The result is cast to this
        // abstract type because the layout id decides which concrete binding is built.
        return (ItemMyDmAppointBinding) bind(component, view, R.layout.item_my_dm_appoint);
    }
}

/*
 * Holds typed references to the three text views of the egg-task item layout and the EggTaskBean
 * bound to it. Every static factory passes R.layout.item_egg_task to
 * ViewDataBinding.inflateInternal or bind, so the object returned at run time is the concrete
 * subclass, which supplies setData. Callers get an instance through inflate or bind and then call
 * setData; getData hands back whatever was last stored.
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

import com.torrino.halo.R;
import com.torrino.halo.bean.EggTaskBean;

public abstract class ItemEggTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAward;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvInfo;

    /**
     * Null until setData stores a bean, so getData on a fresh binding returns null.
     */
    @Bindable
    protected EggTaskBean mData;

    /**
     * Receives views the subclass has already looked up; _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected ItemEggTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAward,
            TextView tvBtn,
            TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAward = tvAward;
        this.tvBtn = tvBtn;
        this.tvInfo = tvInfo;
    }

    public abstract void setData(@Nullable EggTaskBean data);

    @Nullable
    public EggTaskBean getData() {
        return mData;
    }

    /**
     * The parent only supplies layout parameters unless attachToRoot is true, in which case the
     * inflated row is also added to it.
     */
    @NonNull
    public static ItemEggTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemEggTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEggTaskBinding>inflateInternal(inflater, R.layout.item_egg_task, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemEggTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEggTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEggTaskBinding>inflateInternal(inflater, R.layout.item_egg_task, null, false, component);
    }

    /**
     * Expects the root view of an inflated item_egg_task layout.
     */
    public static ItemEggTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEggTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEggTaskBinding) bind(component, view, R.layout.item_egg_task);
    }
}

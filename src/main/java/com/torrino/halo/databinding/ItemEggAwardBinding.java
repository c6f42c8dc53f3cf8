/*
 * Exposes the four id'd views of the item_egg_award layout as final fields and holds one bindable
 * EggAwardBean. Instances come from static inflate and bind overloads. Those without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass R.layout.item_egg_award to ViewDataBinding. A subclass supplies the views through the
 * constructor and implements setData, and getData returns the stored bean.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.EggAwardBean;

public abstract class ItemEggAwardBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivHidden;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Null until a subclass's setData stores a bean.
     */
    @Bindable
    protected EggAwardBean mData;

    /**
     * The two TextViews, tvName and tvTime, are told apart only by position, so a subclass must
     * pass them in this order.
     */
    protected ItemEggAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            ImageView ivHidden,
            TextView tvName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivHidden = ivHidden;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Left to the subclass; whatever it writes to mData is what getData returns.
     */
    public abstract void setData(@Nullable EggAwardBean data);

    @Nullable
    public EggAwardBean getData() {
        return mData;
    }

    @NonNull
    public static ItemEggAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemEggAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEggAwardBinding>inflateInternal(inflater, R.layout.item_egg_award, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEggAwardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component on to the parentless overload, which inflates with
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEggAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEggAwardBinding>inflateInternal(inflater, R.layout.item_egg_award, null, false, component);
    }

    public static ItemEggAwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEggAwardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this class, so the view must belong to an item_egg_award
        // tree.
        return (ItemEggAwardBinding) bind(component, view, R.layout.item_egg_award);
    }
}

/*
 * Exposes the three text views of the item_choose_credit_score layout. It has no data variable, so
 * content is written through the view fields. The inflate overloads all reach inflateInternal with
 * that layout id, and bind adopts a view already inflated from it. Overloads lacking a component
 * use DataBindingUtil's default.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemChooseCreditScoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTime;

    /**
     * Fields are assigned in alphabetical order; the subclass supplies bindings[2], [3] and [1]
     * for tvReason, tvScore and tvTime.
     */
    protected ItemChooseCreditScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvReason,
            TextView tvScore,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReason = tvReason;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
    }

    /**
     * With attachToRoot false, root only provides layout parameters, and the caller must add the
     * view.
     */
    @NonNull
    public static ItemChooseCreditScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemChooseCreditScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseCreditScoreBinding>inflateInternal(inflater, R.layout.item_choose_credit_score, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false produce a detached view without parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemChooseCreditScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseCreditScoreBinding>inflateInternal(inflater, R.layout.item_choose_credit_score, null, false, component);
    }

    public static ItemChooseCreditScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for item_choose_credit_score on the view.
     */
    @Deprecated
    public static ItemChooseCreditScoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChooseCreditScoreBinding) bind(component, view, R.layout.item_choose_credit_score);
    }
}

/*
 * Holds the task-name text view, the three reward text views and the go text view of a club-task
 * row, plus the ClubTaskBean bound to it. Inflating R.layout.item_club_task and binding an
 * existing view both go through ViewDataBinding. They use DataBindingUtil's default component
 * unless a component is passed. setData is left to the subclass, and getData just returns mData.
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
import com.torrino.halo.bean.ClubTaskBean;

public abstract class ItemClubTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvReward1;

    @NonNull
    public final TextView tvReward2;

    @NonNull
    public final TextView tvReward3;

    @NonNull
    public final TextView tvTaskName;

    @Bindable
    protected ClubTaskBean mData;

    /**
     * Parameters are in field-name order, so the subclass reorders its slots to match: tvGo first
     * and tvTaskName last.
     */
    protected ItemClubTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvGo,
            TextView tvReward1,
            TextView tvReward2,
            TextView tvReward3,
            TextView tvTaskName) {
        // The base constructor records the root and local field count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGo = tvGo;
        this.tvReward1 = tvReward1;
        this.tvReward2 = tvReward2;
        this.tvReward3 = tvReward3;
        this.tvTaskName = tvTaskName;
    }

    /**
     * The subclass implementation only stores the bean.
     */
    public abstract void setData(@Nullable ClubTaskBean data);

    @Nullable
    public ClubTaskBean getData() {
        return mData;
    }

    @NonNull
    public static ItemClubTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Chains to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemClubTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the row is added to root; if false, root only supplies
        // LayoutParams.
        return ViewDataBinding.<ItemClubTaskBinding>inflateInternal(inflater, R.layout.item_club_task, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClubTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument form, which passes no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClubTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClubTaskBinding>inflateInternal(inflater, R.layout.item_club_task, null, false, component);
    }

    public static ItemClubTaskBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for item_club_task and casts it to this type.
        return (ItemClubTaskBinding) bind(component, view, R.layout.item_club_task);
    }
}

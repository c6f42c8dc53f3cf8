/*
 * Abstract binding for the fragment_nodm_role_choose layout that exposes two views: ivChoice,
 * typed as a plain View, and the rvRoleList RecyclerView. Both are stored by the protected
 * constructor from a concrete subclass. The inflate overloads build a new tree and the bind
 * overloads wrap an existing one. Calls without a component supply DataBindingUtil's default and
 * forward to the Object-typed variants, which call the ViewDataBinding library with
 * R.layout.fragment_nodm_role_choose.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class FragmentNodmRoleChooseBinding extends ViewDataBinding {
    /**
     * Declared as View, so code needing ImageView-specific methods would have to cast it.
     */
    @NonNull
    public final View ivChoice;

    @NonNull
    public final RecyclerView rvRoleList;

    /**
     * The subclass must pass ivChoice before rvRoleList; the slot order in the subclass is the
     * reverse.
     */
    protected FragmentNodmRoleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ivChoice,
            RecyclerView rvRoleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChoice = ivChoice;
        this.rvRoleList = rvRoleList;
    }

    @NonNull
    public static FragmentNodmRoleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component on behalf of the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentNodmRoleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for this layout id. The cast holds only because the
        // id is fragment_nodm_role_choose.
        return ViewDataBinding.<FragmentNodmRoleChooseBinding>inflateInternal(inflater, R.layout.fragment_nodm_role_choose, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNodmRoleChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and its layout parameters unresolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNodmRoleChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with false means the caller attaches the root view itself.
        return ViewDataBinding.<FragmentNodmRoleChooseBinding>inflateInternal(inflater, R.layout.fragment_nodm_role_choose, null, false, component);
    }

    public static FragmentNodmRoleChooseBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_nodm_role_choose tree for this lookup to yield
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNodmRoleChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library result. A view from another layout would make this cast fail.
        return (FragmentNodmRoleChooseBinding) bind(component, view, R.layout.fragment_nodm_role_choose);
    }
}

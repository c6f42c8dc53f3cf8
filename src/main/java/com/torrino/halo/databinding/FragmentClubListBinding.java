/*
 * Exposes the single HaloRecyclerView of the fragment_club_list layout and the static inflate and
 * bind entry points for that layout. The component-free overloads fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call ViewDataBinding with
 * R.layout.fragment_club_list. The concrete binding the library returns fills rvList once through
 * the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentClubListBinding extends ViewDataBinding {
    @NonNull
    public final HaloRecyclerView rvList;

    /**
     * rvList is the only view passed up, so any change to the layout's mapped ids must be matched
     * here and in the subclass constructor.
     */
    protected FragmentClubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HaloRecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentClubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root is used for layout params, and the inflated view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentClubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal routes through data binding inflation, so the return value is a binding
        // wrapping the view tree, not the view itself.
        return ViewDataBinding.<FragmentClubListBinding>inflateInternal(inflater, R.layout.fragment_club_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClubListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's XML layout_ attributes are not applied until it is added
        // to a container.
        return ViewDataBinding.<FragmentClubListBinding>inflateInternal(inflater, R.layout.fragment_club_list, null, false, component);
    }

    public static FragmentClubListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClubListBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from fragment_club_list, because the binding class is
        // picked from that layout id.
        return (FragmentClubListBinding) bind(component, view, R.layout.fragment_club_list);
    }
}

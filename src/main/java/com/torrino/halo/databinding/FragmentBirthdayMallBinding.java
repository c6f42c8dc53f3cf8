/*
 * Holds the two RecyclerViews of fragment_birthday_mall, myCollectionList and rvMallList, plus
 * static inflate and bind factories for that layout. Each factory passes the layout id to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentBirthdayMallBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView myCollectionList;
    @NonNull
    public final RecyclerView rvMallList;

    /**
     * Both list views are set once here. The subclass reads myCollectionList from slot 1 and
     * rvMallList from slot 2.
     */
    protected FragmentBirthdayMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView myCollectionList
        , RecyclerView rvMallList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myCollectionList = myCollectionList;
        this.rvMallList = rvMallList;
    }

    @NonNull
    public static FragmentBirthdayMallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBirthdayMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBirthdayMallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_birthday_mall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBirthdayMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBirthdayMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentBirthdayMallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_birthday_mall, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBirthdayMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBirthdayMallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBirthdayMallBinding)bind(bindingComponent, view, R.layout.fragment_birthday_mall);
    }
}

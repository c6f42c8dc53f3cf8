/*
 * Abstract binding for the fragment_moments layout. It holds the send-moment image button and a
 * HaloRecyclerWithHeaderView list as final public fields, which the constructor fills. Static
 * factories either inflate that layout or attach to a root that is already inflated. The overloads
 * without a component fill in DataBindingUtil's default and forward to the deprecated overloads,
 * which call ViewDataBinding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerWithHeaderView;

public abstract class FragmentMomentsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSendMoment;
    @NonNull
    public final HaloRecyclerWithHeaderView rvList;


    /**
     * The parameters are in field order, ivSendMoment then rvList. That is not the order of the
     * binding slots, so a subclass must pass slot 2 first and slot 1 second.
     */
    protected FragmentMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSendMoment
        , HaloRecyclerWithHeaderView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSendMoment = ivSendMoment;
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters, and the returned
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMomentsBinding>inflateInternal(inflater, R.layout.fragment_moments
                    , root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes get no parent to resolve against when
        // it is inflated.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMomentsBinding>inflateInternal(inflater
               , R.layout.fragment_moments, null, false, component);
    }
    public static FragmentMomentsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMomentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library maps the view against R.layout.fragment_moments, so pass the root of that
        // layout and not a child view.
        return (FragmentMomentsBinding)bind(component, view, R.layout.fragment_moments);
    }
}

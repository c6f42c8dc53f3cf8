/*
 * Abstract binding for the fragment_mine_privacy layout. It exposes the blacklist row and the top
 * bar as final public fields, each set once by the constructor. An instance comes from one of the
 * inflate overloads or from binding an already inflated root. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * work to ViewDataBinding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

public abstract class FragmentMinePrivacyBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout blacklist;
    @NonNull
    public final TopBarView viewTopBar;


    /**
     * The view arguments come already cast by FragmentMinePrivacyBindingImpl. _localFieldCount is
     * how many observed fields the base class tracks, and that subclass passes 0.
     */
    protected FragmentMinePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout blacklist
        , TopBarView viewTopBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blacklist = blacklist;
        this.viewTopBar = viewTopBar;
    }

    @NonNull
    public static FragmentMinePrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMinePrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMinePrivacyBinding>inflateInternal(inflater, R.layout.fragment_mine_privacy
                    , root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMinePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMinePrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMinePrivacyBinding>inflateInternal(inflater
               , R.layout.fragment_mine_privacy, null, false, component);
    }
    public static FragmentMinePrivacyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMinePrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMinePrivacyBinding)bind(component, view, R.layout.fragment_mine_privacy);
    }
}

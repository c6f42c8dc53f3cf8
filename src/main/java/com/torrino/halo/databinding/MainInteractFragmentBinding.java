/*
 * Declares the interact fragment binding, which exposes the root RelativeLayout, the
 * MagicIndicator and the ViewPager as final fields filled once by the subclass constructor. Its
 * static inflate and bind factories all resolve to R.layout.main_interact_fragment. The
 * undeprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * inflate or bind and then cast the result.
 */
package com.torrino.halo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class MainInteractFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpContent;
    /**
     * Receives views the subclass has already located; _localFieldCount tells the base how many
     * observable fields will be tracked.
     */
    protected MainInteractFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutRoot
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.viewpager.widget.ViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.magicIndicator = magicIndicator;
        this.vpContent = vpContent;
    }
    public static MainInteractFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; either way root can supply
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainInteractFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainInteractFragmentBinding)inflateInternal(inflater, R.layout.main_interact_fragment, root, attachToRoot, component);
    }

    public static MainInteractFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainInteractFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return (MainInteractFragmentBinding)inflateInternal(inflater, R.layout.main_interact_fragment, null, false, component);
    }

    public static MainInteractFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainInteractFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already come from main_interact_fragment, and the library result is cast
        // to this type.
        return (MainInteractFragmentBinding)bind(component, view, R.layout.main_interact_fragment);
    }
}

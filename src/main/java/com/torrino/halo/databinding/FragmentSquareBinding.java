/*
 * Declares the binding type for the fragment_square layout, exposing three views: a
 * MagicIndicator, an ImageView and a ViewPager. Inflate overloads create the tree from the layout,
 * bind overloads wrap an existing one, and both return the concrete subclass the library builds.
 * Overloads without a component use DataBindingUtil's default and delegate to the deprecated
 * Object variants. The fields are final and set once in the protected constructor.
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

public abstract class FragmentSquareBinding extends ViewDataBinding {

    /**
     * Unlike the sibling binding types, these fields use fully qualified type names instead of
     * imports.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final android.widget.ImageView ivMessage;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpContent;
    /**
     * The parameter order is magicIndicator, ivMessage, vpContent, and callers must pass the views
     * in that order. The assignments below run in reverse, which makes no difference to the result
     * because each one stands alone.
     */
    protected FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
            android.widget.ImageView ivMessage,
            androidx.viewpager.widget.ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpContent = vpContent;
        this.ivMessage = ivMessage;
        this.magicIndicator = magicIndicator;
    }

    @NonNull
    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and no attaching, so the returned tree has no parent.
        return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
    }

    public static FragmentSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from fragment_square, because the layout id
        // selects the binding class.
        return (FragmentSquareBinding) bind(component, view, R.layout.fragment_square);
    }
}

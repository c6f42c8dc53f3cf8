/*
 * Base type for the fragment_twelve_card_pickup binding. It exposes seven view references, each
 * public final and annotated non-null, including an SVGAImageView and a TwelveTurnView. The
 * inflate overloads without a component look up the default DataBindingComponent and forward to
 * deprecated overloads, which fix the layout id and call inflateInternal. bind wraps an existing
 * view the same way. A subclass assigns the views once through the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.twelve.view.TwelveTurnView;

public abstract class FragmentTwelveCardPickupBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSlipANim;

    @NonNull
    public final TextView tvPickupFive;

    @NonNull
    public final TextView tvPickupOne;

    @NonNull
    public final TextView tvPickupTen;

    @NonNull
    public final View viewRootPickup;

    @NonNull
    public final SVGAImageView viewSvga;

    @NonNull
    public final TwelveTurnView viewTwelveTurn;

    /**
     * Parameters come in the fields' alphabetical order. The three tvPickup TextView arguments
     * share a type, so mixing up tvPickupOne, tvPickupFive and tvPickupTen would still compile.
     */
    protected FragmentTwelveCardPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSlipANim,
            TextView tvPickupFive,
            TextView tvPickupOne,
            TextView tvPickupTen,
            View viewRootPickup,
            SVGAImageView viewSvga,
            TwelveTurnView viewTwelveTurn) {
        // The local field count goes unchanged to ViewDataBinding;
        // FragmentTwelveCardPickupBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSlipANim = cbSlipANim;
        this.tvPickupFive = tvPickupFive;
        this.tvPickupOne = tvPickupOne;
        this.tvPickupTen = tvPickupTen;
        this.viewRootPickup = viewRootPickup;
        this.viewSvga = viewSvga;
        this.viewTwelveTurn = viewTwelveTurn;
    }

    @NonNull
    public static FragmentTwelveCardPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component. With attachToRoot false, root only lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentTwelveCardPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so all inflate overloads produce this layout's binding.
        return ViewDataBinding.<FragmentTwelveCardPickupBinding>inflateInternal(inflater, R.layout.fragment_twelve_card_pickup, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTwelveCardPickupBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant that inflates with a null parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTwelveCardPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTwelveCardPickupBinding>inflateInternal(inflater, R.layout.fragment_twelve_card_pickup, null, false, component);
    }

    public static FragmentTwelveCardPickupBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTwelveCardPickupBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding returned for this layout id to this type.
        return (FragmentTwelveCardPickupBinding) bind(component, view, R.layout.fragment_twelve_card_pickup);
    }
}

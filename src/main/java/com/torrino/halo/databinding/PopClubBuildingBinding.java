/*
 * Abstract binding for R.layout.pop_club_building that exposes fourteen views as public final
 * fields: a ConstraintLayout, an ImageView, a LinearLayout and eleven TextViews. It holds no
 * behaviour of its own; the fields are fixed in the protected constructor. The static inflate and
 * bind methods fill in the default DataBindingComponent when none is given and forward to
 * ViewDataBinding with this layout's id, which selects the concrete class to build.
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

/**
 * Binding for R.layout.pop_club_building.
 */
public abstract class PopClubBuildingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivClubCover;

    @NonNull
    public final android.widget.LinearLayout lTip;

    @NonNull
    public final android.widget.TextView tvActivate;

    @NonNull
    public final android.widget.TextView tvBuffTime;

    @NonNull
    public final android.widget.TextView tvCLubBuff;

    @NonNull
    public final android.widget.TextView tvCLubBuffDesc;

    @NonNull
    public final android.widget.TextView tvCLubInfo;

    @NonNull
    public final android.widget.TextView tvClose;

    @NonNull
    public final android.widget.TextView tvLimitLevel;

    @NonNull
    public final android.widget.TextView tvNeedLevel;

    @NonNull
    public final android.widget.TextView tvNextBuff;

    @NonNull
    public final android.widget.TextView tvUpgrade;

    @NonNull
    public final android.widget.TextView tvUpgradeCost;

    protected PopClubBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivClubCover
        , android.widget.LinearLayout lTip
        , android.widget.TextView tvActivate
        , android.widget.TextView tvBuffTime
        , android.widget.TextView tvCLubBuff
        , android.widget.TextView tvCLubBuffDesc
        , android.widget.TextView tvCLubInfo
        , android.widget.TextView tvClose
        , android.widget.TextView tvLimitLevel
        , android.widget.TextView tvNeedLevel
        , android.widget.TextView tvNextBuff
        , android.widget.TextView tvUpgrade
        , android.widget.TextView tvUpgradeCost
    ) {
        // The fourteen parameters follow the character order of the field names, and a subclass
        // must pass views in exactly that order, e.g. tvCLubInfo comes before tvClose because
        // upper-case L sorts before lower-case l.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so each view reference stays the same for the life of the binding.
        this.clRoot = clRoot;
        this.ivClubCover = ivClubCover;
        this.lTip = lTip;
        this.tvActivate = tvActivate;
        this.tvBuffTime = tvBuffTime;
        this.tvCLubBuff = tvCLubBuff;
        this.tvCLubBuffDesc = tvCLubBuffDesc;
        this.tvCLubInfo = tvCLubInfo;
        this.tvClose = tvClose;
        this.tvLimitLevel = tvLimitLevel;
        this.tvNeedLevel = tvNeedLevel;
        this.tvNextBuff = tvNextBuff;
        this.tvUpgrade = tvUpgrade;
        this.tvUpgradeCost = tvUpgradeCost;
    }

    @NonNull
    public static PopClubBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so behaviour matches the four-argument overload
        // when no custom component is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopClubBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach inflation unchanged; passing this layout's id is what makes
        // the library create the right binding subclass.
        return ViewDataBinding.<PopClubBuildingBinding>inflateInternal(inflater, R.layout.pop_club_building, root, attachToRoot, component);
    }

    @NonNull
    public static PopClubBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same defaulting, for callers with no parent view at hand.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopClubBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root without layout parameters
        // from a parent.
        return ViewDataBinding.<PopClubBuildingBinding>inflateInternal(inflater, R.layout.pop_club_building, null, false, component);
    }

    public static PopClubBuildingBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static PopClubBuildingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from pop_club_building; the cast narrows the base type returned by
        // bind.
        return (PopClubBuildingBinding)bind(component, view, R.layout.pop_club_building);
    }
}

/*
 * Abstract binding for main_home_fragment. It holds sixteen typed view handles, several of them
 * app-defined or library views such as MagicIndicator and ViewPager, plus a MainViewModel
 * variable. A subclass locates the views, passes them to the constructor and must implement
 * setModel; getModel only reads mModel. Static factories either inflate main_home_fragment through
 * inflateInternal or attach to an existing view through the base bind. Factories without a
 * component argument use DataBindingUtil's default component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.FloatingImageView;
import com.torrino.halo.ui.view.HomeActivityView;
import com.torrino.halo.ui.view.ScriptPayView;
import com.torrino.halo.ui.view.StrokeTextView2;
import com.torrino.halo.viewmodel.MainViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MainHomeFragmentBinding extends ViewDataBinding {

    public final FloatingImageView fivFirstScript;

    public final FrameLayout flFirstChargeGift;

    public final HomeActivityView homeActivityView;

    public final ImageView ivContactServer;

    public final ImageView ivFirstChargeGift;

    public final ImageView ivHomeActivity;

    public final ImageView ivNovice;

    public final ImageView ivRanking;

    public final ImageView ivSpringTop;

    public final ImageView ivVote;

    public final RelativeLayout layoutRoot;

    public final MagicIndicator magicIndicator;

    public final StrokeTextView2 tvFirstChargeTip;

    public final View viewPlaceholder;

    public final ScriptPayView viewScriptPay;

    public final ViewPager vpContent;

    @Bindable
    protected MainViewModel mModel;

    /**
     * Seven ImageView parameters sit side by side, so a swapped pair still compiles but points the
     * fields at the wrong views. Callers must match the parameter order exactly.
     */
    protected MainHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingImageView fivFirstScript, FrameLayout flFirstChargeGift,
            HomeActivityView homeActivityView, ImageView ivContactServer,
            ImageView ivFirstChargeGift, ImageView ivHomeActivity, ImageView ivNovice,
            ImageView ivRanking, ImageView ivSpringTop, ImageView ivVote,
            RelativeLayout layoutRoot, MagicIndicator magicIndicator,
            StrokeTextView2 tvFirstChargeTip, View viewPlaceholder, ScriptPayView viewScriptPay,
            ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fivFirstScript = fivFirstScript;
        this.flFirstChargeGift = flFirstChargeGift;
        this.homeActivityView = homeActivityView;
        this.ivContactServer = ivContactServer;
        this.ivFirstChargeGift = ivFirstChargeGift;
        this.ivHomeActivity = ivHomeActivity;
        this.ivNovice = ivNovice;
        this.ivRanking = ivRanking;
        this.ivSpringTop = ivSpringTop;
        this.ivVote = ivVote;
        this.layoutRoot = layoutRoot;
        this.magicIndicator = magicIndicator;
        this.tvFirstChargeTip = tvFirstChargeTip;
        this.viewPlaceholder = viewPlaceholder;
        this.viewScriptPay = viewScriptPay;
        this.vpContent = vpContent;
    }

    /**
     * Left to the concrete subclass; this class declares only the storage field and the getter.
     */
    public abstract void setModel(@Nullable MainViewModel model);

    /**
     * Returns the stored field, which is null before any model is set.
     */
    @Nullable
    public MainViewModel getModel() {
        return mModel;
    }

    /**
     * With a null root, attachToRoot has no effect and the view comes back unattached.
     */
    public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fixed layout id.
        return ViewDataBinding.<MainHomeFragmentBinding>inflateInternal(inflater, R.layout.main_home_fragment, root, attachToRoot, component);
    }

    public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container and the caller must add the view itself.
        return ViewDataBinding.<MainHomeFragmentBinding>inflateInternal(inflater, R.layout.main_home_fragment, null, false, component);
    }

    /**
     * Binds an existing view tree instead of inflating a new one.
     */
    public static MainHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of main_home_fragment.
        return (MainHomeFragmentBinding)bind(component, view, R.layout.main_home_fragment);
    }
}

/*
 * Holds the fourteen id-bearing views of activity_live_withdraw as final fields, including a
 * HorizontalScrollView, a LineChartView, a RecyclerView and seven TextViews. It also offers static
 * factories that inflate the layout or wrap a tree already inflated from it. Calls without a
 * component fill in DataBindingUtil.getDefaultComponent() and go through deprecated overloads that
 * hand R.layout.activity_live_withdraw to ViewDataBinding. ViewDataBinding builds the concrete
 * subclass, which finds the views and passes them to the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.chart.LineChartView;

public abstract class ActivityLiveWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalScrollView hScrollView;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final RelativeLayout layoutInfo;

    @NonNull
    public final LineChartView lineChartView;

    @NonNull
    public final RecyclerView rvIncomeList;

    /**
     * Seven fields from tvBalance to tvWithdrawTips share the TextView type, so a misordered
     * argument in the subclass would still compile and put text on the wrong view.
     */
    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceLabel;

    @NonNull
    public final TextView tvChartLabel;

    @NonNull
    public final TextView tvLoadMore;

    @NonNull
    public final TextView tvRatioInfo;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final TextView tvWithdrawTips;

    /**
     * Typed as plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View viewIncomeHolder;

    @NonNull
    public final TopBarView viewTopBar;

    /**
     * Arguments run in field name order; the subclass picks each one from its own slot number.
     */
    protected ActivityLiveWithdrawBinding(Object _bindingComponent, View _root,
        int _localFieldCount, HorizontalScrollView hScrollView, ImageView ivTips,
        RelativeLayout layoutInfo, LineChartView lineChartView, RecyclerView rvIncomeList,
        TextView tvBalance, TextView tvBalanceLabel, TextView tvChartLabel, TextView tvLoadMore,
        TextView tvRatioInfo, TextView tvWithdraw, TextView tvWithdrawTips, View viewIncomeHolder,
        TopBarView viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hScrollView = hScrollView;
        this.ivTips = ivTips;
        this.layoutInfo = layoutInfo;
        this.lineChartView = lineChartView;
        this.rvIncomeList = rvIncomeList;
        this.tvBalance = tvBalance;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvChartLabel = tvChartLabel;
        this.tvLoadMore = tvLoadMore;
        this.tvRatioInfo = tvRatioInfo;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawTips = tvWithdrawTips;
        this.viewIncomeHolder = viewIncomeHolder;
        this.viewTopBar = viewTopBar;
    }

    @NonNull
    public static ActivityLiveWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // resolves the root element's layout parameters, and a null root does neither.
        return ViewDataBinding.<ActivityLiveWithdrawBinding>inflateInternal(inflater, R.layout.activity_live_withdraw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attachment.
        return ViewDataBinding.<ActivityLiveWithdrawBinding>inflateInternal(inflater, R.layout.activity_live_withdraw, null, false, component);
    }

    public static ActivityLiveWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from activity_live_withdraw; the cast
        // narrows the base type that ViewDataBinding returns.
        return (ActivityLiveWithdrawBinding)bind(component, view, R.layout.activity_live_withdraw);
    }
}

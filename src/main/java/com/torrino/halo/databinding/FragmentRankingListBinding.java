/*
 * Abstract binding for the ranking-list layout, exposing three views: a tip image, a ViewPager for
 * the ranked content and a MagicIndicator tab strip. The static inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with R.layout.fragment_ranking_list, and the bind overloads wrap
 * a view already inflated from that layout. Overloads without a component argument substitute
 * DataBindingUtil's default component. The subclass passes the three views through the protected
 * constructor, and the fields stay fixed after that.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;

public abstract class FragmentRankingListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final ViewPager rankingContent;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator miTab;

    /**
     * The view parameters come in the order ivTip, rankingContent, miTab. Subclasses must pass the
     * views in exactly that order; the order of the assignments below does not matter.
     */
    protected FragmentRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTip,
            ViewPager rankingContent,
            net.lucode.hackware.magicindicator.MagicIndicator miTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.miTab = miTab;
        this.ivTip = ivTip;
        this.rankingContent = rankingContent;
    }

    @NonNull
    public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the component overload, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Uses the ranking-list layout resource; when attachToRoot is true the inflated view is
        // added to root.
        return ViewDataBinding.<FragmentRankingListBinding>inflateInternal(inflater, R.layout.fragment_ranking_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRankingListBinding>inflateInternal(inflater, R.layout.fragment_ranking_list, null, false, component);
    }

    public static FragmentRankingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from fragment_ranking_list.
        return (FragmentRankingListBinding) bind(component, view, R.layout.fragment_ranking_list);
    }
}

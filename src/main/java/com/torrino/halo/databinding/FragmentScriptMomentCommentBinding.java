/*
 * Typed handle for the fragment_script_moment_comment layout. It exposes a MagicIndicator tab
 * strip, a filter TextView and a ViewPager for the page content. The protected constructor stores
 * the three views the subclass finds. Static inflate and bind methods route to ViewDataBinding
 * with this layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentScriptMomentCommentBinding extends ViewDataBinding {

    /**
     * A tab indicator from the MagicIndicator library. The layout holds it next to vpContent; any
     * link between the two is made outside this binding.
     */
    @NonNull
    public final MagicIndicator miTab;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final ViewPager vpContent;

    /**
     * Views arrive in field order: indicator, filter, pager. The subclass reads them from slots 1,
     * 2 and 3.
     */
    protected FragmentScriptMomentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator miTab, TextView tvFilter, ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);;
        this.miTab = miTab;;
        this.tvFilter = tvFilter;;
        this.vpContent = vpContent;;
    }

    @NonNull
    public static FragmentScriptMomentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScriptMomentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new view becomes a child of root; if false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentScriptMomentCommentBinding>inflateInternal(inflater, R.layout.fragment_script_moment_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScriptMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScriptMomentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentScriptMomentCommentBinding>inflateInternal(inflater, R.layout.fragment_script_moment_comment, null, false, component);
    }

    public static FragmentScriptMomentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScriptMomentCommentBinding bind(@NonNull View view,     Object component      ) {
        // The view is expected to come from fragment_script_moment_comment. The result is cast to
        // this type.
        return (FragmentScriptMomentCommentBinding)bind(component, view, R.layout.fragment_script_moment_comment);
    }
}

/*
 * Abstract holder for the group fragment layout: its four views as final public fields plus static
 * factories. The inflate methods create R.layout.fragment_group, and the bind methods wrap a view
 * that is already inflated. Every path goes through ViewDataBinding, using either the default
 * component from DataBindingUtil or one the caller passes. A concrete subclass resolves the views
 * and hands them in through the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewPager vpContent;

  /**
   * _localFieldCount sizes the base class's observed-field tracking, and the view arguments are
   * stored as given. Each must be the view the field name refers to, because nothing here checks
   * this.
   */
  protected FragmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupLayout, MagicIndicator magicIndicator, TextView tvFilter,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLayout = groupLayout;
    this.magicIndicator = magicIndicator;
    this.tvFilter = tvFilter;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component currently set as default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, null, false, component);
  }

  public static FragmentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_group layout for the cast to this type to hold.
    return (FragmentGroupBinding)bind(component, view, R.layout.fragment_group);
  }
}

/*
 * Declares typed handles to the auto-renew screen's views and the static entry points that inflate
 * R.layout.activity_auto_renew or attach to it. The inflate overloads that take no component fall
 * back to DataBindingUtil.getDefaultComponent() and end in inflateInternal, which builds the
 * binding for this layout. bind wraps a view that was already inflated from the same layout. The
 * constructor only stores the views it is given, so a subclass must look them up before calling
 * it.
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
import com.torrino.halo.R;
import com.torrino.halo.ui.view.SettingItemView;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;

/**
 * Binding for R.layout.activity_auto_renew.
 */
public abstract class ActivityAutoRenewBinding extends ViewDataBinding {
  @NonNull
  public final HaloEmptyView evEmpty;

  @NonNull
  public final SettingItemView sivCurrentTime;

  @NonNull
  public final SettingItemView sivNextPayTime;

  @NonNull
  public final SettingItemView sivPayAmount;

  @NonNull
  public final SettingItemView sivPayMethod;

  /**
   * top is a binding of its own for an included toolbar layout, not a view. Its views are reached
   * through its fields.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvCancel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch, and
   * the subclass supplies it.
   */
  protected ActivityAutoRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloEmptyView evEmpty,
      SettingItemView sivCurrentTime,
      SettingItemView sivNextPayTime,
      SettingItemView sivPayAmount,
      SettingItemView sivPayMethod,
      ViewToolbarBinding top,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evEmpty = evEmpty;
    this.sivCurrentTime = sivCurrentTime;
    this.sivNextPayTime = sivNextPayTime;
    this.sivPayAmount = sivPayAmount;
    this.sivPayMethod = sivPayMethod;
    this.top = top;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityAutoRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAutoRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id. With attachToRoot false, the parent only supplies
    // layout parameters and the returned root is not added to it.
    return ViewDataBinding.<ActivityAutoRenewBinding>inflateInternal(inflater, R.layout.activity_auto_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAutoRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root view detached, with no layout parameters taken from a
    // container.
    return ViewDataBinding.<ActivityAutoRenewBinding>inflateInternal(inflater, R.layout.activity_auto_renew, null, false, component);
  }

  public static ActivityAutoRenewBinding bind(@NonNull View view) {
    // The one-argument form uses the default component, exactly as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAutoRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id over the given view, and the cast
    // narrows the result to this type.
    return (ActivityAutoRenewBinding)bind(component, view, R.layout.activity_auto_renew);
  }
}

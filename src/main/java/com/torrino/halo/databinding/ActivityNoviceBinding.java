/*
 * Abstract binding for the activity_novice layout, exposing its root LinearLayout as layoutRoot.
 * The static inflate overloads create a view tree and a binding together, while the bind overloads
 * attach a binding to a view that is already inflated. Every overload ends in the data binding
 * library with R.layout.activity_novice, and the forms without a component argument pass
 * DataBindingUtil's default component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ActivityNoviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Receives views the subclass has already resolved, and the local field count tells the base
   * class how many observed objects it tracks.
   */
  protected ActivityNoviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static ActivityNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoviceBinding>inflateInternal(inflater, R.layout.activity_novice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned unattached and uses default layout params.
    return ViewDataBinding.<ActivityNoviceBinding>inflateInternal(inflater, R.layout.activity_novice, null, false, component);
  }

  public static ActivityNoviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from activity_novice.
    return (ActivityNoviceBinding)bind(component, view, R.layout.activity_novice);
  }
}

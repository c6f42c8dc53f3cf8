/*
 * Binds the about layout to a typed object that exposes its root LinearLayout as content. Callers
 * either inflate the layout through one of the inflate overloads or attach to an already inflated
 * view with bind. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones, which pass R.layout.activity_about_halo to ViewDataBinding. The
 * concrete subclass supplies the view reference through the protected constructor.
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

public abstract class ActivityAboutHaloBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the subclass passes the layout's root view
   * here.
   */
  @NonNull
  public final LinearLayout content;

  protected ActivityAboutHaloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityAboutHaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component keeps a single path into inflateInternal. With
    // attachToRoot true the inflated tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutHaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutHaloBinding>inflateInternal(inflater, R.layout.activity_about_halo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutHaloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutHaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and the caller must add the
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityAboutHaloBinding>inflateInternal(inflater, R.layout.activity_about_halo, null, false, component);
  }

  public static ActivityAboutHaloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAboutHaloBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for R.layout.activity_about_halo yields this binding type, so
    // view is expected to be the root of that layout.
    return (ActivityAboutHaloBinding)bind(component, view, R.layout.activity_about_halo);
  }
}

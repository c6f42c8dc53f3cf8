/*
 * Declares the binding for activity_pia_script_home, holding its guideline, content root view,
 * ConstraintLayout root and the nested binding of its included layout as public final fields. The
 * inflate and bind overloads without a component forward to the ones taking DataBindingUtil's
 * default component. Those pass the layout id to ViewDataBinding's inflateInternal or bind, which
 * build the concrete subclass.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ActivityPiaScriptHomeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View layoutContentRoot;

  @NonNull
  public final ConstraintLayout layoutPiaScriptRoot;

  /**
   * A binding, not a plain View, because this slot is an included layout, so its own views are
   * reached through it.
   */
  @NonNull
  public final ViewPiaScriptHomeBinding vBody;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the subclass passes
   * 1 so it can watch vBody.
   */
  protected ActivityPiaScriptHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View layoutContentRoot, ConstraintLayout layoutPiaScriptRoot,
      ViewPiaScriptHomeBinding vBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.layoutContentRoot = layoutContentRoot;
    this.layoutPiaScriptRoot = layoutPiaScriptRoot;
    this.vBody = vBody;
  }

  @NonNull
  public static ActivityPiaScriptHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pia_script_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPiaScriptHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that inflateInternal creates, and that class is
    // returned under this type.
    return ViewDataBinding.<ActivityPiaScriptHomeBinding>inflateInternal(inflater, R.layout.activity_pia_script_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiaScriptHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pia_script_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPiaScriptHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityPiaScriptHomeBinding>inflateInternal(inflater, R.layout.activity_pia_script_home, null, false, component);
  }

  public static ActivityPiaScriptHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPiaScriptHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the layout id selects the
    // class bind builds.
    return (ActivityPiaScriptHomeBinding)bind(component, view, R.layout.activity_pia_script_home);
  }
}

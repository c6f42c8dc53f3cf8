/*
 * Declares non-null references to six views of fragment_novice_step_five: an ImageView, a
 * RelativeLayout and four TextViews. It also provides the static factories that inflate the layout
 * or bind an existing view of it. Each overload without a component forwards with
 * DataBindingUtil's default component, ending in ViewDataBinding.inflateInternal or the base bind
 * with this layout id. The fields are final and set only through the protected constructor. No
 * binding variables are declared, so the class exposes views only.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class FragmentNoviceStepFiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RelativeLayout layoutStepRoot;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order. The four TextView arguments share a type, so
   * reordering them would compile and mis-wire the fields.
   */
  protected FragmentNoviceStepFiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExit, RelativeLayout layoutStepRoot, TextView tvCountDown,
      TextView tvProgress, TextView tvStatus, TextView tvTitle) {
    // The count passed up is the number of observable fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExit = ivExit;
    this.layoutStepRoot = layoutStepRoot;
    this.tvCountDown = tvCountDown;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNoviceStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_novice_step_five, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNoviceStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoviceStepFiveBinding>inflateInternal(inflater, R.layout.fragment_novice_step_five, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoviceStepFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_novice_step_five, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNoviceStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoviceStepFiveBinding>inflateInternal(inflater, R.layout.fragment_novice_step_five, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_novice_step_five view and uses the default component.
   */
  public static FragmentNoviceStepFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNoviceStepFiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the cast narrows the result to this
    // type.
    return (FragmentNoviceStepFiveBinding)bind(component, view, R.layout.fragment_novice_step_five);
  }
}

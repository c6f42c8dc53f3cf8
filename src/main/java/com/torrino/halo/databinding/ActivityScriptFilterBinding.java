/*
 * Holds direct references to the nine views of the script filter layout and offers static ways to
 * obtain them, either by inflating R.layout.activity_script_filter or by binding a view that is
 * already inflated. Every inflate overload ends in inflateInternal with that layout id, and the
 * overloads without a component pass DataBindingUtil's default component. The class declares no
 * data variable, so it exposes views only.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ActivityScriptFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivOnlyWaiting;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The root of the layout; the implementation fills it from slot 0.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClickView;

  @NonNull
  public final View vLine;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the base class watches.
   */
  protected ActivityScriptFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, ImageView ivOnlyWaiting, LinearLayout llContent,
      FrameLayout rootView, TextView tvOK, TextView tvReset, TextView tvTitle, View vClickView,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivOnlyWaiting = ivOnlyWaiting;
    this.llContent = llContent;
    this.rootView = rootView;
    this.tvOK = tvOK;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.vClickView = vClickView;
    this.vLine = vLine;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ActivityScriptFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScriptFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScriptFilterBinding>inflateInternal(inflater, R.layout.activity_script_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScriptFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScriptFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the view is inflated on its own and the caller
    // must add it somewhere.
    return ViewDataBinding.<ActivityScriptFilterBinding>inflateInternal(inflater, R.layout.activity_script_filter, null, false, component);
  }

  public static ActivityScriptFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScriptFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_script_filter, since bind resolves the
    // binding class from that layout id.
    return (ActivityScriptFilterBinding)bind(component, view, R.layout.activity_script_filter);
  }
}

/*
 * Gives typed access to the two views of the activity_confession_anim layout and static factories
 * that inflate the layout or wrap an existing view of it. The non-deprecated overloads pass
 * DataBindingUtil's default component to their deprecated counterparts, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * ActivityConfessionAnimBindingImpl supplies the views through the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ConfessionAnimView;

public abstract class ActivityConfessionAnimBinding extends ViewDataBinding {
  /**
   * layoutRoot is taken from slot 0 of the mapped views, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConfessionAnimView viewConfessionAnim;

  /**
   * The Impl passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ActivityConfessionAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ConfessionAnimView viewConfessionAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.viewConfessionAnim = viewConfessionAnim;
  }

  @NonNull
  public static ActivityConfessionAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfessionAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityConfessionAnimBinding>inflateInternal(inflater, R.layout.activity_confession_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfessionAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfessionAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityConfessionAnimBinding>inflateInternal(inflater, R.layout.activity_confession_anim, null, false, component);
  }

  public static ActivityConfessionAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfessionAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the binding for an already inflated view, then casts it to this
    // type.
    return (ActivityConfessionAnimBinding)bind(component, view, R.layout.activity_confession_anim);
  }
}

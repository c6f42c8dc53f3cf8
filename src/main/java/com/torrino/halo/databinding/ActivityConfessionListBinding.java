/*
 * Exposes the root, the top bar and the content container of the activity_confession_list layout,
 * with static factories to inflate the layout or wrap a view inflated from it. Overloads without a
 * component argument forward DataBindingUtil's default component to deprecated overloads, which
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * ActivityConfessionListBindingImpl passes the mapped views into the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

public abstract class ActivityConfessionListBinding extends ViewDataBinding {
  /**
   * flContent comes from slot 2 of the mapped views, by its id flContent.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * layoutRoot is slot 0, the root of the layout itself.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TopBarView viewTop;

  /**
   * The Impl passes 0 for _localFieldCount; this layout observes nothing.
   */
  protected ActivityConfessionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ConstraintLayout layoutRoot, TopBarView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.layoutRoot = layoutRoot;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityConfessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root alone still supplies layout
    // parameters.
    return ViewDataBinding.<ActivityConfessionListBinding>inflateInternal(inflater, R.layout.activity_confession_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree comes back without a parent.
    return ViewDataBinding.<ActivityConfessionListBinding>inflateInternal(inflater, R.layout.activity_confession_list, null, false, component);
  }

  public static ActivityConfessionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfessionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout id and cast to this type, so view must come from
    // activity_confession_list.
    return (ActivityConfessionListBinding)bind(component, view, R.layout.activity_confession_list);
  }
}

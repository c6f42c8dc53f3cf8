/*
 * Exposes the five named views of R.layout.activity_share_egg_award as final fields that a
 * subclass sets once in its constructor. The static inflate and bind overloads are the only ways
 * to obtain an instance. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins, and those twins give the layout id to ViewDataBinding to create the
 * matching implementation.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class ActivityShareEggAwardBinding extends ViewDataBinding {
  /**
   * The view fields are final, so they keep pointing at the views found when the binding was
   * built.
   */
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ScrollView layoutRoot;

  @NonNull
  public final LinearLayout layoutShareRoot;

  @NonNull
  public final RecyclerView rvAward;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive in parameter order from the subclass; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ActivityShareEggAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, ScrollView layoutRoot, LinearLayout layoutShareRoot, RecyclerView rvAward,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.layoutRoot = layoutRoot;
    this.layoutShareRoot = layoutShareRoot;
    this.rvAward = rvAward;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityShareEggAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareEggAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareEggAwardBinding>inflateInternal(inflater, R.layout.activity_share_egg_award, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityShareEggAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareEggAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareEggAwardBinding>inflateInternal(inflater, R.layout.activity_share_egg_award, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_share_egg_award instead of inflating a new one.
   */
  @NonNull
  public static ActivityShareEggAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareEggAwardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareEggAwardBinding)bind(component, view, R.layout.activity_share_egg_award);
  }
}

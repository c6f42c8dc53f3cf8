/*
 * Typed entry point for the activity_twelve_card_reward layout. It exposes a RecyclerView, a plain
 * View, the root ConstraintLayout and the app's TopBarView as final fields. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_twelve_card_reward, and the bind
 * overloads end in ViewDataBinding.bind. The subclass passes the mapped views through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_twelve_card_reward.
 */
public abstract class ActivityTwelveCardRewardBinding extends ViewDataBinding {
  /**
   * Nothing in this binding sets a layout manager or adapter; the caller must set both before any
   * items show.
   */
  @NonNull
  public final RecyclerView rvRewardList;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Holds the root view itself, taken by the subclass from index 0.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Parameters follow field name order, and a subclass must match that order exactly.
   */
  protected ActivityTwelveCardRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRewardList,
      View viewBg,
      ConstraintLayout viewRoot,
      TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRewardList = rvRewardList;
    this.viewBg = viewBg;
    this.viewRoot = viewRoot;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Adds the default component and delegates.
   */
  @NonNull
  public static ActivityTwelveCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTwelveCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTwelveCardRewardBinding>inflateInternal(inflater, R.layout.activity_twelve_card_reward, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach, so the root's layout_ attributes wait until the view is added to a
   * parent.
   */
  @NonNull
  public static ActivityTwelveCardRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTwelveCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTwelveCardRewardBinding>inflateInternal(inflater, R.layout.activity_twelve_card_reward, null, false, component);
  }

  /**
   * For a view already inflated from activity_twelve_card_reward.
   */
  public static ActivityTwelveCardRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTwelveCardRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTwelveCardRewardBinding)bind(component, view, R.layout.activity_twelve_card_reward);
  }
}

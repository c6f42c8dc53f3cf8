/*
 * Gives typed access to the back button, title text and content frame of
 * R.layout.activity_one_ranking_list, set once by the constructor. Callers get an instance from
 * inflate, which creates the views, or from bind, which wraps a view already inflated. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_one_ranking_list.
 */
public abstract class ActivityOneRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vpContent;

  protected ActivityOneRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle,
      FrameLayout vpContent) {
    // The local field count goes to ViewDataBinding unchanged; the three views are stored as given
    // by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityOneRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOneRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through ViewDataBinding and casts to this class; root and attachToRoot
    // behave as in LayoutInflater.
    return ViewDataBinding.<ActivityOneRankingListBinding>inflateInternal(inflater, R.layout.activity_one_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOneRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, so the returned root still needs a place in the
    // view tree.
    return ViewDataBinding.<ActivityOneRankingListBinding>inflateInternal(inflater, R.layout.activity_one_ranking_list, null, false, component);
  }

  public static ActivityOneRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOneRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view using this layout's id and casts it to this type.
    return (ActivityOneRankingListBinding)bind(component, view, R.layout.activity_one_ranking_list);
  }
}

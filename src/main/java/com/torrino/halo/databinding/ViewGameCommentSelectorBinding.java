/*
 * Holds final references to the seven views of the view_game_comment_selector layout, four
 * ImageViews and three TextViews, and offers static factories to inflate or bind it. Overloads
 * without a component pass DataBindingUtil's default component on to
 * ViewDataBinding.inflateInternal or bind, using R.layout.view_game_comment_selector. The returned
 * object is a concrete subclass that sets each field once in the protected constructor. Nothing
 * here touches the views; callers read the fields and work with them directly.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ViewGameCommentSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRevealPlot;

  @NonNull
  public final ImageView ivRevealPlotTip;

  @NonNull
  public final ImageView ivSelectAnonymous;

  @NonNull
  public final ImageView ivSyncMoment;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvRevealPlot;

  @NonNull
  public final TextView tvSyncMoment;

  /**
   * Only subclasses call this. Each argument is stored in the field of the same name, and
   * _localFieldCount is passed as 0 by the concrete subclass.
   */
  protected ViewGameCommentSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRevealPlot, ImageView ivRevealPlotTip,
      ImageView ivSelectAnonymous, ImageView ivSyncMoment, TextView tvAnonymous,
      TextView tvRevealPlot, TextView tvSyncMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRevealPlot = ivRevealPlot;
    this.ivRevealPlotTip = ivRevealPlotTip;
    this.ivSelectAnonymous = ivSelectAnonymous;
    this.ivSyncMoment = ivSyncMoment;
    this.tvAnonymous = tvAnonymous;
    this.tvRevealPlot = tvRevealPlot;
    this.tvSyncMoment = tvSyncMoment;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true. A null root leaves it
   * detached.
   */
  @NonNull
  public static ViewGameCommentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGameCommentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGameCommentSelectorBinding>inflateInternal(inflater, R.layout.view_game_comment_selector, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout root's layout attributes are not applied against any
   * container.
   */
  @NonNull
  public static ViewGameCommentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGameCommentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGameCommentSelectorBinding>inflateInternal(inflater, R.layout.view_game_comment_selector, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_game_comment_selector.
   */
  public static ViewGameCommentSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for this layout id is this type.
   */
  @Deprecated
  public static ViewGameCommentSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGameCommentSelectorBinding)bind(component, view, R.layout.view_game_comment_selector);
  }
}

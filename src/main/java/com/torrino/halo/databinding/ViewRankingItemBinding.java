/*
 * Exposes six views of view_ranking_item as public final fields set once by the protected
 * constructor: a Guideline, a HaloAvatarView, an ImageView and three TextViews. Its inflate and
 * bind overloads pass this layout's id to ViewDataBinding.inflateInternal or bind; the shorter
 * ones only add the default component, or a null root with attachToRoot false. It mirrors the
 * view_ranking_item2 binding without ivAvatarUser, tvNameUser and ivLove.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloAvatarView;

public abstract class ViewRankingItemBinding extends ViewDataBinding {
  @NonNull
  public static ViewRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_ranking_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRankingItemBinding>inflateInternal(inflater, R.layout.view_ranking_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_ranking_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed on as an Object, unchanged.
    return ViewDataBinding.<ViewRankingItemBinding>inflateInternal(inflater, R.layout.view_ranking_item, null, false, component);
  }

  public static ViewRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewRankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class or its subclass.
    return (ViewRankingItemBinding)bind(component, view, R.layout.view_ranking_item);
  }

  /**
   * A ConstraintLayout guideline, used only as a reference line for positioning.
   */
  @NonNull
  public final Guideline glRanking;

  @NonNull
  public final HaloAvatarView ivAvatar;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvScore;

  /**
   * The fields are final, so this is the only place they are set; the base class is told through
   * _localFieldCount how many observed slots to keep.
   */
  protected ViewRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glRanking, HaloAvatarView ivAvatar, ImageView ivUp, TextView tvName,
      TextView tvRanking, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glRanking = glRanking;
    this.ivAvatar = ivAvatar;
    this.ivUp = ivUp;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvScore = tvScore;
  }
}

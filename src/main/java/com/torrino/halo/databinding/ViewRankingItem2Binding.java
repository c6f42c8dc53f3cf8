/*
 * Exposes nine views of view_ranking_item2 as public final fields set once by the protected
 * constructor: a Guideline, two HaloAvatarView fields, two ImageViews and four TextViews. The
 * static inflate and bind overloads all pass this layout's id to ViewDataBinding.inflateInternal
 * or bind; the shorter ones only add the default component, or a null root with attachToRoot
 * false. Compared with the view_ranking_item binding it adds ivAvatarUser, tvNameUser and ivLove.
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

public abstract class ViewRankingItem2Binding extends ViewDataBinding {
  @NonNull
  public static ViewRankingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_ranking_item2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRankingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRankingItem2Binding>inflateInternal(inflater, R.layout.view_ranking_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRankingItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_ranking_item2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRankingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRankingItem2Binding>inflateInternal(inflater, R.layout.view_ranking_item2, null, false, component);
  }

  public static ViewRankingItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewRankingItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class or its subclass.
    return (ViewRankingItem2Binding)bind(component, view, R.layout.view_ranking_item2);
  }

  /**
   * A ConstraintLayout guideline; it draws nothing and serves only as a reference line for
   * positioning.
   */
  @NonNull
  public final Guideline glRanking;

  @NonNull
  public final HaloAvatarView ivAvatar;

  /**
   * A second avatar, separate from ivAvatar; the two are filled from different slots when mapped.
   */
  @NonNull
  public final HaloAvatarView ivAvatarUser;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvScore;

  /**
   * The fields are final, so this is the only place they are set; the implementation passes a
   * local field count of 0.
   */
  protected ViewRankingItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glRanking, HaloAvatarView ivAvatar, HaloAvatarView ivAvatarUser, ImageView ivLove,
      ImageView ivUp, TextView tvName, TextView tvNameUser, TextView tvRanking, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glRanking = glRanking;
    this.ivAvatar = ivAvatar;
    this.ivAvatarUser = ivAvatarUser;
    this.ivLove = ivLove;
    this.ivUp = ivUp;
    this.tvName = tvName;
    this.tvNameUser = tvNameUser;
    this.tvRanking = tvRanking;
    this.tvScore = tvScore;
  }
}

/*
 * Exposes the views of activity_ranking_vote as ten public final fields. They are the reward frame
 * and image, a ConstraintLayout Group, the back, rule and top-background images, a LinearLayout,
 * the MagicIndicator tab strip, the title and the ViewPager. The inflate and bind factories all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The layout declares no
 * variables, so nothing here holds data.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.torrino.halo.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_ranking_vote.
 */
public abstract class ActivityRankingVoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRankReward;

  /**
   * A ConstraintLayout Group sets visibility and elevation for the views it references together;
   * it is not a container.
   */
  @NonNull
  public final Group groupRank;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRankReward;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutRankRoot;

  /**
   * Tab indicator. Nothing in this class connects it to vpContent.
   */
  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Takes the ten views in alphabetical field order, matching the fields above.
   */
  protected ActivityRankingVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRankReward,
      Group groupRank,
      ImageView ivBack,
      ImageView ivRankReward,
      ImageView ivRule,
      ImageView ivTopBg,
      LinearLayout layoutRankRoot,
      MagicIndicator miTab,
      TextView tvTitle,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRankReward = flRankReward;
    this.groupRank = groupRank;
    this.ivBack = ivBack;
    this.ivRankReward = ivRankReward;
    this.ivRule = ivRule;
    this.ivTopBg = ivTopBg;
    this.layoutRankRoot = layoutRankRoot;
    this.miTab = miTab;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityRankingVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRankingVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ranking_vote. With attachToRoot true, the result is added to
    // root.
    return ViewDataBinding.<ActivityRankingVoteBinding>inflateInternal(inflater, R.layout.activity_ranking_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRankingVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingVoteBinding>inflateInternal(inflater, R.layout.activity_ranking_vote, null, false, component);
  }

  public static ActivityRankingVoteBinding bind(@NonNull View view) {
    // The view should be the root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRankingVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding to this type.
    return (ActivityRankingVoteBinding)bind(component, view, R.layout.activity_ranking_vote);
  }
}

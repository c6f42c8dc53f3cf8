/*
 * Exposes one view of the fragment_vote_ranking layout, the RecyclerView rvList. The static
 * inflate overloads create the layout, and bind wraps a view already inflated from it. The plain
 * overloads pass DataBindingUtil's default component on to deprecated versions, which call
 * ViewDataBinding with the layout ID. The concrete subclass resolves rvList from slot 1 and passes
 * it to the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class FragmentVoteRankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The local field count is passed on unchanged, and the final field is set once here.
   */
  protected FragmentVoteRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentVoteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentVoteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentVoteRankingBinding>inflateInternal(inflater, R.layout.fragment_vote_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoteRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentVoteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached and without container layout params.
    return ViewDataBinding.<FragmentVoteRankingBinding>inflateInternal(inflater, R.layout.fragment_vote_ranking, null, false, component);
  }

  public static FragmentVoteRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentVoteRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_vote_ranking.
    return (FragmentVoteRankingBinding)bind(component, view, R.layout.fragment_vote_ranking);
  }
}

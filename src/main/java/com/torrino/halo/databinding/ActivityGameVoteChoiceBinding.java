/*
 * Declares the view fields and the static factories for the vote choice layout, which has one
 * bindable GameVoteViewModel variable. Each inflate overload ends in inflateInternal with
 * R.layout.activity_game_vote_choice, and each bind overload wraps a view already inflated from
 * that layout. Overloads that take no component pass the default one from DataBindingUtil. A
 * subclass supplies setData, which stores the model in mData, and getData reads that field back.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;
import com.torrino.halo.viewmodel.GameVoteViewModel;

/**
 * Binding for R.layout.activity_game_vote_choice, with the variable data that its screen sets.
 */
public abstract class ActivityGameVoteChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvVoteAnswer;

  @NonNull
  public final TextView tvVoteNext;

  @NonNull
  public final TextView tvVoteNotice;

  @NonNull
  public final TextView tvVotePre;

  @NonNull
  public final TextView tvVoteQuestion;

  @NonNull
  public final TextView tvVoteTitle;

  @NonNull
  public final View viewClose;

  /**
   * Holds the model last passed to setData. It is null until setData runs, and a null argument
   * also leaves it null, so callers of getData must handle null.
   */
  @Bindable
  protected GameVoteViewModel mData;

  /**
   * Receives views that the subclass has already cast, in the order of these parameters.
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields.
   */
  protected ActivityGameVoteChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot,
      RecyclerView rvVoteAnswer,
      TextView tvVoteNext,
      TextView tvVoteNotice,
      TextView tvVotePre,
      TextView tvVoteQuestion,
      TextView tvVoteTitle,
      View viewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.rvVoteAnswer = rvVoteAnswer;
    this.tvVoteNext = tvVoteNext;
    this.tvVoteNotice = tvVoteNotice;
    this.tvVotePre = tvVotePre;
    this.tvVoteQuestion = tvVoteQuestion;
    this.tvVoteTitle = tvVoteTitle;
    this.viewClose = viewClose;
  }

  public abstract void setData(@Nullable GameVoteViewModel data);

  @Nullable
  public GameVoteViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityGameVoteChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters, but the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameVoteChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameVoteChoiceBinding>inflateInternal(inflater, R.layout.activity_game_vote_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameVoteChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameVoteChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameVoteChoiceBinding>inflateInternal(inflater, R.layout.activity_game_vote_choice, null, false, component);
  }

  public static ActivityGameVoteChoiceBinding bind(@NonNull View view) {
    // The view must come from activity_game_vote_choice, because that layout id is passed to bind
    // and the result is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGameVoteChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameVoteChoiceBinding)bind(component, view, R.layout.activity_game_vote_choice);
  }
}

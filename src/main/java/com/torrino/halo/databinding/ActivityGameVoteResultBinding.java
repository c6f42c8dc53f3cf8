/*
 * Declares the view fields and static factories for the vote result layout: a root LinearLayout, a
 * RecyclerView for results, a close view and one bindable GameVoteViewModel. Every inflate
 * overload ends in inflateInternal with R.layout.activity_game_vote_result, and every bind
 * overload checks the given view against that same layout id. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;
import com.torrino.halo.viewmodel.GameVoteViewModel;

/**
 * Binding for R.layout.activity_game_vote_result, with the variable data that its screen sets.
 */
public abstract class ActivityGameVoteResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvVoteResult;

  @NonNull
  public final View viewClose;

  /**
   * Written by the subclass's setData and read by getData. It is null until setData is called.
   */
  @Bindable
  protected GameVoteViewModel mData;

  /**
   * Fields are assigned once here and are final, so the view references stay the same for the life
   * of the binding.
   */
  protected ActivityGameVoteResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot,
      RecyclerView rvVoteResult,
      View viewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.rvVoteResult = rvVoteResult;
    this.viewClose = viewClose;
  }

  public abstract void setData(@Nullable GameVoteViewModel data);

  @Nullable
  public GameVoteViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityGameVoteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes attachToRoot through unchanged. When it is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameVoteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameVoteResultBinding>inflateInternal(inflater, R.layout.activity_game_vote_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameVoteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameVoteResultBinding>inflateInternal(inflater, R.layout.activity_game_vote_result, null, false, component);
  }

  public static ActivityGameVoteResultBinding bind(@NonNull View view) {
    // The result is cast to this class, so the view must be the root of an
    // activity_game_vote_result layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGameVoteResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameVoteResultBinding)bind(component, view, R.layout.activity_game_vote_result);
  }
}

/*
 * Binding type for R.layout.activity_game_clues_trans that exposes four views, the ImageView
 * ivClue, the LinearLayouts layoutSeatLeft and layoutSeatRight, and the TopBarView viewTop, plus
 * one bindable variable, a GameCluesViewModel kept in mData. A concrete subclass supplies the
 * views through the protected constructor and implements setData; getData returns whatever setData
 * last stored. The static inflate methods create the tree while bind wraps an existing one, and
 * the overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.viewmodel.GameCluesViewModel;

/**
 * Binding for R.layout.activity_game_clues_trans, with the variable data that its screen sets.
 */
public abstract class ActivityGameCluesTransBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClue;

  @NonNull
  public final LinearLayout layoutSeatLeft;

  @NonNull
  public final LinearLayout layoutSeatRight;

  @NonNull
  public final TopBarView viewTop;

  @Bindable
  protected GameCluesViewModel mData;

  /**
   * Parameters are in alphabetical field order; the subclass must pass its mapped views in this
   * same order.
   */
  protected ActivityGameCluesTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClue,
      LinearLayout layoutSeatLeft,
      LinearLayout layoutSeatRight,
      TopBarView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClue = ivClue;
    this.layoutSeatLeft = layoutSeatLeft;
    this.layoutSeatRight = layoutSeatRight;
    this.viewTop = viewTop;
  }

  /**
   * The subclass decides how storing a model schedules a rebind; getData only reads the stored
   * field.
   */
  public abstract void setData(@Nullable GameCluesViewModel data);

  @Nullable
  public GameCluesViewModel getData() {
    // Null until a setData call stores a model.
    return mData;
  }

  /**
   * Neither inflate nor bind sets data, so callers must call setData after creating the binding.
   */
  @NonNull
  public static ActivityGameCluesTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameCluesTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands R.layout.activity_game_clues_trans to inflateInternal, which inflates it and returns
    // the binding registered for that id.
    return ViewDataBinding.<ActivityGameCluesTransBinding>inflateInternal(inflater, R.layout.activity_game_clues_trans, root, attachToRoot, component);
  }

  /**
   * No parent: the root gets no layout parameters until it is attached to a container.
   */
  @NonNull
  public static ActivityGameCluesTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameCluesTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCluesTransBinding>inflateInternal(inflater, R.layout.activity_game_clues_trans, null, false, component);
  }

  /**
   * Wraps an existing tree from this layout instead of inflating a new one.
   */
  public static ActivityGameCluesTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGameCluesTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityGameCluesTransBinding)bind(component, view, R.layout.activity_game_clues_trans);
  }
}

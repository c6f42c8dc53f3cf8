/*
 * Gives typed access to the views of the activity_game_clues_choice layout, plus one bindable
 * GameCluesViewModel slot. Static factories inflate or bind R.layout.activity_game_clues_choice
 * through ViewDataBinding, which constructs the concrete subclass. The subclass implements
 * setData, while getData here only reads the shared mData field. The overloads without a component
 * forward to their deprecated twins with the default component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.DragMicrophoneLayout;
import com.torrino.halo.viewmodel.GameCluesViewModel;

public abstract class ActivityGameCluesChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutEmptyAction;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final DragMicrophoneLayout microphoneView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvActionPoint;

  @NonNull
  public final TextView tvCluesTitle;

  @NonNull
  public final TextView tvPrivateClues;

  @NonNull
  public final View viewBg;

  @Bindable
  protected GameCluesViewModel mData;

  /**
   * Views are assigned in parameter order; beyond Java's parameter types nothing here checks them,
   * so the caller must pass each view in its matching position.
   */
  protected ActivityGameCluesChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout layoutEmptyAction,
      RelativeLayout layoutRoot, DragMicrophoneLayout microphoneView, RecyclerView rvList,
      TextView tvActionPoint, TextView tvCluesTitle, TextView tvPrivateClues, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutEmptyAction = layoutEmptyAction;
    this.layoutRoot = layoutRoot;
    this.microphoneView = microphoneView;
    this.rvList = rvList;
    this.tvActionPoint = tvActionPoint;
    this.tvCluesTitle = tvCluesTitle;
    this.tvPrivateClues = tvPrivateClues;
    this.viewBg = viewBg;
  }

  /**
   * Accepts null; the implementation decides whether storing the model also schedules a rebind.
   */
  public abstract void setData(@Nullable GameCluesViewModel data);

  @Nullable
  public GameCluesViewModel getData() {
    // Returns the last value setData stored, or null if setData has not been called.
    return mData;
  }

  /**
   * Creates a detached root; the caller attaches it and, if the model is wanted, calls setData.
   */
  @NonNull
  public static ActivityGameCluesChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityGameCluesChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCluesChoiceBinding>inflateInternal(inflater, R.layout.activity_game_clues_choice, null, false, component);
  }

  /**
   * parent supplies layout params for the root; attachToParent decides whether the root is also
   * added to parent right away.
   */
  @NonNull
  public static ActivityGameCluesChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityGameCluesChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCluesChoiceBinding>inflateInternal(inflater, R.layout.activity_game_clues_choice, parent, attachToParent, component);
  }

  /**
   * Wraps a view tree already inflated from R.layout.activity_game_clues_choice rather than
   * inflating a new one.
   */
  public static ActivityGameCluesChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGameCluesChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the library to this type.
    return (ActivityGameCluesChoiceBinding)bind(component, view, R.layout.activity_game_clues_choice);
  }
}

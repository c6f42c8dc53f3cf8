/*
 * Gives typed access to the views of the activity_game_clues_list layout, plus one bindable
 * GameCluesViewModel. Static factories inflate or bind R.layout.activity_game_clues_list through
 * ViewDataBinding, which constructs the concrete subclass. The subclass implements setData, and
 * this class exposes the stored value through getData. The overloads without a component forward
 * to their deprecated twins with the default component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.DragMicrophoneLayout;
import com.torrino.halo.viewmodel.GameCluesViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGameCluesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClueFilter;

  @NonNull
  public final RelativeLayout layoutCategory;

  /**
   * magicIndicator and vpContent are separate fields, and nothing here links them; any connection
   * between them must be made by the caller.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final DragMicrophoneLayout microphoneView;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The subclass's setData writes this field and getData reads it; it is null until something is
   * stored.
   */
  @Bindable
  protected GameCluesViewModel mData;

  /**
   * Assigns the views in parameter order; _localFieldCount goes to the base class for
   * observable-field tracking.
   */
  protected ActivityGameCluesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivClueFilter,
      RelativeLayout layoutCategory, MagicIndicator magicIndicator,
      DragMicrophoneLayout microphoneView, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivClueFilter = ivClueFilter;
    this.layoutCategory = layoutCategory;
    this.magicIndicator = magicIndicator;
    this.microphoneView = microphoneView;
    this.vpContent = vpContent;
  }

  /**
   * Accepts null; the implementation decides whether a rebind follows.
   */
  public abstract void setData(@Nullable GameCluesViewModel data);

  @Nullable
  public GameCluesViewModel getData() {
    // Returns the last stored model, or null if setData has not been called.
    return mData;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityGameCluesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityGameCluesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCluesListBinding>inflateInternal(inflater, R.layout.activity_game_clues_list, null, false, component);
  }

  /**
   * parent provides layout params for the root; attachToParent true also adds the root to parent.
   */
  @NonNull
  public static ActivityGameCluesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityGameCluesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCluesListBinding>inflateInternal(inflater, R.layout.activity_game_clues_list, parent, attachToParent, component);
  }

  /**
   * Wraps an existing view tree inflated from R.layout.activity_game_clues_list.
   */
  public static ActivityGameCluesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGameCluesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library result to this binding type.
    return (ActivityGameCluesListBinding)bind(component, view, R.layout.activity_game_clues_list);
  }
}

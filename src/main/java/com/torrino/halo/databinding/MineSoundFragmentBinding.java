/*
 * Declares the five views of the mine_sound_fragment layout, including a CirclePlayerView, and
 * routes every inflate and bind overload to the ViewDataBinding helpers with that layout id. No
 * variable is declared, so callers work with the final view fields directly after inflating or
 * binding.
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
import com.torrino.halo.ui.view.CirclePlayerView;

/**
 * Binding for R.layout.mine_sound_fragment.
 */
public abstract class MineSoundFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * msound is typed as CirclePlayerView, so callers can use that class's own methods without a
   * cast.
   */
  @NonNull
  public final CirclePlayerView msound;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView stime;

  @NonNull
  public final TextView submit;

  protected MineSoundFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      CirclePlayerView msound,
      TextView reset,
      TextView stime,
      TextView submit) {
    // The count a subclass passes sets how many observable slots the base class allocates. A
    // layout without variables needs none.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.msound = msound;
    this.reset = reset;
    this.stime = stime;
    this.submit = submit;
  }

  @NonNull
  public static MineSoundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineSoundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters, leaving the caller to add
    // the view, as fragment code usually does.
    return ViewDataBinding.<MineSoundFragmentBinding>inflateInternal(inflater, R.layout.mine_sound_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineSoundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineSoundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root receives no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<MineSoundFragmentBinding>inflateInternal(inflater, R.layout.mine_sound_fragment, null, false, component);
  }

  public static MineSoundFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from mine_sound_fragment instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MineSoundFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns ViewDataBinding, hence the cast. The cast holds only for views
    // inflated from this layout.
    return (MineSoundFragmentBinding)bind(component, view, R.layout.mine_sound_fragment);
  }
}

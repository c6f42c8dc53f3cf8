/*
 * Exposes fifteen views of activity_live_create as final fields, including the title EditText,
 * three RecyclerViews and the root ConstraintLayout layoutLiveView. The static inflate and bind
 * overloads each resolve to a ViewDataBinding call keyed by R.layout.activity_live_create, which
 * builds the concrete subclass. That subclass assigns every field once through the protected
 * constructor. The binding reads no data and sets no view state.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityLiveCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText editLiveTitle;

  @NonNull
  public final RoundedImageView ivLiveCover;

  /**
   * This is the layout's root view, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutLiveView;

  @NonNull
  public final RecyclerView rvLiveBackground;

  @NonNull
  public final RecyclerView rvLiveTheme;

  @NonNull
  public final RecyclerView rvLiveType;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvLiveBackgroundLabel;

  @NonNull
  public final TextView tvLiveCoverLabel;

  @NonNull
  public final TextView tvLiveThemeLabel;

  @NonNull
  public final TextView tvLiveTitleCount;

  @NonNull
  public final TextView tvLiveTitleLabel;

  @NonNull
  public final TextView tvLiveTypeLabel;

  @NonNull
  public final TextView tvStartLive;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Views arrive in alphabetical field order, so a new id in the layout adds a parameter at its
   * sorted position and shifts every later one.
   */
  protected ActivityLiveCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editLiveTitle, RoundedImageView ivLiveCover, ConstraintLayout layoutLiveView,
      RecyclerView rvLiveBackground, RecyclerView rvLiveTheme, RecyclerView rvLiveType,
      TextView tvChangeCover, TextView tvLiveBackgroundLabel, TextView tvLiveCoverLabel,
      TextView tvLiveThemeLabel, TextView tvLiveTitleCount, TextView tvLiveTitleLabel,
      TextView tvLiveTypeLabel, TextView tvStartLive, TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLiveTitle = editLiveTitle;
    this.ivLiveCover = ivLiveCover;
    this.layoutLiveView = layoutLiveView;
    this.rvLiveBackground = rvLiveBackground;
    this.rvLiveTheme = rvLiveTheme;
    this.rvLiveType = rvLiveType;
    this.tvChangeCover = tvChangeCover;
    this.tvLiveBackgroundLabel = tvLiveBackgroundLabel;
    this.tvLiveCoverLabel = tvLiveCoverLabel;
    this.tvLiveThemeLabel = tvLiveThemeLabel;
    this.tvLiveTitleCount = tvLiveTitleCount;
    this.tvLiveTitleLabel = tvLiveTitleLabel;
    this.tvLiveTypeLabel = tvLiveTypeLabel;
    this.tvStartLive = tvStartLive;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivityLiveCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless it was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_live_create under root, and attachToRoot only takes effect when root is
    // non-null.
    return ViewDataBinding.<ActivityLiveCreateBinding>inflateInternal(inflater, R.layout.activity_live_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, which matches the one-argument inflate once a
    // component is chosen.
    return ViewDataBinding.<ActivityLiveCreateBinding>inflateInternal(inflater, R.layout.activity_live_create, null, false, component);
  }

  public static ActivityLiveCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_live_create tree; the ViewDataBinding result
    // is cast to this type.
    return (ActivityLiveCreateBinding)bind(component, view, R.layout.activity_live_create);
  }
}

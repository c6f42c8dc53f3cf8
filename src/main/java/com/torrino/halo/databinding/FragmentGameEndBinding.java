/*
 * Exposes the views of the game-end layout as public final fields and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument calls its sibling with DataBindingUtil's default component, and that sibling
 * hands off to ViewDataBinding. The constructor stores views resolved by a concrete subclass from
 * the inflated tree. A GameEndViewModel reference lives in mData; the subclass decides what
 * setData does with it, and getData returns whatever was last stored.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TagListView;
import com.torrino.halo.viewmodel.GameEndViewModel;

public abstract class FragmentGameEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TagListView rvTag;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvGoComment;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvScriptInfo;

  @NonNull
  public final TextView tvScriptName;

  /**
   * Protected so the subclass's setData can assign it; stays null until setData has run, so
   * getData returns null before that.
   */
  @Bindable
  protected GameEndViewModel mData;

  /**
   * The component, root and local field count go to ViewDataBinding; the views are stored as
   * given, so a subclass must pass them in exactly this parameter order or the fields will hold
   * the wrong widgets.
   */
  protected FragmentGameEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivReport, ImageView ivShare, RelativeLayout layoutRoot,
      TagListView rvTag, RecyclerView rvUser, TextView tvEndTitle, TextView tvGoComment,
      TextView tvGoHome, TextView tvScriptInfo, TextView tvScriptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.layoutRoot = layoutRoot;
    this.rvTag = rvTag;
    this.rvUser = rvUser;
    this.tvEndTitle = tvEndTitle;
    this.tvGoComment = tvGoComment;
    this.tvGoHome = tvGoHome;
    this.tvScriptInfo = tvScriptInfo;
    this.tvScriptName = tvScriptName;
  }

  /**
   * Abstract so the concrete binding chooses whether storing a model also marks views for a
   * rebind.
   */
  public abstract void setData(@Nullable GameEndViewModel data);

  @Nullable
  public GameEndViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentGameEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_game_end under root; with attachToRoot false, root only supplies layout
    // params and the caller must add the returned binding's root view to a parent itself.
    return ViewDataBinding.<FragmentGameEndBinding>inflateInternal(inflater, R.layout.fragment_game_end, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container and is returned
    // detached.
    return ViewDataBinding.<FragmentGameEndBinding>inflateInternal(inflater, R.layout.fragment_game_end, null, false, component);
  }

  @NonNull
  public static FragmentGameEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding class registered for the
    // fragment_game_end layout id; the view must come from that layout.
    return (FragmentGameEndBinding)bind(component, view, R.layout.fragment_game_end);
  }
}

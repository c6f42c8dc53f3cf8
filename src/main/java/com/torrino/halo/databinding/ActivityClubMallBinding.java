/*
 * Holds typed references to the views of the activity_club_mall layout: a list, an included
 * toolbar binding and a diamond text view. The constructor assigns each field once, and callers
 * then read the fields directly instead of looking views up. Every static inflate and bind
 * overload leads to ViewDataBinding's inflateInternal or bind with this layout's id. When the
 * caller gives no binding component, the default one from DataBindingUtil is used. The subclass
 * ActivityClubMallBindingImpl finds the views and tracks pending rebinds.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_club_mall.
 */
public abstract class ActivityClubMallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The included toolbar comes as its own binding object, not as a View, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final ViewToolbarRightTextBinding top;

  @NonNull
  public final TextView tvDiamond;

  /**
   * _localFieldCount is the number of observed child objects the subclass tracks;
   * ActivityClubMallBindingImpl passes 1, for the toolbar binding.
   */
  protected ActivityClubMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      ViewToolbarRightTextBinding top,
      TextView tvDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.top = top;
    this.tvDiamond = tvDiamond;
  }

  @NonNull
  public static ActivityClubMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClubMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubMallBinding>inflateInternal(inflater, R.layout.activity_club_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClubMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClubMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must place it in a hierarchy.
    return ViewDataBinding.<ActivityClubMallBinding>inflateInternal(inflater, R.layout.activity_club_mall, null, false, component);
  }

  public static ActivityClubMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityClubMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_club_mall layout.
    return (ActivityClubMallBinding)bind(component, view, R.layout.activity_club_mall);
  }
}

/*
 * Abstract binding for the song-sheet home layout. It exposes a top bar, count, add and manage
 * labels, a list, a group and a delete control as final fields. Static inflate overloads without a
 * component forward with DataBindingUtil's default component to inflateInternal with
 * R.layout.activity_song_sheet_home. bind does the same for a view that already exists. A concrete
 * subclass locates the views and passes them to the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

/**
 * Binding for R.layout.activity_song_sheet_home.
 */
public abstract class ActivitySongSheetHomeBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so visibility or elevation set on it applies to every view it
   * references.
   */
  @NonNull
  public final Group groupManage;

  @NonNull
  public final IconTextView itvDelete;

  @NonNull
  public final HaloRecyclerView rvSongSheetList;

  @NonNull
  public final TextView tvSongSheetAdd;

  @NonNull
  public final TextView tvSongSheetCount;

  @NonNull
  public final TextView tvSongSheetManage;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Parameters are in alphabetical field order. The subclass passes its casts by position, so this
   * order is a contract with it.
   */
  protected ActivitySongSheetHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupManage,
      IconTextView itvDelete,
      HaloRecyclerView rvSongSheetList,
      TextView tvSongSheetAdd,
      TextView tvSongSheetCount,
      TextView tvSongSheetManage,
      TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupManage = groupManage;
    this.itvDelete = itvDelete;
    this.rvSongSheetList = rvSongSheetList;
    this.tvSongSheetAdd = tvSongSheetAdd;
    this.tvSongSheetCount = tvSongSheetCount;
    this.tvSongSheetManage = tvSongSheetManage;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivitySongSheetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, so the parent-aware entry points share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySongSheetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned view.
    return ViewDataBinding.<ActivitySongSheetHomeBinding>inflateInternal(inflater, R.layout.activity_song_sheet_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySongSheetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySongSheetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<ActivitySongSheetHomeBinding>inflateInternal(inflater, R.layout.activity_song_sheet_home, null, false, component);
  }

  public static ActivitySongSheetHomeBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySongSheetHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding the base bind builds, and the result is cast to this
    // type.
    return (ActivitySongSheetHomeBinding)bind(component, view, R.layout.activity_song_sheet_home);
  }
}

/*
 * Holds typed references to the two views of activity_song_sheet_edit, a ClearEditText input and a
 * TopBarView, and offers static inflate and bind entry points for that layout. The short overloads
 * fill in DataBindingUtil.getDefaultComponent(). The long ones call inflateInternal or bind with
 * the layout id.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.TopBarView;

public abstract class ActivitySongSheetEditBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editInput;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * The order editInput then viewTopBar is the order in which the subclass passes bindings[2] and
   * bindings[1].
   */
  protected ActivitySongSheetEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editInput, TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivitySongSheetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongSheetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySongSheetEditBinding>inflateInternal(inflater, R.layout.activity_song_sheet_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySongSheetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongSheetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ActivitySongSheetEditBinding>inflateInternal(inflater, R.layout.activity_song_sheet_edit, null, false, component);
  }

  public static ActivitySongSheetEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySongSheetEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for a view inflated from activity_song_sheet_edit.
    return (ActivitySongSheetEditBinding)bind(component, view, R.layout.activity_song_sheet_edit);
  }
}

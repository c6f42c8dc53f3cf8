/*
 * Declares typed, final references to the views of the activity_song_sheet_detail layout, plus
 * static entry points that inflate or bind it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view already
 * inflated from it. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The protected constructor only stores the views it receives, so the subclass must cast them and
 * pass them in parameter order.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.TopBarView;

public abstract class ActivitySongSheetDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * groupEdit, groupSelect and groupSong are ConstraintLayout Group helpers, which reference other
   * views by id and can change their visibility together.
   */
  @NonNull
  public final Group groupEdit;

  @NonNull
  public final Group groupSelect;

  @NonNull
  public final Group groupSong;

  @NonNull
  public final IconTextView itvAdd;

  @NonNull
  public final IconTextView itvDelete;

  @NonNull
  public final IconTextView itvMove;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView rvSongList;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSongAdd;

  @NonNull
  public final TextView tvSongDivide;

  @NonNull
  public final TextView tvSongEdit;

  @NonNull
  public final TextView tvSongSheet;

  @NonNull
  public final TextView tvSongTopLabel;

  @NonNull
  public final TextView tvSongTotalCount;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Parameters follow the alphabetical field order. The subclass passes bindings slots in exactly
   * this order, so reordering here without changing that caller would hand views to the wrong
   * fields.
   */
  protected ActivitySongSheetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, Group groupEdit, Group groupSelect,
      Group groupSong, IconTextView itvAdd, IconTextView itvDelete, IconTextView itvMove,
      ImageView ivSelectAll, RecyclerView rvSongList, TextView tvSelectAll, TextView tvSongAdd,
      TextView tvSongDivide, TextView tvSongEdit, TextView tvSongSheet, TextView tvSongTopLabel,
      TextView tvSongTotalCount, TopBarView viewTopBar) {
    // The subclass passes 0 for _localFieldCount, so the base class observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.groupEdit = groupEdit;
    this.groupSelect = groupSelect;
    this.groupSong = groupSong;
    this.itvAdd = itvAdd;
    this.itvDelete = itvDelete;
    this.itvMove = itvMove;
    this.ivSelectAll = ivSelectAll;
    this.rvSongList = rvSongList;
    this.tvSelectAll = tvSelectAll;
    this.tvSongAdd = tvSongAdd;
    this.tvSongDivide = tvSongDivide;
    this.tvSongEdit = tvSongEdit;
    this.tvSongSheet = tvSongSheet;
    this.tvSongTopLabel = tvSongTopLabel;
    this.tvSongTotalCount = tvSongTotalCount;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivitySongSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with attachToRoot true
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_song_sheet_detail and returns the binding created for its
    // root view.
    return ViewDataBinding.<ActivitySongSheetDetailBinding>inflateInternal(inflater, R.layout.activity_song_sheet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySongSheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySongSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivitySongSheetDetailBinding>inflateInternal(inflater, R.layout.activity_song_sheet_detail, null, false, component);
  }

  public static ActivitySongSheetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySongSheetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_song_sheet_detail; the result is
    // the binding for that view.
    return (ActivitySongSheetDetailBinding)bind(component, view, R.layout.activity_song_sheet_detail);
  }
}

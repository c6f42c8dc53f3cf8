/*
 * Abstract binding for layout fragment_live_song_book that holds six views as final fields: a root
 * ConstraintLayout, two TextViews, two RecyclerViews and a HaloRecyclerView. The constructor
 * assigns them once. Callers get an instance through one of four inflate overloads, which create
 * the tree with ViewDataBinding.inflateInternal, or through one of two bind overloads, which wrap
 * a tree that was already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentLiveSongBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRootWaiting;

  @NonNull
  public final RecyclerView rvSeatList;

  /**
   * Typed as HaloRecyclerView rather than RecyclerView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final HaloRecyclerView rvSongList;

  @NonNull
  public final RecyclerView rvSongSheetList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters come in alphabetical field order; the subclass must pass its looked-up views in
   * exactly this order, since the three list views share compatible types and a swap would not
   * fail at compile time.
   */
  protected FragmentLiveSongBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRootWaiting, RecyclerView rvSeatList, HaloRecyclerView rvSongList,
      RecyclerView rvSongSheetList, TextView tvTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRootWaiting = layoutRootWaiting;
    this.rvSeatList = rvSeatList;
    this.rvSongList = rvSongList;
    this.rvSongSheetList = rvSongSheetList;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentLiveSongBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_live_song_book under root, attaching only when attachToRoot is true, and
   * returns the binding registered for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveSongBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSongBookBinding>inflateInternal(inflater, R.layout.fragment_live_song_book, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component; the tree is created without a parent.
   */
  @NonNull
  public static FragmentLiveSongBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attach false, the layout's root layout params are not applied by a
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveSongBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSongBookBinding>inflateInternal(inflater, R.layout.fragment_live_song_book, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentLiveSongBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class; the cast holds only when view came from
   * fragment_live_song_book.
   */
  @Deprecated
  public static FragmentLiveSongBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveSongBookBinding)bind(component, view, R.layout.fragment_live_song_book);
  }
}

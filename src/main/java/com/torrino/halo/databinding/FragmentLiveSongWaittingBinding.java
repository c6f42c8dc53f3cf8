/*
 * Abstract binding for layout fragment_live_song_waitting that holds six views as final fields: a
 * root ConstraintLayout, two RecyclerViews, an IconTextView and two TextViews. The constructor
 * assigns them once. The four inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and the two bind overloads wrap a tree that was already
 * inflated. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.torrino.halo.ui.view.IconTextView;

public abstract class FragmentLiveSongWaittingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRootWaiting;

  @NonNull
  public final RecyclerView rvSeatList;

  @NonNull
  public final RecyclerView rvWaitingList;

  /**
   * Typed as IconTextView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final IconTextView tvMiroAddAll;

  @NonNull
  public final TextView tvMiroLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order; the two RecyclerViews and the two TextViews have matching
   * types, so passing a pair swapped would compile and bind the wrong view.
   */
  protected FragmentLiveSongWaittingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRootWaiting, RecyclerView rvSeatList,
      RecyclerView rvWaitingList, IconTextView tvMiroAddAll, TextView tvMiroLabel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRootWaiting = layoutRootWaiting;
    this.rvSeatList = rvSeatList;
    this.rvWaitingList = rvWaitingList;
    this.tvMiroAddAll = tvMiroAddAll;
    this.tvMiroLabel = tvMiroLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentLiveSongWaittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_live_song_waitting under root, attaching only when attachToRoot is true, and
   * returns the binding registered for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveSongWaittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSongWaittingBinding>inflateInternal(inflater, R.layout.fragment_live_song_waitting, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component; the tree gets no parent.
   */
  @NonNull
  public static FragmentLiveSongWaittingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attach false, the layout's root layout params are not applied by a
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveSongWaittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSongWaittingBinding>inflateInternal(inflater, R.layout.fragment_live_song_waitting, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentLiveSongWaittingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class; the cast holds only when view came from
   * fragment_live_song_waitting.
   */
  @Deprecated
  public static FragmentLiveSongWaittingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveSongWaittingBinding)bind(component, view, R.layout.fragment_live_song_waitting);
  }
}

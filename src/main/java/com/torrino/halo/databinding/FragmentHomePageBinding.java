/*
 * Abstract holder for the home page layout: fifteen views as final public fields plus static
 * factories. The factories either inflate R.layout.fragment_home_page or bind a view that already
 * exists. The views include a coordinator with an app bar, an XBanner, several lists, text views
 * and a SmartRefreshLayout. A concrete subclass resolves each view and passes it in through the
 * protected constructor. All factory paths go through ViewDataBinding, using the default component
 * from DataBindingUtil or one the caller supplies.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.RecyclerViewHome;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CoordinatorLayout coorLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivExpandEntrance;

  /**
   * rvScriptRoom and xbScript share the RecyclerViewHome type, so swapping their constructor
   * positions would still compile while wiring the wrong view.
   */
  @NonNull
  public final RecyclerViewHome rvScriptRoom;

  @NonNull
  public final RecyclerView rvTopEntrance;

  @NonNull
  public final SmartRefreshLayout srfRefresh;

  @NonNull
  public final XBanner topBanner;

  @NonNull
  public final TextView tvScript;

  @NonNull
  public final TextView tvScriptDesc;

  @NonNull
  public final TextView tvScriptName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vScriptRoomBg;

  @NonNull
  public final RecyclerViewHome xbScript;

  /**
   * Parameters are in alphabetical field order, not layout order. A subclass must pass each view
   * in exactly this position, because views of the same type are not told apart by the compiler.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clInfo, CoordinatorLayout coorLayout,
      FrameLayout flContainer, ImageView ivExpandEntrance, RecyclerViewHome rvScriptRoom,
      RecyclerView rvTopEntrance, SmartRefreshLayout srfRefresh, XBanner topBanner, TextView tvScript,
      TextView tvScriptDesc, TextView tvScriptName, TextView tvSearch, View vScriptRoomBg,
      RecyclerViewHome xbScript) {
    // The base receives the root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clInfo = clInfo;
    this.coorLayout = coorLayout;
    this.flContainer = flContainer;
    this.ivExpandEntrance = ivExpandEntrance;
    this.rvScriptRoom = rvScriptRoom;
    this.rvTopEntrance = rvTopEntrance;
    this.srfRefresh = srfRefresh;
    this.topBanner = topBanner;
    this.tvScript = tvScript;
    this.tvScriptDesc = tvScriptDesc;
    this.tvScriptName = tvScriptName;
    this.tvSearch = tvSearch;
    this.vScriptRoomBg = vScriptRoomBg;
    this.xbScript = xbScript;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout's root parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home_page layout for the cast to this type to hold.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}

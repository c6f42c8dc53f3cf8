/*
 * Exposes six views of the fragment_decoration_skin layout as final fields: three ImageViews, a
 * RecyclerView and two HaloImageViews. Static factories either inflate the layout or bind a view
 * already inflated from it. Overloads with no component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.fragment_decoration_skin to ViewDataBinding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloImageView;

public abstract class FragmentDecorationSkinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed as a plain RecyclerView, not the HaloRecyclerView used by some of the other list
   * bindings.
   */
  @NonNull
  public final RecyclerView rvSeatList;

  @NonNull
  public final HaloImageView viewHaloImage;

  @NonNull
  public final HaloImageView viewSeatMaster;

  /**
   * Views arrive in field order. The subclass decides which slot of its resolved array feeds each
   * parameter, so a mismatch there would put the wrong view in a field.
   */
  protected FragmentDecorationSkinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMessage, ImageView ivSeat, ImageView ivTop,
      RecyclerView rvSeatList, HaloImageView viewHaloImage, HaloImageView viewSeatMaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.ivSeat = ivSeat;
    this.ivTop = ivTop;
    this.rvSeatList = rvSeatList;
    this.viewHaloImage = viewHaloImage;
    this.viewSeatMaster = viewSeatMaster;
  }

  @NonNull
  public static FragmentDecorationSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecorationSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides the layout params, and attachToRoot decides whether the
    // tree is also added to root.
    return ViewDataBinding.<FragmentDecorationSkinBinding>inflateInternal(inflater, R.layout.fragment_decoration_skin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecorationSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecorationSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is detached and gets no container layout
    // params.
    return ViewDataBinding.<FragmentDecorationSkinBinding>inflateInternal(inflater, R.layout.fragment_decoration_skin, null, false, component);
  }

  public static FragmentDecorationSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecorationSkinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the view should be the root of
    // fragment_decoration_skin for this cast to succeed.
    return (FragmentDecorationSkinBinding)bind(component, view, R.layout.fragment_decoration_skin);
  }
}

/*
 * Declares the view fields for the mine_photo_fragment layout, which has no bound variables. Every
 * inflate and bind overload goes to the ViewDataBinding helpers with that layout id. The concrete
 * subclass supplies the views through the protected constructor, and callers then use commit,
 * ivBack and rvList directly.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;

/**
 * Binding for R.layout.mine_photo_fragment.
 */
public abstract class MinePhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  protected MinePhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commit,
      ImageView ivBack,
      RecyclerView rvList) {
    // The subclass passes 0 here because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.ivBack = ivBack;
    this.rvList = rvList;
  }

  @NonNull
  public static MinePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MinePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root only lends layout parameters, and the caller adds the
    // view itself, as a fragment's onCreateView normally does.
    return ViewDataBinding.<MinePhotoFragmentBinding>inflateInternal(inflater, R.layout.mine_photo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MinePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MinePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<MinePhotoFragmentBinding>inflateInternal(inflater, R.layout.mine_photo_fragment, null, false, component);
  }

  public static MinePhotoFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from mine_photo_fragment instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MinePhotoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared helper returns ViewDataBinding. It holds only for
    // views inflated from this layout.
    return (MinePhotoFragmentBinding)bind(component, view, R.layout.mine_photo_fragment);
  }
}

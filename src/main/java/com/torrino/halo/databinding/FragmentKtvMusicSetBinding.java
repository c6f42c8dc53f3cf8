/*
 * Declares the abstract binding for the KTV music set layout. It holds just two views: the
 * ConstraintLayout named layoutMusicRoot and the HaloRecyclerView music list. The static inflate
 * overloads inflate R.layout.fragment_ktv_music_set and return the binding created for it, and the
 * bind overloads wrap a view already inflated from that layout. The overloads without a component
 * delegate to the deprecated ones using DataBindingUtil's default component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentKtvMusicSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMusicRoot;

  @NonNull
  public final HaloRecyclerView rvMusicList;

  /**
   * Subclasses pass both views already cast, in field-name order, along with the local field count
   * for ViewDataBinding.
   */
  protected FragmentKtvMusicSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMusicRoot, HaloRecyclerView rvMusicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMusicRoot = layoutMusicRoot;
    this.rvMusicList = rvMusicList;
  }

  @NonNull
  public static FragmentKtvMusicSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree joins root; when it is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvMusicSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKtvMusicSetBinding>inflateInternal(inflater, R.layout.fragment_ktv_music_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtvMusicSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvMusicSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated tree stays detached until the caller adds it.
    return ViewDataBinding.<FragmentKtvMusicSetBinding>inflateInternal(inflater, R.layout.fragment_ktv_music_set, null, false, component);
  }

  public static FragmentKtvMusicSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtvMusicSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_ktv_music_set; the result of the base bind is cast to
    // this type.
    return (FragmentKtvMusicSetBinding)bind(component, view, R.layout.fragment_ktv_music_set);
  }
}

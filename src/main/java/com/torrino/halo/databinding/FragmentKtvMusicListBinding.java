/*
 * Declares the abstract binding for the KTV music list layout. It holds a search field, a
 * cancel-search label, a tag list, a music list and the ConstraintLayout root (layoutMusicRoot),
 * which the generated subclass takes from slot 0. The static inflate overloads inflate
 * R.layout.fragment_ktv_music_list and return the binding created for it, and the bind overloads
 * wrap a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component.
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
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentKtvMusicListBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  /**
   * The root view of the layout, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutMusicRoot;

  /**
   * A HaloRecyclerView, while rvTagList is a plain RecyclerView, so code written for one list may
   * not apply to the other.
   */
  @NonNull
  public final HaloRecyclerView rvMusicList;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextView tvCancelSearch;

  /**
   * Arguments come in field-name order, which the subclass matches when casting slots.
   */
  protected FragmentKtvMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, ConstraintLayout layoutMusicRoot, HaloRecyclerView rvMusicList,
      RecyclerView rvTagList, TextView tvCancelSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.layoutMusicRoot = layoutMusicRoot;
    this.rvMusicList = rvMusicList;
    this.rvTagList = rvTagList;
    this.tvCancelSearch = tvCancelSearch;
  }

  @NonNull
  public static FragmentKtvMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKtvMusicListBinding>inflateInternal(inflater, R.layout.fragment_ktv_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtvMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() where it is needed.
    return ViewDataBinding.<FragmentKtvMusicListBinding>inflateInternal(inflater, R.layout.fragment_ktv_music_list, null, false, component);
  }

  public static FragmentKtvMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtvMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_ktv_music_list, since the base bind looks up the
    // binding by that layout id.
    return (FragmentKtvMusicListBinding)bind(component, view, R.layout.fragment_ktv_music_list);
  }
}

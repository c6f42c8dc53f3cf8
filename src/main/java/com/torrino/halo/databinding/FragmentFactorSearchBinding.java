/*
 * Holds typed references to eleven views of the fragment_factor_search layout: a history area (a
 * LinearLayout, a FlowLayout for tags and delete and more icons), an empty state, a list title, a
 * RecyclerView and two further RelativeLayouts. The inflate overloads inflate that layout. The
 * bind overloads wrap a view already inflated from it. Both paths end in ViewDataBinding, which
 * builds the concrete subclass and fills the fields through the protected constructor. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The layout has no
 * bindable variables, so the class is only a view holder.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.FlowLayout;

public abstract class FragmentFactorSearchBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flHistoryTag;

  @NonNull
  public final ImageView ivDeleteHis;

  /**
   * Typed as a RelativeLayout, not an ImageView, so treat it as a container despite its name.
   */
  @NonNull
  public final RelativeLayout ivEmpty;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMoreHis;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RelativeLayout rlBlock;

  @NonNull
  public final RelativeLayout rlDeleteContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvListTitle;

  /**
   * Arguments arrive in alphabetical field order, not layout order. The subclass must pass each
   * view in exactly this position, because a swap of two views of the same type would compile yet
   * point fields at the wrong views.
   */
  protected FragmentFactorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flHistoryTag, ImageView ivDeleteHis, RelativeLayout ivEmpty, ImageView ivImage,
      ImageView ivMoreHis, LinearLayout llHistory, RelativeLayout rlBlock,
      RelativeLayout rlDeleteContent, RecyclerView rvList, TextView tvEmpty, TextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHistoryTag = flHistoryTag;
    this.ivDeleteHis = ivDeleteHis;
    this.ivEmpty = ivEmpty;
    this.ivImage = ivImage;
    this.ivMoreHis = ivMoreHis;
    this.llHistory = llHistory;
    this.rlBlock = rlBlock;
    this.rlDeleteContent = rlDeleteContent;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvListTitle = tvListTitle;
  }

  @NonNull
  public static FragmentFactorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. false uses root only for layout params.
    return ViewDataBinding.<FragmentFactorSearchBinding>inflateInternal(inflater, R.layout.fragment_factor_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentFactorSearchBinding>inflateInternal(inflater, R.layout.fragment_factor_search, null, false, component);
  }

  public static FragmentFactorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactorSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is fragment_factor_search.
    return (FragmentFactorSearchBinding)bind(component, view, R.layout.fragment_factor_search);
  }
}

/*
 * Gives typed access to the views of the script comment list layout
 * (R.layout.activity_script_comment_list), and has static factories that either inflate that
 * layout or attach to a view already inflated from it. Each inflate overload without a component
 * fills in DataBindingUtil's default component and then reaches inflateInternal with the layout
 * id. The bind methods do the same for an existing view. info and top hold the bindings of
 * included layouts, not plain views, so their inner views are reached through those objects.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class ActivityScriptCommentListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  /**
   * Included header layout, exposed as its own binding rather than as a View.
   */
  @NonNull
  public final ViewScriptCommentTopBinding info;

  @NonNull
  public final ImageView ivGoComment;

  @NonNull
  public final HaloRecyclerView rvList;

  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvCommentArea;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvHideTip;

  /**
   * Only stores references the subclass has already resolved from the layout; _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected ActivityScriptCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTop, ViewScriptCommentTopBinding info,
      ImageView ivGoComment, HaloRecyclerView rvList, ViewToolbarBinding top,
      TextView tvCommentArea, TextView tvFilter, TextView tvHideTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.info = info;
    this.ivGoComment = ivGoComment;
    this.rvList = rvList;
    this.top = top;
    this.tvCommentArea = tvCommentArea;
    this.tvFilter = tvFilter;
    this.tvHideTip = tvHideTip;
  }

  @NonNull
  public static ActivityScriptCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScriptCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, following
    // LayoutInflater; the binding's root is the inflated view either way.
    return ViewDataBinding.<ActivityScriptCommentListBinding>inflateInternal(inflater, R.layout.activity_script_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScriptCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScriptCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityScriptCommentListBinding>inflateInternal(inflater, R.layout.activity_script_comment_list, null, false, component);
  }

  public static ActivityScriptCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScriptCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_script_comment_list; the cast depends
    // on that layout id.
    return (ActivityScriptCommentListBinding)bind(component, view, R.layout.activity_script_comment_list);
  }
}

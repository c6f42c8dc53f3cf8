/*
 * Holds final references to six views of the activity_comment_send_success layout, one
 * RecyclerView and five TextViews, and offers static factories that inflate that layout or wrap a
 * view already inflated from it. The protected constructor only stores the views and passes the
 * field count to ViewDataBinding, so a subclass must locate the views first. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated Object-typed
 * overloads, which hand the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_comment_send_success.
 */
public abstract class ActivityCommentSendSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCheckMyComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvMore;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored as given, and the
   * field annotations expect each to be non-null.
   */
  protected ActivityCommentSendSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      TextView tvCheckMyComment,
      TextView tvCommentNum,
      TextView tvComplete,
      TextView tvListTitle,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvCheckMyComment = tvCheckMyComment;
    this.tvCommentNum = tvCommentNum;
    this.tvComplete = tvComplete;
    this.tvListTitle = tvListTitle;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ActivityCommentSendSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // ends in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentSendSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentSendSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_send_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentSendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the caller
    // must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentSendSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentSendSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_send_success, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component like the inflate
   * overloads.
   */
  public static ActivityCommentSendSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommentSendSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes activity_comment_send_success as the layout the view is expected to come from, then
    // casts the result to this type.
    return (ActivityCommentSendSuccessBinding)bind(component, view, R.layout.activity_comment_send_success);
  }
}

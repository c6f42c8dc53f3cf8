/*
 * Gives typed access to five views of the activity_dialog_recommend_room layout. The layout's own
 * root is among them as layoutRoot, next to a list, two labels and an inner layout. The fields are
 * filled once through the protected constructor by the concrete subclass. Every inflate overload
 * ends in inflateInternal with this layout id, and both bind overloads end in the library's bind,
 * so callers only choose the parent, the attach flag and the component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class ActivityDialogRecommendRoomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes slot 0 of its bindings array as layoutRoot, so that field is the same view
   * as getRoot().
   */
  protected ActivityDialogRecommendRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutPassword, RelativeLayout layoutRoot,
      RecyclerView rvList, TextView tvLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPassword = layoutPassword;
    this.layoutRoot = layoutRoot;
    this.rvList = rvList;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDialogRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityDialogRecommendRoomBinding>inflateInternal(inflater, R.layout.activity_dialog_recommend_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The next overload inflates with a null parent and
    // attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDialogRecommendRoomBinding>inflateInternal(inflater, R.layout.activity_dialog_recommend_room, null, false, component);
  }

  public static ActivityDialogRecommendRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogRecommendRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's untyped result to this layout's binding.
    return (ActivityDialogRecommendRoomBinding)bind(component, view, R.layout.activity_dialog_recommend_room);
  }
}

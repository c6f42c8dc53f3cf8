/*
 * Exposes the views of the game-message layout as public final fields: a close button, a title, an
 * unread counter, a TouchRecyclerView of messages and a HaloRoomInputView. Unlike the bindings
 * with a model, it declares no data variable, so there is no setData or getData. Static factories
 * inflate fragment_game_message or bind to an existing view; those without a component argument
 * pass DataBindingUtil's default.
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

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloRoomInputView;
import com.torrino.halo.ui.view.recycler.TouchRecyclerView;

public abstract class FragmentGameMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Despite its name this is an inner LinearLayout found by id; the layout's top view is
   * rootMessageView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout rootMessageView;

  @NonNull
  public final TouchRecyclerView rvMessage;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final HaloRoomInputView viewHaloInput;

  /**
   * Views are stored in parameter order, which the subclass must follow when it casts its bindings
   * array.
   */
  protected FragmentGameMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout layoutRoot, RelativeLayout layoutTop,
      LinearLayout rootMessageView, TouchRecyclerView rvMessage, TextView tvMessageTitle,
      TextView tvUnreadCount, HaloRoomInputView viewHaloInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.rootMessageView = rootMessageView;
    this.rvMessage = rvMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvUnreadCount = tvUnreadCount;
    this.viewHaloInput = viewHaloInput;
  }

  @NonNull
  public static FragmentGameMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view still
    // has to be added by the caller.
    return ViewDataBinding.<FragmentGameMessageBinding>inflateInternal(inflater, R.layout.fragment_game_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the view stays
    // detached.
    return ViewDataBinding.<FragmentGameMessageBinding>inflateInternal(inflater, R.layout.fragment_game_message, null, false, component);
  }

  @NonNull
  public static FragmentGameMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_game_message, because the library picks the binding class
    // by that layout id and the cast depends on it.
    return (FragmentGameMessageBinding)bind(component, view, R.layout.fragment_game_message);
  }
}

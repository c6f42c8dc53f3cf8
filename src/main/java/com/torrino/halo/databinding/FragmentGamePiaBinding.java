/*
 * Gives typed access to the thirteen views of the fragment_game_pia layout and the static ways to
 * obtain that access. Callers either inflate the layout through an inflate overload or attach to
 * an existing root view through bind. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_game_pia id. The constructor only copies view
 * references into final fields, and a concrete subclass decides which view fills which parameter,
 * so this parameter order must stay in step with that subclass.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.ui.activity.emoji.view.EmojiView;
import com.torrino.halo.ui.view.BadgeImageView;
import com.torrino.halo.ui.view.HaloRoomInputView;

public abstract class FragmentGamePiaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckProgress;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final BadgeImageView ivMessage;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMessage;

  /**
   * Holds the root view of the layout, which the subclass takes from slot 0 of the binding array
   * it builds.
   */
  @NonNull
  public final RelativeLayout layoutPiaRoot;

  @NonNull
  public final RecyclerView rvSeatList;

  @NonNull
  public final TextView tvPiaTitle;

  @NonNull
  public final EmojiView viewEmoji;

  @NonNull
  public final View viewEmojiHolder;

  @NonNull
  public final HaloRoomInputView viewHaloInput;

  @NonNull
  public final View viewTouch;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. Each view argument is stored as given, with no lookup done here.
   */
  protected FragmentGamePiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckProgress, ImageView ivEmoji, BadgeImageView ivMessage,
      RelativeLayout layoutContent, LinearLayout layoutMessage, RelativeLayout layoutPiaRoot,
      RecyclerView rvSeatList, TextView tvPiaTitle, EmojiView viewEmoji, View viewEmojiHolder,
      HaloRoomInputView viewHaloInput, View viewTouch, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckProgress = ivCheckProgress;
    this.ivEmoji = ivEmoji;
    this.ivMessage = ivMessage;
    this.layoutContent = layoutContent;
    this.layoutMessage = layoutMessage;
    this.layoutPiaRoot = layoutPiaRoot;
    this.rvSeatList = rvSeatList;
    this.tvPiaTitle = tvPiaTitle;
    this.viewEmoji = viewEmoji;
    this.viewEmojiHolder = viewEmojiHolder;
    this.viewHaloInput = viewHaloInput;
    this.viewTouch = viewTouch;
    this.webView = webView;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentGamePiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_game_pia, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGamePiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, so the fragment_game_pia id here is what ties this
    // class to its layout.
    return ViewDataBinding.<FragmentGamePiaBinding>inflateInternal(inflater, com.torrino.halo.R.layout.fragment_game_pia, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamePiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_game_pia, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGamePiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGamePiaBinding>inflateInternal(inflater, com.torrino.halo.R.layout.fragment_game_pia, null, false, component);
  }

  /**
   * Fills in the default component and delegates to the two-argument bind.
   */
  public static FragmentGamePiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGamePiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, decides which binding is built, so view should be
    // the root of a fragment_game_pia layout. The result is cast to this type.
    return (FragmentGamePiaBinding)bind(component, view, com.torrino.halo.R.layout.fragment_game_pia);
  }
}

/*
 * Gives typed access to the thirty views of the fragment_game_script layout. Among them are an
 * EditText, a TagListView and a RecyclerView, two HaloSeekBar views, a SmartRefreshLayout, a
 * DragMicrophoneLayout and a WebView. Objects of this type come from the inflate overloads, which
 * send the fragment_game_script id to ViewDataBinding.inflateInternal, or from bind on an existing
 * root. The protected constructor only copies view references, in the order a concrete subclass
 * passes them. No bindable property is declared, so the binding carries views only.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.ui.view.DragMicrophoneLayout;
import com.torrino.halo.ui.view.HaloSeekBar;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.TagListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGameScriptBinding extends ViewDataBinding {
  /**
   * The only text-entry view in this layout.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final IconTextView itvMenu;

  @NonNull
  public final IconTextView itvSearch;

  @NonNull
  public final IconTextView itvSetting;

  @NonNull
  public final IconTextView itvTtsRole;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTtsEnter;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFontSize;

  @NonNull
  public final RelativeLayout layoutScriptRoot;

  @NonNull
  public final LinearLayout layoutScrollSpeed;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final DragMicrophoneLayout microphoneView;

  /**
   * Despite its prefix, rvSearch is a TagListView. The RecyclerView is rvSearchResult.
   */
  @NonNull
  public final TagListView rvSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * seekBarFont and seekBarSpeed share the HaloSeekBar type, so only the field names tell them
   * apart.
   */
  @NonNull
  public final HaloSeekBar seekBarFont;

  @NonNull
  public final HaloSeekBar seekBarSpeed;

  /**
   * SmartRefreshLayout comes from the scwang smartrefresh library, not from the platform or
   * AndroidX.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Typed IconTextView rather than TextView, unlike the other tv fields.
   */
  @NonNull
  public final IconTextView tvAutoRead;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvScriptTitle;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchCount;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final View viewScriptUnread;

  @NonNull
  public final View viewTouchTop;

  @NonNull
  public final WebView webViewScript;

  /**
   * Parameters are in alphabetical order, and each is stored into the field of the same name. A
   * subclass must match views to parameters by name, because layout order differs.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentGameScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, IconTextView itvMenu, IconTextView itvSearch, IconTextView itvSetting,
      IconTextView itvTtsRole, ImageView ivClose, ImageView ivTtsEnter, LinearLayout layoutBottom,
      LinearLayout layoutFontSize, RelativeLayout layoutScriptRoot, LinearLayout layoutScrollSpeed,
      LinearLayout layoutSearch, LinearLayout layoutSetting, RelativeLayout layoutTop,
      DragMicrophoneLayout microphoneView, TagListView rvSearch, RecyclerView rvSearchResult,
      HaloSeekBar seekBarFont, HaloSeekBar seekBarSpeed, SmartRefreshLayout srlLayout,
      IconTextView tvAutoRead, TextView tvFooter, TextView tvHeader, TextView tvScriptTitle,
      TextView tvSearchCancel, TextView tvSearchCount, TextView tvSearchEmpty,
      View viewScriptUnread, View viewTouchTop, WebView webViewScript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.itvMenu = itvMenu;
    this.itvSearch = itvSearch;
    this.itvSetting = itvSetting;
    this.itvTtsRole = itvTtsRole;
    this.ivClose = ivClose;
    this.ivTtsEnter = ivTtsEnter;
    this.layoutBottom = layoutBottom;
    this.layoutFontSize = layoutFontSize;
    this.layoutScriptRoot = layoutScriptRoot;
    this.layoutScrollSpeed = layoutScrollSpeed;
    this.layoutSearch = layoutSearch;
    this.layoutSetting = layoutSetting;
    this.layoutTop = layoutTop;
    this.microphoneView = microphoneView;
    this.rvSearch = rvSearch;
    this.rvSearchResult = rvSearchResult;
    this.seekBarFont = seekBarFont;
    this.seekBarSpeed = seekBarSpeed;
    this.srlLayout = srlLayout;
    this.tvAutoRead = tvAutoRead;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvScriptTitle = tvScriptTitle;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchCount = tvSearchCount;
    this.tvSearchEmpty = tvSearchEmpty;
    this.viewScriptUnread = viewScriptUnread;
    this.viewTouchTop = viewTouchTop;
    this.webViewScript = webViewScript;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentGameScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_game_script, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGameScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, and its fragment_game_script id is what links this
    // class to its layout.
    return ViewDataBinding.<FragmentGameScriptBinding>inflateInternal(inflater, com.torrino.halo.R.layout.fragment_game_script, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentGameScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_game_script, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGameScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so no parent layout
    // parameters are applied.
    return ViewDataBinding.<FragmentGameScriptBinding>inflateInternal(inflater, com.torrino.halo.R.layout.fragment_game_script, null, false, component);
  }

  /**
   * Fills in the default component and delegates to the two-argument bind.
   */
  public static FragmentGameScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGameScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, decides which binding is built, so view should be
    // the root of a fragment_game_script layout. The result is cast to this type.
    return (FragmentGameScriptBinding)bind(component, view, com.torrino.halo.R.layout.fragment_game_script);
  }
}

/*
 * Declares the views and data slot for adapter_search_dm row bindings. It holds seven final view
 * references, set once from the subclass constructor and including a VoiceDisplayView and an
 * EllipseImageView, and mData, which holds a DmList. Subclasses implement setData, and getData
 * returns whatever they stored. inflate creates the row from that layout and bind wraps an already
 * inflated one. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.search.DmList;
import com.torrino.halo.ui.view.EllipseImageView;
import com.torrino.halo.ui.view.VoiceDisplayView;

@SuppressWarnings("unchecked")
public abstract class AdapterSearchDmBinding extends ViewDataBinding {
  @NonNull
  public final EllipseImageView evDmAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivNewLongLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumGames;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final VoiceDisplayView voiceView;

  @Bindable
  protected DmList mData;

  /**
   * Parameters arrive in alphabetical field order; the subclass maps its bindings slots onto them.
   */
  protected AdapterSearchDmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllipseImageView evDmAvatar, ImageView ivGender, ImageView ivNewLongLevel, TextView tvName,
      TextView tvNumGames, TextView tvRating, VoiceDisplayView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evDmAvatar = evDmAvatar;
    this.ivGender = ivGender;
    this.ivNewLongLevel = ivNewLongLevel;
    this.tvName = tvName;
    this.tvNumGames = tvNumGames;
    this.tvRating = tvRating;
    this.voiceView = voiceView;
  }

  public abstract void setData(@Nullable DmList data);

  @Nullable
  public DmList getData() {
    return mData;
  }

  @NonNull
  public static AdapterSearchDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; root together with attachToRoot controls
    // whether the row is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchDmBinding>inflateInternal(inflater, R.layout.adapter_search_dm, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchDmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: no parent layout parameters apply and the row is not attached.
    return ViewDataBinding.<AdapterSearchDmBinding>inflateInternal(inflater, R.layout.adapter_search_dm, null, false, component);
  }

  public static AdapterSearchDmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchDmBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for adapter_search_dm over the view's existing tree and casts it to this
    // type.
    return (AdapterSearchDmBinding)bind(component, view, R.layout.adapter_search_dm);
  }
}

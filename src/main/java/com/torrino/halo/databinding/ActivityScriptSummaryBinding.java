/*
 * Exposes the five views of the script summary layout, one of them a WebView, together with a
 * GameViewModel data variable. Subclasses provide setData, and getData returns whatever was stored
 * last, or null before any call. Static inflate overloads route to inflateInternal with
 * R.layout.activity_script_summary, and bind wraps a view already inflated from that layout.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.GameViewModel;

public abstract class ActivityScriptSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final WebView webViewScript;

  @Bindable
  protected GameViewModel mData;

  protected ActivityScriptSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout layoutBottom, RelativeLayout layoutRoot,
      RelativeLayout layoutTop, WebView webViewScript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutBottom = layoutBottom;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.webViewScript = webViewScript;
  }

  /**
   * Each implementation decides whether storing a new model also refreshes the views.
   */
  public abstract void setData(@Nullable GameViewModel Data);

  @Nullable
  public GameViewModel getData() {
    // May be null, since setData accepts null.
    return mData;
  }

  @NonNull
  public static ActivityScriptSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScriptSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScriptSummaryBinding>inflateInternal(inflater, R.layout.activity_script_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScriptSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScriptSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the layout are not resolved against a
    // container.
    return ViewDataBinding.<ActivityScriptSummaryBinding>inflateInternal(inflater, R.layout.activity_script_summary, null, false, component);
  }

  public static ActivityScriptSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScriptSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_script_summary.
    return (ActivityScriptSummaryBinding)bind(component, view, R.layout.activity_script_summary);
  }
}

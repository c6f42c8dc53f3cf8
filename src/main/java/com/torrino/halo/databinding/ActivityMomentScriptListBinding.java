/*
 * Gives typed access to the activity_moment_script_list layout. It holds an input area made of
 * vInput, ivSearch and the ClearEditText etSearch, a HaloRecyclerView list, and an included
 * toolbar binding. The inflate overloads reach inflateInternal with this layout id, and bind wraps
 * an existing root. ActivityMomentScriptListBindingImpl supplies all five fields.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class ActivityMomentScriptListBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final HaloRecyclerView rvList;

  /**
   * The binding of the included toolbar layout. Its views are reached through it, and it is
   * rebound by this binding.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final View vInput;

  /**
   * Stores the five references unchanged. The subclass passes 1 for _localFieldCount so it can
   * observe top as field 0.
   */
  protected ActivityMomentScriptListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearch, ImageView ivSearch, HaloRecyclerView rvList,
      ViewToolbarBinding top, View vInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvList = rvList;
    this.top = top;
    this.vInput = vInput;
  }

  @NonNull
  public static ActivityMomentScriptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentScriptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentScriptListBinding>inflateInternal(inflater, R.layout.activity_moment_script_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so root layout params wait until the view is added to a
   * container.
   */
  @NonNull
  public static ActivityMomentScriptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentScriptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentScriptListBinding>inflateInternal(inflater, R.layout.activity_moment_script_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_moment_script_list; the layout id chooses the
   * binding class.
   */
  public static ActivityMomentScriptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component instead of the default one.
   */
  @Deprecated
  public static ActivityMomentScriptListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMomentScriptListBinding)bind(component, view, R.layout.activity_moment_script_list);
  }
}

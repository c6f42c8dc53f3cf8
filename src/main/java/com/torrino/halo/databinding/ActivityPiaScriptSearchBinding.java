/*
 * Declares the binding for activity_pia_script_search, holding its search field, RelativeLayout
 * root, result list, cancel text and empty-state view as public final fields. The inflate and bind
 * overloads without a component forward to the ones taking DataBindingUtil's default component,
 * which hand the layout id to ViewDataBinding to build the concrete subclass.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;

public abstract class ActivityPiaScriptSearchBinding extends ViewDataBinding {
  /**
   * A ClearEditText from the app's own view package, not a plain EditText.
   */
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final RelativeLayout layoutPiaScriptRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  /**
   * The app's HaloEmptyView, typed so its own methods can be called without a cast.
   */
  @NonNull
  public final HaloEmptyView viewEmpty;

  /**
   * _localFieldCount comes from the subclass; the views must arrive in this parameter order.
   */
  protected ActivityPiaScriptSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editSearch, RelativeLayout layoutPiaScriptRoot,
      RecyclerView rvList, TextView tvCancel, HaloEmptyView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.layoutPiaScriptRoot = layoutPiaScriptRoot;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityPiaScriptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pia_script_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPiaScriptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPiaScriptSearchBinding>inflateInternal(inflater, R.layout.activity_pia_script_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiaScriptSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pia_script_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPiaScriptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityPiaScriptSearchBinding>inflateInternal(inflater, R.layout.activity_pia_script_search, null, false, component);
  }

  public static ActivityPiaScriptSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPiaScriptSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_pia_script_search.
    return (ActivityPiaScriptSearchBinding)bind(component, view, R.layout.activity_pia_script_search);
  }
}

/*
 * Declares the typed views and the EditTextViewModel data slot for the name-editing screen layout,
 * and provides static entry points that inflate the layout or attach to a view that already
 * exists. The overloads without a component pass the default one on to their deprecated twins,
 * which hand the layout id to the library. The concrete binding assigns the fields, and its
 * setData drives the text field and the length counter.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.EditTextViewModel;

/**
 * editName is the only field here whose text is written by bindings. The others are plain view
 * references for the screen's own code.
 */
public abstract class MineCutenameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvFreeTimesInfo;

  @NonNull
  public final TextView tvFreeTimesTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked bindable so setData can tell observers about a change. getData returns null until a
   * model is set.
   */
  @Bindable
  protected EditTextViewModel mData;

  /**
   * The concrete binding passes 2 as the local field count, one slot for each LiveData it watches.
   */
  protected MineCutenameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commit, EditText editName, ImageView ivBack, RelativeLayout layoutTop,
      TextView tvFreeTimesInfo, TextView tvFreeTimesTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.editName = editName;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.tvFreeTimesInfo = tvFreeTimesInfo;
    this.tvFreeTimesTitle = tvFreeTimesTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable EditTextViewModel Data);

  @Nullable
  public EditTextViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineCutenameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MineCutenameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineCutenameFragmentBinding>inflateInternal(inflater, R.layout.mine_cutename_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineCutenameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MineCutenameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached.
    return ViewDataBinding.<MineCutenameFragmentBinding>inflateInternal(inflater, R.layout.mine_cutename_fragment, null, false, component);
  }

  public static MineCutenameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MineCutenameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view is expected to be the root of a view inflated from
    // mine_cutename_fragment.
    return (MineCutenameFragmentBinding)bind(component, view, R.layout.mine_cutename_fragment);
  }
}

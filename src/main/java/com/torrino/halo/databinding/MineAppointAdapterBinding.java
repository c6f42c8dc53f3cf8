/*
 * Declares the typed view fields and the GroupInfo data slot for the appointment list item layout,
 * and provides static entry points that inflate the layout or attach to a view that already
 * exists. Each inflate or bind overload without a component passes the default component on to its
 * deprecated twin, which hands the layout id to the library. The concrete binding fills the fields
 * in its constructor and implements setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.GroupInfo;
import com.torrino.halo.ui.view.EllipseImageView;

public abstract class MineAppointAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView apPayName;

  @NonNull
  public final TextView gpJewel;

  @NonNull
  public final EllipseImageView scriptAvatar;

  @NonNull
  public final TextView tvDmName;

  /**
   * Marked bindable so setData can tell observers about a change. getData returns whatever was set
   * last, and null before the first call.
   */
  @Bindable
  protected GroupInfo mData;

  /**
   * Views arrive already found and cast. The local field count is how many observable fields the
   * subclass watches, and for this layout it is 0.
   */
  protected MineAppointAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apPayName, TextView gpJewel, EllipseImageView scriptAvatar, TextView tvDmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apPayName = apPayName;
    this.gpJewel = gpJewel;
    this.scriptAvatar = scriptAvatar;
    this.tvDmName = tvDmName;
  }

  public abstract void setData(@Nullable GroupInfo Data);

  @Nullable
  public GroupInfo getData() {
    return mData;
  }

  @NonNull
  public static MineAppointAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MineAppointAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineAppointAdapterBinding>inflateInternal(inflater, R.layout.mine_appoint_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static MineAppointAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MineAppointAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<MineAppointAdapterBinding>inflateInternal(inflater, R.layout.mine_appoint_adapter, null, false, component);
  }

  public static MineAppointAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MineAppointAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so the view is expected to be the root of a view
    // inflated from mine_appoint_adapter.
    return (MineAppointAdapterBinding)bind(component, view, R.layout.mine_appoint_adapter);
  }
}

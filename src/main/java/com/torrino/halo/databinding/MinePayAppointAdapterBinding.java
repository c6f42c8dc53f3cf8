/*
 * Gives typed access to the views of mine_pay_appoint_adapter, namely a cancel button, several
 * text views and an EllipseImageView, and keeps the bound GroupInfo in mData. Every factory
 * resolves to ViewDataBinding with that layout id and uses DataBindingUtil's default component
 * when none is given. setData is left for a subclass to implement.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.GroupInfo;
import com.torrino.halo.ui.view.EllipseImageView;

public abstract class MinePayAppointAdapterBinding extends ViewDataBinding {
  @NonNull
  public final Button apCancel;

  @NonNull
  public final TextView apPayName;

  @NonNull
  public final TextView gpJewel;

  @NonNull
  public final TextView groupId;

  @NonNull
  public final EllipseImageView scriptAvatar;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvTime;

  /**
   * Only holds the value that getData returns. Any view update depends on how a subclass
   * implements setData.
   */
  @Bindable
  protected GroupInfo mData;

  /**
   * The view arguments are stored as given, in this fixed order. The fields are final, so they are
   * never reassigned.
   */
  protected MinePayAppointAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button apCancel, TextView apPayName, TextView gpJewel, TextView groupId,
      EllipseImageView scriptAvatar, TextView tvOwner, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apCancel = apCancel;
    this.apPayName = apPayName;
    this.gpJewel = gpJewel;
    this.groupId = groupId;
    this.scriptAvatar = scriptAvatar;
    this.tvOwner = tvOwner;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable GroupInfo data);

  @Nullable
  public GroupInfo getData() {
    return mData;
  }

  @NonNull
  public static MinePayAppointAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePayAppointAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MinePayAppointAdapterBinding>inflateInternal(inflater, R.layout.mine_pay_appoint_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static MinePayAppointAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePayAppointAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no parent layout params.
    return ViewDataBinding.<MinePayAppointAdapterBinding>inflateInternal(inflater, R.layout.mine_pay_appoint_adapter, null, false, component);
  }

  public static MinePayAppointAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePayAppointAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree of this layout and casts the ViewDataBinding result to
    // this type.
    return (MinePayAppointAdapterBinding)bind(component, view, R.layout.mine_pay_appoint_adapter);
  }
}

/*
 * Holds final references to the seventeen views of R.layout.activity_message_set_p2p and one
 * bindable variable, mData, of type P2pMessageViewModel. It also supplies the static inflate and
 * bind entry points. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, both keyed by this layout id. The library then builds a
 * concrete subclass, which fills the fields through the protected constructor and must implement
 * setData. Callers reach views through the fields and the variable through getData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.torrino.halo.R;
import com.torrino.halo.viewmodel.P2pMessageViewModel;

/**
 * Binding for R.layout.activity_message_set_p2p, with the variable data that its screen sets.
 */
public abstract class ActivityMessageSetP2pBinding extends ViewDataBinding {
  /**
   * A HeadImageView from the NetEase UIKit rather than a plain ImageView; loading an image into it
   * happens outside this class.
   */
  @NonNull
  public final HeadImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBlock;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlSlice;

  /**
   * Four SwitchButton fields start here. This class neither reads nor sets their checked state.
   */
  @NonNull
  public final SwitchButton sbBlock;

  @NonNull
  public final SwitchButton sbMomentAllowOther;

  @NonNull
  public final SwitchButton sbMomentWatchOther;

  @NonNull
  public final SwitchButton sbSlice;

  @NonNull
  public final TextView tvDm;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMomentAllowOther;

  @NonNull
  public final TextView tvMomentWatchOther;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected P2pMessageViewModel mData;

  /**
   * Parameters run in the same alphabetical order as the fields. The subclass maps each one from
   * its slot in the inflated tree, and each is stored unchanged.
   */
  protected ActivityMessageSetP2pBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadImageView ivAvatar,
      ImageView ivBack,
      RelativeLayout rlBlock,
      RelativeLayout rlClear,
      RelativeLayout rlSlice,
      SwitchButton sbBlock,
      SwitchButton sbMomentAllowOther,
      SwitchButton sbMomentWatchOther,
      SwitchButton sbSlice,
      TextView tvDm,
      TextView tvFollow,
      TextView tvMomentAllowOther,
      TextView tvMomentWatchOther,
      TextView tvNickName,
      TextView tvRemark,
      TextView tvReport,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rlBlock = rlBlock;
    this.rlClear = rlClear;
    this.rlSlice = rlSlice;
    this.sbBlock = sbBlock;
    this.sbMomentAllowOther = sbMomentAllowOther;
    this.sbMomentWatchOther = sbMomentWatchOther;
    this.sbSlice = sbSlice;
    this.tvDm = tvDm;
    this.tvFollow = tvFollow;
    this.tvMomentAllowOther = tvMomentAllowOther;
    this.tvMomentWatchOther = tvMomentWatchOther;
    this.tvNickName = tvNickName;
    this.tvRemark = tvRemark;
    this.tvReport = tvReport;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass decides how the view model reaches mData and the views; nothing in this class
   * stores the argument.
   */
  public abstract void setData(@Nullable P2pMessageViewModel data);

  @Nullable
  public P2pMessageViewModel getData() {
    // Returns whatever mData holds, or null before any assignment.
    return mData;
  }

  @NonNull
  public static ActivityMessageSetP2pBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new root is added to root as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageSetP2pBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_message_set_p2p and returns the binding for its root.
    return ViewDataBinding.<ActivityMessageSetP2pBinding>inflateInternal(inflater, R.layout.activity_message_set_p2p, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSetP2pBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageSetP2pBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityMessageSetP2pBinding>inflateInternal(inflater, R.layout.activity_message_set_p2p, null, false, component);
  }

  public static ActivityMessageSetP2pBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from R.layout.activity_message_set_p2p, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMessageSetP2pBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id; the cast matches only for that
    // layout.
    return (ActivityMessageSetP2pBinding)bind(component, view, R.layout.activity_message_set_p2p);
  }
}

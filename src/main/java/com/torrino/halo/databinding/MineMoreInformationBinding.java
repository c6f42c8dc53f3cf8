/*
 * Gives typed access to the views of mine_more_information, including clude, the nested
 * MineInformationListBinding for the included list, and keeps the bound UserInformationViewModel
 * in mData. Every inflate and bind factory goes through ViewDataBinding with that layout id,
 * defaulting to DataBindingUtil's default component. setData is left to a subclass. In the shown
 * implementation, setData also forwards the model to clude.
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

import com.torrino.halo.R;
import com.torrino.halo.ui.view.layout.SingleLineTextView;
import com.torrino.halo.viewmodel.UserInformationViewModel;

public abstract class MineMoreInformationBinding extends ViewDataBinding {
  /**
   * This is a binding, not a View. Its root view sits inside this layout, and it keeps its own
   * model variable and its own LiveData observation.
   */
  @NonNull
  public final MineInformationListBinding clude;

  @NonNull
  public final SingleLineTextView cuteName;

  @NonNull
  public final SingleLineTextView gender;

  /**
   * Despite its name this is a SingleLineTextView. The shown implementation feeds it the avatar
   * through SingleLineTextView.setIcon.
   */
  @NonNull
  public final SingleLineTextView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvNicknamePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass writes this in setData together with a dirty bit and a rebind request. Assigning
   * it directly would not refresh the views.
   */
  @Bindable
  protected UserInformationViewModel mData;

  /**
   * The subclass passes the views in this fixed order, already resolved from the inflated layout.
   */
  protected MineMoreInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineInformationListBinding clude, SingleLineTextView cuteName, SingleLineTextView gender,
      SingleLineTextView ivAvatar, ImageView ivBack, RelativeLayout layoutTop,
      TextView tvNicknamePrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clude = clude;
    this.cuteName = cuteName;
    this.gender = gender;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.tvNicknamePrice = tvNicknamePrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable UserInformationViewModel data);

  @Nullable
  public UserInformationViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineMoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineMoreInformationBinding>inflateInternal(inflater, R.layout.mine_more_information, root, attachToRoot, component);
  }

  @NonNull
  public static MineMoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the returned root view is detached and gets no parent layout
    // params.
    return ViewDataBinding.<MineMoreInformationBinding>inflateInternal(inflater, R.layout.mine_more_information, null, false, component);
  }

  public static MineMoreInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMoreInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding view against the mine_more_information layout id.
    return (MineMoreInformationBinding)bind(component, view, R.layout.mine_more_information);
  }
}

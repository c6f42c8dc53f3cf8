/*
 * Gives typed access to the views of the mine_information_list layout and to the
 * UserInformationViewModel bound to it, which is kept in mModel. Every static inflate and bind
 * factory resolves to ViewDataBinding with that layout id, and uses DataBindingUtil's default
 * component when none is passed. The view updates themselves belong to a subclass that implements
 * setModel. Each view field is final and set once in the constructor, so callers can read the
 * fields as soon as inflation returns.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.DoubleLineTextView;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.torrino.halo.ui.view.layout.SingleLineTextView;
import com.torrino.halo.viewmodel.UserInformationViewModel;

public abstract class MineInformationListBinding extends ViewDataBinding {
  @NonNull
  public final SingleLineTextView birth;

  @NonNull
  public final SingleLineTextView location;

  @NonNull
  public final SingleLineTextView occupation;

  @NonNull
  public final RelativeLayout personalSign;

  @NonNull
  public final DoubleLineTextView photo;

  @NonNull
  public final SingleLineTextView school;

  @NonNull
  public final DoubleLineTextView sign;

  @NonNull
  public final RelativeLayout sound;

  @NonNull
  public final TextView voiceDefault;

  @NonNull
  public final VoiceDisplayView voiceView;

  /**
   * The shown subclass writes this in setModel, which also sets a dirty bit and requests a rebind.
   * Assigning the field by itself would leave the views unchanged.
   */
  @Bindable
  protected UserInformationViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The subclass passes
   * the view arguments in this fixed order, already resolved from the inflated layout.
   */
  protected MineInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleLineTextView birth, SingleLineTextView location, SingleLineTextView occupation,
      RelativeLayout personalSign, DoubleLineTextView photo, SingleLineTextView school,
      DoubleLineTextView sign, RelativeLayout sound, TextView voiceDefault,
      VoiceDisplayView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birth = birth;
    this.location = location;
    this.occupation = occupation;
    this.personalSign = personalSign;
    this.photo = photo;
    this.school = school;
    this.sign = sign;
    this.sound = sound;
    this.voiceDefault = voiceDefault;
    this.voiceView = voiceView;
  }

  public abstract void setModel(@Nullable UserInformationViewModel model);

  @Nullable
  public UserInformationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MineInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineInformationListBinding>inflateInternal(inflater, R.layout.mine_information_list, root, attachToRoot, component);
  }

  @NonNull
  public static MineInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned root view is detached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineInformationListBinding>inflateInternal(inflater, R.layout.mine_information_list, null, false, component);
  }

  public static MineInformationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineInformationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated, looked up by the same layout id that inflate
    // uses, and casts the ViewDataBinding result to this type.
    return (MineInformationListBinding)bind(component, view, R.layout.mine_information_list);
  }
}

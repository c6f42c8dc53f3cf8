/*
 * Exposes the five views of activity_profile_guide_sex as public final fields: the next button,
 * the close icon, the birthday text and the two IconTextView choices. It also holds the bindable
 * ProfileViewModel mData. Every static factory ends in ViewDataBinding: the inflate overloads in
 * inflateInternal with this layout id, and bind in ViewDataBinding.bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass constructor supplies the
 * views, and setData is left to the subclass.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.viewmodel.ProfileViewModel;

/**
 * Binding for R.layout.activity_profile_guide_sex, with the variable data that its screen sets.
 */
public abstract class ActivityProfileGuideSexBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped views.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final IconTextView viewFemale;

  @NonNull
  public final IconTextView viewMale;

  /**
   * Holds whatever setData last stored. getData returns it unchanged, and it is null before the
   * first call.
   */
  @Bindable
  protected ProfileViewModel mData;

  /**
   * Parameters are in alphabetical field order, which is the order the subclass passes its cast
   * slots.
   */
  protected ActivityProfileGuideSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      ImageView ivClose,
      TextView tvBirthday,
      IconTextView viewFemale,
      IconTextView viewMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.tvBirthday = tvBirthday;
    this.viewFemale = viewFemale;
    this.viewMale = viewMale;
  }

  public abstract void setData(@Nullable ProfileViewModel data);

  @Nullable
  public ProfileViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityProfileGuideSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileGuideSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_profile_guide_sex and returns its binding. With attachToRoot
    // true, the new view is added to root.
    return ViewDataBinding.<ActivityProfileGuideSexBinding>inflateInternal(inflater, R.layout.activity_profile_guide_sex, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileGuideSexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileGuideSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileGuideSexBinding>inflateInternal(inflater, R.layout.activity_profile_guide_sex, null, false, component);
  }

  public static ActivityProfileGuideSexBinding bind(@NonNull View view) {
    // Expects the root view of this layout, already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProfileGuideSexBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, and the cast narrows it to this binding.
    return (ActivityProfileGuideSexBinding)bind(component, view, R.layout.activity_profile_guide_sex);
  }
}

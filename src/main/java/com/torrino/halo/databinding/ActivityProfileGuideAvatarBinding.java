/*
 * Exposes the views of the activity_profile_guide_avatar layout as public fields and holds the
 * bindable ProfileViewModel mData, whose setter a subclass must supply. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal with this layout's resource id. bind works the same
 * way over a view that is already inflated. The views are assigned once in the constructor and are
 * final.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.viewmodel.ProfileViewModel;

/**
 * Binding for R.layout.activity_profile_guide_avatar, with the variable data that its screen sets.
 */
public abstract class ActivityProfileGuideAvatarBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from the mapped view array. Each view field is final and
   * marked non-null.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editInvite;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RoundedImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvSkip;

  @Bindable
  protected ProfileViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views follow in
   * alphabetical field order.
   */
  protected ActivityProfileGuideAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      EditText editInvite,
      EditText editName,
      RoundedImageView ivCamera,
      ImageView ivClose,
      TextView tvNameCount,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editInvite = editInvite;
    this.editName = editName;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.tvNameCount = tvNameCount;
    this.tvSkip = tvSkip;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies observers and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable ProfileViewModel data);

  @Nullable
  public ProfileViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityProfileGuideAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileGuideAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityProfileGuideAvatarBinding>inflateInternal(inflater, R.layout.activity_profile_guide_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileGuideAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned binding's root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileGuideAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileGuideAvatarBinding>inflateInternal(inflater, R.layout.activity_profile_guide_avatar, null, false, component);
  }

  public static ActivityProfileGuideAvatarBinding bind(@NonNull View view) {
    // The view should be the root view of activity_profile_guide_avatar, already inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProfileGuideAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, and this cast narrows it to this
    // layout's class.
    return (ActivityProfileGuideAvatarBinding)bind(component, view, R.layout.activity_profile_guide_avatar);
  }
}

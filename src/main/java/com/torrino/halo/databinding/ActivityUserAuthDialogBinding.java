/*
 * Typed references to the eight views of the activity_user_auth_dialog layout, including its root
 * LinearLayout, layoutRoot. The static inflate overloads inflate the layout, and the bind
 * overloads wrap an existing root. Either way the data binding library returns a concrete
 * subclass, which fills every final field once through the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;

public abstract class ActivityUserAuthDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuthNow;

  @NonNull
  public final ClearEditText editCard;

  @NonNull
  public final ClearEditText editName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * The root of the layout; the implementation takes it from slot 0 and keeps no separate private
   * root field.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvAuthLeftCount;

  @NonNull
  public final TextView tvAuthLogout;

  /**
   * Views must be passed in this parameter order. The implementation passes 0 for _localFieldCount
   * because it tracks no observables.
   */
  protected ActivityUserAuthDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAuthNow, ClearEditText editCard, ClearEditText editName, ImageView ivClose,
      LinearLayout layoutContent, LinearLayout layoutRoot, TextView tvAuthLeftCount, TextView tvAuthLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthNow = btnAuthNow;
    this.editCard = editCard;
    this.editName = editName;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.tvAuthLeftCount = tvAuthLeftCount;
    this.tvAuthLogout = tvAuthLogout;
  }

  /**
   * Uses the default component, which is null unless one was set with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityUserAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for layoutRoot.
    return ViewDataBinding.<ActivityUserAuthDialogBinding>inflateInternal(inflater, R.layout.activity_user_auth_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layoutRoot gets no layout parameters from the XML until it is added
    // to a container.
    return ViewDataBinding.<ActivityUserAuthDialogBinding>inflateInternal(inflater, R.layout.activity_user_auth_dialog, null, false, component);
  }

  /**
   * The view must be the root of an activity_user_auth_dialog inflation.
   */
  public static ActivityUserAuthDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when this layout id resolves to a subclass of this class.
    return (ActivityUserAuthDialogBinding)bind(component, view, R.layout.activity_user_auth_dialog);
  }
}

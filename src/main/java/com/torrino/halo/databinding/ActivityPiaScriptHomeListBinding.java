/*
 * Declares the binding for activity_pia_script_home_list, which adds a DrawerLayout root and a
 * side panel with buttons, a divider and a content container around the same included home view.
 * It exposes those views and the nested vBody binding as public final fields. The inflate and bind
 * overloads without a component forward to the ones taking DataBindingUtil's default component,
 * which resolve the layout id through ViewDataBinding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.torrino.halo.R;

public abstract class ActivityPiaScriptHomeListBinding extends ViewDataBinding {
  /**
   * The drawer that is the layout root; the impl fills it from slot 0.
   */
  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivContribute;

  /**
   * Unlike the home layout, this ConstraintLayout is not the root; the impl takes it from slot 1,
   * where the include is declared.
   */
  @NonNull
  public final ConstraintLayout layoutPiaScriptRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvReset;

  /**
   * Binding of the included view_pia_script_home layout, the same type the home layout uses.
   */
  @NonNull
  public final ViewPiaScriptHomeBinding vBody;

  @NonNull
  public final View vLine;

  /**
   * A ConstraintLayout, filled from the slot mapped to the vRight id.
   */
  @NonNull
  public final ConstraintLayout vRight;

  /**
   * The parameter order is fixed; the subclass passes its casts in exactly this order.
   */
  protected ActivityPiaScriptHomeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout dl, Guideline guideline, ImageView ivContribute,
      ConstraintLayout layoutPiaScriptRoot, LinearLayout llContent, TextView tvOK, TextView tvReset,
      ViewPiaScriptHomeBinding vBody, View vLine, ConstraintLayout vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dl = dl;
    this.guideline = guideline;
    this.ivContribute = ivContribute;
    this.layoutPiaScriptRoot = layoutPiaScriptRoot;
    this.llContent = llContent;
    this.tvOK = tvOK;
    this.tvReset = tvReset;
    this.vBody = vBody;
    this.vLine = vLine;
    this.vRight = vRight;
  }

  @NonNull
  public static ActivityPiaScriptHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pia_script_home_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPiaScriptHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding class registered for this layout id and returns it under
    // this type.
    return ViewDataBinding.<ActivityPiaScriptHomeListBinding>inflateInternal(inflater, R.layout.activity_pia_script_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiaScriptHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pia_script_home_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPiaScriptHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no parent layout params.
    return ViewDataBinding.<ActivityPiaScriptHomeListBinding>inflateInternal(inflater, R.layout.activity_pia_script_home_list, null, false, component);
  }

  public static ActivityPiaScriptHomeListBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPiaScriptHomeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view is the root of activity_pia_script_home_list.
    return (ActivityPiaScriptHomeListBinding)bind(component, view, R.layout.activity_pia_script_home_list);
  }
}

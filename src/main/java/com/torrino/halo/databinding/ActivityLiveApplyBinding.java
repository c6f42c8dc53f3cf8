/*
 * Holds typed references to the twelve id-bearing views of the activity_live_apply layout, and
 * offers static ways to get them, either by inflating that layout or by binding a root that is
 * already inflated. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.activity_live_apply. The library builds the concrete subclass, which fills these final
 * fields once through the protected constructor. Callers read the fields directly, because nothing
 * here observes data.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.TopBarView;

public abstract class ActivityLiveApplyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProtocol;

  /**
   * A ConstraintLayout Group draws nothing itself, and setting its visibility applies to every
   * view it references, so the protocol views can be shown or hidden together.
   */
  @NonNull
  public final Group groupProtocol;

  @NonNull
  public final IconTextView itvStepFirst;

  @NonNull
  public final IconTextView itvStepSecond;

  @NonNull
  public final IconTextView itvStepThird;

  @NonNull
  public final FrameLayout layoutProtocol;

  @NonNull
  public final FrameLayout layoutStepContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and the subclass supplies
   * each one from its own array slot. _localFieldCount is the number of observed fields the base
   * class allocates listeners for.
   */
  protected ActivityLiveApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbProtocol, Group groupProtocol, IconTextView itvStepFirst,
      IconTextView itvStepSecond, IconTextView itvStepThird, FrameLayout layoutProtocol,
      FrameLayout layoutStepContent, TextView tvNext, TextView tvProtocol, View viewLineLeft,
      View viewLineRight, TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.groupProtocol = groupProtocol;
    this.itvStepFirst = itvStepFirst;
    this.itvStepSecond = itvStepSecond;
    this.itvStepThird = itvStepThird;
    this.layoutProtocol = layoutProtocol;
    this.layoutStepContent = layoutStepContent;
    this.tvNext = tvNext;
    this.tvProtocol = tvProtocol;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivityLiveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it, for
    // example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the new tree its layout params, and with attachToRoot true the tree is
    // also added to root. A null root makes attachToRoot have no effect.
    return ViewDataBinding.<ActivityLiveApplyBinding>inflateInternal(inflater, R.layout.activity_live_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveApplyBinding>inflateInternal(inflater, R.layout.activity_live_apply, null, false, component);
  }

  public static ActivityLiveApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_live_apply tree; the base call returns a
    // ViewDataBinding that is narrowed here by cast.
    return (ActivityLiveApplyBinding)bind(component, view, R.layout.activity_live_apply);
  }
}

/*
 * Exposes the views of view_moment_user_send together with three nested bindings for included
 * layouts: vUser for view_moment_user_info, vScript for item_moment_script and vBtn for
 * view_moment_btn. Callers reach the included views through those nested bindings, for example
 * vUser.tvName, not through fields of this class. The inflate and bind overloads route through
 * ViewDataBinding with this layout id and cast the result.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.torrino.halo.ui.view.XCFlowLayout;

public abstract class ViewMomentUserSendBinding extends ViewDataBinding {
  /**
   * bBtn and bScriptView are Barriers and guideline is a Guideline; all three are ConstraintLayout
   * helpers that position other views and draw nothing.
   */
  @NonNull
  public final Barrier bBtn;

  @NonNull
  public final Barrier bScriptView;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpandContent;

  /**
   * Nested binding of an included layout. The concrete subclass forwards invalidation, pending
   * checks, lifecycle owner and execution to it, so it stays in step with this binding.
   */
  @NonNull
  public final ViewMomentBtnBinding vBtn;

  @NonNull
  public final ItemMomentScriptBinding vScript;

  @NonNull
  public final ViewMomentUserInfoBinding vUser;

  @NonNull
  public final VoiceDisplayView vvVoice;

  @NonNull
  public final XCFlowLayout xfImg;

  /**
   * _localFieldCount is the number of local field ids the concrete class handles; it passes 3, one
   * per included binding.
   */
  protected ViewMomentUserSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bBtn, Barrier bScriptView, ConstraintLayout clImg, Guideline guideline,
      TextView tvContent, TextView tvExpandContent, ViewMomentBtnBinding vBtn,
      ItemMomentScriptBinding vScript, ViewMomentUserInfoBinding vUser,
      VoiceDisplayView vvVoice, XCFlowLayout xfImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBtn = bBtn;
    this.bScriptView = bScriptView;
    this.clImg = clImg;
    this.guideline = guideline;
    this.tvContent = tvContent;
    this.tvExpandContent = tvExpandContent;
    this.vBtn = vBtn;
    this.vScript = vScript;
    this.vUser = vUser;
    this.vvVoice = vvVoice;
    this.xfImg = xfImg;
  }

  @NonNull
  public static ViewMomentUserSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentUserSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent at once; false only borrows the
    // parent's layout parameters.
    return ViewDataBinding.<ViewMomentUserSendBinding>inflateInternal(inflater, R.layout.view_moment_user_send, parent, attachToParent, component);
  }

  @NonNull
  public static ViewMomentUserSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentUserSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root that the caller must add to a container.
    return ViewDataBinding.<ViewMomentUserSendBinding>inflateInternal(inflater, R.layout.view_moment_user_send, null, false, component);
  }

  public static ViewMomentUserSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentUserSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_moment_user_send.
    return (ViewMomentUserSendBinding)bind(component, view, R.layout.view_moment_user_send);
  }
}

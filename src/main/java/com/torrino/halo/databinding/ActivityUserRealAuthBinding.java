/*
 * Holds typed references to the views of the activity_user_real_auth layout, so callers never need
 * findViewById. Each public field is set once by the constructor and never reassigned. Callers get
 * an instance only through the static inflate or bind factories. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind path ends in the base class
 * lookup, so the concrete subclass registered for the layout fills the fields.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.TopBarView;

public abstract class ActivityUserRealAuthBinding extends ViewDataBinding {
  /**
   * The field types must match the views the layout declares, because the subclass casts array
   * slots straight into these types and a mismatch fails with a ClassCastException when the
   * binding is built.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ClearEditText editIdCode;

  @NonNull
  public final ClearEditText editUserName;

  @NonNull
  public final ImageView ivAuthResult;

  @NonNull
  public final LinearLayout layoutAuthInput;

  @NonNull
  public final LinearLayout layoutAuthResult;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvAuthIdcard;

  @NonNull
  public final TextView tvAuthInfo;

  @NonNull
  public final TextView tvAuthLeftCount;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvAuthResult;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTipsThree;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * supplies it. The view arguments arrive in alphabetical field order, not layout order, so a new
   * view must be added in the same position here and in the subclass call.
   */
  protected ActivityUserRealAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, CheckBox cbProtocol, ClearEditText editIdCode, ClearEditText editUserName,
      ImageView ivAuthResult, LinearLayout layoutAuthInput, LinearLayout layoutAuthResult,
      TopBarView topView, TextView tvAuthIdcard, TextView tvAuthInfo, TextView tvAuthLeftCount,
      TextView tvAuthName, TextView tvAuthResult, TextView tvNext, TextView tvProtocol,
      TextView tvRead, TextView tvTipsThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.cbProtocol = cbProtocol;
    this.editIdCode = editIdCode;
    this.editUserName = editUserName;
    this.ivAuthResult = ivAuthResult;
    this.layoutAuthInput = layoutAuthInput;
    this.layoutAuthResult = layoutAuthResult;
    this.topView = topView;
    this.tvAuthIdcard = tvAuthIdcard;
    this.tvAuthInfo = tvAuthInfo;
    this.tvAuthLeftCount = tvAuthLeftCount;
    this.tvAuthName = tvAuthName;
    this.tvAuthResult = tvAuthResult;
    this.tvNext = tvNext;
    this.tvProtocol = tvProtocol;
    this.tvRead = tvRead;
    this.tvTipsThree = tvTipsThree;
  }

  /**
   * Supplies the process-wide default binding component so callers need not pass one.
   */
  @NonNull
  public static ActivityUserRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root and returns the binding made for it; with
    // attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ActivityUserRealAuthBinding>inflateInternal(inflater, R.layout.activity_user_real_auth, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot is false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivityUserRealAuthBinding>inflateInternal(inflater, R.layout.activity_user_real_auth, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one; the view must be
   * the root of this layout.
   */
  public static ActivityUserRealAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserRealAuthBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves the binding class from the layout id, and the cast relies on that
    // lookup returning this type.
    return (ActivityUserRealAuthBinding)bind(bindingComponent, view, R.layout.activity_user_real_auth);
  }
}

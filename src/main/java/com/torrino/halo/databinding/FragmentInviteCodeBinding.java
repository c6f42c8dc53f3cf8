/*
 * Declares the abstract binding for the invite code layout, with one final reference to each of
 * its eight id'd views. The generated subclass supplies these views to the constructor in
 * field-name order. The static inflate overloads inflate R.layout.fragment_invite_code and return
 * the binding created for it, and the bind overloads wrap a view already inflated from that
 * layout. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads that do.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bitmapCode;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final TextView codeCopy;

  @NonNull
  public final ImageView detail;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final RoundedImageView uAvatar;

  @NonNull
  public final TextView uName;

  /**
   * Only subclasses call this. Each view must already be cast to its field type, and the local
   * field count is forwarded to ViewDataBinding.
   */
  protected FragmentInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView bitmapCode, TextView cTitle, TextView codeCopy, ImageView detail,
      TextView inviteCode, RoundedImageView uAvatar, TextView uName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bitmapCode = bitmapCode;
    this.cTitle = cTitle;
    this.codeCopy = codeCopy;
    this.detail = detail;
    this.inviteCode = inviteCode;
    this.uAvatar = uAvatar;
    this.uName = uName;
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new tree stays detached and the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<FragmentInviteCodeBinding>inflateInternal(inflater, R.layout.fragment_invite_code, null, false, component);
  }

  public static FragmentInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by the fragment_invite_code layout id. The cast therefore
    // expects a view inflated from that layout.
    return (FragmentInviteCodeBinding)bind(component, view, R.layout.fragment_invite_code);
  }
}

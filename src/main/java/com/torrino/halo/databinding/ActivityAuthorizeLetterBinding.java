/*
 * Gives typed access to the activity_authorize_letter layout: an image view and the nested binding
 * of an included toolbar layout. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, which calls the protected constructor with the image view and the toolbar
 * binding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ActivityAuthorizeLetterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLetter;

  /**
   * Holds the binding of the included toolbar rather than a plain view, so toolbar views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewToolbarBinding top;

  /**
   * The toolbar binding is counted in _localFieldCount, which lets the base class observe it as a
   * tracked field.
   */
  protected ActivityAuthorizeLetterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLetter, ViewToolbarBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLetter = ivLetter;
    this.top = top;
  }

  @NonNull
  public static ActivityAuthorizeLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizeLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAuthorizeLetterBinding>inflateInternal(inflater, R.layout.activity_authorize_letter, null, false, component);
  }

  @NonNull
  public static ActivityAuthorizeLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizeLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizeLetterBinding>inflateInternal(inflater, R.layout.activity_authorize_letter, root, attachToRoot, component);
  }

  public static ActivityAuthorizeLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizeLetterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a binding of this class.
    return (ActivityAuthorizeLetterBinding)bind(component, view, R.layout.activity_authorize_letter);
  }
}

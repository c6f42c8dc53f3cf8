/*
 * Gives callers the eight views of the pop_giving layout as public final, non-null fields, and
 * creates bindings through static inflate and bind methods. The overloads without a component add
 * DataBindingUtil's default one and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_giving. The protected
 * constructor only stores the views its subclass finds, in the order its parameters list them.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PopGivingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A Material ShapeableImageView, so the view under this id must be that class or a subclass for
   * the cast that fills this field to succeed.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivMallItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiving;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vBg;

  /**
   * Views arrive by position, and four parameters share the type TextView; a subclass that swaps
   * two of them still compiles but fills the wrong fields.
   */
  protected PopGivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ShapeableImageView ivAvatar, ImageView ivMallItem, TextView tvDesc,
      TextView tvGiving, TextView tvTitle, TextView tvUserName, View vBg) {
    // _localFieldCount sets how many observed fields the base class keeps listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivMallItem = ivMallItem;
    this.tvDesc = tvDesc;
    this.tvGiving = tvGiving;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
  }

  @NonNull
  public static PopGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_giving, root, attachToRoot, 
   * component)
   */
  @NonNull
  @Deprecated
  public static PopGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated hierarchy to root; false uses a non-null root only for
    // layout parameters.
    return ViewDataBinding.<PopGivingBinding>inflateInternal(inflater, R.layout.pop_giving, root, attachToRoot, component);
  }

  @NonNull
  public static PopGivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the detached overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_giving, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting root view has no parent, so the caller attaches getRoot() where it is needed.
    return ViewDataBinding.<PopGivingBinding>inflateInternal(inflater, R.layout.pop_giving, null, false, component);
  }

  public static PopGivingBinding bind(@NonNull View view) {
    // Meant for a view already inflated from pop_giving; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopGivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from R.layout.pop_giving, the id passed here.
    return (PopGivingBinding)bind(component, view, R.layout.pop_giving);
  }
}

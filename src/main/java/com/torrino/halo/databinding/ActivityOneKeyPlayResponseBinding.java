/*
 * Declares the views of R.layout.activity_one_key_play_response as public final fields, filled
 * once by the constructor from objects a concrete subclass looks up. The static inflate and bind
 * methods are the entry points. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the overload that does. That overload calls into
 * ViewDataBinding with this layout's id and casts the result to this type.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_one_key_play_response.
 */
public abstract class ActivityOneKeyPlayResponseBinding extends ViewDataBinding {
  @NonNull
  public final Group gOther;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RecyclerView rvDm;

  /**
   * Unlike the other fields this is the binding of an included layout, not a view, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDM;

  @NonNull
  public final TextView tvOtherContent;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvScriptName;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and is passed straight
   * to ViewDataBinding; the view arguments are stored as given.
   */
  protected ActivityOneKeyPlayResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gOther,
      RoundedImageView ivCover,
      RecyclerView rvDm,
      ViewToolbarBinding top,
      TextView tvClose,
      TextView tvDM,
      TextView tvOtherContent,
      TextView tvPeopleNum,
      TextView tvScriptName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gOther = gOther;
    this.ivCover = ivCover;
    this.rvDm = rvDm;
    this.top = top;
    this.tvClose = tvClose;
    this.tvDM = tvDM;
    this.tvOtherContent = tvOtherContent;
    this.tvPeopleNum = tvPeopleNum;
    this.tvScriptName = tvScriptName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityOneKeyPlayResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the parent for layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOneKeyPlayResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneKeyPlayResponseBinding>inflateInternal(inflater, R.layout.activity_one_key_play_response, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyPlayResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOneKeyPlayResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityOneKeyPlayResponseBinding>inflateInternal(inflater, R.layout.activity_one_key_play_response, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOneKeyPlayResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOneKeyPlayResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is then
    // cast to this type.
    return (ActivityOneKeyPlayResponseBinding)bind(component, view, R.layout.activity_one_key_play_response);
  }
}

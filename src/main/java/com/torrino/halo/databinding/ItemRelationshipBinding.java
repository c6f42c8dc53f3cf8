/*
 * Gives typed access to four views of the item_relationship layout: a rounded icon, a name, an
 * info text and an operator text. The inflate overloads build and bind that layout, and bind wraps
 * a view already inflated from it. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(). The view references come from the generated Impl through
 * the protected constructor, and no data variables are declared, so callers fill the views
 * themselves.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperator;

  /**
   * Parameters follow the alphabetical field order rather than the slot order: tvInfo comes before
   * tvName even though the Impl maps tvName to slot 2 and tvInfo to slot 3.
   */
  protected ItemRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivIcon, TextView tvInfo, TextView tvName, TextView tvOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
  }

  /**
   * root gives the inflated view its layout parameters, and attachToRoot decides whether the view
   * is also added as a child.
   */
  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationshipBinding>inflateInternal(inflater, R.layout.item_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no container layout parameters are applied and the view stays detached.
    return ViewDataBinding.<ItemRelationshipBinding>inflateInternal(inflater, R.layout.item_relationship, null, false, component);
  }

  public static ItemRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_relationship layout.
    return (ItemRelationshipBinding)bind(component, view, R.layout.item_relationship);
  }
}

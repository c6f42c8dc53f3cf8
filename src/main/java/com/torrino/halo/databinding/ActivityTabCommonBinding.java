/*
 * Declares the typed holder for a layout with a back image, a title and a right-side text, a
 * MagicIndicator and a ViewPager, plus the static factories that create it. Overloads without a
 * component use DataBindingUtil's default component and delegate to deprecated overloads taking it
 * as Object, which call inflateInternal or bind with this layout's ID. A subclass passes all five
 * views to the protected constructor, which stores them in final fields after the superclass
 * setup.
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
import androidx.viewpager.widget.ViewPager;
import com.torrino.halo.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_tab_common.
 */
public abstract class ActivityTabCommonBinding extends ViewDataBinding {
  /**
   * Each view field below is final and non-null, taken from the array slot the subclass maps for
   * its ID.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The parameters are in alphabetical order of field name, so subclasses must pass views in that
   * order, not in layout order.
   */
  protected ActivityTabCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      MagicIndicator magicIndicator,
      TextView tvRight,
      TextView tvTitle,
      ViewPager vpContent) {
    // Base setup runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityTabCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTabCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTabCommonBinding>inflateInternal(inflater, R.layout.activity_tab_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTabCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the returned root unattached.
    return ViewDataBinding.<ActivityTabCommonBinding>inflateInternal(inflater, R.layout.activity_tab_common, null, false, component);
  }

  public static ActivityTabCommonBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTabCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout's ID.
    return (ActivityTabCommonBinding)bind(component, view, R.layout.activity_tab_common);
  }
}

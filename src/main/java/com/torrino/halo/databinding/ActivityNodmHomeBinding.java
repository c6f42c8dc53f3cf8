/*
 * Gives typed access to the activity_nodm_home layout's back button, MagicIndicator and ViewPager
 * as final, non-null fields. The inflate overloads create the layout and wrap it, and bind wraps a
 * tree that is already inflated. The public overloads add DataBindingUtil's default component, and
 * the Object-typed ones make the call into ViewDataBinding with this layout's id.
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
import androidx.viewpager.widget.ViewPager;
import com.torrino.halo.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_nodm_home.
 */
public abstract class ActivityNodmHomeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like the other two fields.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * A MagicIndicator from net.lucode.hackware; it is only stored here, and nothing links it to
   * pageContent.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager pageContent;

  /**
   * Stores the three views in declared order after passing the binding component, root and field
   * count to ViewDataBinding.
   */
  protected ActivityNodmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      MagicIndicator magicIndicator,
      ViewPager pageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.pageContent = pageContent;
  }

  @NonNull
  public static ActivityNodmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNodmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Standard inflater rules apply: root receives the tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityNodmHomeBinding>inflateInternal(inflater, R.layout.activity_nodm_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNodmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNodmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityNodmHomeBinding>inflateInternal(inflater, R.layout.activity_nodm_home, null, false, component);
  }

  public static ActivityNodmHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNodmHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_nodm_home, since the cast depends on that
    // layout's binding type.
    return (ActivityNodmHomeBinding)bind(component, view, R.layout.activity_nodm_home);
  }
}

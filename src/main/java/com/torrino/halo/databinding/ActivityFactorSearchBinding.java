/*
 * Holds the seven id-bearing views of R.layout.activity_factor_search: a ClearEditText, an
 * ImageView, two TextViews, a RelativeLayout, a MagicIndicator and a ViewPager. The concrete
 * subclass passes these views, found when the tree is mapped, to the protected constructor, which
 * stores each in a final field. No bindable variables are declared. The static inflate methods
 * create the tree while bind wraps an existing one, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_factor_search.
 */
public abstract class ActivityFactorSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivTextDelete;

  /**
   * Tab indicator from the MagicIndicator library; nothing in this class connects it to vpContent,
   * so any link is made by the code that uses the binding.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as RelativeLayout; the subclass casts slot 4 to that type, so the layout element must
   * stay a RelativeLayout or the cast fails.
   */
  @NonNull
  public final RelativeLayout rlBlock;

  @NonNull
  public final TextView tvBlockSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Parameters are in alphabetical field order, which differs from the slot order in
   * ActivityFactorSearchBindingImpl; e.g. magicIndicator comes third here but is slot 6.
   */
  protected ActivityFactorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch,
      ImageView ivTextDelete,
      MagicIndicator magicIndicator,
      RelativeLayout rlBlock,
      TextView tvBlockSearch,
      TextView tvCancel,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivTextDelete = ivTextDelete;
    this.magicIndicator = magicIndicator;
    this.rlBlock = rlBlock;
    this.tvBlockSearch = tvBlockSearch;
    this.tvCancel = tvCancel;
    this.vpContent = vpContent;
  }

  /**
   * root may be null; when attachToRoot is false, root only supplies layout parameters to the
   * inflated tree.
   */
  @NonNull
  public static ActivityFactorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFactorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_factor_search to inflateInternal, which returns the binding
    // registered for that layout.
    return ViewDataBinding.<ActivityFactorSearchBinding>inflateInternal(inflater, R.layout.activity_factor_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityFactorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFactorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactorSearchBinding>inflateInternal(inflater, R.layout.activity_factor_search, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout rather than creating a new one.
   */
  public static ActivityFactorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFactorSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (ActivityFactorSearchBinding)bind(component, view, R.layout.activity_factor_search);
  }
}

/*
 * Typed handle on the activity_mine_script layout: a tab indicator, a top bar and a view pager,
 * plus a MainViewModel variable named model. The inflate overloads create the tree and bind
 * attaches to an existing one, both routing through DataBindingUtil's default component to
 * ViewDataBinding with this layout's id. The subclass fills the view fields once through the
 * protected constructor. The model lives in mModel; the subclass's setModel writes it and getModel
 * reads it back.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.viewmodel.MainViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class ActivityMineScriptBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TopBarView viewTopBar;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected MainViewModel mModel;

  /**
   * The implementation passes 0 for _localFieldCount, since it observes no fields.
   */
  protected ActivityMineScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TopBarView viewTopBar, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewTopBar = viewTopBar;
    this.vpContent = vpContent;
  }

  /**
   * Implemented by the subclass; setVariable also routes the model's id here, and null is
   * accepted.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    // Returns whatever setModel last stored, or null if it was never called.
    return mModel;
  }

  @NonNull
  public static ActivityMineScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object. Not meant to be called directly;
   * use inflate(LayoutInflater, ViewGroup, boolean).
   */
  @NonNull
  @Deprecated
  public static ActivityMineScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding by this layout id and adds the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMineScriptBinding>inflateInternal(inflater, R.layout.activity_mine_script, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object. Not meant to be called directly;
   * use inflate(LayoutInflater).
   */
  @NonNull
  @Deprecated
  public static ActivityMineScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree stays detached until the caller adds it.
    return ViewDataBinding.<ActivityMineScriptBinding>inflateInternal(inflater, R.layout.activity_mine_script, null, false, component);
  }

  public static ActivityMineScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object. Not meant to be called directly;
   * use bind(View).
   */
  @Deprecated
  public static ActivityMineScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_mine_script, since the lookup is
    // keyed by that id.
    return (ActivityMineScriptBinding)bind(component, view, R.layout.activity_mine_script);
  }
}

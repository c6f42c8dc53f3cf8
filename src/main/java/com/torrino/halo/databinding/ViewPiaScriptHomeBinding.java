/*
 * Exposes four views of the view_pia_script_home layout, a MagicIndicator, a TextView, a
 * TopBarView and a ViewPager, as public final fields set once by the protected constructor. The
 * inflate and bind overloads pass this layout's id to ViewDataBinding's inflateInternal or bind;
 * the shorter overloads only supply the default component, or a null root with attachToRoot false.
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
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewPiaScriptHomeBinding extends ViewDataBinding {
  @NonNull
  public static ViewPiaScriptHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_pia_script_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewPiaScriptHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on as an Object, unchanged.
    return ViewDataBinding.<ViewPiaScriptHomeBinding>inflateInternal(inflater, R.layout.view_pia_script_home, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPiaScriptHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_pia_script_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewPiaScriptHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPiaScriptHomeBinding>inflateInternal(inflater, R.layout.view_pia_script_home, null, false, component);
  }

  public static ViewPiaScriptHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewPiaScriptHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class or its subclass.
    return (ViewPiaScriptHomeBinding)bind(component, view, R.layout.view_pia_script_home);
  }

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * The indicator and the pager are separate fields; nothing in this class links them, so any
   * pairing is done by the caller.
   */
  @NonNull
  public final ViewPager vpContent;

  /**
   * Takes the located views; the fields are final, so this is the only place they are set.
   */
  protected ViewPiaScriptHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TextView tvFilter, TopBarView viewTopBar, ViewPager vpContent) {
    // The implementation passes a local field count of 0, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvFilter = tvFilter;
    this.viewTopBar = viewTopBar;
    this.vpContent = vpContent;
  }
}

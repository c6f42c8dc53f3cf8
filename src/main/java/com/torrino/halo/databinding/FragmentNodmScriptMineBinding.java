/*
 * Declares non-null references to the views of the fragment_nodm_script_mine layout, plus the
 * static factories that inflate that layout or attach a binding to a view already inflated from
 * it. Each overload without a component passes DataBindingUtil's default component to its twin
 * that takes one. That twin calls ViewDataBinding.inflateInternal, or the base bind, with this
 * layout id. The generated subclass finds the views and hands them to the protected constructor,
 * so the final fields are fixed once construction ends. The class declares no binding variables
 * and exposes views only.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentNodmScriptMineBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final RadioButton rbtnScriptAll;

  @NonNull
  public final RadioButton rbtnScriptHasPlay;

  @NonNull
  public final RadioButton rbtnScriptUnPlay;

  @NonNull
  public final RadioButton rbtnScriptWant;

  @NonNull
  public final RadioGroup rgScriptType;

  @NonNull
  public final HaloRecyclerView rvScriptList;

  @NonNull
  public final ConstraintLayout viewMineScriptRoot;

  @NonNull
  public final View viewTouch;

  /**
   * Only the generated subclass calls this, with the views already looked up. Parameters are in
   * alphabetical field order, not layout order. The four RadioButton arguments share a type, so
   * swapping two of them would still compile and would wire the wrong button to a field.
   */
  protected FragmentNodmScriptMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editSearch, RadioButton rbtnScriptAll, RadioButton rbtnScriptHasPlay,
      RadioButton rbtnScriptUnPlay, RadioButton rbtnScriptWant, RadioGroup rgScriptType,
      HaloRecyclerView rvScriptList, ConstraintLayout viewMineScriptRoot, View viewTouch) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.rbtnScriptAll = rbtnScriptAll;
    this.rbtnScriptHasPlay = rbtnScriptHasPlay;
    this.rbtnScriptUnPlay = rbtnScriptUnPlay;
    this.rbtnScriptWant = rbtnScriptWant;
    this.rgScriptType = rgScriptType;
    this.rvScriptList = rvScriptList;
    this.viewMineScriptRoot = viewMineScriptRoot;
    this.viewTouch = viewTouch;
  }

  /**
   * Uses the default component, so any binding adapters come from the one set app-wide on
   * DataBindingUtil. The attachToRoot flag decides whether the new root is added to root.
   */
  @NonNull
  public static FragmentNodmScriptMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nodm_script_mine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNodmScriptMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNodmScriptMineBinding>inflateInternal(inflater, R.layout.fragment_nodm_script_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNodmScriptMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root view isn't attached
    // anywhere. The caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nodm_script_mine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNodmScriptMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNodmScriptMineBinding>inflateInternal(inflater, R.layout.fragment_nodm_script_mine, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_nodm_script_mine layout and uses the default
   * component.
   */
  public static FragmentNodmScriptMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNodmScriptMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the cast narrows it to this type.
    return (FragmentNodmScriptMineBinding)bind(component, view, R.layout.fragment_nodm_script_mine);
  }
}

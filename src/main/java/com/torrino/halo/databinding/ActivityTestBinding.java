/*
 * Typed entry point for the activity_test layout that gives callers four child views as final
 * fields: one FrameLayout and three TextViews. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_test, and the bind overloads go through
 * ViewDataBinding.bind. The subclass constructor fills the fields from the mapped view array.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_test.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; because the field is final, the reference cannot be swapped after
   * binding.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvCancelRecord;

  @NonNull
  public final TextView tvStartRecord;

  @NonNull
  public final TextView tvStopRecord;

  /**
   * Views arrive already cast, in parameter order, which follows field names rather than layout
   * position; a subclass must keep that order.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContent,
      TextView tvCancelRecord,
      TextView tvStartRecord,
      TextView tvStopRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tvCancelRecord = tvCancelRecord;
    this.tvStartRecord = tvStartRecord;
    this.tvStopRecord = tvStopRecord;
  }

  /**
   * Adds the default component before delegating to the four-argument overload.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  /**
   * A null parent and a false attach mean the inflated root's layout_ attributes have no parent to
   * apply to.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  /**
   * For a view already inflated from activity_test, for instance by setContentView; it must carry
   * that layout's binding tags.
   */
  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}

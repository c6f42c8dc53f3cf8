/*
 * Exposes the music home layout's views as typed fields: a content frame, two radio buttons in a
 * radio group, and two plain views. It also supplies static factories for the binding. Overloads
 * without a component delegate to variants that pass DataBindingUtil's default component. Those
 * variants give the layout id to ViewDataBinding, which builds the concrete subclass. The subclass
 * assigns the six final fields once through the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_ktv_music_home.
 */
public abstract class ActivityKtvMusicHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RadioButton rbtnMusicAll;

  @NonNull
  public final RadioButton rbtnMusicSet;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final View viewClose;

  @NonNull
  public final View viewLine;

  /**
   * Two RadioButton and two View parameters sit side by side, so a swapped argument compiles yet
   * binds the wrong widget; subclasses must keep this order.
   */
  protected ActivityKtvMusicHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContent,
      RadioButton rbtnMusicAll,
      RadioButton rbtnMusicSet,
      RadioGroup rgType,
      View viewClose,
      View viewLine) {
    // The superclass receives the component, root and observed-field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.rbtnMusicAll = rbtnMusicAll;
    this.rbtnMusicSet = rbtnMusicSet;
    this.rgType = rgType;
    this.viewClose = viewClose;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityKtvMusicHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityKtvMusicHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the inflated layout to root and only borrowing its
    // layout parameters.
    return ViewDataBinding.<ActivityKtvMusicHomeBinding>inflateInternal(inflater, R.layout.activity_ktv_music_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKtvMusicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityKtvMusicHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the result is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityKtvMusicHomeBinding>inflateInternal(inflater, R.layout.activity_ktv_music_home, null, false, component);
  }

  public static ActivityKtvMusicHomeBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityKtvMusicHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_ktv_music_home, whose layout
    // id selects the binding class.
    return (ActivityKtvMusicHomeBinding)bind(component, view, R.layout.activity_ktv_music_home);
  }
}

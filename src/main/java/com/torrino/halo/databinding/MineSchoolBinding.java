/*
 * Declares the commit text, the editName field, the ivBack image and an EditTextViewModel variable
 * for the mine_school layout. Every inflate and bind overload goes through the ViewDataBinding
 * helpers with that layout id. The concrete subclass fills the views through the protected
 * constructor and implements setData, and getData reads that value back.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;
import com.torrino.halo.viewmodel.EditTextViewModel;

/**
 * Binding for R.layout.mine_school, with the variable data that its screen sets.
 */
public abstract class MineSchoolBinding extends ViewDataBinding {
  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected EditTextViewModel mData;

  protected MineSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commit,
      EditText editName,
      ImageView ivBack) {
    // The subclass passes 1, reserving one observable slot for the view model's LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.editName = editName;
    this.ivBack = ivBack;
  }

  public abstract void setData(@Nullable EditTextViewModel data);

  @Nullable
  public EditTextViewModel getData() {
    // Returns null until setData is called, or after null is passed to it.
    return mData;
  }

  @NonNull
  public static MineSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters. With true, the inflated
    // tree is added to the parent.
    return ViewDataBinding.<MineSchoolBinding>inflateInternal(inflater, R.layout.mine_school, root, attachToRoot, component);
  }

  @NonNull
  public static MineSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<MineSchoolBinding>inflateInternal(inflater, R.layout.mine_school, null, false, component);
  }

  public static MineSchoolBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from mine_school rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MineSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the shared helper. The cast holds only for views
    // inflated from this layout.
    return (MineSchoolBinding)bind(component, view, R.layout.mine_school);
  }
}

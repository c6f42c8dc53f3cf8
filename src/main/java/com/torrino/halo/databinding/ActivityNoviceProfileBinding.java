/*
 * Abstract binding for the activity_novice_profile layout, holding nine views: a rounded camera
 * image, name and invite text fields, a name counter label, male and female text views, next and
 * skip controls, and the LinearLayout root tvRoot. Callers obtain it through the inflate
 * overloads, which build the tree from R.layout.activity_novice_profile, or through the bind
 * overloads, which wrap a view that is already inflated. The overloads without a component
 * argument delegate to the ones that take one, supplying DataBindingUtil's default component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityNoviceProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editInvite;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RoundedImageView ivCamera;

  @NonNull
  public final TextView tvNameCount;

  /**
   * Despite its prefix, this field is the LinearLayout root of the layout, not a text view.
   */
  @NonNull
  public final LinearLayout tvRoot;

  @NonNull
  public final TextView tvSexFemale;

  @NonNull
  public final TextView tvSexMale;

  @NonNull
  public final TextView tvSkip;

  /**
   * The argument order must match the subclass call, which passes the mapped views by slot index
   * rather than in field order.
   */
  protected ActivityNoviceProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, EditText editInvite, EditText editName,
      RoundedImageView ivCamera, TextView tvNameCount, LinearLayout tvRoot, TextView tvSexFemale,
      TextView tvSexMale, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editInvite = editInvite;
    this.editName = editName;
    this.ivCamera = ivCamera;
    this.tvNameCount = tvNameCount;
    this.tvRoot = tvRoot;
    this.tvSexFemale = tvSexFemale;
    this.tvSexMale = tvSexMale;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityNoviceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoviceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and in either case root
    // supplies the layout params.
    return ViewDataBinding.<ActivityNoviceProfileBinding>inflateInternal(inflater, R.layout.activity_novice_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoviceProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoviceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is detached and uses default layout params.
    return ViewDataBinding.<ActivityNoviceProfileBinding>inflateInternal(inflater, R.layout.activity_novice_profile, null, false, component);
  }

  public static ActivityNoviceProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoviceProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoviceProfileBinding)bind(component, view, R.layout.activity_novice_profile);
  }
}

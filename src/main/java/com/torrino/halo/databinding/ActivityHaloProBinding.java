/*
 * Declares the typed view fields and the inflate and bind entry points for the activity_halo_pro
 * layout. Most fields are widgets, but top holds the nested binding of an included toolbar layout
 * rather than a view. Several fields are typed only as View. Fields are assigned once in the
 * constructor from arguments the concrete subclass has already cast, and every entry point defers
 * to a ViewDataBinding helper keyed by the layout id.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ProExperienceView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityHaloProBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references at once.
   */
  @NonNull
  public final Group gAvatar;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivProBg;

  @NonNull
  public final ImageView ivProLevel;

  @NonNull
  public final ImageView ivProStatus;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final ProExperienceView pevExperienceBar;

  @NonNull
  public final RecyclerView rvPro;

  /**
   * This is a binding, not a view: reach the toolbar's views through its own fields, and get its
   * root from getRoot().
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvManageAutoRenew;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvTip12;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed only as View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View v12;

  @NonNull
  public final View vAuto;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBuy;

  @NonNull
  public final View vTopCorner;

  @NonNull
  public final View vTopNull;

  /**
   * Arguments come in field order and are already cast; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityHaloProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gAvatar, ImageView iv12, ShapeableImageView ivAvatar, ImageView ivPoint,
      ImageView ivProBg, ImageView ivProLevel, ImageView ivProStatus, ImageView ivTopLogo,
      ProExperienceView pevExperienceBar, RecyclerView rvPro, ViewToolbarBinding top,
      TextView tvDesc, TextView tvExperience, TextView tvManageAutoRenew, TextView tvName,
      TextView tvRenewal, TextView tvTip12, TextView tvTopTitle, View v12, View vAuto, View vBg,
      View vBuy, View vTopCorner, View vTopNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gAvatar = gAvatar;
    this.iv12 = iv12;
    this.ivAvatar = ivAvatar;
    this.ivPoint = ivPoint;
    this.ivProBg = ivProBg;
    this.ivProLevel = ivProLevel;
    this.ivProStatus = ivProStatus;
    this.ivTopLogo = ivTopLogo;
    this.pevExperienceBar = pevExperienceBar;
    this.rvPro = rvPro;
    this.top = top;
    this.tvDesc = tvDesc;
    this.tvExperience = tvExperience;
    this.tvManageAutoRenew = tvManageAutoRenew;
    this.tvName = tvName;
    this.tvRenewal = tvRenewal;
    this.tvTip12 = tvTip12;
    this.tvTopTitle = tvTopTitle;
    this.v12 = v12;
    this.vAuto = vAuto;
    this.vBg = vBg;
    this.vBuy = vBuy;
    this.vTopCorner = vTopCorner;
    this.vTopNull = vTopNull;
  }

  @NonNull
  public static ActivityHaloProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil holds and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHaloProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_halo_pro under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityHaloProBinding>inflateInternal(inflater, R.layout.activity_halo_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHaloProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHaloProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is unattached and has no parent layout parameters.
    return ViewDataBinding.<ActivityHaloProBinding>inflateInternal(inflater, R.layout.activity_halo_pro, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_halo_pro layout.
   */
  public static ActivityHaloProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHaloProBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class by layout id; the cast depends on that id mapping to this class.
    return (ActivityHaloProBinding)bind(component, view, R.layout.activity_halo_pro);
  }
}

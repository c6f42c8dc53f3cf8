/*
 * Declares the club-creation screen's binding: final references to two edit texts, seven text
 * views, a ShapeableImageView, a constraint Group, a plain View and an XCFlowLayout, plus the
 * binding of the included toolbar layout. The static inflate and bind methods tie it to
 * activity_club_create and return the concrete subclass. The layout declares no variables, so
 * unlike the password binding there is no data property, getter or setter.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.XCFlowLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityClubCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etClubDesc;

  @NonNull
  public final EditText etClubName;

  @NonNull
  public final Group gOwner;

  @NonNull
  public final ShapeableImageView ivAddIcon;

  /**
   * The included toolbar is exposed as its own binding rather than as a view, so its views are
   * reached through top, and the subclass drives its rebinds.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvClubDescLabel;

  @NonNull
  public final TextView tvClubIconLabel;

  @NonNull
  public final TextView tvClubNameLabel;

  @NonNull
  public final TextView tvClubTagLabel;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDescNum;

  @NonNull
  public final TextView tvNameNum;

  @NonNull
  public final View vLine1;

  @NonNull
  public final XCFlowLayout xcfTag;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the subclass passes 1 because it observes
   * the included toolbar binding.
   */
  protected ActivityClubCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etClubDesc, EditText etClubName, Group gOwner, ShapeableImageView ivAddIcon,
      ViewToolbarBinding top, TextView tvClubDescLabel, TextView tvClubIconLabel,
      TextView tvClubNameLabel, TextView tvClubTagLabel, TextView tvCreate, TextView tvDescNum,
      TextView tvNameNum, View vLine1, XCFlowLayout xcfTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etClubDesc = etClubDesc;
    this.etClubName = etClubName;
    this.gOwner = gOwner;
    this.ivAddIcon = ivAddIcon;
    this.top = top;
    this.tvClubDescLabel = tvClubDescLabel;
    this.tvClubIconLabel = tvClubIconLabel;
    this.tvClubNameLabel = tvClubNameLabel;
    this.tvClubTagLabel = tvClubTagLabel;
    this.tvCreate = tvCreate;
    this.tvDescNum = tvDescNum;
    this.tvNameNum = tvNameNum;
    this.vLine1 = vLine1;
    this.xcfTag = xcfTag;
  }

  @NonNull
  public static ActivityClubCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClubCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_club_create with the given component; attachToRoot decides whether the
    // resulting tree is added to root.
    return ViewDataBinding.<ActivityClubCreateBinding>inflateInternal(inflater, R.layout.activity_club_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClubCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClubCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and no parent layout params are applied to
    // it.
    return ViewDataBinding.<ActivityClubCreateBinding>inflateInternal(inflater, R.layout.activity_club_create, null, false, component);
  }

  @NonNull
  public static ActivityClubCreateBinding bind(@NonNull View view) {
    // Binds the views of a tree that was already inflated from activity_club_create, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClubCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClubCreateBinding)bind(component, view, R.layout.activity_club_create);
  }
}

/*
 * Gives typed access to the activity_follower_fan views: a back icon, a tab indicator, a search
 * field, a search icon and a ViewPager. The inflate overloads create the layout, and the bind
 * overloads wrap an already inflated view, both keyed on R.layout.activity_follower_fan. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * variants. The five views reach the final fields only through the protected constructor, which a
 * subclass calls.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFollowerFanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ClearEditText search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ViewPager vpContent;

  /**
   * back and searchIcon are both ImageView, so swapping those two arguments would compile and
   * cross the fields. Callers must keep the order of field name.
   */
  protected ActivityFollowerFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, MagicIndicator magicIndicator, ClearEditText search, ImageView searchIcon,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.magicIndicator = magicIndicator;
    this.search = search;
    this.searchIcon = searchIcon;
    this.vpContent = vpContent;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFollowerFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowerFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Four-argument path shared by the three-argument overload.
    return ViewDataBinding.<ActivityFollowerFanBinding>inflateInternal(inflater, R.layout.activity_follower_fan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowerFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a null root and no attaching, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowerFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowerFanBinding>inflateInternal(inflater, R.layout.activity_follower_fan, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_follower_fan.
   */
  public static ActivityFollowerFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowerFanBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on the layout id; the base result is cast to this type.
    return (ActivityFollowerFanBinding)bind(component, view, R.layout.activity_follower_fan);
  }
}

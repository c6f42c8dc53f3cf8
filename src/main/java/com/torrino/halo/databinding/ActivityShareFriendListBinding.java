/*
 * Gives typed access to the four named views of R.layout.activity_share_friend_list: the content
 * LinearLayout, a MagicIndicator, a TopBarView and a ViewPager. These are final fields set once
 * through the subclass constructor. The static inflate and bind overloads build or attach an
 * instance. Overloads without a component forward DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which pass the layout id to ViewDataBinding so it can pick the implementation.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityShareFriendListBinding extends ViewDataBinding {
  /**
   * Final view references, fixed when the binding is built and valid for its whole life.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Subclasses pass the views in parameter order; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityShareFriendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContent, MagicIndicator magicIndicator,
      TopBarView topView, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.magicIndicator = magicIndicator;
    this.topView = topView;
    this.vpContent = vpContent;
  }

  /**
   * If attachToRoot is true the tree is added to root; otherwise root only supplies layout
   * parameters, and it may be null.
   */
  @NonNull
  public static ActivityShareFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareFriendListBinding>inflateInternal(inflater, R.layout.activity_share_friend_list, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attaching, so the caller places the returned view itself.
   */
  @NonNull
  public static ActivityShareFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareFriendListBinding>inflateInternal(inflater, R.layout.activity_share_friend_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_share_friend_list; nothing is inflated here.
   */
  @NonNull
  public static ActivityShareFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareFriendListBinding)bind(component, view, R.layout.activity_share_friend_list);
  }
}

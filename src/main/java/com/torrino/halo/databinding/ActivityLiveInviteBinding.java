/*
 * Exposes the views of R.layout.activity_live_invite: a search field, a tab indicator, a
 * background view, a ViewPager and the root layout itself. Static factories either inflate the
 * layout or attach to a view already inflated from it. All of them route through ViewDataBinding
 * with the layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Because layoutRoot is the root view, it is also the view
 * returned by getRoot().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLiveInviteBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Parameters arrive by position from the subclass's bindings array; layoutRoot is slot 0, the
   * root, while the other four views come from mapped IDs.
   */
  protected ActivityLiveInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ConstraintLayout layoutRoot, MagicIndicator magicIndicator,
      View viewBackground, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.layoutRoot = layoutRoot;
    this.magicIndicator = magicIndicator;
    this.viewBackground = viewBackground;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityLiveInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true. With a null root, no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityLiveInviteBinding>inflateInternal(inflater, R.layout.activity_live_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, for callers that add the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveInviteBinding>inflateInternal(inflater, R.layout.activity_live_invite, null, false, component);
  }

  public static ActivityLiveInviteBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_live_invite.
    return (ActivityLiveInviteBinding)bind(component, view, R.layout.activity_live_invite);
  }
}

/*
 * Gives typed access to the tab strip, title and pager of the activity_vote_dialog layout. It
 * builds that access either by inflating the layout or by binding a root that already exists. The
 * inflate overloads without a component add DataBindingUtil's default one and forward to the
 * overloads that call ViewDataBinding.inflateInternal with this layout's id. The subclass
 * constructor supplies every view, so each field is set once at construction and stays fixed.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_vote_dialog.
 */
public abstract class ActivityVoteDialogBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already found and cast by the subclass; this constructor only stores them and
   * passes the local field count to the base class.
   */
  protected ActivityVoteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVoteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated tree is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVoteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoteDialogBinding>inflateInternal(inflater, R.layout.activity_vote_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVoteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is returned unattached and the caller places
    // it.
    return ViewDataBinding.<ActivityVoteDialogBinding>inflateInternal(inflater, R.layout.activity_vote_dialog, null, false, component);
  }

  public static ActivityVoteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVoteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of activity_vote_dialog; the layout id tells the base
    // which binding to build.
    return (ActivityVoteDialogBinding)bind(component, view, R.layout.activity_vote_dialog);
  }
}

/*
 * Exposes the mail list screen's two views, a HaloRecyclerView and a TopBarView, as final fields,
 * with inflate and bind entry points for the activity_halo_mails layout. Each entry point defers
 * to a ViewDataBinding helper keyed by that layout id, which returns the concrete subclass.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class ActivityHaloMailsBinding extends ViewDataBinding {
  @NonNull
  public final HaloRecyclerView rvMail;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * The views arrive already cast by the subclass, which passes 0 observed fields.
   */
  protected ActivityHaloMailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloRecyclerView rvMail, TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMail = rvMail;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivityHaloMailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component DataBindingUtil holds and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHaloMailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHaloMailsBinding>inflateInternal(inflater, R.layout.activity_halo_mails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHaloMailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHaloMailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached.
    return ViewDataBinding.<ActivityHaloMailsBinding>inflateInternal(inflater, R.layout.activity_halo_mails, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_halo_mails layout.
   */
  public static ActivityHaloMailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHaloMailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id; the cast relies on that id mapping to this class.
    return (ActivityHaloMailsBinding)bind(component, view, R.layout.activity_halo_mails);
  }
}

/*
 * Declares the binding for activity_pia_script_room, holding its top bar and room list as public
 * final fields. The inflate and bind overloads without a component forward to the ones taking
 * DataBindingUtil's default component, which hand the layout id to ViewDataBinding to build the
 * concrete subclass.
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

public abstract class ActivityPiaScriptRoomBinding extends ViewDataBinding {
  /**
   * Filled from the view mapped to the rvRoomList id, cast to HaloRecyclerView.
   */
  @NonNull
  public final HaloRecyclerView rvRoomList;

  @NonNull
  public final TopBarView topBarView;

  /**
   * The room layout has no observed fields, so the subclass passes 0 for _localFieldCount.
   */
  protected ActivityPiaScriptRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloRecyclerView rvRoomList, TopBarView topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoomList = rvRoomList;
    this.topBarView = topBarView;
  }

  @NonNull
  public static ActivityPiaScriptRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pia_script_room, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPiaScriptRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPiaScriptRoomBinding>inflateInternal(inflater, R.layout.activity_pia_script_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiaScriptRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pia_script_room, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPiaScriptRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal creates the class registered for this layout id and returns it under this
    // type.
    return ViewDataBinding.<ActivityPiaScriptRoomBinding>inflateInternal(inflater, R.layout.activity_pia_script_room, null, false, component);
  }

  public static ActivityPiaScriptRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPiaScriptRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of activity_pia_script_room.
    return (ActivityPiaScriptRoomBinding)bind(component, view, R.layout.activity_pia_script_room);
  }
}

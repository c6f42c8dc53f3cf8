/*
 * Exposes the single list view of the fragment_voice_room_hall layout as rvRoomList. Callers get
 * an instance in one of two ways: the inflate overloads create the layout, and the bind overloads
 * wrap a view already inflated from it. Each plain overload adds DataBindingUtil's default
 * component and forwards to its deprecated twin, which calls ViewDataBinding with the layout ID.
 * The concrete subclass resolves the list and hands it to the protected constructor.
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
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentVoiceRoomHallBinding extends ViewDataBinding {
  @NonNull
  public final HaloRecyclerView rvRoomList;

  /**
   * The subclass passes the list it found in slot 1, and the field is final, so it is set once per
   * binding.
   */
  protected FragmentVoiceRoomHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloRecyclerView rvRoomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoomList = rvRoomList;
  }

  @NonNull
  public static FragmentVoiceRoomHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentVoiceRoomHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentVoiceRoomHallBinding>inflateInternal(inflater, R.layout.fragment_voice_room_hall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceRoomHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentVoiceRoomHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without layout params from a
    // container.
    return ViewDataBinding.<FragmentVoiceRoomHallBinding>inflateInternal(inflater, R.layout.fragment_voice_room_hall, null, false, component);
  }

  public static FragmentVoiceRoomHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentVoiceRoomHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_voice_room_hall.
    return (FragmentVoiceRoomHallBinding)bind(component, view, R.layout.fragment_voice_room_hall);
  }
}

/*
 * Exposes four views of the fragment_voice_room_hall_tab layout: two ImageViews, a MagicIndicator
 * and a ViewPager. Instances come from two kinds of overloads. The inflate overloads create the
 * layout, and the bind overloads wrap a view already inflated from it. Each non-deprecated
 * overload supplies DataBindingUtil's default component and forwards to its deprecated twin, which
 * calls ViewDataBinding with the layout ID. The protected constructor only stores the views the
 * concrete subclass looked up.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentVoiceRoomHallTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnterRoom;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator voiceMagicIndicator;

  @NonNull
  public final ViewPager voicePageContent;

  /**
   * ivEnterRoom and ivSearch share a type, so a caller that swaps them still compiles but wires
   * the wrong views. The subclass passes slot 4 first and slot 3 second.
   */
  protected FragmentVoiceRoomHallTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEnterRoom, ImageView ivSearch,
      MagicIndicator voiceMagicIndicator, ViewPager voicePageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnterRoom = ivEnterRoom;
    this.ivSearch = ivSearch;
    this.voiceMagicIndicator = voiceMagicIndicator;
    this.voicePageContent = voicePageContent;
  }

  @NonNull
  public static FragmentVoiceRoomHallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentVoiceRoomHallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the inflated view is not added to
    // it.
    return ViewDataBinding.<FragmentVoiceRoomHallTabBinding>inflateInternal(inflater, R.layout.fragment_voice_room_hall_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceRoomHallTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentVoiceRoomHallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a detached root with no container layout params.
    return ViewDataBinding.<FragmentVoiceRoomHallTabBinding>inflateInternal(inflater, R.layout.fragment_voice_room_hall_tab, null, false, component);
  }

  public static FragmentVoiceRoomHallTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentVoiceRoomHallTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fragment_voice_room_hall_tab.
    return (FragmentVoiceRoomHallTabBinding)bind(component, view, R.layout.fragment_voice_room_hall_tab);
  }
}

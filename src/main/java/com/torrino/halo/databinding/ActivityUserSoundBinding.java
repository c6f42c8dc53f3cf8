/*
 * Holds typed references to the views of the activity_user_sound layout. One of them, top, is
 * itself a binding for an included toolbar layout rather than a plain view. Instances come only
 * from the static inflate and bind factories. These pass the layout id to ViewDataBinding and get
 * back the subclass that fills every field once in the constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.netease.nim.uikit.business.session.audio.AudioRecordView;

public abstract class ActivityUserSoundBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView arRecorder;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references.
   */
  @NonNull
  public final Group gVoice;

  @NonNull
  public final ImageView ivDeleteVoice;

  /**
   * A nested binding: reach the toolbar views through its own fields. The outer binding drives its
   * lifecycle owner and its rebinds.
   */
  @NonNull
  public final ViewToolbarRightTextBinding top;

  @NonNull
  public final VoiceDisplayView vvVoice;

  /**
   * The subclass passes 1 for _localFieldCount because the included binding is tracked as a local
   * field.
   */
  protected ActivityUserSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordView arRecorder, Group gVoice, ImageView ivDeleteVoice,
      ViewToolbarRightTextBinding top, VoiceDisplayView vvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arRecorder = arRecorder;
    this.gVoice = gVoice;
    this.ivDeleteVoice = ivDeleteVoice;
    this.top = top;
    this.vvVoice = vvVoice;
  }

  @NonNull
  public static ActivityUserSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout under root and returns its binding; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityUserSoundBinding>inflateInternal(inflater, R.layout.activity_user_sound, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityUserSoundBinding>inflateInternal(inflater, R.layout.activity_user_sound, null, false, bindingComponent);
  }

  public static ActivityUserSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSoundBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base lookup returning the binding registered for this layout id.
    return (ActivityUserSoundBinding)bind(bindingComponent, view, R.layout.activity_user_sound);
  }
}

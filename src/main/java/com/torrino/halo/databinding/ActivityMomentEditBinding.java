/*
 * Holds typed references to the views of the activity_moment_edit layout, so callers reach them
 * without looking each one up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_moment_edit. Every bind overload wraps a
 * view already inflated from that layout. In both cases ActivityMomentEditBindingImpl builds the
 * instance, and its constructor sets each final field once. The fields cover a text box, an image
 * list, voice and recorder views, an emoticon picker and the top and bottom bar controls, and they
 * stay fixed for the life of the binding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.netease.nim.uikit.business.session.audio.AudioRecordView;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

/**
 * Abstract because ActivityMomentEditBindingImpl extends it and turns the inflated view tree into
 * these constructor arguments; callers only need the fields and the static factories.
 */
public abstract class ActivityMomentEditBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView arRecorder;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * gVoice is a ConstraintLayout Group, so setting its visibility sets the visibility of every
   * view it references at once.
   */
  @NonNull
  public final Group gVoice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDeleteVoice;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivScriptIcon;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScriptName;

  @NonNull
  public final TextView tvSelectScript;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final VoiceDisplayView vvVoice;

  /**
   * Each view argument is stored unchanged in its matching final field. _localFieldCount tells the
   * base class how many observable fields to track; ActivityMomentEditBindingImpl passes 0 because
   * nothing here is observed.
   */
  protected ActivityMomentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordView arRecorder, EmoticonPickerView emoticonPickerView, EditText etContent,
      FrameLayout flBottom, Group gVoice, ImageView ivArrow, ImageView ivAt, ImageView ivCamera,
      ImageView ivDeleteVoice, ImageView ivFace, ImageView ivMic, ImageView ivPhoto,
      ImageView ivScriptIcon, RecyclerView rvImg, TextView tvCancel, TextView tvNum,
      TextView tvScriptName, TextView tvSelectScript, TextView tvSend, TextView tvTitle, View vLine,
      VoiceDisplayView vvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arRecorder = arRecorder;
    this.emoticonPickerView = emoticonPickerView;
    this.etContent = etContent;
    this.flBottom = flBottom;
    this.gVoice = gVoice;
    this.ivArrow = ivArrow;
    this.ivAt = ivAt;
    this.ivCamera = ivCamera;
    this.ivDeleteVoice = ivDeleteVoice;
    this.ivFace = ivFace;
    this.ivMic = ivMic;
    this.ivPhoto = ivPhoto;
    this.ivScriptIcon = ivScriptIcon;
    this.rvImg = rvImg;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvScriptName = tvScriptName;
    this.tvSelectScript = tvSelectScript;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vvVoice = vvVoice;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root supplies only layout
   * params, and the caller adds the returned root view to a parent later.
   */
  @NonNull
  public static ActivityMomentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. It differs from the three-argument overload only in taking a component explicitly
   * instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityMomentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentEditBinding>inflateInternal(inflater, R.layout.activity_moment_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
   * against any container until the view is added.
   */
  @NonNull
  public static ActivityMomentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentEditBinding>inflateInternal(inflater, R.layout.activity_moment_edit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_moment_edit and does not inflate
   * anything. The layout id passed on tells the runtime which binding class to build for that
   * root.
   */
  public static ActivityMomentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMomentEditBinding)bind(component, view, R.layout.activity_moment_edit);
  }
}

/*
 * Declares the abstract binding for the KTV panel layout, holding a final reference to each of its
 * twenty-two id'd views. The views include two ConstraintLayout groups, icon buttons, song and
 * score text, a wave image, a loading container, and the lyric and pitch views. A generated
 * subclass fills these fields through the protected constructor. Callers get an instance either by
 * inflating R.layout.fragment_ktv through the inflate overloads or by wrapping an already inflated
 * view with bind. Every overload without a component delegates to its deprecated sibling, passing
 * DataBindingUtil's default component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.view.lrc.ZegoLyricView;
import com.torrino.halo.ui.activity.voice_room.view.pitch.ZegoPitchView;
import com.torrino.halo.ui.view.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentKtvBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: changing its visibility applies to every view the layout lists under
   * it, and groupSong works the same way.
   */
  @NonNull
  public final Group groupScore;

  @NonNull
  public final Group groupSong;

  /**
   * The four IconTextView fields share one type, so the layout's view type alone does not tell
   * them apart; use the field name, not the type, to reach the right one.
   */
  @NonNull
  public final IconTextView itvInsertMusic;

  @NonNull
  public final IconTextView itvOriginSinger;

  @NonNull
  public final IconTextView itvSkipMusic;

  @NonNull
  public final IconTextView itvVoiceSetting;

  @NonNull
  public final ImageView ivAddMusic;

  @NonNull
  public final RoundedImageView ivCurrentAvatar;

  @NonNull
  public final ImageView ivKtvWave;

  @NonNull
  public final ImageView ivSongTotalScore;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView tvKtvTitle;

  @NonNull
  public final TextView tvPitchEmpty;

  @NonNull
  public final TextView tvSongCount;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvSongScore;

  @NonNull
  public final TextView tvSongTime;

  @NonNull
  public final TextView tvSongTotalScore;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewHolder;

  /**
   * A LinearLayout rather than a single widget, so showing or hiding it affects all of its
   * children at once.
   */
  @NonNull
  public final LinearLayout viewKtvLoading;

  @NonNull
  public final ZegoLyricView viewKtvLrc;

  @NonNull
  public final ZegoPitchView viewPitch;

  /**
   * Parameters come in alphabetical field order, which is the order FragmentKtvBindingImpl uses
   * for its casts. Reordering one side without the other assigns views to the wrong fields or
   * fails a cast.
   */
  protected FragmentKtvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupScore, Group groupSong, IconTextView itvInsertMusic, IconTextView itvOriginSinger,
      IconTextView itvSkipMusic, IconTextView itvVoiceSetting, ImageView ivAddMusic,
      RoundedImageView ivCurrentAvatar, ImageView ivKtvWave, ImageView ivSongTotalScore,
      LinearLayout layoutButton, TextView tvKtvTitle, TextView tvPitchEmpty, TextView tvSongCount,
      TextView tvSongName, TextView tvSongScore, TextView tvSongTime, TextView tvSongTotalScore,
      View viewHolder, LinearLayout viewKtvLoading, ZegoLyricView viewKtvLrc,
      ZegoPitchView viewPitch) {
    // The base class receives the component, the root and the local field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupScore = groupScore;
    this.groupSong = groupSong;
    this.itvInsertMusic = itvInsertMusic;
    this.itvOriginSinger = itvOriginSinger;
    this.itvSkipMusic = itvSkipMusic;
    this.itvVoiceSetting = itvVoiceSetting;
    this.ivAddMusic = ivAddMusic;
    this.ivCurrentAvatar = ivCurrentAvatar;
    this.ivKtvWave = ivKtvWave;
    this.ivSongTotalScore = ivSongTotalScore;
    this.layoutButton = layoutButton;
    this.tvKtvTitle = tvKtvTitle;
    this.tvPitchEmpty = tvPitchEmpty;
    this.tvSongCount = tvSongCount;
    this.tvSongName = tvSongName;
    this.tvSongScore = tvSongScore;
    this.tvSongTime = tvSongTime;
    this.tvSongTotalScore = tvSongTotalScore;
    this.viewHolder = viewHolder;
    this.viewKtvLoading = viewKtvLoading;
    this.viewKtvLrc = viewKtvLrc;
    this.viewPitch = viewPitch;
  }

  @NonNull
  public static FragmentKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same attach rules as LayoutInflater: true adds the tree to root, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_ktv and returns the binding created for it, typed as
    // FragmentKtvBinding.
    return ViewDataBinding.<FragmentKtvBinding>inflateInternal(inflater, R.layout.fragment_ktv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so layout parameters from a future parent are not applied and the tree
    // stays detached.
    return ViewDataBinding.<FragmentKtvBinding>inflateInternal(inflater, R.layout.fragment_ktv, null, false, component);
  }

  public static FragmentKtvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtvBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_ktv. The cast expects that layout id
    // to have produced a FragmentKtvBinding.
    return (FragmentKtvBinding)bind(component, view, R.layout.fragment_ktv);
  }
}

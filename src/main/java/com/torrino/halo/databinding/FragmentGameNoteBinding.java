/*
 * Exposes the game-note layout's three views, a root RelativeLayout, a CustomNotesLayout and a
 * DragMicrophoneLayout, and offers static factories that inflate fragment_game_note or bind to an
 * existing view. The overloads without a component pass DataBindingUtil's default to their
 * deprecated siblings, which call ViewDataBinding. No data variable is declared, so callers work
 * with the view fields directly.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.DragMicrophoneLayout;
import com.torrino.halo.ui.view.noteview.CustomNotesLayout;

public abstract class FragmentGameNoteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutGameNoteRoot;

  @NonNull
  public final DragMicrophoneLayout microphoneView;

  @NonNull
  public final CustomNotesLayout noteLayout;

  /**
   * The subclass must pass the views in this order: root, microphone view, then notes layout.
   */
  protected FragmentGameNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutGameNoteRoot, DragMicrophoneLayout microphoneView,
      CustomNotesLayout noteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGameNoteRoot = layoutGameNoteRoot;
    this.microphoneView = microphoneView;
    this.noteLayout = noteLayout;
  }

  @NonNull
  public static FragmentGameNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only gives layout params and the caller adds the returned
    // root view.
    return ViewDataBinding.<FragmentGameNoteBinding>inflateInternal(inflater, R.layout.fragment_game_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentGameNoteBinding>inflateInternal(inflater, R.layout.fragment_game_note, null, false, component);
  }

  @NonNull
  public static FragmentGameNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_game_note; the cast relies on the library
    // creating the binding registered for that layout id.
    return (FragmentGameNoteBinding)bind(component, view, R.layout.fragment_game_note);
  }
}

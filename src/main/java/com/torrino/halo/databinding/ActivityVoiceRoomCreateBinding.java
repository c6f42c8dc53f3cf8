/*
 * Holds typed references to the views of the activity_voice_room_create layout, including two
 * RecyclerViews, a top bar and the root ConstraintLayout exposed as layoutRoomView. Every field is
 * assigned once in the constructor. The static factories either inflate the layout or attach to a
 * tree that is already inflated. Every route passes the same layout id to ViewDataBinding, which
 * returns the subclass that fills the fields.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

public abstract class ActivityVoiceRoomCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText editRoomName;

  /**
   * This is the layout's root view, the same object getRoot returns, because the subclass fills it
   * from slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutRoomView;

  @NonNull
  public final RecyclerView rvBackgroundList;

  @NonNull
  public final RecyclerView rvRoomType;

  @NonNull
  public final TextView tvRoomBackgroundLabel;

  @NonNull
  public final TextView tvRoomNameCount;

  @NonNull
  public final TextView tvRoomNameLabel;

  @NonNull
  public final TextView tvRoomTypeLabel;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * The arguments follow alphabetical field order, and the subclass must pass its casts in exactly
   * this order.
   */
  protected ActivityVoiceRoomCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editRoomName, ConstraintLayout layoutRoomView,
      RecyclerView rvBackgroundList, RecyclerView rvRoomType, TextView tvRoomBackgroundLabel,
      TextView tvRoomNameCount, TextView tvRoomNameLabel, TextView tvRoomTypeLabel,
      TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRoomName = editRoomName;
    this.layoutRoomView = layoutRoomView;
    this.rvBackgroundList = rvBackgroundList;
    this.rvRoomType = rvRoomType;
    this.tvRoomBackgroundLabel = tvRoomBackgroundLabel;
    this.tvRoomNameCount = tvRoomNameCount;
    this.tvRoomNameLabel = tvRoomNameLabel;
    this.tvRoomTypeLabel = tvRoomTypeLabel;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Uses the default binding component so callers need not pass one.
   */
  @NonNull
  public static ActivityVoiceRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates under root; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityVoiceRoomCreateBinding>inflateInternal(inflater, R.layout.activity_voice_room_create, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVoiceRoomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityVoiceRoomCreateBinding>inflateInternal(inflater, R.layout.activity_voice_room_create, null, false, bindingComponent);
  }

  /**
   * Binds to a view tree that is already inflated; the view must be this layout's root.
   */
  public static ActivityVoiceRoomCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceRoomCreateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base lookup finding this layout's binding class.
    return (ActivityVoiceRoomCreateBinding)bind(bindingComponent, view, R.layout.activity_voice_room_create);
  }
}

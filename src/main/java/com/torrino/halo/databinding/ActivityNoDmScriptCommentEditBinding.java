/*
 * Typed access to the activity_no_dm_script_comment_edit layout, where four fields are views and
 * four are bindings of layouts included in it. Included parts are reached through their own
 * binding objects, for example top's fields, and not as direct views. The inflate overloads create
 * the layout and return this binding, and bind attaches it to an existing tree. The overloads
 * without a component pass DataBindingUtil's default one to the Object-typed versions, which call
 * ViewDataBinding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_no_dm_script_comment_edit.
 */
public abstract class ActivityNoDmScriptCommentEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  /**
   * This holds the binding object of an included layout, not a View, so the included views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ViewNoDmCommentScoreBinding vScoreEmoji;

  @NonNull
  public final ViewScriptCommentBinding vScript;

  @NonNull
  public final ViewGameCommentSelectorBinding vSelector;

  /**
   * Views and child bindings are stored in parameter order; a subclass passes the child bindings
   * already created for the included layouts.
   */
  protected ActivityNoDmScriptCommentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment,
      ViewToolbarBinding top,
      TextView tvCommentNum,
      TextView tvSend,
      ViewNoDmCommentScoreBinding vScoreEmoji,
      ViewScriptCommentBinding vScript,
      ViewGameCommentSelectorBinding vSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.top = top;
    this.tvCommentNum = tvCommentNum;
    this.tvSend = tvSend;
    this.vScoreEmoji = vScoreEmoji;
    this.vScript = vScript;
    this.vSelector = vSelector;
  }

  @NonNull
  public static ActivityNoDmScriptCommentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNoDmScriptCommentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the returned tree is not added
    // to it.
    return ViewDataBinding.<ActivityNoDmScriptCommentEditBinding>inflateInternal(inflater, R.layout.activity_no_dm_script_comment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoDmScriptCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNoDmScriptCommentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned unattached and the caller adds it.
    return ViewDataBinding.<ActivityNoDmScriptCommentEditBinding>inflateInternal(inflater, R.layout.activity_no_dm_script_comment_edit, null, false, component);
  }

  public static ActivityNoDmScriptCommentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNoDmScriptCommentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for views inflated from activity_no_dm_script_comment_edit.
    return (ActivityNoDmScriptCommentEditBinding)bind(component, view, R.layout.activity_no_dm_script_comment_edit);
  }
}

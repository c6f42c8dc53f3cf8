/*
 * Provides the twelve views of the pop_vote layout as public final, non-null fields, and creates
 * bindings through static inflate and bind methods. The short overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_vote. The protected
 * constructor only records the views a subclass passes in, in parameter order.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class PopVoteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group, so showing or hiding it through setVisibility applies to every view
   * it references.
   */
  @NonNull
  public final Group groupVoteProp;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvCount is an EditText rather than a TextView, so the view under this id must be editable or
   * its cast fails.
   */
  @NonNull
  public final EditText tvCount;

  @NonNull
  public final TextView tvGiftVoteInfo;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * Views arrive by position, and several share the type ImageView or TextView, so a subclass must
   * keep this order or fields point at the wrong views.
   */
  protected PopVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, Group groupVoteProp, ImageView ivAdd, ImageView ivIcon,
      ImageView ivMinus, TextView tvCancel, EditText tvCount, TextView tvGiftVoteInfo,
      TextView tvItemCount, TextView tvOK, TextView tvTitle, View vBg) {
    // _localFieldCount sets the base class's number of observed-field listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.groupVoteProp = groupVoteProp;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.ivMinus = ivMinus;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvGiftVoteInfo = tvGiftVoteInfo;
    this.tvItemCount = tvItemCount;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @NonNull
  public static PopVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_vote, root, attachToRoot, 
   * component)
   */
  @NonNull
  @Deprecated
  public static PopVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root; false uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<PopVoteBinding>inflateInternal(inflater, R.layout.pop_vote, root, attachToRoot, component);
  }

  @NonNull
  public static PopVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the detached overload below using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_vote, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy is left unattached, so the caller adds getRoot() to a container.
    return ViewDataBinding.<PopVoteBinding>inflateInternal(inflater, R.layout.pop_vote, null, false, component);
  }

  public static PopVoteBinding bind(@NonNull View view) {
    // For a view already inflated from pop_vote; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from R.layout.pop_vote yields a binding of this type, so the cast holds
    // only for such views.
    return (PopVoteBinding)bind(component, view, R.layout.pop_vote);
  }
}

/*
 * Abstract binding for the relationship-create layout. It exposes the layout's avatar, name,
 * label-row, list and top-bar views as final fields. Static inflate overloads that lack a
 * component pass DataBindingUtil's default component on to overloads that call inflateInternal
 * with R.layout.activity_relationship_create. bind wraps a view that was inflated earlier, using
 * the same layout ID. A concrete subclass locates the views and passes them to the protected
 * constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.LabelTextView;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_relationship_create.
 */
public abstract class ActivityRelationshipCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarFriend;

  @NonNull
  public final ImageView ivAvatarMe;

  @NonNull
  public final LabelTextView ltvIntimacy;

  @NonNull
  public final LabelTextView ltvMeetDay;

  @NonNull
  public final RecyclerView rvRelation;

  @NonNull
  public final TextView tvNameFriend;

  @NonNull
  public final TextView tvNameMe;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Parameters are in alphabetical order of field name. The subclass passes its casts by position,
   * so it must use exactly this order, or a view ends up in the wrong field or fails its cast.
   */
  protected ActivityRelationshipCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatarFriend,
      ImageView ivAvatarMe,
      LabelTextView ltvIntimacy,
      LabelTextView ltvMeetDay,
      RecyclerView rvRelation,
      TextView tvNameFriend,
      TextView tvNameMe,
      TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarFriend = ivAvatarFriend;
    this.ivAvatarMe = ivAvatarMe;
    this.ltvIntimacy = ltvIntimacy;
    this.ltvMeetDay = ltvMeetDay;
    this.rvRelation = rvRelation;
    this.tvNameFriend = tvNameFriend;
    this.tvNameMe = tvNameMe;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivityRelationshipCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates, so both parent-aware entry points build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRelationshipCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ActivityRelationshipCreateBinding>inflateInternal(inflater, R.layout.activity_relationship_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationshipCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, going through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRelationshipCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached hierarchy without parent layout parameters.
    return ViewDataBinding.<ActivityRelationshipCreateBinding>inflateInternal(inflater, R.layout.activity_relationship_create, null, false, component);
  }

  public static ActivityRelationshipCreateBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRelationshipCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout ID lets the base bind choose the binding for that layout, and the result
    // is cast to this type.
    return (ActivityRelationshipCreateBinding)bind(component, view, R.layout.activity_relationship_create);
  }
}

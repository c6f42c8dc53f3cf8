/*
 * Abstract binding for R.layout.my_hadplayed_adapter that holds ten views, among them an
 * AndRatingBar, a TagListView and two LinearLayouts, layoutRoot and layoutContent. Instances come
 * from static inflate and bind factories, which fill in the default DataBindingComponent when none
 * is passed and hand this layout's id to ViewDataBinding so it builds the right concrete class. A
 * subclass resolves the views and gives them to the protected constructor, after which the public
 * final fields stay fixed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TagListView;
import per.wsj.library.AndRatingBar;

/**
 * Binding for R.layout.my_hadplayed_adapter.
 */
public abstract class MyHadplayedAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentsNum;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView isNew;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView psName;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView ratings;

  @NonNull
  public final TagListView rvTag;

  @NonNull
  public final TextView tvDeleteScript;

  protected MyHadplayedAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentsNum,
      ImageView coverImage,
      ImageView isNew,
      LinearLayout layoutContent,
      LinearLayout layoutRoot,
      TextView psName,
      AndRatingBar ratingBar,
      TextView ratings,
      TagListView rvTag,
      TextView tvDeleteScript) {
    // The base class receives the observable field count first; the view parameters then arrive in
    // character order of the field names, so a subclass must pass them in exactly that order, e.g.
    // coverImage second and layoutRoot fifth.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsNum = commentsNum;
    this.coverImage = coverImage;
    this.isNew = isNew;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.psName = psName;
    this.ratingBar = ratingBar;
    this.ratings = ratings;
    this.rvTag = rvTag;
    this.tvDeleteScript = tvDeleteScript;
  }

  @NonNull
  public static MyHadplayedAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this overload behaves like the four-argument one
    // whenever no custom component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyHadplayedAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflation unchanged; the layout id picks the binding
    // class to create.
    return ViewDataBinding.<MyHadplayedAdapterBinding>inflateInternal(inflater, R.layout.my_hadplayed_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static MyHadplayedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as above, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyHadplayedAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the returned root is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<MyHadplayedAdapterBinding>inflateInternal(inflater, R.layout.my_hadplayed_adapter, null, false, component);
  }

  public static MyHadplayedAdapterBinding bind(@NonNull View view) {
    // Forwards an existing view with the default component rather than inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyHadplayedAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from my_hadplayed_adapter; the cast narrows the base type
    // that bind returns.
    return (MyHadplayedAdapterBinding)bind(component, view, R.layout.my_hadplayed_adapter);
  }
}

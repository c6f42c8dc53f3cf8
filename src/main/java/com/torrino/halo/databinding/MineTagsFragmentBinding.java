/*
 * Abstract binding for R.layout.mine_tags_fragment that exposes a back image, a commit text and
 * two FlowLayout areas as public final fields. Callers get instances from the static inflate and
 * bind methods: the non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the Object-typed overloads, which call ViewDataBinding with this layout's id. A
 * subclass supplies the actual views through the protected constructor, and the fields never
 * change after that.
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
import com.torrino.halo.R;
import com.torrino.halo.ui.view.FlowLayout;

/**
 * Binding for R.layout.mine_tags_fragment.
 */
public abstract class MineTagsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout alltags;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FlowLayout mytag;

  protected MineTagsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout alltags,
      TextView commit,
      ImageView ivBack,
      FlowLayout mytag) {
    // The local field count tells the base class how many observable fields to track; it must be
    // set before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alltags = alltags;
    this.commit = commit;
    this.ivBack = ivBack;
    this.mytag = mytag;
  }

  @NonNull
  public static MineTagsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so a component registered through DataBindingUtil
    // applies to plain callers too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineTagsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds; root and attachToRoot go to
    // inflation unchanged.
    return ViewDataBinding.<MineTagsFragmentBinding>inflateInternal(inflater, R.layout.mine_tags_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineTagsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineTagsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not yet part of any
    // hierarchy.
    return ViewDataBinding.<MineTagsFragmentBinding>inflateInternal(inflater, R.layout.mine_tags_fragment, null, false, component);
  }

  public static MineTagsFragmentBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads, but for a view that already
    // exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MineTagsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the view must come from
    // mine_tags_fragment for the cast to this type to hold.
    return (MineTagsFragmentBinding)bind(component, view, R.layout.mine_tags_fragment);
  }
}

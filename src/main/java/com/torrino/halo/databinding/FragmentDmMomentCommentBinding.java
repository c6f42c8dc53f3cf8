/*
 * Gives typed access to three views of the fragment_dm_moment_comment layout: a MagicIndicator tab
 * strip, the tvFilter TextView and a ViewPager. Callers get an instance in one of two ways.
 * inflate builds the layout through ViewDataBinding.inflateInternal. bind wraps a view that was
 * already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The view
 * fields are final and set once in the constructor, so they can be read as soon as inflate or bind
 * returns.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentDmMomentCommentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The subclass looks up the views and hands them in here. _localFieldCount is passed straight to
   * ViewDataBinding, and the subclass passes 0 because this layout observes no fields.
   */
  protected FragmentDmMomentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator miTab, TextView tvFilter, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miTab = miTab;
    this.tvFilter = tvFilter;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentDmMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params and the caller must add the view itself.
    return ViewDataBinding.<FragmentDmMomentCommentBinding>inflateInternal(inflater, R.layout.fragment_dm_moment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout params and is attached
    // nowhere.
    return ViewDataBinding.<FragmentDmMomentCommentBinding>inflateInternal(inflater, R.layout.fragment_dm_moment_comment, null, false, component);
  }

  public static FragmentDmMomentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmMomentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_dm_moment_comment, since the layout id
    // picks the binding class.
    return (FragmentDmMomentCommentBinding)bind(component, view, R.layout.fragment_dm_moment_comment);
  }
}

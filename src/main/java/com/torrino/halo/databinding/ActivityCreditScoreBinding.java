/*
 * Exposes final references to the views of the activity_credit_score layout, among them a
 * CreditScoreProgress, a RadioGroup with two RadioButtons, a Group, a RecyclerView and the binding
 * of an included right-text toolbar. The protected constructor stores what a subclass found and
 * passes the local field count to ViewDataBinding. The static inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and fall through to the deprecated
 * Object-typed overloads, which pass R.layout.activity_credit_score to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.CreditScoreProgress;

/**
 * Binding for R.layout.activity_credit_score.
 */
public abstract class ActivityCreditScoreBinding extends ViewDataBinding {
  @NonNull
  public final CreditScoreProgress cspProgress;

  @NonNull
  public final Group gRecord;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RadioButton rbRecord;

  @NonNull
  public final RadioButton rbTip;

  @NonNull
  public final RadioGroup rgTag;

  @NonNull
  public final RecyclerView rvRecords;

  /**
   * top is a child binding, not a View: it wraps the included toolbar's views and keeps its own
   * dirty state, so the subclass forwards invalidation, rebinding and the lifecycle owner to it.
   */
  @NonNull
  public final ViewToolbarRightTextBinding top;

  @NonNull
  public final TextView tvScore;

  /**
   * Arguments come in alphabetical field order rather than layout order, so a subclass must match
   * each mapped slot to the right parameter.
   */
  protected ActivityCreditScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreditScoreProgress cspProgress,
      Group gRecord,
      ImageView ivTips,
      RadioButton rbRecord,
      RadioButton rbTip,
      RadioGroup rgTag,
      RecyclerView rvRecords,
      ViewToolbarRightTextBinding top,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cspProgress = cspProgress;
    this.gRecord = gRecord;
    this.ivTips = ivTips;
    this.rbRecord = rbRecord;
    this.rbTip = rbTip;
    this.rgTag = rgTag;
    this.rvRecords = rvRecords;
    this.top = top;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so every inflate path ends in inflateInternal with this
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditScoreBinding>inflateInternal(inflater, R.layout.activity_credit_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root comes back detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditScoreBinding>inflateInternal(inflater, R.layout.activity_credit_score, null, false, component);
  }

  public static ActivityCreditScoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_credit_score, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreditScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along tells ViewDataBinding which layout the view is expected to belong
    // to.
    return (ActivityCreditScoreBinding)bind(component, view, R.layout.activity_credit_score);
  }
}

/*
 * Declares the typed holder for a task screen with a top bar, sign-in area, reward group, type
 * radio group with two badge buttons, a task recycler and a time-axis view, plus static factories.
 * Overloads without a component use DataBindingUtil's default component and delegate to deprecated
 * overloads taking it as Object, which call inflateInternal or bind with this layout's ID. A
 * subclass passes all fifteen views to the protected constructor, which stores them in final
 * fields after the superclass setup.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.BadgeRadioButton;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.recycler.RecyclerViewPager;
import com.torrino.halo.ui.view.task_axis.TaskTimeAxisView;

/**
 * Binding for R.layout.activity_task_home.
 */
public abstract class ActivityTaskHomeBinding extends ViewDataBinding {
  /**
   * Each public view field below is final and non-null, set once from the slot the subclass maps
   * for its ID.
   */
  @NonNull
  public final TextView btnSign;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it lists in the layout.
   */
  @NonNull
  public final Group groupReward;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final ImageView ivSignBg;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final BadgeRadioButton rbtnGrow;

  @NonNull
  public final BadgeRadioButton rbtnToday;

  /**
   * Holds rbtnToday and rbtnGrow; the layout sets which children belong to it.
   */
  @NonNull
  public final RadioGroup rgType;

  /**
   * A RecyclerViewPager type, distinct from the plain RecyclerView in taskRecycler.
   */
  @NonNull
  public final RecyclerViewPager rvSignList;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView tvCanInsertSignCount;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TaskTimeAxisView viewHaloTask;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Parameters are in alphabetical order of field name; subclasses must pass the fifteen views in
   * this order, and a new view field changes the signature.
   */
  protected ActivityTaskHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSign,
      Group groupReward,
      ImageView ivPicture,
      ImageView ivRewardIcon,
      ImageView ivSignBg,
      LinearLayout layoutSign,
      BadgeRadioButton rbtnGrow,
      BadgeRadioButton rbtnToday,
      RadioGroup rgType,
      RecyclerViewPager rvSignList,
      RecyclerView taskRecycler,
      TextView tvCanInsertSignCount,
      TextView tvRewardName,
      TaskTimeAxisView viewHaloTask,
      TopBarView viewTopBar) {
    // Base setup runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.groupReward = groupReward;
    this.ivPicture = ivPicture;
    this.ivRewardIcon = ivRewardIcon;
    this.ivSignBg = ivSignBg;
    this.layoutSign = layoutSign;
    this.rbtnGrow = rbtnGrow;
    this.rbtnToday = rbtnToday;
    this.rgType = rgType;
    this.rvSignList = rvSignList;
    this.taskRecycler = taskRecycler;
    this.tvCanInsertSignCount = tvCanInsertSignCount;
    this.tvRewardName = tvRewardName;
    this.viewHaloTask = viewHaloTask;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<ActivityTaskHomeBinding>inflateInternal(inflater, R.layout.activity_task_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the returned root detached.
    return ViewDataBinding.<ActivityTaskHomeBinding>inflateInternal(inflater, R.layout.activity_task_home, null, false, component);
  }

  public static ActivityTaskHomeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTaskHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout's ID.
    return (ActivityTaskHomeBinding)bind(component, view, R.layout.activity_task_home);
  }
}

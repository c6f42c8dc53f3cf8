/*
 * Exposes the eleven id-bearing views of R.layout.activity_dm_room as final fields and carries one
 * bindable variable, a DmRoomViewModel held in mData. The concrete subclass supplies the views
 * through the protected constructor and implements setData; getData only reads what the last
 * setData stored. The static inflate methods create a new view tree while bind wraps an existing
 * one, and the overloads without a component delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.TagListView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.viewmodel.DmRoomViewModel;
import per.wsj.library.AndRatingBar;

/**
 * Binding for R.layout.activity_dm_room, with the variable data that its screen sets.
 */
public abstract class ActivityDmRoomBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView itvPrice;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDm;

  @NonNull
  public final TagListView rvTag;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvScriptComment;

  @NonNull
  public final TextView tvScriptName;

  /**
   * Typed as ImageView; the subclass casts its mapped view to ImageView, so changing that
   * element's type in the layout requires changing this field too.
   */
  @NonNull
  public final ImageView tvScriptPriceNotice;

  @NonNull
  public final TextView tvScriptScore;

  @Bindable
  protected DmRoomViewModel mData;

  /**
   * Parameters are in alphabetical field order, and ActivityDmRoomBindingImpl must pass its mapped
   * views in exactly this order or a cast will fail.
   */
  protected ActivityDmRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView itvPrice,
      RoundedImageView ivCover,
      AndRatingBar ratingBar,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvDm,
      TagListView rvTag,
      TopBarView topView,
      TextView tvScriptComment,
      TextView tvScriptName,
      ImageView tvScriptPriceNotice,
      TextView tvScriptScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itvPrice = itvPrice;
    this.ivCover = ivCover;
    this.ratingBar = ratingBar;
    this.refreshLayout = refreshLayout;
    this.rvDm = rvDm;
    this.rvTag = rvTag;
    this.topView = topView;
    this.tvScriptComment = tvScriptComment;
    this.tvScriptName = tvScriptName;
    this.tvScriptPriceNotice = tvScriptPriceNotice;
    this.tvScriptScore = tvScriptScore;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable DmRoomViewModel data);

  @Nullable
  public DmRoomViewModel getData() {
    // Returns the stored reference, or null before any setData.
    return mData;
  }

  /**
   * Neither inflation nor bind sets data; call setData afterwards to supply the model.
   */
  @NonNull
  public static ActivityDmRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDmRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal, which inflates it and returns the binding type
    // registered for that id.
    return ViewDataBinding.<ActivityDmRoomBinding>inflateInternal(inflater, R.layout.activity_dm_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDmRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDmRoomBinding>inflateInternal(inflater, R.layout.activity_dm_room, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from R.layout.activity_dm_room instead of inflating a new
   * one.
   */
  public static ActivityDmRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDmRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; it assumes the view came
    // from this layout.
    return (ActivityDmRoomBinding)bind(component, view, R.layout.activity_dm_room);
  }
}

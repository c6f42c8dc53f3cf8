/*
 * Exposes eleven views of the fragment_fans_group layout, including a top bar, a recycler list, an
 * avatar, several text labels and a price IconTextView. It also holds a GameViewModel as the
 * layout's data variable. inflate and bind create or wrap the layout through ViewDataBinding, and
 * the component-free overloads pass DataBindingUtil.getDefaultComponent(). The views are final and
 * set once. The model sits in mData, which only the subclass writes through setData and callers
 * read through getData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.viewmodel.GameViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentFansGroupBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView itvDmFanGroupPrice;

  @NonNull
  public final RoundedImageView ivDmAvatar;

  @NonNull
  public final RelativeLayout layoutDmFansGroup;

  @NonNull
  public final HaloRecyclerView rvFansGroupList;

  @NonNull
  public final TextView tvDmFansGroupLabel;

  @NonNull
  public final TextView tvDmFansGroupName;

  @NonNull
  public final TextView tvDmName;

  @NonNull
  public final TextView tvJoin;

  /**
   * A plain View, so only base View methods are available through this field.
   */
  @NonNull
  public final View viewClose;

  /**
   * The subclass fills this from slot 0, so it is the layout's root view itself, not a child.
   */
  @NonNull
  public final RelativeLayout viewFansGroupRoot;

  @NonNull
  public final TopBarView viewTop;

  @Bindable
  protected GameViewModel mData;

  /**
   * Parameter order is alphabetical by field, and the subclass must pass the views in exactly this
   * order.
   */
  protected FragmentFansGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView itvDmFanGroupPrice, RoundedImageView ivDmAvatar, RelativeLayout layoutDmFansGroup,
      HaloRecyclerView rvFansGroupList, TextView tvDmFansGroupLabel, TextView tvDmFansGroupName,
      TextView tvDmName, TextView tvJoin, View viewClose, RelativeLayout viewFansGroupRoot,
      TopBarView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itvDmFanGroupPrice = itvDmFanGroupPrice;
    this.ivDmAvatar = ivDmAvatar;
    this.layoutDmFansGroup = layoutDmFansGroup;
    this.rvFansGroupList = rvFansGroupList;
    this.tvDmFansGroupLabel = tvDmFansGroupLabel;
    this.tvDmFansGroupName = tvDmFansGroupName;
    this.tvDmName = tvDmName;
    this.tvJoin = tvJoin;
    this.viewClose = viewClose;
    this.viewFansGroupRoot = viewFansGroupRoot;
    this.viewTop = viewTop;
  }

  /**
   * Abstract because what setting the variable triggers is decided by the concrete binding.
   */
  public abstract void setData(@Nullable GameViewModel data);

  @Nullable
  public GameViewModel getData() {
    // Returns null until setData or setVariable has stored a model.
    return mData;
  }

  @NonNull
  public static FragmentFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentFansGroupBinding>inflateInternal(inflater, R.layout.fragment_fans_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentFansGroupBinding>inflateInternal(inflater, R.layout.fragment_fans_group, null, false, component);
  }

  public static FragmentFansGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_fans_group or the cast fails.
    return (FragmentFansGroupBinding)bind(component, view, R.layout.fragment_fans_group);
  }
}

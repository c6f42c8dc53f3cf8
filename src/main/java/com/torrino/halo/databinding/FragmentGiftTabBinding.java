/*
 * Binding for fragment_gift_tab that holds the gift panel's views: the send button, balance and
 * count texts, a user list, a MagicIndicator tab strip with a ViewPager, and a user chooser view.
 * It also holds one bindable GameViewModel variable named data. The constructor stores the views
 * in the order given, setData is left to a subclass, and getData returns mData. Static inflate and
 * bind factories supply the default component when none is passed and delegate to ViewDataBinding
 * with the fragment_gift_tab layout id.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.UserMircoView;
import com.torrino.halo.viewmodel.GameViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentGiftTabBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView ivBlindBoxGiftBanner;

  /**
   * A named RelativeLayout inside the layout, held alongside the other views the binding exposes.
   */
  @NonNull
  public final RelativeLayout layoutGiftRoot;

  /**
   * Tab strip from the net.lucode.hackware.magicindicator library, stored next to the ViewPager
   * vpContent.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvUserList;

  /**
   * A plain View, while the TextView for the same toggle is held separately as tvSwitchGiftAll.
   */
  @NonNull
  public final View switchGiftAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGodBlessingBoxGiftInfo;

  @NonNull
  public final TextView tvQiuBalance;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSwitchGiftAll;

  @NonNull
  public final UserMircoView viewChooseUser;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewGiftBg;

  /**
   * Typed as an ImageView even though its name starts with view.
   */
  @NonNull
  public final ImageView viewTwelveCard;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Protected so a subclass's setData can assign it. It is null until a value is set.
   */
  @Bindable
  protected GameViewModel mData;

  /**
   * Parameters are positional: a subclass must pass its views in exactly this order, or fields
   * receive the wrong views.
   */
  protected FragmentGiftTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, ImageView ivBlindBoxGiftBanner, RelativeLayout layoutGiftRoot,
      MagicIndicator magicIndicator, RecyclerView rvUserList, View switchGiftAll,
      TextView tvBalance, TextView tvCount, TextView tvGodBlessingBoxGiftInfo,
      TextView tvQiuBalance, TextView tvRecharge, TextView tvSwitchGiftAll,
      UserMircoView viewChooseUser, View viewEmpty, View viewGiftBg, ImageView viewTwelveCard,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.ivBlindBoxGiftBanner = ivBlindBoxGiftBanner;
    this.layoutGiftRoot = layoutGiftRoot;
    this.magicIndicator = magicIndicator;
    this.rvUserList = rvUserList;
    this.switchGiftAll = switchGiftAll;
    this.tvBalance = tvBalance;
    this.tvCount = tvCount;
    this.tvGodBlessingBoxGiftInfo = tvGodBlessingBoxGiftInfo;
    this.tvQiuBalance = tvQiuBalance;
    this.tvRecharge = tvRecharge;
    this.tvSwitchGiftAll = tvSwitchGiftAll;
    this.viewChooseUser = viewChooseUser;
    this.viewEmpty = viewEmpty;
    this.viewGiftBg = viewGiftBg;
    this.viewTwelveCard = viewTwelveCard;
    this.vpContent = vpContent;
  }

  /**
   * The subclass decides whether setting the model also requests a rebind.
   */
  public abstract void setData(@Nullable GameViewModel data);

  @Nullable
  public GameViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. A null root with false returns it
    // unparented.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftTabBinding>inflateInternal(inflater, R.layout.fragment_gift_tab, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false: the caller must attach the returned root.
   */
  @NonNull
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftTabBinding>inflateInternal(inflater, R.layout.fragment_gift_tab, null, false, component);
  }

  public static FragmentGiftTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_gift_tab resolving to a binding that extends this class.
    return (FragmentGiftTabBinding)bind(component, view, R.layout.fragment_gift_tab);
  }
}

/*
 * Holds typed references to the views of R.layout.activity_live_end and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding, which receives the layout id so the library can pick the matching binding.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The public
 * final fields are set once by the constructor, so callers read them directly after inflate or
 * bind returns.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.LabelTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityLiveEndBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final RelativeLayout layoutGift;

  @NonNull
  public final RelativeLayout layoutGiftAll;

  @NonNull
  public final LabelTextView ltvFansCount;

  @NonNull
  public final LabelTextView ltvGiftUserCount;

  @NonNull
  public final LabelTextView ltvLiveDuration;

  @NonNull
  public final LabelTextView ltvLiveHot;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceAll;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGiftEmpty;

  @NonNull
  public final TextView tvGiftTotal;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * The concrete subclass calls this with views it has already located in the inflated hierarchy.
   * Views are passed by position, so the argument order here must match the order in which the
   * subclass casts its bindings array.
   */
  protected ActivityLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAnchorAvatar, RelativeLayout layoutGift, RelativeLayout layoutGiftAll,
      LabelTextView ltvFansCount, LabelTextView ltvGiftUserCount, LabelTextView ltvLiveDuration,
      LabelTextView ltvLiveHot, RecyclerView rvGift, TextView tvAnchorName, TextView tvBalance,
      TextView tvBalanceAll, TextView tvFollow, TextView tvGiftEmpty, TextView tvGiftTotal,
      TextView tvGoHome, TextView tvLiveTime, TextView tvLiveTitle) {
    // ViewDataBinding sizes its observer slots from the local field count; the subclass passes 0
    // because the layout declares no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.layoutGift = layoutGift;
    this.layoutGiftAll = layoutGiftAll;
    this.ltvFansCount = ltvFansCount;
    this.ltvGiftUserCount = ltvGiftUserCount;
    this.ltvLiveDuration = ltvLiveDuration;
    this.ltvLiveHot = ltvLiveHot;
    this.rvGift = rvGift;
    this.tvAnchorName = tvAnchorName;
    this.tvBalance = tvBalance;
    this.tvBalanceAll = tvBalanceAll;
    this.tvFollow = tvFollow;
    this.tvGiftEmpty = tvGiftEmpty;
    this.tvGiftTotal = tvGiftTotal;
    this.tvGoHome = tvGoHome;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view. A null root means no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityLiveEndBinding>inflateInternal(inflater, R.layout.activity_live_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that place the view themselves, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveEndBinding>inflateInternal(inflater, R.layout.activity_live_end, null, false, component);
  }

  public static ActivityLiveEndBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_live_end; for any other
    // layout, the library returns a different binding type.
    return (ActivityLiveEndBinding)bind(component, view, R.layout.activity_live_end);
  }
}

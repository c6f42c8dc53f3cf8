/*
 * Gives typed access to the fourteen views and included bindings of the activity_credit_appeal
 * layout, plus static factories that inflate it or wrap a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id, and ActivityCreditAppealBindingImpl fills every field through the protected
 * constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class ActivityCreditAppealBinding extends ViewDataBinding {
  /**
   * creditInfo is the binding of an included item_choose_credit_score layout, so its inner views
   * are reached through it rather than directly.
   */
  @NonNull
  public final ItemChooseCreditScoreBinding creditInfo;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * top is likewise an included view_toolbar binding, not a view.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  /**
   * vChooseBg, vLine1 and vLine2 are typed as plain View because the mapping needs nothing more
   * specific.
   */
  @NonNull
  public final View vChooseBg;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Parameters follow alphabetical field order, not layout order; the Impl must pass each mapped
   * slot in exactly this order, and _localFieldCount is 2 for the two included bindings.
   */
  protected ActivityCreditAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemChooseCreditScoreBinding creditInfo, EditText etReason, ImageView ivArrow,
      RecyclerView rvImg, ViewToolbarBinding top, TextView tvImgTitle, TextView tvNum,
      TextView tvReasonTitle, TextView tvRecordTitle, TextView tvSubmit, TextView tvTip,
      View vChooseBg, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditInfo = creditInfo;
    this.etReason = etReason;
    this.ivArrow = ivArrow;
    this.rvImg = rvImg;
    this.top = top;
    this.tvImgTitle = tvImgTitle;
    this.tvNum = tvNum;
    this.tvReasonTitle = tvReasonTitle;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.vChooseBg = vChooseBg;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static ActivityCreditAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<ActivityCreditAppealBinding>inflateInternal(inflater, R.layout.activity_credit_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityCreditAppealBinding>inflateInternal(inflater, R.layout.activity_credit_appeal, null, false, component);
  }

  public static ActivityCreditAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for view, and the result is cast to this type.
    return (ActivityCreditAppealBinding)bind(component, view, R.layout.activity_credit_appeal);
  }
}

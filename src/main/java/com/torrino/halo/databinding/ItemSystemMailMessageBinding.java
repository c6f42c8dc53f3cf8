/*
 * Holds typed references to the views of the system mail message item layout and one bindable mail
 * bean, and offers static factories that inflate or attach that layout. A concrete subclass fills
 * the view fields through the protected constructor and implements setData, while getData reads
 * back the mData field that setData writes. Each inflate and bind overload without a component
 * argument forwards to its deprecated counterpart using the library default component. Those
 * counterparts call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_system_mail_message.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.email.HaloMailBean;
import com.makeramen.roundedimageview.RoundedImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ItemSystemMailMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivRewardStatus;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final HtmlTextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Read by getData and written by the subclass's setData; it may be null, since setData accepts
   * null and the field starts unset.
   */
  @Bindable
  protected HaloMailBean mData;

  /**
   * Protected so that only a subclass holding a mapped view array builds it; each view argument is
   * stored unchanged in its final field, and _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ItemSystemMailMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, RoundedImageView ivIcon, ImageView ivRewardStatus,
      TextView tvAttachmentName, HtmlTextView tvContent, TextView tvDateTime,
      TextView tvExpireTime, TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.ivRewardStatus = ivRewardStatus;
    this.tvAttachmentName = tvAttachmentName;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvExpireTime = tvExpireTime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  public abstract void setData(@Nullable HaloMailBean data);

  @Nullable
  public HaloMailBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSystemMailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // params; passing a null root means no parent params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSystemMailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMailMessageBinding>inflateInternal(inflater, R.layout.item_system_mail_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemMailMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSystemMailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemSystemMailMessageBinding>inflateInternal(inflater, R.layout.item_system_mail_message, null, false, component);
  }

  public static ItemSystemMailMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemMailMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_system_mail_message layout,
    // since the binding is looked up by that layout id.
    return (ItemSystemMailMessageBinding)bind(component, view, R.layout.item_system_mail_message);
  }
}

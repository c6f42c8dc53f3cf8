/*
 * Gives typed access to the twelve views of the share-achievement-item layout and carries no model
 * variable, so calling code fills the views itself. The constructor stores views a subclass finds
 * and passes in parameter order. Every static inflate and bind method resolves to the
 * activity_share_achievement_item layout: the shorter overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads that take an explicit component. All fields
 * are final, so the binding keeps the same views for its whole life.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class ActivityShareAchievementItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAchievementIcon;
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final ScrollView layoutRoot;
    /**
     * A LinearLayout distinct from the ScrollView layoutRoot, matching the pair in
     * ActivityShareAchievementBinding.
     */
    @NonNull
    public final LinearLayout layoutShareRoot;
    /**
     * Calling code must give this RecyclerView its adapter and layout manager; this class sets
     * neither.
     */
    @NonNull
    public final RecyclerView rvRewardList;
    @NonNull
    public final TextView tvAchievementInfo;
    @NonNull
    public final TextView tvAchievementName;
    @NonNull
    public final TextView tvAchievementTime;
    @NonNull
    public final TextView tvAchievementTip;
    @NonNull
    public final TextView tvDownloadTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Six parameters are TextViews, so swapped arguments compile but leave fields pointing at the
     * wrong text.
     */
    protected ActivityShareAchievementItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivAchievementIcon, ImageView ivQrcode,
        RelativeLayout layoutBottom, ScrollView layoutRoot, LinearLayout layoutShareRoot,
        RecyclerView rvRewardList, TextView tvAchievementInfo, TextView tvAchievementName,
        TextView tvAchievementTime, TextView tvAchievementTip, TextView tvDownloadTitle,
        TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ivAchievementIcon = ivAchievementIcon;
      this.ivQrcode = ivQrcode;
      this.layoutBottom = layoutBottom;
      this.layoutRoot = layoutRoot;
      this.layoutShareRoot = layoutShareRoot;
      this.rvRewardList = rvRewardList;
      this.tvAchievementInfo = tvAchievementInfo;
      this.tvAchievementName = tvAchievementName;
      this.tvAchievementTime = tvAchievementTime;
      this.tvAchievementTip = tvAchievementTip;
      this.tvDownloadTitle = tvDownloadTitle;
      this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityShareAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the app-wide default DataBindingComponent, which is null unless one was set through
      // DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates activity_share_achievement_item into root, attaching only when
      // attachToRoot is true.
      return ViewDataBinding.<ActivityShareAchievementItemBinding>inflateInternal(inflater, R.layout.activity_share_achievement_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareAchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, using the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null root and attachToRoot false, no parent layout params apply and the view is
      // left detached.
      return ViewDataBinding.<ActivityShareAchievementItemBinding>inflateInternal(inflater, R.layout.activity_share_achievement_item, null, false, component);
    }

    public static ActivityShareAchievementItemBinding bind(@NonNull View view) {
      // For a view already inflated from activity_share_achievement_item.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareAchievementItemBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The layout id tells the base class which layout the view came from; the cast assumes the
      // result is this binding type.
      return (ActivityShareAchievementItemBinding)bind(component, view, R.layout.activity_share_achievement_item);
    }
}

/*
 * Gives typed access to the views of the share-achievement layout and carries no model variable,
 * so it only holds views for calling code to fill. The constructor stores twenty views that
 * ActivityShareAchievementBindingImpl finds by id and passes in parameter order. Every static
 * inflate and bind method resolves to the activity_share_achievement layout: the shorter overloads
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take an
 * explicit one. Every field is final, so a binding keeps the same views for its whole life.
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
import com.torrino.halo.ui.activity.achievement.view.CircleProgressView;
import com.torrino.halo.ui.view.LabelTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityShareAchievementBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgressView circleProgressView;
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivUserProLevel;
    @NonNull
    public final RelativeLayout layoutBottom;
    /**
     * layoutRoot is a ScrollView found by id, not the root of the layout.
     */
    @NonNull
    public final ScrollView layoutRoot;
    /**
     * In ActivityShareAchievementBindingImpl this field takes slot 0, the layout's root view, so
     * it plays the role that other bindings keep in a private root field.
     */
    @NonNull
    public final LinearLayout layoutShareRoot;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final LinearLayout layoutTopLeft;
    @NonNull
    public final LinearLayout layoutTopRight;
    @NonNull
    public final LabelTextView ltvFastUser;
    /**
     * RecyclerView whose adapter and layout manager must be set by calling code; this class sets
     * neither.
     */
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvDownloadTitle;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTotalValue;
    @NonNull
    public final TextView tvUserName;

    /**
     * Views arrive already cast; several parameters share a type, such as the seven TextViews, so
     * swapped arguments compile but mislabel fields.
     */
    protected ActivityShareAchievementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleProgressView circleProgressView, RoundedImageView ivAvatar,
        ImageView ivQrcode, ImageView ivTitle, ImageView ivUserProLevel, RelativeLayout layoutBottom,
        ScrollView layoutRoot, LinearLayout layoutShareRoot, RelativeLayout layoutTop,
        LinearLayout layoutTopLeft, LinearLayout layoutTopRight, LabelTextView ltvFastUser,
        RecyclerView rvItems, TextView tvComplete, TextView tvDownloadTitle, TextView tvProgress,
        TextView tvScore, TextView tvTips, TextView tvTotalValue, TextView tvUserName) {
      // _localFieldCount is the base class's number of observable slots;
      // ActivityShareAchievementBindingImpl passes 0.
      super(_bindingComponent, _root, _localFieldCount);
      this.circleProgressView = circleProgressView;
      this.ivAvatar = ivAvatar;
      this.ivQrcode = ivQrcode;
      this.ivTitle = ivTitle;
      this.ivUserProLevel = ivUserProLevel;
      this.layoutBottom = layoutBottom;
      this.layoutRoot = layoutRoot;
      this.layoutShareRoot = layoutShareRoot;
      this.layoutTop = layoutTop;
      this.layoutTopLeft = layoutTopLeft;
      this.layoutTopRight = layoutTopRight;
      this.ltvFastUser = ltvFastUser;
      this.rvItems = rvItems;
      this.tvComplete = tvComplete;
      this.tvDownloadTitle = tvDownloadTitle;
      this.tvProgress = tvProgress;
      this.tvScore = tvScore;
      this.tvTips = tvTips;
      this.tvTotalValue = tvTotalValue;
      this.tvUserName = tvUserName;
    }

    @NonNull
    public static ActivityShareAchievementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the app-wide default DataBindingComponent, which is null unless one was set through
      // DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareAchievementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates activity_share_achievement into root, attaching only when
      // attachToRoot is true, and returns the typed binding.
      return ViewDataBinding.<ActivityShareAchievementBinding>inflateInternal(inflater, R.layout.activity_share_achievement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareAchievementBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, using the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareAchievementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null root and attachToRoot false, no parent layout params apply and the view is
      // left detached.
      return ViewDataBinding.<ActivityShareAchievementBinding>inflateInternal(inflater, R.layout.activity_share_achievement, null, false, component);
    }

    public static ActivityShareAchievementBinding bind(@NonNull View view) {
      // For a view already inflated from activity_share_achievement.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareAchievementBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The layout id tells the base class which layout the view came from; the cast assumes the
      // result is this binding type.
      return (ActivityShareAchievementBinding)bind(component, view, R.layout.activity_share_achievement);
    }
}

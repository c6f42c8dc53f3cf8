/*
 * Base binding for the group chat screen layout. It publishes the header views, notice text, admin
 * details, counters, cover image, a voice display view and the message container as final public
 * fields. The constructor stores what the subclass finds in the inflated tree. The static inflate
 * and bind overloads go through ViewDataBinding with R.layout.activity_message_team. The versions
 * without a component argument use DataBindingUtil's default component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityMessageTeamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundedImageView ivCover;
    @NonNull
    public final ImageView ivMore;
    /**
     * The layout's root LinearLayout, which the subclass takes from slot 0.
     */
    @NonNull
    public final LinearLayout messageFragmentContainer;
    /**
     * tvAdminFlag and tvAdminGender are typed ImageView, so they take drawables, not text.
     */
    @NonNull
    public final ImageView tvAdminFlag;
    @NonNull
    public final ImageView tvAdminGender;
    @NonNull
    public final TextView tvAdminName;
    @NonNull
    public final TextView tvCommentRatio;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvOpenCount;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTeamName;
    @NonNull
    public final VoiceDisplayView voiceView;
    /**
     * Parameter order must match the subclass's argument list. Several parameters share the
     * TextView or ImageView type, so swapping two of them still compiles and puts a view in the
     * wrong field.
     */
    protected ActivityMessageTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , RoundedImageView ivCover
        , ImageView ivMore
        , LinearLayout messageFragmentContainer
        , ImageView tvAdminFlag
        , ImageView tvAdminGender
        , TextView tvAdminName
        , TextView tvCommentRatio
        , TextView tvNotice
        , TextView tvOpenCount
        , TextView tvSubTitle
        , TextView tvTeamName
        , VoiceDisplayView voiceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivMore = ivMore;
        this.messageFragmentContainer = messageFragmentContainer;
        this.tvAdminFlag = tvAdminFlag;
        this.tvAdminGender = tvAdminGender;
        this.tvAdminName = tvAdminName;
        this.tvCommentRatio = tvCommentRatio;
        this.tvNotice = tvNotice;
        this.tvOpenCount = tvOpenCount;
        this.tvSubTitle = tvSubTitle;
        this.tvTeamName = tvTeamName;
        this.voiceView = voiceView;
    }
    @NonNull
    public static ActivityMessageTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root, or whether root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityMessageTeamBinding>inflateInternal(inflater, R.layout.activity_message_team, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageTeamBinding>inflateInternal(inflater, R.layout.activity_message_team, null, false, component);
    }
    @NonNull
    public static ActivityMessageTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_message_team layout.
        return (ActivityMessageTeamBinding)bind(component, view, R.layout.activity_message_team);
    }
}

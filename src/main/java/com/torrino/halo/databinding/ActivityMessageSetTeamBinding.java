/*
 * Base binding for the group chat settings layout. It exposes the layout's views as final public
 * fields, including a member grid and four nested bindings for included divider rows. The
 * constructor only stores the views it is given; the subclass finds them in the inflated tree. The
 * static inflate and bind overloads go through ViewDataBinding with
 * R.layout.activity_message_set_team. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;

public abstract class ActivityMessageSetTeamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlClear;
    /**
     * Included rows appear as their own binding objects rather than as views, so their inner views
     * are reached through these fields.
     */
    @NonNull
    public final ItemTeamInfoDividerBinding teamAuthenticationLayout;
    @NonNull
    public final TeamInfoGridView teamMemberGridView;
    @NonNull
    public final ItemTeamInfoDividerBinding teamNameLayout;
    @NonNull
    public final ItemTeamSwitchDividerBinding teamSliceLayout;
    @NonNull
    public final ItemTeamSwitchDividerBinding teamStickyLayout;
    @NonNull
    public final TextView tvMemberCount;
    @NonNull
    public final TextView tvMemberLabel;
    @NonNull
    public final TextView tvMemberMore;
    @NonNull
    public final TextView tvReport;
    /**
     * _localFieldCount sizes the superclass's table of observed local fields. The subclass passes
     * 4, one for each included binding it watches.
     */
    protected ActivityMessageSetTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , RelativeLayout rlClear
        , ItemTeamInfoDividerBinding teamAuthenticationLayout
        , TeamInfoGridView teamMemberGridView
        , ItemTeamInfoDividerBinding teamNameLayout
        , ItemTeamSwitchDividerBinding teamSliceLayout
        , ItemTeamSwitchDividerBinding teamStickyLayout
        , TextView tvMemberCount
        , TextView tvMemberLabel
        , TextView tvMemberMore
        , TextView tvReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlClear = rlClear;
        this.teamAuthenticationLayout = teamAuthenticationLayout;
        this.teamMemberGridView = teamMemberGridView;
        this.teamNameLayout = teamNameLayout;
        this.teamSliceLayout = teamSliceLayout;
        this.teamStickyLayout = teamStickyLayout;
        this.tvMemberCount = tvMemberCount;
        this.tvMemberLabel = tvMemberLabel;
        this.tvMemberMore = tvMemberMore;
        this.tvReport = tvReport;
    }
    @NonNull
    public static ActivityMessageSetTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageSetTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageSetTeamBinding>inflateInternal(inflater, R.layout.activity_message_set_team, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageSetTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageSetTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ActivityMessageSetTeamBinding>inflateInternal(inflater, R.layout.activity_message_set_team, null, false, component);
    }
    @NonNull
    public static ActivityMessageSetTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageSetTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated activity_message_set_team layout,
        // since the result is cast to this binding type.
        return (ActivityMessageSetTeamBinding)bind(component, view, R.layout.activity_message_set_team);
    }
}

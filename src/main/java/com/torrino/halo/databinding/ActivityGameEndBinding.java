/*
 * Holds typed references to the views of the activity_game_end layout and the GameEndViewModel
 * attached to it. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_game_end. Those calls build the concrete subclass,
 * which fills the fields through the protected constructor. The view fields are final and set once
 * there. Only mData changes afterward, through the subclass's setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TagListView;
import com.torrino.halo.viewmodel.GameEndViewModel;

public abstract class ActivityGameEndBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout layoutEnd;
    @NonNull
    public final LinearLayout layoutEndContent;
    @NonNull
    public final LinearLayout layoutRoles;
    @NonNull
    public final LinearLayout layoutTeam;
    @NonNull
    public final TagListView rvTag;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvScriptInfo;
    @NonNull
    public final TextView tvScriptName;
    /**
     * Bindable model returned by getData. It stays null until the subclass's setData stores a
     * value, because this abstract class never assigns it.
     */
    @Bindable
    protected GameEndViewModel mData;

    /**
     * Receives the views in a fixed parameter order. The subclass passes each one cast from its
     * slot of the mapped views array, so the order here must match the casts there.
     */
    protected ActivityGameEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, LinearLayout layoutEnd, LinearLayout layoutEndContent,
            LinearLayout layoutRoles, LinearLayout layoutTeam, TagListView rvTag, ScrollView scrollView,
            TextView tvScriptInfo, TextView tvScriptName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.layoutEnd = layoutEnd;
        this.layoutEndContent = layoutEndContent;
        this.layoutRoles = layoutRoles;
        this.layoutTeam = layoutTeam;
        this.rvTag = rvTag;
        this.scrollView = scrollView;
        this.tvScriptInfo = tvScriptInfo;
        this.tvScriptName = tvScriptName;
    }

    @NonNull
    public static ActivityGameEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one. attachToRoot
        // decides whether the inflated view is added to root or root only supplies layout
        // parameters.
        return ActivityGameEndBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGameEndBinding)ViewDataBinding.<ActivityGameEndBinding>inflateInternal(inflater, R.layout.activity_game_end, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGameEndBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityGameEndBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated layout is left detached for the
        // caller to add.
        return (ActivityGameEndBinding)ViewDataBinding.<ActivityGameEndBinding>inflateInternal(inflater, R.layout.activity_game_end, null, false, component);
    }

    public static ActivityGameEndBinding bind(@NonNull View view) {
        return ActivityGameEndBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameEndBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating. The cast is needed because the
        // superclass bind returns the general binding type.
        return (ActivityGameEndBinding)bind(component, view, R.layout.activity_game_end);
    }

    @Nullable
    public GameEndViewModel getData() {
        return mData;
    }

    /**
     * The subclass implementation only stores the model in mData.
     */
    public abstract void setData(@Nullable GameEndViewModel data);
}

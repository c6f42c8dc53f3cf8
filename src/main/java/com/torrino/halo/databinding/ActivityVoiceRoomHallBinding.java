/*
 * Declares typed, non-null references to the voice room hall layout's views, together with the
 * static entry points that produce them. Each inflate overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * hands the activity_voice_room_hall layout to inflateInternal, which builds the concrete binding.
 * The bind overloads instead wrap a view that has already been inflated. Callers read the public
 * final fields once one of these calls returns; each field is assigned once in the constructor and
 * does not change afterwards.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVoiceRoomHallBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEnterRoom;
    @NonNull
    public final ImageView ivLiveGuide;
    @NonNull
    public final ImageView ivLiveGuideClose;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final FrameLayout layoutLiveHallContent;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RecyclerView rvTopList;
    @NonNull
    public final TextView tvLiveRoom;
    @NonNull
    public final TextView tvTopRoom;
    @NonNull
    public final TextView tvVoiceRoom;
    @NonNull
    public final View viewLineIndicator;
    @NonNull
    public final ViewPager vpContent;

    /**
     * Only a subclass calls this, passing every view already cast from its slot. Five parameters
     * share the ImageView type and three share TextView, so a mismatched argument order would
     * compile and put the wrong view in a field.
     */
    protected ActivityVoiceRoomHallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivEnterRoom
        , ImageView ivLiveGuide
        , ImageView ivLiveGuideClose
        , ImageView ivSearch
        , FrameLayout layoutLiveHallContent
        , MagicIndicator magicIndicator
        , RecyclerView rvTopList
        , TextView tvLiveRoom
        , TextView tvTopRoom
        , TextView tvVoiceRoom
        , View viewLineIndicator
        , ViewPager vpContent
    ) {
        // The local field count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivEnterRoom = ivEnterRoom;
        this.ivLiveGuide = ivLiveGuide;
        this.ivLiveGuideClose = ivLiveGuideClose;
        this.ivSearch = ivSearch;
        this.layoutLiveHallContent = layoutLiveHallContent;
        this.magicIndicator = magicIndicator;
        this.rvTopList = rvTopList;
        this.tvLiveRoom = tvLiveRoom;
        this.tvTopRoom = tvTopRoom;
        this.tvVoiceRoom = tvVoiceRoom;
        this.viewLineIndicator = viewLineIndicator;
        this.vpContent = vpContent;
    }
    @NonNull
    public static ActivityVoiceRoomHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as it does for LayoutInflater: when true the inflated layout is added
        // to root, and when false root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceRoomHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVoiceRoomHallBinding>inflateInternal(inflater, com.torrino.halo.R.layout.activity_voice_room_hall, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVoiceRoomHallBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so it always inflates detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceRoomHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root has no parent layout params
        // until a caller adds it to a container.
        return ViewDataBinding.<ActivityVoiceRoomHallBinding>inflateInternal(inflater, com.torrino.halo.R.layout.activity_voice_room_hall, null, false, component);
    }
    public static ActivityVoiceRoomHallBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVoiceRoomHallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_voice_room_hall, because bind
        // picks the binding class by that layout id.
        return (ActivityVoiceRoomHallBinding)bind(component, view, com.torrino.halo.R.layout.activity_voice_room_hall);
    }
}

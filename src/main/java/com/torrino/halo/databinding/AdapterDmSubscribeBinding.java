/*
 * Gives typed access to the cover image, voice view, level icon and text fields of the
 * adapter_dm_subscribe layout. It also holds an AppointmentDetailBean as its bindable data
 * variable. Inflation and binding follow one route: overloads without a component add
 * DataBindingUtil's default one and call ViewDataBinding.inflateInternal or bind with this
 * layout's id. setData is left to the subclass, and getData returns whatever is currently in
 * mData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.AppointmentDetailBean;
import com.torrino.halo.ui.view.VoiceDisplayView;

public abstract class AdapterDmSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final TextView dmName;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView newLongLevel;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final VoiceDisplayView voiceView;

    @NonNull
    public final TextView waiting;

    @Bindable
    protected AppointmentDetailBean mData;

    protected AdapterDmSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dmName,
            RoundedImageView ivCover,
            ImageView newLongLevel,
            TextView startTime,
            VoiceDisplayView voiceView,
            TextView waiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dmName = dmName;
        this.ivCover = ivCover;
        this.newLongLevel = newLongLevel;
        this.startTime = startTime;
        this.voiceView = voiceView;
        this.waiting = waiting;
    }

    /**
     * Implemented by the subclass; the shown subclass stores the value in mData, which getData
     * returns.
     */
    public abstract void setData(@Nullable AppointmentDetailBean data);

    @Nullable
    public AppointmentDetailBean getData() {
        return mData;
    }

    @NonNull
    public static AdapterDmSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // For adapter rows, pass the list as root with attachToRoot false, so the item gets the
        // parent's layout parameters without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static AdapterDmSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterDmSubscribeBinding>inflateInternal(inflater, R.layout.adapter_dm_subscribe, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterDmSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterDmSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the item tree is returned unattached.
        return ViewDataBinding.<AdapterDmSubscribeBinding>inflateInternal(inflater, R.layout.adapter_dm_subscribe, null, false, component);
    }

    public static AdapterDmSubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterDmSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an adapter_dm_subscribe tree for the cast to hold.
        return (AdapterDmSubscribeBinding) bind(component, view, R.layout.adapter_dm_subscribe);
    }
}

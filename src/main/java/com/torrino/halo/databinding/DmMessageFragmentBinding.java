/*
 * Describes the dm_message_fragment layout: a top bar with a title and three icons, plus a
 * FrameLayout that hosts the recent contacts list, along with one bindable MessageViewModel
 * variable named data. Static factories inflate the layout or attach to an existing view from it,
 * each shorter form fetching DataBindingUtil's default component and delegating to a deprecated
 * form that casts the result. The view fields are final and fixed in the constructor, while mData
 * is the only mutable state, written through the abstract setData and read back with getData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.MessageViewModel;

public abstract class DmMessageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final ImageView ivLogout;
    @NonNull
    public final ImageView ivOnline;
    @NonNull
    public final RelativeLayout layoutTop;
    /**
     * A plain container; whatever is shown inside it has to be added by the caller, since only the
     * FrameLayout itself is bound.
     */
    @NonNull
    public final FrameLayout recentContactsFragment;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bindable so the library can treat it as the layout's data variable; it stays null until
     * setData is called.
     */
    @Bindable
    protected MessageViewModel mData;

    /**
     * Views arrive in alphabetical field order; the subclass decides which mapped slot feeds each
     * parameter.
     */
    protected DmMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFollow, ImageView ivLogout, ImageView ivOnline, RelativeLayout layoutTop,
            FrameLayout recentContactsFragment, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFollow = ivFollow;
        this.ivLogout = ivLogout;
        this.ivOnline = ivOnline;
        this.layoutTop = layoutTop;
        this.recentContactsFragment = recentContactsFragment;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete binding; setVariable with the data id routes here too.
     */
    public abstract void setData(@Nullable MessageViewModel Data);

    @Nullable
    public MessageViewModel getData() {
        // Returns whatever setData last stored, or null if it was never called.
        return mData;
    }

    @NonNull
    public static DmMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DmMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library picks the binding class registered for
        // R.layout.dm_message_fragment.
        return (DmMessageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dm_message_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DmMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DmMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent leaves the root's layout_* attributes unresolved until the
        // caller adds it to a container.
        return (DmMessageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dm_message_fragment, null, false, component);
    }

    public static DmMessageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DmMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build when the view has none yet.
        return (DmMessageFragmentBinding)bind(component, view, R.layout.dm_message_fragment);
    }
}

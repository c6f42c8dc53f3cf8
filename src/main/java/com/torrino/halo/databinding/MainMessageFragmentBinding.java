/*
 * Declares the message fragment binding, which holds seven views of that layout, including a
 * FrameLayout container, as final fields assigned once in the constructor. The bound
 * MessageViewModel lives in mData behind the abstract setData and the plain getData. Static
 * inflate and bind overloads all resolve to R.layout.main_message_fragment. The undeprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * and then cast.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.MessageViewModel;

public abstract class MainMessageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addrBook;
    /**
     * This field is a RelativeLayout, not an ImageView.
     */
    @NonNull
    public final android.widget.RelativeLayout ivMail;
    @NonNull
    public final android.widget.ImageView ivNewMail;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.RelativeLayout layoutTop;
    /**
     * A FrameLayout, so child views can be added into it at run time.
     */
    @NonNull
    public final android.widget.FrameLayout recentContactsFragment;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected MessageViewModel mData;

    /**
     * Parameters are positional in field order. Two ImageViews and two RelativeLayouts share
     * types, so a swap would compile and wire the wrong views.
     */
    protected MainMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addrBook
        , android.widget.RelativeLayout ivMail
        , android.widget.ImageView ivNewMail
        , android.widget.ImageView ivSearch
        , android.widget.RelativeLayout layoutTop
        , android.widget.FrameLayout recentContactsFragment
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addrBook = addrBook;
        this.ivMail = ivMail;
        this.ivNewMail = ivNewMail;
        this.ivSearch = ivSearch;
        this.layoutTop = layoutTop;
        this.recentContactsFragment = recentContactsFragment;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the model in mData; null is allowed.
     */
    public abstract void setData(@Nullable MessageViewModel Data);
    @Nullable
    public MessageViewModel getData() {
        return mData;
    }
    /**
     * attachToRoot decides whether the inflated tree joins root.
     */
    public static MainMessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainMessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainMessageFragmentBinding)inflateInternal(inflater, R.layout.main_message_fragment, root, attachToRoot, component);
    }

    public static MainMessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainMessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add getRoot() to a hierarchy.
        return (MainMessageFragmentBinding)inflateInternal(inflater, R.layout.main_message_fragment, null, false, component);
    }

    public static MainMessageFragmentBinding bind(@NonNull View view) {
        // Only for a view inflated from main_message_fragment; the result is cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainMessageFragmentBinding)bind(component, view, R.layout.main_message_fragment);
    }
}

/*
 * Holds the views of the protocol layout as public final fields: two LinearLayouts, a TopBarView,
 * a WebView, a CountDownTextView and a plain TextView. The static inflate and bind factories
 * forward to the data binding base class with R.layout.fragment_live_apply_protocol. The concrete
 * subclass supplies the views through the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.CountDownTextView;
import com.torrino.halo.ui.view.TopBarView;

public abstract class FragmentLiveApplyProtocolBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutProtocolRoot;
    @NonNull
    public final CountDownTextView tvAgree;
    @NonNull
    public final TextView tvReject;
    @NonNull
    public final TopBarView viewTopBarProtocol;
    @NonNull
    public final WebView webView;
    /**
     * Receives the views from the subclass in alphabetical field order and stores them as given.
     * The super call records the component, the root and the observable field count.
     */
    protected FragmentLiveApplyProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutBottom, LinearLayout layoutProtocolRoot, CountDownTextView tvAgree,
        TextView tvReject, TopBarView viewTopBarProtocol, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.layoutProtocolRoot = layoutProtocolRoot;
        this.tvAgree = tvAgree;
        this.tvReject = tvReject;
        this.viewTopBarProtocol = viewTopBarProtocol;
        this.webView = webView;
    }

    @NonNull
    public static FragmentLiveApplyProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingUtil component; the four-argument overload does the
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveApplyProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because inflateInternal picks the binding class registered for this
        // layout id.
        return (FragmentLiveApplyProtocolBinding)ViewDataBinding.<FragmentLiveApplyProtocolBinding>inflateInternal(inflater, R.layout.fragment_live_apply_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveApplyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveApplyProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (FragmentLiveApplyProtocolBinding)ViewDataBinding.<FragmentLiveApplyProtocolBinding>inflateInternal(inflater, R.layout.fragment_live_apply_protocol, null, false, component);
    }

    public static FragmentLiveApplyProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveApplyProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // Checks the view against this layout id through the base class. It returns the binding
        // already stored on the view, or a new one.
        return (FragmentLiveApplyProtocolBinding)bind(component, view, R.layout.fragment_live_apply_protocol);
    }
}

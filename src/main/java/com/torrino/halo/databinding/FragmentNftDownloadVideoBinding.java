/*
 * Abstract binding for the fragment_nft_download_video layout that exposes its download TextView
 * and NiceVideoPlayer as final fields. Static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view tree that already exists.
 * Overloads without a component argument delegate to the Object-typed variants using
 * DataBindingUtil's default component, so every path ends in one of the two library calls with
 * R.layout.fragment_nft_download_video.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.core.videoplayer.NiceVideoPlayer;

public abstract class FragmentNftDownloadVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final NiceVideoPlayer videoPlayer;

    /**
     * Called by the concrete binding with views already found and cast. _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected FragmentNftDownloadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDownload,
            NiceVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDownload = tvDownload;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static FragmentNftDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the app-wide default binding component so callers that have none can still
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentNftDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout resource id decides which binding class inflateInternal builds. The cast to
        // this type only holds for that layout.
        return ViewDataBinding.<FragmentNftDownloadVideoBinding>inflateInternal(inflater, R.layout.fragment_nft_download_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNftDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached and the root's layout parameters
        // are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNftDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false gives a detached tree; the caller must add the root view to a
        // parent itself.
        return ViewDataBinding.<FragmentNftDownloadVideoBinding>inflateInternal(inflater, R.layout.fragment_nft_download_video, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_nft_download_video tree, or the lookup
     * cannot produce this binding type.
     */
    public static FragmentNftDownloadVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNftDownloadVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a FragmentNftDownloadVideoBinding for this layout
        // id. A view from another layout would fail here.
        return (FragmentNftDownloadVideoBinding) bind(component, view, R.layout.fragment_nft_download_video);
    }
}

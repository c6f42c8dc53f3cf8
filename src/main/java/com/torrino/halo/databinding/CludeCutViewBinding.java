/*
 * Holds typed references to the four views of the clude_cut_view layout (two buttons, a
 * PhotoCutView and the RelativeLayout around them) and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Each factory without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated twin, which
 * casts the ViewDataBinding the library returns. The view fields are final and set once in the
 * constructor, so a binding never switches to other views after creation.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.PhotoCutView;

public abstract class CludeCutViewBinding extends ViewDataBinding {
    @NonNull
    public final Button cutback;
    @NonNull
    public final RelativeLayout cutlayout;
    @NonNull
    public final PhotoCutView cutpic;
    @NonNull
    public final Button cutsure;

    /**
     * Subclasses pass in views already found in the inflated tree; _localFieldCount is how many
     * observable fields the binding tracks, and the implementation passes zero.
     */
    protected CludeCutViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cutback, RelativeLayout cutlayout, PhotoCutView cutpic, Button cutsure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutback = cutback;
        this.cutlayout = cutlayout;
        this.cutpic = cutpic;
        this.cutsure = cutsure;
    }

    @NonNull
    public static CludeCutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false returns an unattached tree; with a root and true,
        // the inflated views are added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CludeCutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library picks the binding class registered for
        // R.layout.clude_cut_view.
        return (CludeCutViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.clude_cut_view, root, attachToRoot, component);
    }

    @NonNull
    public static CludeCutViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CludeCutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_* attributes are not resolved against any container,
        // so a caller must set layout params when adding the root itself.
        return (CludeCutViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.clude_cut_view, null, false, component);
    }

    public static CludeCutViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CludeCutViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for a view that was
        // inflated without one.
        return (CludeCutViewBinding)bind(component, view, R.layout.clude_cut_view);
    }
}

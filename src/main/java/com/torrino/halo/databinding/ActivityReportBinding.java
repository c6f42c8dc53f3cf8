/*
 * Declares typed references to the views of the report layout, R.layout.activity_report, along
 * with the static entry points that create them. Callers either inflate the layout through an
 * inflate overload or attach to an already inflated tree through bind. Every path goes through
 * ViewDataBinding, which builds the concrete subclass and passes the located views to the
 * protected constructor. The public fields are final, so each one keeps the view it received at
 * construction.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

/**
 * The class is abstract and its constructor is protected, so only a subclass that supplies the
 * located views can exist. Callers hold this type and reach the widgets through its fields instead
 * of calling findViewById.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {

    @NonNull
    public final Button btnReport;

    @NonNull
    public final EditText editReason;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final TopBarView topView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvImgTitle;

    @NonNull
    public final TextView tvTagTitle;

    /**
     * Receives views that were already found in the inflated tree. _localFieldCount goes to the
     * superclass, which sizes its observer slots by it.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnReport, EditText editReason, RecyclerView rvImages, RecyclerView rvReason,
        TopBarView topView, TextView tvCount, TextView tvImgTitle, TextView tvTagTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReport = btnReport;
        this.editReason = editReason;
        this.rvImages = rvImages;
        this.rvReason = rvReason;
        this.topView = topView;
        this.tvCount = tvCount;
        this.tvImgTitle = tvImgTitle;
        this.tvTagTitle = tvTagTitle;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned tree
        // stays detached.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container itself.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_report tree for the cast to this type to
        // hold.
        return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
    }
}

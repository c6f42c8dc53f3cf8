/*
 * Holds typed references to the nine views of the item_new_script layout, among them a
 * RecyclerView and two plain Views, and declares no bindable variable. All static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with R.layout.item_new_script, which
 * creates the concrete subclass and fills these fields from the inflated tree. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent(). With no setData, callers fill the
 * views directly through the public fields.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class ItemNewScriptBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so code that needs the specific widget class must cast it.
     */
    @NonNull
    public final View cvRoot;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivScriptCover;

    @NonNull
    public final ImageView ivTag;

    /**
     * Nothing here sets an adapter or layout manager. Whoever owns the binding must supply both
     * before the list can show items.
     */
    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvRoomCount;

    @NonNull
    public final TextView tvScriptName;

    /**
     * Another plain View. Only visibility, background and the other base View properties are
     * reachable without a cast.
     */
    @NonNull
    public final View vRoomCountBg;

    protected ItemNewScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View cvRoot,
            ImageView ivBg,
            ImageView ivScriptCover,
            ImageView ivTag,
            RecyclerView rvTag,
            TextView tvDesc,
            TextView tvRoomCount,
            TextView tvScriptName,
            View vRoomCountBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvRoot = cvRoot;
        this.ivBg = ivBg;
        this.ivScriptCover = ivScriptCover;
        this.ivTag = ivTag;
        this.rvTag = rvTag;
        this.tvDesc = tvDesc;
        this.tvRoomCount = tvRoomCount;
        this.tvScriptName = tvScriptName;
        this.vRoomCountBg = vRoomCountBg;
    }

    @NonNull
    public static ItemNewScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the row joins root immediately. With false, root is only used to
        // resolve the row's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemNewScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewScriptBinding>inflateInternal(inflater, R.layout.item_new_script, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewScriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent means the layout_ attributes on the root element are ignored until the
        // view is added to one.
        return ViewDataBinding.<ItemNewScriptBinding>inflateInternal(inflater, R.layout.item_new_script, null, false, component);
    }

    public static ItemNewScriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewScriptBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from item_new_script. The cast relies on
        // the layout id selecting this binding type.
        return (ItemNewScriptBinding) bind(component, view, R.layout.item_new_script);
    }
}

/*
 * Describes the header of a waiting screen: a search box, an avatar, a name and a count, a
 * recommendation label and list, and a root view of its own. The constructor only stores the seven
 * views it is given. The static overloads resolve a DataBindingComponent (the default one when
 * none is passed) and then either inflate R.layout.header_nodm_waiting or bind an existing view
 * through the base class. All fields are final, so they stay fixed for the life of the binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.recycler.RecyclerViewHome;

public abstract class HeaderNodmWaitingBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText editSearch;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final RecyclerViewHome rvRecommendList;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlayaNum;

    @NonNull
    public final TextView tvRecommendLabel;

    /**
     * A plain View rather than a ViewGroup, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View viewNoDmHeaderRoot;

    /**
     * The view parameters follow alphabetical field-name order, not layout order. Any subclass
     * must pass its slots in this same order or the casts will put views in the wrong fields.
     */
    protected HeaderNodmWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClearEditText editSearch,
            ShapeableImageView ivAvatar,
            RecyclerViewHome rvRecommendList,
            TextView tvName,
            TextView tvPlayaNum,
            TextView tvRecommendLabel,
            View viewNoDmHeaderRoot) {
        // Registers the root and the observable-field count with the base class before any field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.ivAvatar = ivAvatar;
        this.rvRecommendList = rvRecommendList;
        this.tvName = tvName;
        this.tvPlayaNum = tvPlayaNum;
        this.tvRecommendLabel = tvRecommendLabel;
        this.viewNoDmHeaderRoot = viewNoDmHeaderRoot;
    }

    @NonNull
    public static HeaderNodmWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, so custom binding adapters from a component apply only if
        // one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static HeaderNodmWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The inflated root is added to the parent only when attachToRoot is true. Either way the
        // result is the binding for the new layout.
        return ViewDataBinding.<HeaderNodmWaitingBinding>inflateInternal(inflater, R.layout.header_nodm_waiting, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderNodmWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, via the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderNodmWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null, layout parameters from the XML root may be dropped until the
        // view is added to a parent.
        return ViewDataBinding.<HeaderNodmWaitingBinding>inflateInternal(inflater, R.layout.header_nodm_waiting, null, false, component);
    }

    public static HeaderNodmWaitingBinding bind(@NonNull View view) {
        // Use this for a header view created some other way, for example one passed in by a list
        // adapter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderNodmWaitingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class's bind resolves the binding for this layout ID. The cast gives callers
        // the header-specific fields.
        return (HeaderNodmWaitingBinding) bind(component, view, R.layout.header_nodm_waiting);
    }
}

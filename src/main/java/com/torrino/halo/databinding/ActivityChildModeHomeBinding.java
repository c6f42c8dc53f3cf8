/*
 * Exposes eight views of one layout as final fields set by the protected constructor, together
 * with one bindable variable of type ChildViewModel. The variable is held in mData and read
 * through getData. The abstract setData is left for the concrete subclass to implement. Static
 * inflate and bind factories all resolve to the same layout resource. Overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.viewmodel.ChildViewModel;

public abstract class ActivityChildModeHomeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnChildMode;
    @NonNull
    public final Button btnModifyPassword;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final FrameLayout layoutCannotUse;
    @NonNull
    public final TopBarView topView;
    @NonNull
    public final TextView tvChildModeCannotUse;
    @NonNull
    public final TextView tvChildModeContent;
    @NonNull
    public final TextView tvChildModeTitle;
    /**
     * Holds the bound variable; getData returns it as is, so it reads null until a subclass stores
     * a value.
     */
    @Bindable
    protected ChildViewModel mData;
    /**
     * Views are assigned positionally, so the subclass must pass them in exactly this order;
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected ActivityChildModeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnChildMode
        , Button btnModifyPassword
        , ImageView ivPic
        , FrameLayout layoutCannotUse
        , TopBarView topView
        , TextView tvChildModeCannotUse
        , TextView tvChildModeContent
        , TextView tvChildModeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChildMode = btnChildMode;
        this.btnModifyPassword = btnModifyPassword;
        this.ivPic = ivPic;
        this.layoutCannotUse = layoutCannotUse;
        this.topView = topView;
        this.tvChildModeCannotUse = tvChildModeCannotUse;
        this.tvChildModeContent = tvChildModeContent;
        this.tvChildModeTitle = tvChildModeTitle;
    }
    /**
     * Declared abstract so the subclass decides how a new value is stored and bound; the parameter
     * may be null.
     */
    public abstract void setData(@Nullable ChildViewModel data);
    @Nullable
    public ChildViewModel getData() {
        return mData;
    }
    @NonNull
    public static ActivityChildModeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component for callers that do not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildModeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<ActivityChildModeHomeBinding>inflateInternal(inflater, R.layout.activity_child_mode_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChildModeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildModeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach leave the returned root unattached until a caller adds it.
        return androidx.databinding.ViewDataBinding.<ActivityChildModeHomeBinding>inflateInternal(inflater, R.layout.activity_child_mode_home, null, false, component);
    }
    public static ActivityChildModeHomeBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChildModeHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this same layout resource, then casts the result to this
        // type.
        return (ActivityChildModeHomeBinding)bind(component, view, R.layout.activity_child_mode_home);
    }
}

/*
 * Exposes the eleven id-bearing views of the step-three layout as public final fields. These are a
 * save CheckBox, an avatar, button and user-info containers, a gesture FrameLayout, a
 * RelativeLayout root, and five text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_novice_step_three. bind wraps a view that
 * is already inflated, and the calls without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views that a
 * subclass has found.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;
import android.widget.FrameLayout;

public abstract class FragmentNoviceStepThreeBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSave;

    @NonNull
    public final ShapeableImageView ivAvatar;

    /**
     * layoutButtons and layoutUserInfo are typed as plain View, so only View methods can be used
     * on them without a cast.
     */
    @NonNull
    public final View layoutButtons;

    /**
     * layoutGesture is typed FrameLayout, so children can be added or removed through it directly.
     */
    @NonNull
    public final FrameLayout layoutGesture;

    @NonNull
    public final RelativeLayout layoutStepRoot;

    @NonNull
    public final View layoutUserInfo;

    @NonNull
    public final TextView tvAutoStart;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvReset;

    /**
     * Parameters follow field-name order: cbSave first and tvReset last. A subclass must pass its
     * casts in exactly this order and with these types.
     */
    protected FragmentNoviceStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSave,
            ShapeableImageView ivAvatar,
            View layoutButtons,
            FrameLayout layoutGesture,
            RelativeLayout layoutStepRoot,
            View layoutUserInfo,
            TextView tvAutoStart,
            TextView tvCommit,
            TextView tvName,
            TextView tvNumber,
            TextView tvReset) {
        // The parent is set up before any field is assigned, so ViewDataBinding has the root and
        // field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSave = cbSave;
        this.ivAvatar = ivAvatar;
        this.layoutButtons = layoutButtons;
        this.layoutGesture = layoutGesture;
        this.layoutStepRoot = layoutStepRoot;
        this.layoutUserInfo = layoutUserInfo;
        this.tvAutoStart = tvAutoStart;
        this.tvCommit = tvCommit;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvReset = tvReset;
    }

    @NonNull
    public static FragmentNoviceStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params. With true, the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentNoviceStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type for
        // fragment_novice_step_three.
        return ViewDataBinding.<FragmentNoviceStepThreeBinding>inflateInternal(inflater, R.layout.fragment_novice_step_three, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoviceStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoviceStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root comes back detached and the
        // caller must add it to a view tree.
        return ViewDataBinding.<FragmentNoviceStepThreeBinding>inflateInternal(inflater, R.layout.fragment_novice_step_three, null, false, component);
    }

    public static FragmentNoviceStepThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoviceStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is fragment_novice_step_three. A view from
        // another layout gives a binding of another type.
        return (FragmentNoviceStepThreeBinding) bind(component, view, R.layout.fragment_novice_step_three);
    }
}

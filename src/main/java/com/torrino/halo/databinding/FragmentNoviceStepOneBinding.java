/*
 * Exposes the ten id-bearing views of the step-one layout as public final fields. These are arrow
 * and stamp images, an avatar, two container views, and five text fields. The static inflate and
 * bind overloads all use R.layout.fragment_novice_step_one. Calls without a component go through
 * DataBindingUtil.getDefaultComponent(). The protected constructor takes the views already found
 * by a subclass and only stores them, so callers read the fields but never rebuild them.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;

public abstract class FragmentNoviceStepOneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivStamp;

    /**
     * Both layout containers are typed as plain View, so only View methods can be used on them
     * without a cast.
     */
    @NonNull
    public final View layoutStamp;

    @NonNull
    public final View layoutStepOneRoot;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRegistrationDate;

    @NonNull
    public final TextView tvSerialNum;

    @NonNull
    public final TextView tvUserNo;

    /**
     * Parameters follow field-name order, not the slot order in the id table. A subclass must pass
     * its casts in this order; for example, ivArrow comes first even though it holds slot 9.
     */
    protected FragmentNoviceStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivArrow,
            ShapeableImageView ivAvatar,
            ImageView ivStamp,
            View layoutStamp,
            View layoutStepOneRoot,
            TextView tvGender,
            TextView tvName,
            TextView tvRegistrationDate,
            TextView tvSerialNum,
            TextView tvUserNo) {
        // The parent is set up before any field is assigned, so ViewDataBinding sees _root and the
        // field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivStamp = ivStamp;
        this.layoutStamp = layoutStamp;
        this.layoutStepOneRoot = layoutStepOneRoot;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvRegistrationDate = tvRegistrationDate;
        this.tvSerialNum = tvSerialNum;
        this.tvUserNo = tvUserNo;
    }

    @NonNull
    public static FragmentNoviceStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params. With true, the inflated
        // view is added to it as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentNoviceStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_novice_step_one and returns its binding. The explicit
        // type argument sets the return type, so no cast is needed here.
        return ViewDataBinding.<FragmentNoviceStepOneBinding>inflateInternal(inflater, R.layout.fragment_novice_step_one, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoviceStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoviceStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root comes back detached and the
        // caller must add it to a view tree.
        return ViewDataBinding.<FragmentNoviceStepOneBinding>inflateInternal(inflater, R.layout.fragment_novice_step_one, null, false, component);
    }

    public static FragmentNoviceStepOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoviceStepOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_novice_step_one. A view from
        // another layout gives a binding of another type.
        return (FragmentNoviceStepOneBinding) bind(component, view, R.layout.fragment_novice_step_one);
    }
}

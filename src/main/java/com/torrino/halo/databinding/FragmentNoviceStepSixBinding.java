/*
 * Exposes the fourteen id-bearing views of the step-six layout as public final fields. They
 * include avatar, level and cover images, price and rank texts, a TagListView and a
 * VoiceDisplayView. The static inflate and bind overloads all use
 * R.layout.fragment_novice_step_six. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views a subclass
 * has already found, so the field types fix which casts that subclass must make.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TagListView;
import com.torrino.halo.ui.view.VoiceDisplayView;

public abstract class FragmentNoviceStepSixBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivDmAvatar;

    @NonNull
    public final ImageView ivDmLevel;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ShapeableImageView ivScriptCover;

    /**
     * This field is typed TextView, so text methods apply to it directly, and image methods would
     * need another type.
     */
    @NonNull
    public final TextView ivScriptName;

    /**
     * rvTag and voiceView have app-defined view types, so a layout change that swaps either view
     * must keep these types or the subclass cast fails.
     */
    @NonNull
    public final TagListView rvTag;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDmName;

    @NonNull
    public final TextView tvJoin;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvScriptRankInfo;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final VoiceDisplayView voiceView;

    /**
     * Parameters follow field-name order, not the slot order in the id table. For example,
     * ivDmAvatar comes first but holds slot 6, and voiceView comes last but holds slot 1.
     */
    protected FragmentNoviceStepSixBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivDmAvatar,
            ImageView ivDmLevel,
            ImageView ivExit,
            ShapeableImageView ivScriptCover,
            TextView ivScriptName,
            TagListView rvTag,
            TextView tvContent,
            TextView tvDmName,
            TextView tvJoin,
            TextView tvOriginPrice,
            TextView tvPrice,
            TextView tvScriptRankInfo,
            TextView tvTag,
            VoiceDisplayView voiceView) {
        // The parent is set up before the fourteen fields are assigned, so ViewDataBinding holds
        // the root and field count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDmAvatar = ivDmAvatar;
        this.ivDmLevel = ivDmLevel;
        this.ivExit = ivExit;
        this.ivScriptCover = ivScriptCover;
        this.ivScriptName = ivScriptName;
        this.rvTag = rvTag;
        this.tvContent = tvContent;
        this.tvDmName = tvDmName;
        this.tvJoin = tvJoin;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvScriptRankInfo = tvScriptRankInfo;
        this.tvTag = tvTag;
        this.voiceView = voiceView;
    }

    @NonNull
    public static FragmentNoviceStepSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentNoviceStepSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type for
        // fragment_novice_step_six.
        return ViewDataBinding.<FragmentNoviceStepSixBinding>inflateInternal(inflater, R.layout.fragment_novice_step_six, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoviceStepSixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoviceStepSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root comes back detached and the
        // caller must attach it.
        return ViewDataBinding.<FragmentNoviceStepSixBinding>inflateInternal(inflater, R.layout.fragment_novice_step_six, null, false, component);
    }

    public static FragmentNoviceStepSixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoviceStepSixBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is fragment_novice_step_six. A view from
        // another layout gives a binding of another type.
        return (FragmentNoviceStepSixBinding) bind(component, view, R.layout.fragment_novice_step_six);
    }
}

/*
 * Declares the typed holder for the moment script item layout: a card, a rounded cover image, a
 * tag image, a tag RecyclerView, and score and name texts, all exposed as final fields. Every
 * static factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_moment_script. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so this binding carries
 * views only.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;

public abstract class ItemMomentScriptBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvCard;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivTag;

    /**
     * Only the view is exposed; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScriptName;

    protected ItemMomentScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvCard,
            RoundedImageView ivCover,
            ImageView ivTag,
            RecyclerView rvTag,
            TextView tvScore,
            TextView tvScriptName) {
        // Fields are assigned after the base constructor returns, so the base class cannot read
        // them during its own setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCard = cvCard;
        this.ivCover = ivCover;
        this.ivTag = ivTag;
        this.rvTag = rvTag;
        this.tvScore = tvScore;
        this.tvScriptName = tvScriptName;
    }

    @NonNull
    public static ItemMomentScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; a non-null root also
        // supplies layout params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemMomentScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMomentScriptBinding>inflateInternal(inflater, R.layout.item_moment_script, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMomentScriptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMomentScriptBinding>inflateInternal(inflater, R.layout.item_moment_script, null, false, component);
    }

    public static ItemMomentScriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMomentScriptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an item_moment_script layout.
        return (ItemMomentScriptBinding) bind(component, view, R.layout.item_moment_script);
    }
}

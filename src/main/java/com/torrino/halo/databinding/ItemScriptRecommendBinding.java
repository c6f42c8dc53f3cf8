/*
 * Holds typed references to the twelve views of the item_script_recommend layout and a ScriptBean
 * data slot, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass therefore does the view lookup, and callers get back this type. Callers read the public
 * final view fields directly, while storing the bean is left to the subclass's setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptBean;

public abstract class ItemScriptRecommendBinding extends ViewDataBinding {
    @NonNull
    public final Button btnJoin;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final View layoutDm;

    @NonNull
    public final RecyclerView rvDm;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvDmCount;

    @NonNull
    public final TextView tvScriptComment;

    @NonNull
    public final TextView tvScriptName;

    @NonNull
    public final TextView tvScriptScore;

    @NonNull
    public final TextView tvScriptSubject;

    @NonNull
    public final View viewJoin;

    /**
     * Current ScriptBean for this row, written by the subclass's setData and returned unchanged by
     * getData; it is null until a value is set.
     */
    @Bindable
    protected ScriptBean mData;

    /**
     * Receives each view already found by the subclass and keeps it in a final field. The local
     * field count goes straight to ViewDataBinding, which sizes its per-field observer slots from
     * it.
     */
    protected ItemScriptRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnJoin,
            RoundedImageView ivCover,
            ImageView ivFlag,
            View layoutDm,
            RecyclerView rvDm,
            RecyclerView rvTag,
            TextView tvDmCount,
            TextView tvScriptComment,
            TextView tvScriptName,
            TextView tvScriptScore,
            TextView tvScriptSubject,
            View viewJoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoin = btnJoin;
        this.ivCover = ivCover;
        this.ivFlag = ivFlag;
        this.layoutDm = layoutDm;
        this.rvDm = rvDm;
        this.rvTag = rvTag;
        this.tvDmCount = tvDmCount;
        this.tvScriptComment = tvScriptComment;
        this.tvScriptName = tvScriptName;
        this.tvScriptScore = tvScriptScore;
        this.tvScriptSubject = tvScriptSubject;
        this.viewJoin = viewJoin;
    }

    public abstract void setData(@Nullable ScriptBean data);

    @Nullable
    public ScriptBean getData() {
        return mData;
    }

    /**
     * Uses whatever component DataBindingUtil holds as its default, which is null unless one has
     * been registered. The root supplies layout params, and with attachToRoot true the new row is
     * also added to it.
     */
    @NonNull
    public static ItemScriptRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemScriptRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which concrete binding is built, and the result is
        // cast to this type.
        return ViewDataBinding.<ItemScriptRecommendBinding>inflateInternal(inflater, R.layout.item_script_recommend, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the row's root gets no container layout params
     * until it is added somewhere.
     */
    @NonNull
    public static ItemScriptRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScriptRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemScriptRecommendBinding>inflateInternal(inflater, R.layout.item_script_recommend, null, false, component);
    }

    /**
     * The view must come from item_script_recommend, because the layout id given to bind selects
     * the binding class that maps its children.
     */
    public static ItemScriptRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScriptRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScriptRecommendBinding) bind(component, view, R.layout.item_script_recommend);
    }
}

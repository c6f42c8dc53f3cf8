/*
 * Gives typed access to the seven id'd views of the item_dm_recommend layout, two of which are app
 * views (HaloSexAgeView and VoiceDisplayView), and holds one bindable DmBean. Callers obtain
 * instances through the static inflate and bind overloads. Those without a component argument look
 * up DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.item_dm_recommend to ViewDataBinding. The constructor stores the views a subclass
 * found; setData is left to that subclass, and getData reads mData back.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.DmBean;
import com.torrino.halo.ui.view.HaloSexAgeView;
import com.torrino.halo.ui.view.VoiceDisplayView;

public abstract class ItemDmRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivDmLevel;

    @NonNull
    public final HaloSexAgeView tvAge;

    @NonNull
    public final TextView tvCommentRatio;

    @NonNull
    public final TextView tvDmName;

    @NonNull
    public final TextView tvOpenCount;

    @NonNull
    public final VoiceDisplayView voiceView;

    /**
     * Null until setData stores a bean, and it may be null afterwards too.
     */
    @Bindable
    protected DmBean mData;

    /**
     * Positions, not names, decide which view lands in which field. tvCommentRatio, tvDmName and
     * tvOpenCount are all TextViews, so a swapped argument would still compile but would wire the
     * wrong view.
     */
    protected ItemDmRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            ImageView ivDmLevel,
            HaloSexAgeView tvAge,
            TextView tvCommentRatio,
            TextView tvDmName,
            TextView tvOpenCount,
            VoiceDisplayView voiceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivDmLevel = ivDmLevel;
        this.tvAge = tvAge;
        this.tvCommentRatio = tvCommentRatio;
        this.tvDmName = tvDmName;
        this.tvOpenCount = tvOpenCount;
        this.voiceView = voiceView;
    }

    /**
     * Implemented by the subclass; the field it writes is what getData returns.
     */
    public abstract void setData(@Nullable DmBean data);

    @Nullable
    public DmBean getData() {
        return mData;
    }

    @NonNull
    public static ItemDmRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemDmRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDmRecommendBinding>inflateInternal(inflater, R.layout.item_dm_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDmRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so the returned tree is detached and the caller
        // must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDmRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDmRecommendBinding>inflateInternal(inflater, R.layout.item_dm_recommend, null, false, component);
    }

    public static ItemDmRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDmRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which layout the view tree must match, and the result is
        // cast to this class.
        return (ItemDmRecommendBinding) bind(component, view, R.layout.item_dm_recommend);
    }
}

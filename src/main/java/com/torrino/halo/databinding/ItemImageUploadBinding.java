/*
 * Abstract binding for R.layout.item_image_upload that exposes a RoundedImageView cover, an
 * ImageView delete control and one bindable MediaBean variable held in mData. A subclass
 * implements setData, and getData returns whatever reference was last stored. The inflate
 * overloads go to inflateInternal with this layout id and default the component when none is
 * given. bind attaches to a view that is already inflated.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.MediaBean;

public abstract class ItemImageUploadBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivDelete;

    @Bindable
    protected MediaBean mData;

    /**
     * The subclass fills ivCover from slot 1 and ivDelete from slot 2 of its bindings array.
     */
    protected ItemImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            ImageView ivDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivDelete = ivDelete;
    }

    /**
     * Accepts null; the stored value is what getData returns.
     */
    public abstract void setData(@Nullable MediaBean data);

    @Nullable
    public MediaBean getData() {
        // Null until setData runs, or after setData(null).
        return mData;
    }

    @NonNull
    public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot is ignored and the view comes back detached.
        return ViewDataBinding.<ItemImageUploadBinding>inflateInternal(inflater, R.layout.item_image_upload, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root unattached for the caller to add.
        return ViewDataBinding.<ItemImageUploadBinding>inflateInternal(inflater, R.layout.item_image_upload, null, false, component);
    }

    public static ItemImageUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_image_upload.
        return (ItemImageUploadBinding) bind(component, view, R.layout.item_image_upload);
    }
}

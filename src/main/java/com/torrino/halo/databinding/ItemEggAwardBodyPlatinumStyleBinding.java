/*
 * Gives typed access to eleven views of the item_egg_award_body_platinum_style layout. These are a
 * background image, two ConstraintLayout groups, and two matching sets of cover image, count, name
 * and time views suffixed 1 and 2. The inflate methods build the tree from that layout and the
 * bind methods wrap a tree already built from it. Both reach ViewDataBinding, which creates the
 * concrete subclass that sets the final fields through the protected constructor. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;

public abstract class ItemEggAwardBodyPlatinumStyleBinding extends ViewDataBinding {
    /**
     * A Group draws nothing itself. Changing its visibility applies to the views it references in
     * the layout XML.
     */
    @NonNull
    public final Group gItem1;

    @NonNull
    public final Group gItem2;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivItemCover1;

    @NonNull
    public final ImageView ivItemCover2;

    @NonNull
    public final TextView tvCount1;

    @NonNull
    public final TextView tvCount2;

    @NonNull
    public final TextView tvItemName1;

    @NonNull
    public final TextView tvItemName2;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    protected ItemEggAwardBodyPlatinumStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group gItem1,
            Group gItem2,
            ImageView ivBg,
            ImageView ivItemCover1,
            ImageView ivItemCover2,
            TextView tvCount1,
            TextView tvCount2,
            TextView tvItemName1,
            TextView tvItemName2,
            TextView tvTime1,
            TextView tvTime2) {
        // Each field is assigned once here, from views that the subclass constructor has already
        // resolved out of the inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.gItem1 = gItem1;
        this.gItem2 = gItem2;
        this.ivBg = ivBg;
        this.ivItemCover1 = ivItemCover1;
        this.ivItemCover2 = ivItemCover2;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.tvItemName1 = tvItemName1;
        this.tvItemName2 = tvItemName2;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
    }

    @NonNull
    public static ItemEggAwardBodyPlatinumStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and may be null. With
        // true, the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemEggAwardBodyPlatinumStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEggAwardBodyPlatinumStyleBinding>inflateInternal(inflater, R.layout.item_egg_award_body_platinum_style, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEggAwardBodyPlatinumStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEggAwardBodyPlatinumStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This works like the four-argument form with no parent and no attach, so the returned
        // root gets no layout parameters from a parent.
        return ViewDataBinding.<ItemEggAwardBodyPlatinumStyleBinding>inflateInternal(inflater, R.layout.item_egg_award_body_platinum_style, null, false, component);
    }

    public static ItemEggAwardBodyPlatinumStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEggAwardBodyPlatinumStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from
        // item_egg_award_body_platinum_style.
        return (ItemEggAwardBodyPlatinumStyleBinding) bind(component, view, R.layout.item_egg_award_body_platinum_style);
    }
}

/*
 * Holds direct references to seven views of the fragment_birthday_pool layout and offers the
 * static ways to create or attach such a binding. The inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one, which pass the
 * layout id to ViewDataBinding.inflateInternal. bind does the same for a view that already exists.
 * Callers get this abstract type, while the library builds the concrete instance from the layout
 * and fills each view field once in the constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.birthday.view.luck.NineLuckView;
import com.xin.marquee.text.view.MarqueeTextView;

public abstract class FragmentBirthdayPoolBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked non-null, and is captured once at construction, so code
     * holding the binding can use it without findViewById or null checks for as long as the
     * binding lives.
     */
    @NonNull
    public final CheckBox cbSlipANim;

    @NonNull
    public final Group groupRewardMarquee;

    @NonNull
    public final ImageView ivTime1;

    @NonNull
    public final ImageView ivTime10;

    @NonNull
    public final ImageView ivTime5;

    @NonNull
    public final NineLuckView viewNineLuck;

    @NonNull
    public final MarqueeTextView viewRewardInfoMarquee;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. Subclasses pass the
     * views in this declared parameter order, which differs from their slot order in the layout
     * map.
     */
    protected FragmentBirthdayPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSlipANim,
            Group groupRewardMarquee,
            ImageView ivTime1,
            ImageView ivTime10,
            ImageView ivTime5,
            NineLuckView viewNineLuck,
            MarqueeTextView viewRewardInfoMarquee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSlipANim = cbSlipANim;
        this.groupRewardMarquee = groupRewardMarquee;
        this.ivTime1 = ivTime1;
        this.ivTime10 = ivTime10;
        this.ivTime5 = ivTime5;
        this.viewNineLuck = viewNineLuck;
        this.viewRewardInfoMarquee = viewRewardInfoMarquee;
    }

    @NonNull
    public static FragmentBirthdayPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a non-null root and attachToRoot false, LayoutInflater uses root only to build the
        // inflated view's layout params and does not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentBirthdayPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBirthdayPoolBinding>inflateInternal(inflater, R.layout.fragment_birthday_pool, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBirthdayPoolBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not turned into layout params
        // until the view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBirthdayPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentBirthdayPoolBinding>inflateInternal(inflater, R.layout.fragment_birthday_pool, null, false, component);
    }

    public static FragmentBirthdayPoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBirthdayPoolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_birthday_pool inflation, because
        // the library picks the binding class from the layout id.
        return (FragmentBirthdayPoolBinding) bind(component, view, R.layout.fragment_birthday_pool);
    }
}

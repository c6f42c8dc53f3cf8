/*
 * Gives typed access to the views of the fragment_game_clue_list layout: a MagicIndicator and a
 * ViewPager stored in public final fields. The inflate overloads and both bind overloads pass the
 * layout id to ViewDataBinding and cast the binding that the library returns. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the Deprecated overloads
 * that take it as Object.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentGameClueListBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager vpContent;

    /**
     * The indicator comes first here even though the implementation maps the pager to the lower
     * slot, so a subclass must match parameters by type and position, not by slot number.
     */
    protected FragmentGameClueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator magicIndicator,
            ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.vpContent = vpContent;
    }

    /**
     * With attachToRoot false, root is still used for layout parameters but the view is not added
     * to it.
     */
    @NonNull
    public static FragmentGameClueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentGameClueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGameClueListBinding>inflateInternal(inflater, R.layout.fragment_game_clue_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameClueListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameClueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves attaching the returned root to the caller.
        return ViewDataBinding.<FragmentGameClueListBinding>inflateInternal(inflater, R.layout.fragment_game_clue_list, null, false, component);
    }

    /**
     * Works only on the root view of an inflated fragment_game_clue_list layout, because the
     * lookup uses that layout id.
     */
    public static FragmentGameClueListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameClueListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGameClueListBinding) bind(component, view, R.layout.fragment_game_clue_list);
    }
}

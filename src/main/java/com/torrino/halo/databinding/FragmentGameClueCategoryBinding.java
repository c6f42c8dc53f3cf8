/*
 * Gives typed access to the views of the fragment_game_clue_category layout, a RecyclerView and a
 * TextView held in public final fields. Every inflate and bind overload ends in ViewDataBinding,
 * passing the layout id so the library can find the concrete binding for it, and returns the
 * result cast to this type. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward it to the Deprecated overloads that accept it
 * as Object.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class FragmentGameClueCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCluesCategory;

    @NonNull
    public final TextView tvEmptyCategory;

    /**
     * Receives views the subclass constructor has already cast, in parameter order;
     * _localFieldCount is the number of observable fields the subclass tracks, and
     * FragmentGameClueCategoryBindingImpl passes 0.
     */
    protected FragmentGameClueCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvCluesCategory,
            TextView tvEmptyCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCluesCategory = rvCluesCategory;
        this.tvEmptyCategory = tvEmptyCategory;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentGameClueCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentGameClueCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGameClueCategoryBinding>inflateInternal(inflater, R.layout.fragment_game_clue_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameClueCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameClueCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return ViewDataBinding.<FragmentGameClueCategoryBinding>inflateInternal(inflater, R.layout.fragment_game_clue_category, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_game_clue_category layout, since bind
     * resolves the binding by that layout id before the cast.
     */
    public static FragmentGameClueCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameClueCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGameClueCategoryBinding) bind(component, view, R.layout.fragment_game_clue_category);
    }
}

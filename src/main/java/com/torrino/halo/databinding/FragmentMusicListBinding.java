/*
 * Abstract binding for fragment_music_list. It holds four views as final public fields: a
 * ClearEditText search box, a cancel label, a HaloRecyclerView list and the ConstraintLayout that
 * holds them. The static methods inflate the layout or bind an existing root, and return an
 * instance whose fields the subclass constructor already filled. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated variants, which call
 * ViewDataBinding's inflate or bind helpers with R.layout.fragment_music_list.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentMusicListBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText editSearch;
    /**
     * The concrete binding fills this field with slot 0, the layout root itself, and no separate
     * root field is kept.
     */
    @NonNull
    public final ConstraintLayout layoutMusicRoot;
    @NonNull
    public final HaloRecyclerView rvMusicList;
    @NonNull
    public final TextView tvCancelSearch;


    /**
     * The parameters are in field order, and each one must receive the view of its own type. Two
     * swapped views of the same type would still compile but would point at the wrong widget.
     */
    protected FragmentMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText editSearch
        , ConstraintLayout layoutMusicRoot
        , HaloRecyclerView rvMusicList
        , TextView tvCancelSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.layoutMusicRoot = layoutMusicRoot;
        this.rvMusicList = rvMusicList;
        this.tvCancelSearch = tvCancelSearch;
    }

    @NonNull
    public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters, and the returned
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMusicListBinding>inflateInternal(inflater, R.layout.fragment_music_list
                    , root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout_ attributes have nothing to resolve against
        // while it is inflated.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMusicListBinding>inflateInternal(inflater
               , R.layout.fragment_music_list, null, false, component);
    }
    public static FragmentMusicListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMusicListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed must be the root of R.layout.fragment_music_list, because that layout id
        // decides which binding the library builds.
        return (FragmentMusicListBinding)bind(component, view, R.layout.fragment_music_list);
    }
}

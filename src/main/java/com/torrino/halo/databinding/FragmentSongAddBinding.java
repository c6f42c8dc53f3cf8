/*
 * Gives typed access to the views of the fragment_song_add layout. The inflate overloads build a
 * new view tree from that layout, and the bind overloads wrap a tree that already exists. Both
 * paths end in a concrete subclass that fills the six final view fields through the protected
 * constructor. Overloads without a component argument fetch the default binding component from
 * DataBindingUtil and forward it to the deprecated variant that takes it as Object. The fields are
 * set once, so a binding keeps pointing at the views it was built with.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;

public abstract class FragmentSongAddBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText editInput;

    @NonNull
    public final RelativeLayout rlAddRoot;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvAddSong;

    @NonNull
    public final TextView tvSongAddCount;

    @NonNull
    public final TextView tvSongSheetName;

    /**
     * After the three base arguments, the parameter order is what the subclass relies on when it
     * casts entries of its view array. The three TextView parameters are adjacent, so passing them
     * in the wrong order would still compile and would quietly swap tvAddSong, tvSongAddCount and
     * tvSongSheetName.
     */
    protected FragmentSongAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClearEditText editInput,
            RelativeLayout rlAddRoot,
            RecyclerView rvList,
            TextView tvAddSong,
            TextView tvSongAddCount,
            TextView tvSongSheetName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editInput = editInput;
        this.rlAddRoot = rlAddRoot;
        this.rvList = rvList;
        this.tvAddSong = tvAddSong;
        this.tvSongAddCount = tvSongAddCount;
        this.tvSongSheetName = tvSongSheetName;
    }

    @NonNull
    public static FragmentSongAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters. When it is true, the
        // inflated tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentSongAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSongAddBinding>inflateInternal(inflater, R.layout.fragment_song_add, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSongAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSongAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with no attaching means the returned tree has no parent and gets no
        // container layout parameters, so the caller must add it somewhere itself.
        return ViewDataBinding.<FragmentSongAddBinding>inflateInternal(inflater, R.layout.fragment_song_add, null, false, component);
    }

    public static FragmentSongAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSongAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_song_add, because the layout id
        // decides which binding class the library builds.
        return (FragmentSongAddBinding) bind(component, view, R.layout.fragment_song_add);
    }
}

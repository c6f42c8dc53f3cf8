/*
 * Connects the fragment_game_pia views to the fields of FragmentGamePiaBinding and runs a binding
 * cycle that has no expressions to evaluate. A static table maps each view id to a slot number.
 * mapBindings walks the root once and fills a 13-slot array, and the private constructor casts
 * each slot into its field. Dirty flags, read and written under the instance lock, record that a
 * rebind is due: invalidateAll sets them and schedules a rebind, and executeBindings only clears
 * them.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class FragmentGamePiaBindingImpl extends FragmentGamePiaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. Twelve ids plus the root give the
        // array size of 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvSeatList, 1);
        sViewsWithIds.put(R.id.tvPiaTitle, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.ivCheckProgress, 5);
        sViewsWithIds.put(R.id.layoutMessage, 6);
        sViewsWithIds.put(R.id.viewEmoji, 7);
        sViewsWithIds.put(R.id.ivEmoji, 8);
        sViewsWithIds.put(R.id.ivMessage, 9);
        sViewsWithIds.put(R.id.viewTouch, 10);
        sViewsWithIds.put(R.id.viewHaloInput, 11);
        sViewsWithIds.put(R.id.viewEmojiHolder, 12);
    }

    public FragmentGamePiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array once, then hands it to the private constructor, which does the
        // casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGamePiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot from the table. For example, ivCheckProgress is registered at 5
        // and is read from bindings[5]. A view of another type in a slot throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.torrino.halo.ui.view.BadgeImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.torrino.halo.ui.activity.emoji.view.EmojiView) bindings[7]
            , (android.view.View) bindings[12]
            , (com.torrino.halo.ui.view.HaloRoomInputView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the tag that mapBindings read from the root, so the root's tag is free for other
        // use.
        this.layoutPiaRoot.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the field's all-ones starting value with a single flag and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (value 1) is the only flag used. Any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so a rebind
            // request from another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding declares no variables, so the value is ignored and true is reported for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate. Clearing the flags makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the views of fragment_voice_room_hall_tab. mapBindings walks the inflated root with a
 * four-entry ID table and fills a five-slot array, where slot 0 is the RelativeLayout root. The
 * private constructor casts slots 4, 3, 1 and 2 into the parent's ivEnterRoom, ivSearch,
 * voiceMagicIndicator and voicePageContent fields. It keeps the root as mboundView0 and then marks
 * the binding dirty. A rebind only clears the dirty flag.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentVoiceRoomHallTabBindingImpl extends FragmentVoiceRoomHallTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 do not follow the parent constructor's order; for example, ivEnterRoom is
        // slot 4 yet the first view argument.
        sViewsWithIds.put(R.id.voiceMagicIndicator, 1);
        sViewsWithIds.put(R.id.voicePageContent, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.ivEnterRoom, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVoiceRoomHallTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers root slot 0 plus the four IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceRoomHallTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both ImageViews come first, slot 4 then slot 3, and they could be swapped without a
        // compile error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared first so setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces the initial all-ones value, and hasPendingBindings reports true
                // until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as the count 0 passed to the parent shows, so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so the reset is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the script-reading screen's layout to typed view references and tracks whether the binding
 * is dirty, though there is nothing to evaluate when it rebinds. A static table gives each tagged
 * view id a slot from 1 to 29. The public constructor has mapBindings fill a 30-slot array from
 * the inflated tree, with slot 0 holding the root. The private constructor then casts each slot to
 * the type the parent class expects. After that, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the object's lock.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentGameScriptBindingImpl extends FragmentGameScriptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must agree with the indexes read in the private constructor: edit_search
        // goes to slot 11, and bindings[11] is cast to EditText as the first view argument. Slot 0
        // is left out of the table because it belongs to the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTouchTop, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.iv_tts_enter, 3);
        sViewsWithIds.put(R.id.tv_script_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.srlLayout, 6);
        sViewsWithIds.put(R.id.tvHeader, 7);
        sViewsWithIds.put(R.id.web_view_script, 8);
        sViewsWithIds.put(R.id.tvFooter, 9);
        sViewsWithIds.put(R.id.layout_search, 10);
        sViewsWithIds.put(R.id.edit_search, 11);
        sViewsWithIds.put(R.id.tv_search_count, 12);
        sViewsWithIds.put(R.id.tv_search_cancel, 13);
        sViewsWithIds.put(R.id.rv_search, 14);
        sViewsWithIds.put(R.id.rv_search_result, 15);
        sViewsWithIds.put(R.id.tv_search_empty, 16);
        sViewsWithIds.put(R.id.layout_setting, 17);
        sViewsWithIds.put(R.id.layout_font_size, 18);
        sViewsWithIds.put(R.id.seek_bar_font, 19);
        sViewsWithIds.put(R.id.layout_scroll_speed, 20);
        sViewsWithIds.put(R.id.seek_bar_speed, 21);
        sViewsWithIds.put(R.id.tv_auto_read, 22);
        sViewsWithIds.put(R.id.layout_bottom, 23);
        sViewsWithIds.put(R.id.itv_search, 24);
        sViewsWithIds.put(R.id.itv_menu, 25);
        sViewsWithIds.put(R.id.view_script_unread, 26);
        sViewsWithIds.put(R.id.itv_tts_role, 27);
        sViewsWithIds.put(R.id.itv_setting, 28);
        sViewsWithIds.put(R.id.microphone_view, 29);
    }

    public FragmentGameScriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: slots 1 to 29 from the table plus slot 0 for the root. sIncludes
        // is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentGameScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[11]
                , (com.torrino.halo.ui.view.IconTextView) bindings[25]
                , (com.torrino.halo.ui.view.IconTextView) bindings[24]
                , (com.torrino.halo.ui.view.IconTextView) bindings[28]
                , (com.torrino.halo.ui.view.IconTextView) bindings[27]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.torrino.halo.ui.view.DragMicrophoneLayout) bindings[29]
                , (com.torrino.halo.ui.view.TagListView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.torrino.halo.ui.view.HaloSeekBar) bindings[19]
                , (com.torrino.halo.ui.view.HaloSeekBar) bindings[21]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (com.torrino.halo.ui.view.IconTextView) bindings[22]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[1]
                , (android.webkit.WebView) bindings[8]
        );
        // Clears the root layout's tag, then tags root with this binding so the view tree points
        // back to this object. invalidateAll then schedules a first pass.
        this.layoutScriptRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class ever sets. Any nonzero value makes hasPendingBindings
            // report true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: the value is ignored and true comes back for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is watched, so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions. The pass only resets the flags to 0, so the views
        // keep whatever state other code sets on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * narrows the value to 0x1. All reads and writes happen inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

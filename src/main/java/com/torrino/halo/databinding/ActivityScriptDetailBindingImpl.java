/*
 * Binds the script detail screen layout. A static table maps each view id to a slot in an array,
 * mapBindings fills that array by walking the inflated view tree, and the private constructor
 * hands each slot, cast to its widget class, to the superclass fields. The one variable is a
 * ScriptDetailViewModel, accepted through setVariable or setData. A long dirty flag, read and
 * written under this object's lock, tells hasPendingBindings whether executeBindings still has to
 * run. executeBindings clears the flag and forwards to the view stub's binding once that stub has
 * been inflated.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityScriptDetailBindingImpl extends ActivityScriptDetailBinding  {

    /**
     * Set to null below, so mapBindings treats no child as an included layout binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids here take slots 1 to 52.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coorLayout, 1);
        sViewsWithIds.put(R.id.scriptDetailAppBarLayout, 2);
        sViewsWithIds.put(R.id.coolLayout, 3);
        sViewsWithIds.put(R.id.header_view, 4);
        // Worked example: R.id.banner goes to slot 5, and the constructor casts bindings[5] to
        // XBanner, so a slot number and its cast must always change together.
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.indicator_view, 6);
        sViewsWithIds.put(R.id.ivVoiceChangeFlag, 7);
        sViewsWithIds.put(R.id.clScriptRank, 8);
        sViewsWithIds.put(R.id.ivAvatar3, 9);
        sViewsWithIds.put(R.id.ivAvatar2, 10);
        sViewsWithIds.put(R.id.ivAvatar1, 11);
        sViewsWithIds.put(R.id.layout_content, 12);
        sViewsWithIds.put(R.id.tv_release_date, 13);
        sViewsWithIds.put(R.id.ivActivityFlag, 14);
        sViewsWithIds.put(R.id.tv_script_price, 15);
        sViewsWithIds.put(R.id.tvOriginPrice, 16);
        sViewsWithIds.put(R.id.tvPriceUnit, 17);
        sViewsWithIds.put(R.id.tv_script_price_notice, 18);
        sViewsWithIds.put(R.id.ivAuthorizeTag, 19);
        sViewsWithIds.put(R.id.tv_script_name, 20);
        sViewsWithIds.put(R.id.tvPublisher, 21);
        sViewsWithIds.put(R.id.itvScore, 22);
        sViewsWithIds.put(R.id.itvWriteComment, 23);
        sViewsWithIds.put(R.id.itvScript, 24);
        sViewsWithIds.put(R.id.itvLike, 25);
        sViewsWithIds.put(R.id.lottieLike, 26);
        sViewsWithIds.put(R.id.tvTagLabel, 27);
        sViewsWithIds.put(R.id.rv_tag, 28);
        sViewsWithIds.put(R.id.rv_tag2, 29);
        sViewsWithIds.put(R.id.tvDesc, 30);
        sViewsWithIds.put(R.id.vCustomTagBg, 31);
        sViewsWithIds.put(R.id.tvCustomTag, 32);
        sViewsWithIds.put(R.id.gCustomTag, 33);
        sViewsWithIds.put(R.id.ivVoicePlayingBg, 34);
        sViewsWithIds.put(R.id.ivVoicePlayingAnim, 35);
        sViewsWithIds.put(R.id.gVoicePlaying, 36);
        sViewsWithIds.put(R.id.ivScriptVoice, 37);
        sViewsWithIds.put(R.id.etv_subject, 38);
        sViewsWithIds.put(R.id.tv_performer_sex, 39);
        sViewsWithIds.put(R.id.rv_performer, 40);
        sViewsWithIds.put(R.id.pre_subscribe, 41);
        sViewsWithIds.put(R.id.sub_title, 42);
        sViewsWithIds.put(R.id.st_rv, 43);
        sViewsWithIds.put(R.id.clMoment, 44);
        sViewsWithIds.put(R.id.flMoment, 45);
        sViewsWithIds.put(R.id.vBtn, 46);
        sViewsWithIds.put(R.id.iv_back_white, 47);
        sViewsWithIds.put(R.id.tv_share_right, 48);
        sViewsWithIds.put(R.id.top_view, 49);
        sViewsWithIds.put(R.id.itv_dm_room, 50);
        sViewsWithIds.put(R.id.iv_game_guide, 51);
        // This is the highest slot, which is why mapBindings is asked for 53 entries; adding an id
        // past 52 means raising that count too.
        sViewsWithIds.put(R.id.viewStub, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills a 53-slot array, which the private constructor then unpacks
     * into typed fields.
     */
    public ActivityScriptDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each superclass argument is a fixed slot cast to the view class expected there; a slot
     * holding another class fails here with ClassCastException. The leading 0 means no observable
     * fields are tracked.
     */
    private ActivityScriptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.torrino.halo.ui.view.ExpandTextView) bindings[38]
            , (android.widget.FrameLayout) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torrino.halo.ui.view.IndicatorView) bindings[6]
            , (com.torrino.halo.ui.view.IconTextView) bindings[50]
            , (com.torrino.halo.ui.view.IconTextView) bindings[25]
            , (com.torrino.halo.ui.view.IconTextView) bindings[22]
            , (com.torrino.halo.ui.view.IconTextView) bindings[24]
            , (com.torrino.halo.ui.view.IconTextView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.torrino.halo.ui.view.TagListView) bindings[28]
            , (com.torrino.halo.ui.view.TagListView) bindings[29]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (com.torrino.halo.ui.view.TopBarView) bindings[49]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (com.torrino.halo.ui.view.StrikeTextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[31]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[52])
            );
        // Slot 0 is the root RelativeLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the inflated root carried before this binding is recorded on it.
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding so that a layout inflated into the stub can be
        // bound as its child.
        this.viewStub.setContainingBinding(this);
        // Records this binding on root, so a later lookup of the binding from that view finds this
        // object.
        setRootTag(root);
        // The field initializer has already set the flags to all ones, so this call leaves exactly
        // 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, and a rebind is requested; hasPendingBindings stays
        // true until executeBindings resets them to 0.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers hold.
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
        // Only variable id 1 is known. Its value is cast to ScriptDetailViewModel, so any other
        // type throws ClassCastException, while other ids return false and change nothing.
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.ScriptDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.ScriptDetailViewModel Data) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so no view
        // refreshes from this call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so change notices never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first; the only remaining work is the stub's child binding.
            mDirtyFlags = 0;
        }
        // getBinding returns null until the stub has been inflated with a binding layout, so the
        // child is bound only after that.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Declares the binding for the me fragment layout, publishing 31 of its views as final public
 * fields. The constructor sets these fields once from views a subclass has already located, and
 * mData holds the bound MineViewModel. Callers get an instance through the static inflate or bind
 * factories, which all target R.layout.main_me_fragment and cast the library's result; the
 * undeprecated overloads fill in the default component. setData is abstract so the subclass can
 * record dirty state and schedule a rebind when the model changes, while getData returns whatever
 * was last stored.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.MineViewModel;

public abstract class MainMeFragmentBinding extends ViewDataBinding {
    /**
     * The ConstraintLayout the subclass takes from slot 15 of its mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPro;
    /**
     * The thirteen SettingItemView fields follow alphabetical field order, not their slot order;
     * for example itemAchievement is slot 17 and itemBackPack is slot 22, so the subclass passes
     * them from scattered slots.
     */
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemAchievement;
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemBackPack;
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemChildMode;
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemContactServer;
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemFansCenter;
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemGameGroup;
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemGameHistory;
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemMall;
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemOneKeyPlay;
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemRecharge;
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemSetting;
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemTask;
    @NonNull
    public final com.torrino.halo.ui.view.SettingItemView itemUserMedal;
    /**
     * Both IconTextView fields are located by id only and receive no model value from the binding.
     */
    @NonNull
    public final com.torrino.halo.ui.view.IconTextView itvBalance;
    @NonNull
    public final com.torrino.halo.ui.view.IconTextView itvUserId;
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivHaloPro;
    @NonNull
    public final android.widget.ImageView ivProLevel;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.RelativeLayout layoutUser;
    /**
     * Three LabelTextView fields, filled from slots 14, 13 and 12 in that order by the subclass.
     */
    @NonNull
    public final com.torrino.halo.ui.view.LabelTextView ltvCreditScore;
    @NonNull
    public final com.torrino.halo.ui.view.LabelTextView ltvLikes;
    @NonNull
    public final com.torrino.halo.ui.view.LabelTextView ltvScript;
    @NonNull
    public final android.widget.ProgressBar pbLevel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUserMedal;
    /**
     * The ScrollView is the layout's root, which the subclass fills from slot 0 of its mapped
     * array.
     */
    @NonNull
    public final android.widget.ScrollView scrollRoot;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvLevelExp;
    /**
     * tvUserName is the only view whose content the subclass sets from the model; the other views
     * are exposed for code to drive directly.
     */
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserStatus;
    @Bindable
    protected MineViewModel mData;

    /**
     * Parameters are positional and mirror the field order. Many share a type, so swapping two
     * would still compile and silently wire the wrong views.
     */
    protected MainMeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clPro
        , com.torrino.halo.ui.view.SettingItemView itemAchievement
        , com.torrino.halo.ui.view.SettingItemView itemBackPack
        , com.torrino.halo.ui.view.SettingItemView itemChildMode
        , com.torrino.halo.ui.view.SettingItemView itemContactServer
        , com.torrino.halo.ui.view.SettingItemView itemFansCenter
        , com.torrino.halo.ui.view.SettingItemView itemGameGroup
        , com.torrino.halo.ui.view.SettingItemView itemGameHistory
        , com.torrino.halo.ui.view.SettingItemView itemMall
        , com.torrino.halo.ui.view.SettingItemView itemOneKeyPlay
        , com.torrino.halo.ui.view.SettingItemView itemRecharge
        , com.torrino.halo.ui.view.SettingItemView itemSetting
        , com.torrino.halo.ui.view.SettingItemView itemTask
        , com.torrino.halo.ui.view.SettingItemView itemUserMedal
        , com.torrino.halo.ui.view.IconTextView itvBalance
        , com.torrino.halo.ui.view.IconTextView itvUserId
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatar
        , android.widget.ImageView ivHaloPro
        , android.widget.ImageView ivProLevel
        , android.widget.ImageView ivProfile
        , android.widget.RelativeLayout layoutUser
        , com.torrino.halo.ui.view.LabelTextView ltvCreditScore
        , com.torrino.halo.ui.view.LabelTextView ltvLikes
        , com.torrino.halo.ui.view.LabelTextView ltvScript
        , android.widget.ProgressBar pbLevel
        , androidx.recyclerview.widget.RecyclerView rvUserMedal
        , android.widget.ScrollView scrollRoot
        , android.widget.TextView tvLevel
        , android.widget.TextView tvLevelExp
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserStatus
    ) {
        // The base receives the count of observable fields the subclass tracks; the implementation
        // in this document passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPro = clPro;
        this.itemAchievement = itemAchievement;
        this.itemBackPack = itemBackPack;
        this.itemChildMode = itemChildMode;
        this.itemContactServer = itemContactServer;
        this.itemFansCenter = itemFansCenter;
        this.itemGameGroup = itemGameGroup;
        this.itemGameHistory = itemGameHistory;
        this.itemMall = itemMall;
        this.itemOneKeyPlay = itemOneKeyPlay;
        this.itemRecharge = itemRecharge;
        this.itemSetting = itemSetting;
        this.itemTask = itemTask;
        this.itemUserMedal = itemUserMedal;
        this.itvBalance = itvBalance;
        this.itvUserId = itvUserId;
        this.ivAvatar = ivAvatar;
        this.ivHaloPro = ivHaloPro;
        this.ivProLevel = ivProLevel;
        this.ivProfile = ivProfile;
        this.layoutUser = layoutUser;
        this.ltvCreditScore = ltvCreditScore;
        this.ltvLikes = ltvLikes;
        this.ltvScript = ltvScript;
        this.pbLevel = pbLevel;
        this.rvUserMedal = rvUserMedal;
        this.scrollRoot = scrollRoot;
        this.tvLevel = tvLevel;
        this.tvLevelExp = tvLevelExp;
        this.tvUserName = tvUserName;
        this.tvUserStatus = tvUserStatus;
    }
    /**
     * Implementations store the model in mData and schedule a rebind; null is accepted.
     */
    public abstract void setData(@Nullable com.torrino.halo.viewmodel.MineViewModel Data);
    @Nullable
    public com.torrino.halo.viewmodel.MineViewModel getData() {
        // Returns the last model passed to setData, or null before any call.
        return mData;
    }
    public static MainMeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainMeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates main_me_fragment through the library and casts the result; component is passed
        // as a plain Object.
        return (MainMeFragmentBinding)inflateInternal(inflater, R.layout.main_me_fragment, root, attachToRoot, component);
    }

    public static MainMeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainMeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters from the XML are not applied, and the
        // caller must place getRoot() itself.
        return (MainMeFragmentBinding)inflateInternal(inflater, R.layout.main_me_fragment, null, false, component);
    }

    public static MainMeFragmentBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated from main_me_fragment.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainMeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the binding of this layout and casts it to the abstract type.
        return (MainMeFragmentBinding)bind(component, view, R.layout.main_me_fragment);
    }
}

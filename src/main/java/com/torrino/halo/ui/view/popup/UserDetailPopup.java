/*
 * Shows a bottom sheet with one group member's profile and lets the viewer open a private chat,
 * open the full profile, or follow and unfollow them. show stores the bean, and the inner popup's
 * onCreate finds the views, fills them from that bean through updateView and wires the handlers. A
 * follow click goes to FollowViewModel. Its userFollowLiveData emission makes
 * GroupUserInfoViewModel reload the user, and that reload replaces the stored bean and redraws
 * only the follow button. The outer field groupUserInfoBean is read by show, every click handler
 * and both observers.
 */
package com.torrino.halo.ui.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GroupUserInfoBean;
import com.torrino.halo.core.event.UserEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.FollowViewModel;
import com.torrino.halo.viewmodel.GroupUserInfoViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class UserDetailPopup extends BasePopup {

    /**
     * Profile shown and acted on. It is set by show before the inner popup is created and replaced
     * by each GroupUserInfoViewModel emission.
     */
    private GroupUserInfoBean groupUserInfoBean;
    private UserDetailBottomPopup popup;
    /**
     * Both view models are created lazily by the inner popup's getters and reused, so the follow
     * click handler and the observer work on one instance.
     */
    private FollowViewModel followViewModel;
    private GroupUserInfoViewModel groupUserInfoViewModel;

    public UserDetailPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The first call needs a non-null bean, because updateView dereferences it during onCreate.
     * When popup already exists, a call only replaces the stored bean, which the click handlers
     * read on their next use.
     */
    public void show(GroupUserInfoBean groupUserInfoBean){
        this.groupUserInfoBean = groupUserInfoBean;
        if (popup == null){
            popup = new UserDetailBottomPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show();
        }
    }

    private class UserDetailBottomPopup extends BottomPopupView{
        private RoundedImageView ivAvatar;
        private TextView tvNickName;
        private TextView tvStatus;
        private ImageView ivStatus;
        private ImageView ivGender;
        private TextView tvCard;
        private TextView tvIntro;
        private TextView tvChat;
        private TextView tvFollow;
        private RelativeLayout rlDm;
        private ImageView tvFlag;
        private TextView tvOpenCount;
        private TextView tvRatio;
        public UserDetailBottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ivAvatar = findViewById(R.id.iv_avatar);
            tvNickName = findViewById(R.id.tv_nickname);
            tvStatus = findViewById(R.id.tv_status);
            ivStatus = findViewById(R.id.iv_status);
            ivGender = findViewById(R.id.iv_gender);
            tvCard = findViewById(R.id.tv_id_card);
            tvIntro = findViewById(R.id.tv_intro);
            tvChat = findViewById(R.id.tv_chat);
            // Opens the private-message screen for whichever user is stored at click time.
            tvChat.setOnClickListener(view -> {
                CustomP2pMessageActivity.start(context, groupUserInfoBean.getUserId());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            tvFollow = findViewById(R.id.tv_follow);
            tvFollow.setOnClickListener(view -> {
                String userId = groupUserInfoBean.getUserId();
                // Comparing against the signed-in user's id stops a user from following
                // themselves. The bean's user id must be non-null here, since equals is called on
                // it.
                if (userId.equals(UserCenter.getInstance().getUserId())){
                    ToastUtil.showToast(R.string.cannot_follow_youself);
                }else {
                    followViewModel = getFollowViewModel();
                    // The low bit picks the action. Statuses 1 and 3 are odd, so (1 & 1) == 1 and
                    // (3 & 1) == 1 lead to unFollow, while 0 and 2 give 0 and lead to follow.
                    if ((groupUserInfoBean.getFollowStatus() & 0x01) == 1) {
                        // unFollow takes an Activity, so with a non-Activity context an unfollow
                        // click does nothing.
                        if (context != null && context instanceof Activity) followViewModel.unFollow((Activity) context, userId);
                    } else {
                        followViewModel.follow(userId);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            followViewModel = getFollowViewModel();
            // Each follow or unfollow result triggers a fresh load of the user instead of changing
            // the button directly.
            followViewModel.userFollowLiveData.observe(this, new Observer<UserEvent>() {
                @Override
                public void onChanged(UserEvent event) {
                    groupUserInfoViewModel = getGroupUserInfoViewModel();
                    groupUserInfoViewModel.loadGroupUserInfo(groupUserInfoBean.getUserId());
                }
            });

            groupUserInfoViewModel = getGroupUserInfoViewModel();
            // Both observers are tied to the popup's own lifecycle, so LiveData stops delivering
            // to them once the popup is destroyed.
            groupUserInfoViewModel.liveData.observe(this, new Observer<GroupUserInfoBean>() {
                @Override
                public void onChanged(GroupUserInfoBean userBean) {
                    // Replacing the bean keeps the next follow click's parity check in step with
                    // the reloaded status. Only the follow button is redrawn, not the name, avatar
                    // or online state.
                    groupUserInfoBean = userBean;
                    int followStatus = userBean.getFollowStatus();
                    updateFollowStatus(followStatus);
                }
            });

            rlDm = findViewById(R.id.rl_dm);
            tvFlag = findViewById(R.id.tv_dm_flag);
            tvOpenCount = findViewById(R.id.tv_open_count);
            tvRatio = findViewById(R.id.tv_comment_ratio);
            // Called only after every view, including the DM block, has been found, since
            // updateView writes to each of them.
            updateView();
            ivAvatar.setOnClickListener(view -> {
                // The full profile opens only when a bean is stored and the context is a
                // FragmentActivity. Otherwise the click is tracked but nothing opens.
                if (groupUserInfoBean != null && context != null && context instanceof FragmentActivity) {
                    SessionHelper.showUserDetail(UserDetailPopup.this.context, groupUserInfoBean.getUserId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        /**
         * Fills every field from the stored bean. A gender of 1 selects the male icon and any
         * other value the female one. The DM block with game count, rating and level image is
         * shown and filled only when getIsDM is true. Otherwise it is hidden, and its views keep
         * whatever they held before.
         */
        private void updateView(){
            Glide.with(getContext()).load(groupUserInfoBean.getAvatar()).placeholder(R.mipmap.avatar_default).error(R.mipmap.avatar_default).into(ivAvatar);
            tvNickName.setText(groupUserInfoBean.getName());
            ivGender.setImageResource(groupUserInfoBean.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
            tvCard.setText(groupUserInfoBean.getUserId());
            tvIntro.setText(groupUserInfoBean.getIntro());
            rlDm.setVisibility(groupUserInfoBean.getIsDM() ? View.VISIBLE : View.GONE);
            if (groupUserInfoBean.getIsDM()){
                tvOpenCount.setText(String.format(getString(R.string.home_open_count), groupUserInfoBean.getNumGames()));
                tvRatio.setText(String.format(getString(R.string.home_comment_ratio), groupUserInfoBean.getGoodRating()));
                Glide.with(this).load(groupUserInfoBean.getNewLongLevel()).placeholder(R.mipmap.default_level).error(R.mipmap.default_level).into(tvFlag);
            }
            updateOnlineState(groupUserInfoBean.getStatus());
            updateFollowStatus(groupUserInfoBean.getFollowStatus());
        }

        /**
         * Maps the status code to a dot background and a label: 0 offline, 1 online, 2 wait, 3
         * game, 5 soup, 7 ob. Codes 1 and 2 share one background, and so do 3, 5 and 7. Codes 4, 6
         * and any other value fall to the unknown label with the offline background.
         */
        private void updateOnlineState(int state) {
            switch (state) {
                case 0:
                    ivStatus.setBackground(getDrawable(R.drawable.bg_ababab_5));
                    tvStatus.setText(getString(R.string.message_user_status_offline));
                    break;
                case 1:
                    ivStatus.setBackground(getDrawable(R.drawable.bg_25d775_5));
                    tvStatus.setText(getString(R.string.message_user_status_online));
                    break;
                case 2:
                    ivStatus.setBackground(getDrawable(R.drawable.bg_25d775_5));
                    tvStatus.setText(getString(R.string.message_user_status_wait));
                    break;
                case 3:
                    ivStatus.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                    tvStatus.setText(getString(R.string.message_user_status_game));
                    break;
                case 7:
                    ivStatus.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                    tvStatus.setText(getString(R.string.message_user_status_ob));
                    break;
                case 5:
                    ivStatus.setBackground(getDrawable(R.drawable.bg_ffa21e_5));
                    tvStatus.setText(getString(R.string.message_user_status_soup));
                    break;
                default:
                    ivStatus.setBackground(getDrawable(R.drawable.bg_ababab_5));
                    tvStatus.setText(getString(R.string.message_user_status_unknow));
                    break;
            }
        }

        /**
         * 更新关注状态
         *
         * @param followStatus 0.:未关注  1:已关注 2:互相关注 3:特别关注
         */
        private void updateFollowStatus(int followStatus) {
            // Statuses 1 and 3 get the followed look with no icon and a background alpha of 77 out
            // of 255, roughly 30 percent. Every other value, including 0 and 2, gets the filled
            // look with a plus icon.
            if (followStatus == 1) {
                tvFollow.setText(R.string.message_user_follow_followed);
                tvFollow.setTextColor(0xff7857f6);
                // Clearing the compound drawables removes the plus icon that an earlier call may
                // have set.
                tvFollow.setCompoundDrawables(null, null, null, null);
                tvFollow.setBackground(getDrawable(R.drawable.bg_8c82ff_60));
                tvFollow.getBackground().setAlpha(77);
            } else if (followStatus == 3){
                tvFollow.setText(R.string.message_user_follow_attention);
                tvFollow.setTextColor(0xff7b57f6);
                tvFollow.setCompoundDrawables(null, null, null, null);
                tvFollow.setBackground(getDrawable(R.drawable.bg_8c82ff_60));
                tvFollow.getBackground().setAlpha(77);
            } else {
                // Only status 2 gets the followed2 text. Status 0 and any unlisted value read as
                // follow.
                tvFollow.setText(followStatus == 2 ? R.string.message_user_follow_followed2 : R.string.message_user_follow_follow);
                tvFollow.setTextColor(0xFFFFFFFF);
                Drawable drawable = getDrawable(R.mipmap.white_plus);
                // setCompoundDrawables draws with the bounds it is given, so they are set here,
                // with the left edge shifted by 46dp. For example, with x = 138 and a 30px-wide
                // icon, the bounds span 138 to 168 horizontally.
                int x = AppUtils.dp2px(context, 46);
                drawable.setBounds(x, 0, x + drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvFollow.setCompoundDrawables(drawable, null, null, null);
                tvFollow.setBackground(getDrawable(R.drawable.bg_7857f6_60));
            }
        }

        /**
         * Resources are resolved through the outer class's context, not the popup view's own.
         */
        private Drawable getDrawable(int id) {
            return context.getDrawable(id);
        }

        private String getString(int resId) {
            return context.getString(resId);
        }

        /**
         * Builds the view model directly with the application instance on first use and caches it
         * in the outer field, so repeated calls return the same object.
         */
        private FollowViewModel getFollowViewModel() {
            if (followViewModel == null) {
                followViewModel = new FollowViewModel(HaloApplication.getInstance());
            }
            return followViewModel;
        }

        private GroupUserInfoViewModel getGroupUserInfoViewModel() {
            if (groupUserInfoViewModel == null) {
                groupUserInfoViewModel = new GroupUserInfoViewModel(HaloApplication.getInstance());
            }
            return groupUserInfoViewModel;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_user_detail;
        }
    }
}

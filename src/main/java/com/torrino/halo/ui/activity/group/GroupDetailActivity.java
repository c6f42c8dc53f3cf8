/*
 * Shows one group's detail screen and drives signing up, paying a deposit, joining its team chat
 * and sharing it. Each onResume asks GroupDetailViewModel for the detail, and the getGroupDetail
 * observer fills the banner, member lists, host or DM card, voice view, registration button and
 * chat button. The button branch stores a code in groupStatus, which appoint() reads later: code 1
 * opens the team chat, and codes 2 and 3 go through a credit check whose observer either registers
 * or loads the balance for a deposit dialog. A successful payment triggers a fresh load. When
 * isQuick is 1, a host user card replaces the DM card and voice, sharing is hidden, and the host
 * is left out of the member counts.
 */
package com.torrino.halo.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.BasicCharacters;
import com.torrino.halo.bean.CreditCheck;
import com.torrino.halo.bean.DmInfoBean;
import com.torrino.halo.bean.EssentialImageInfo;
import com.torrino.halo.bean.GroupDetailBean;
import com.torrino.halo.bean.GroupInfo;
import com.torrino.halo.bean.GroupUserBean;
import com.torrino.halo.bean.QuickPlayListBean;
import com.torrino.halo.bean.ShareMomentFromRoomBean;
import com.torrino.halo.bean.appoint.MoneyBean;
import com.torrino.halo.bean.appoint.PayStatusBean;
import com.torrino.halo.bean.share.FriendsListBean;
import com.torrino.halo.bean.share.InviteInfoBean;
import com.torrino.halo.bean.share.ShareInfoBean;
import com.torrino.halo.core.ad.sensors.SensorsCenter;
import com.torrino.halo.core.event.GroupDetailChangeEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.ShareHelper;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityGroupDetailBinding;
import com.torrino.halo.ui.activity.BaseBannerActivity;
import com.torrino.halo.ui.activity.ChargeActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.InviteFriendActivity;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.ui.activity.message.CustomTeamMessageActivity;
import com.torrino.halo.ui.activity.script.DmHomeActivity;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.activity.share.ShareHaloData;
import com.torrino.halo.ui.activity.share.ShareHaloUserListActivity;
import com.torrino.halo.ui.activity.share.ShareMessageData;
import com.torrino.halo.ui.adapter.group.GroupUserAdapter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.dialog.PayAppointDialog;
import com.torrino.halo.ui.view.dialog.ShareDialog;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.CreditUtilKt;
import com.torrino.halo.utils.MomentUtilKt;
import com.torrino.halo.utils.OneKeyUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.utils.WechatShareManager;
import com.torrino.halo.viewmodel.GroupDetailViewModel;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * The viewModel, dataBinding and context used throughout are not declared here and come from
 * BaseBannerActivity, as do setupBannerView and setupBottomSheetView.
 */
public class GroupDetailActivity extends BaseBannerActivity<GroupDetailViewModel, ActivityGroupDetailBinding>
        implements View.OnClickListener {
    /**
     * Set by the share-info observer. shareViewClickListener does nothing while this is null, and
     * publishWXShare reads the link and text from it.
     */
    private ShareInfoBean shareInfoBean;
    /**
     * Created on the first share-dialog click and reused for later clicks.
     */
    private IWXAPI wxapi;
    private DmInfoBean dmInfoBean;
    /**
     * URL reported by the voice player's onPlaying and cleared in onEnd. setVoice compares it with
     * the DM's voice URL to pick the playing or stopped look.
     */
    private String playingUrl;
    /**
     * Read from the "from" bundle in initView. Bundle.getInt yields 0 when the key is absent, and
     * this value is passed to every loadGroupDetail call.
     */
    private int groupId;
    //报名的状态 0=不可报名，1=已招满，2=可报名，3=可报定金
    private int groupStatus;
    private GroupInfo groupInfo;
    private int headHeight;

    /**
     * Read from the "isQuick" bundle key and 0 when absent; groupDetailShow never puts that key. A
     * value of 1 selects quick mode in every check below.
     */
    private int isQuick;
    /**
     * Host user from the last detail load. updateGroupUserView, updateUserInfo and updateChatBtn
     * read it in quick mode.
     */
    private QuickPlayListBean.User userInfo;

    @Override
    protected int onCreate() {
        // Layout resource for this screen.
        return R.layout.activity_group_detail;
    }

    /**
     * Starts this screen with the id nested in a bundle under "from", which initView unpacks. A
     * non-positive id, or a current user who is a DM, returns without starting anything, so
     * groupDetailShow(ctx, 0) is a no-op. FLAG_ACTIVITY_NEW_TASK is added for any context that is
     * not a FragmentActivity, such as an application context, because Android requires it when
     * starting an activity outside an activity task.
     */
    public static void groupDetailShow(Context context, int groupId) {
        if (groupId <= 0 || UserCenter.getInstance().isDm()) {
            return;
        }
        Intent intent = new Intent(context, GroupDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", groupId);
        intent.putExtra("from", bundle);
        if (!(context instanceof FragmentActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // When the bundle is missing, groupId and isQuick keep their default 0.
        Bundle bundle = getIntent().getBundleExtra("from");
        if (null != bundle) {
            groupId = bundle.getInt("groupId");
            isQuick = bundle.getInt("isQuick");
        }

        viewModel.setActivity(this);

        // The voice view stays hidden and stopped until setVoice finds a DM voice with a positive
        // duration.
        dataBinding.voiceView.setVisibility(View.GONE);
        dataBinding.voiceView.onStop();
        // The back arrow goes through onBackPressed so that GroupDetailChangeEvent is posted here
        // too.
        dataBinding.ivBackWhite.setOnClickListener((v) -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dataBinding.topView.setupImmersionBar();

        // 526dp converted to pixels becomes the head height handed to the bottom-sheet setup
        // together with the scroll view and top bar.
        int headHeight = DisplayUtils.dp2px(this, 526.0F);
        changeMove();
        setupBottomSheetView(dataBinding.scrollView, headHeight, dataBinding.topView);
        dataBinding.dmAvatar.setOnClickListener((v) -> {
            if (null != dmInfoBean) {
                DmHomeActivity.show(GroupDetailActivity.this, dmInfoBean.getDmId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Quick-mode groups offer no share button.
        if (isQuick == 1) {
            dataBinding.share.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Callback the view model can fire. It asks whether to join the team chat now, and only a
        // confirm calls joinTeamChat.
        viewModel.setCallBack(new GroupDetailViewModel.CallBack() {
            @Override
            public void call() {
                CommonDialog commonDialog = new CommonDialog(GroupDetailActivity.this);
                commonDialog.build(context.getString(R.string.mine_notice),
                        context.getString(R.string.group_join_notice), context.getString(R.string.group_join_then),
                        context.getString(R.string.group_join_now), true);
                commonDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(boolean confirm) {
                        if (confirm) {
                            joinTeamChat();
                        }
                    }
                });
            }
        });

        // Result of checkCreditScore. It passes only when isABC() is true and getObj() is an
        // Integer, which holds the groupStatus appoint() passed in. Status 2 registers for the
        // group and status 3 loads the balance for the deposit dialog. Any other Integer does
        // nothing, and a failed check shows the credit tip instead.
        viewModel.getCheckResult().observe(this, new Observer<CreditCheck>() {
            @Override
            public void onChanged(CreditCheck creditCheckResult) {
                if (creditCheckResult.isABC() && creditCheckResult.getObj() instanceof Integer) {
                    int status = (int) creditCheckResult.getObj();
                    if (status == 2) {
                        viewModel.registrationScript(GroupDetailActivity.this, groupInfo.getGroupId(),
                                groupInfo.isAppointment(), isQuick);
                    } else if (status == 3) {
                        viewModel.getMyMoney();
                    }
                } else {
                    CreditUtilKt.showCreditTip(GroupDetailActivity.this);
                }
            }
        });

        // Caches the returned balance on the user, then builds the deposit dialog. With a balance
        // of 30 and a deposit of 50, enough is false, so the dialog shows the shortfall text and a
        // recharge button, and confirm opens ChargeActivity. With 50 and 50, enough is true
        // because the test is >=, and confirm calls payForAppoint.
        viewModel.getUserMoney().observe(this, new Observer<MoneyBean>() {
            @Override
            public void onChanged(MoneyBean moneyBean) {
                UserCenter.getInstance().getUserInfo().setMoney(moneyBean.getMoney());
                PayAppointDialog dialog = new PayAppointDialog(GroupDetailActivity.this);
                boolean enough = moneyBean.getMoney() >= groupInfo.getAppointmentPrice();
                if (!enough) {
                    dialog.build(groupInfo.getScriptName(), String.valueOf(groupInfo.getAppointmentPrice()),
                            String.format(context.getString(R.string.group_money_no), moneyBean.getMoney()),
                            context.getString(R.string.go_recharge), false);
                } else {
                    dialog.build(groupInfo.getScriptName(), String.valueOf(groupInfo.getAppointmentPrice()),
                            String.format(context.getString(R.string.group_my_money), moneyBean.getMoney()),
                            context.getString(R.string.game_pay), true);
                }
                dialog.setOnItemClickListener(new PayAppointDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(boolean confirm) {
                        if (confirm && enough) {
                            viewModel.payForAppoint(groupInfo.getGroupId(), isQuick);
                        } else if (confirm) {
                            startActivity(new Intent(GroupDetailActivity.this, ChargeActivity.class));
                        }
                    }
                });
            }
        });

        // Payment success. Quick mode shows a single acknowledge button with no listener;
        // otherwise confirm jumps to the team chat. Either way the detail is reloaded so the
        // button reflects the new deposit.
        viewModel.getPayStatus().observe(this, new Observer<PayStatusBean>() {
            @Override
            public void onChanged(PayStatusBean payStatusBean) {
                CommonDialog commonDialog = new CommonDialog(GroupDetailActivity.this);
                if (isQuick == 1) {
                    commonDialog.build(context.getString(R.string.group_appoint_success),
                            String.format(context.getString(R.string.group_pay_success), payStatusBean.getCancelCounts()),
                            "", "我已知晓");
                    commonDialog.setOnItemClickListener(null);
                } else {
                    commonDialog.build(context.getString(R.string.group_appoint_success),
                            String.format(context.getString(R.string.group_pay_success), payStatusBean.getCancelCounts()),
                            context.getString(R.string.group_join_then), context.getString(R.string.group_goto_chat));
                    commonDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(boolean confirm) {
                            if (confirm) {
                                joinTeamChat();
                            }
                        }
                    });
                }

                viewModel.loadGroupDetail(groupId, isQuick);
            }
        });

        // userInfo must be assigned before updateGroupUserView, which uses it to drop the host
        // from the lists. groupInfo must be assigned before updateGroupInfo, which reads the
        // field. setupBanner takes the GroupInfo straight from the bean.
        viewModel.getGroupDetail().observe(this, new Observer<GroupDetailBean>() {
            @Override
            public void onChanged(GroupDetailBean groupDetailBean) {
                setupBanner(groupDetailBean.getGroupInfo());
                dmInfoBean = groupDetailBean.getDmInfo();
                userInfo = groupDetailBean.getUserInfo();
                groupInfo = groupDetailBean.getGroupInfo();
                updateGroupUserView(groupDetailBean);
                updateGroupInfo();
                if (isQuick == 1) {
                    updateUserInfo();
                } else {
                    updateDmInfo();
                    setVoice();
                }
                updateChatBtn();
            }
        });

        // Stores the share info for shareViewClickListener, sets the static
        // ShareDialog.scriptName, then opens the dialog with that listener.
        viewModel.getShareInfo().observe(this, new Observer<ShareInfoBean>() {
            @Override
            public void onChanged(ShareInfoBean shareInfoBean) {
                GroupDetailActivity.this.shareInfoBean = shareInfoBean;
                ShareDialog shareDialog = new ShareDialog(GroupDetailActivity.this);
                ShareDialog.scriptName = groupInfo.getScriptName();
                shareDialog.dialog(shareViewClickListener);
            }
        });
        // The friends list itself is not read. Any update opens InviteFriendActivity with a
        // "GROUP" invite built from groupInfo.
        viewModel.getFriendData().observe(this, new Observer<FriendsListBean>() {
            @Override
            public void onChanged(FriendsListBean friendsListBean) {
                InviteInfoBean inviteInfoBean = new InviteInfoBean("" + groupInfo.getGroupId(), groupInfo.getScriptName(),
                        groupInfo.getScriptImage(), groupInfo.getAppointmentTime(), "GROUP");
                InviteFriendActivity.invite(GroupDetailActivity.this, inviteInfoBean, false);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE, false);
        // Reloads on every resume, so returning from chat, recharge or payment screens refreshes
        // the counts and the button.
        viewModel.loadGroupDetail(groupId, isQuick);
    }

    private void updateGroupInfo() {
        // Appointment time is in seconds and is multiplied by 1000 for the millisecond Date
        // constructor.
        Date date = new Date(groupInfo.getAppointmentTime() * 1000L);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd E HH点mm分");
        String result = simpleDateFormat.format(date);
        // Characters 0 to 5 of the formatted text, the MM/dd part, get the color value -8947849
        // through AppUtils.
        SpannableString spannableString = AppUtils.buildSubTextColorOrSize(result, 0, 5, -8947849, 0);
        dataBinding.appointmentTime.setText(spannableString);
        dataBinding.duration.setText(groupInfo.getDuration() + "");
        dataBinding.member.setText(groupInfo.getMember() + "");
        dataBinding.needMember.setText(groupInfo.getNeedMember() + "");
        dataBinding.scriptName.setText(groupInfo.getGroupName());
        dataBinding.waiting.setText(groupInfo.getWaiting());
        // With no deposit, only the price is shown. Otherwise a different background is applied
        // and both price and deposit go through group_price_sa.
        if (groupInfo.getAppointmentPrice() == 0) {
            dataBinding.price.setText("" + groupInfo.getPrice());
        } else {
            dataBinding.price.setBackgroundResource(R.drawable.bg_grad_purple_white_30);
            dataBinding.price.setText(String.format(context.getString(R.string.group_price_sa), groupInfo.getPrice(), groupInfo.getAppointmentPrice()));
        }
        dataBinding.btLookScript.setOnClickListener((v) -> {
            ScriptDetailActivity.show(GroupDetailActivity.this, groupInfo.getScriptId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Shows the DM card and hides the host card. Gender 1 picks the male icon and any other value
     * the female icon.
     */
    private void updateDmInfo() {
        dataBinding.llDmInfo.setVisibility(View.VISIBLE);
        dataBinding.clUserInfo.setVisibility(View.GONE);
        Glide.with(this).load(dmInfoBean.getAvatar()).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default)
                .into(dataBinding.dmAvatar);
        dataBinding.name.setText(dmInfoBean.getName());
        dataBinding.ivGender.setImageResource(dmInfoBean.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
        Glide.with(this).load(dmInfoBean.getNewLongLevel()).placeholder(R.mipmap.default_level).error(R.mipmap.default_level).into(dataBinding.newLongLevel);
        String rating = String.format(HaloApplication.getInstance().getString(R.string.home_comment_ratio), dmInfoBean.getGoodRating());
        dataBinding.rating.setText(rating);
        String numGames = String.format(HaloApplication.getInstance().getString(R.string.group_gamenum), dmInfoBean.getNumGames());
        dataBinding.numGames.setText(numGames);
    }

    /**
     * Quick-mode counterpart of updateDmInfo. It shows the host card, falls back to a fixed
     * welcome text when the remark is empty, and opens the host's profile on avatar tap.
     */
    private void updateUserInfo() {
        dataBinding.llDmInfo.setVisibility(View.GONE);
        dataBinding.clUserInfo.setVisibility(View.VISIBLE);
        Glide.with(this).load(userInfo.getAvatar()).placeholder(R.mipmap.cover_default).error(R.mipmap.cover_default).into(dataBinding.ivUserAvatar);
        dataBinding.tvUserName.setText(userInfo.getUserName());
        dataBinding.ivUserGender.setImageResource(userInfo.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
        if (TextUtils.isEmpty(groupInfo.getRemark())) {
            dataBinding.tvRemark.setText("欢迎来到我的组局房间！");
        } else {
            dataBinding.tvRemark.setText(groupInfo.getRemark());
        }
        dataBinding.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionHelper.showUserDetail(GroupDetailActivity.this, userInfo.getUserId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Works out the chat target on each tap. In quick mode with a host it is the host's id;
     * otherwise it is the DM's id, which also records a DM-chat event. If neither is set, nothing
     * opens. In quick mode with a null host, the DM branch still applies.
     */
    private void updateChatBtn() {
        dataBinding.itvChat.setOnClickListener((v) -> {
            String to = null;
            if (isQuick == 1 && userInfo != null) {
                to = userInfo.getUserId();
            } else if (null != dmInfoBean) {
                to = dmInfoBean.getDmId();
                SensorsCenter.trackDmChat();
            }
            if (!TextUtils.isEmpty(to)) {
                CustomP2pMessageActivity.start(context, to);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Builds the member lists and counts, then picks the registration button's visibility, label
     * and groupStatus from the group's totals and per-gender limits.
     */
    private void updateGroupUserView(GroupDetailBean groupDetailBean) {
        List<GroupUserBean> groupUserBeansMan = new ArrayList<>();
        List<GroupUserBean> groupUserBeansWoman = new ArrayList<>();
        boolean isAppointment = groupDetailBean.getGroupInfo().isAppointment();
        boolean isVerseRole = TextUtils.equals(groupDetailBean.getGroupInfo().getVerseRole(), "1");
        int appointmentPrice = groupDetailBean.getGroupInfo().getAppointmentPrice();
        int currentUserGender = UserCenter.getInstance().getUserInfo().getGender();
        int needFemaleNum = groupDetailBean.getGroupInfo().getFeMale();
        int needMaleNum = groupDetailBean.getGroupInfo().getMale();
        int totalNum = groupDetailBean.getGroupInfo().getNeedMember();
        int appointNum = groupDetailBean.getGroupInfo().getMember();
        // In quick mode the host is shown separately, so they are taken out of the member list and counts
        if (isQuick == 1 && null != userInfo) {
            String currentUserId = userInfo.getUserId();
            int index = -1;
            for (int i = 0; i < groupDetailBean.getGroupUser().size(); i++) {
                GroupUserBean groupUserBean = groupDetailBean.getGroupUser().get(i);
                if (TextUtils.equals(groupUserBean.getUserId(), currentUserId)) {
                    index = i;
                    totalNum--;
                    appointNum--;
                    if (groupUserBean.getGender() == 1) {
                        needMaleNum--;
                    } else {
                        needFemaleNum--;
                    }
                    break;
                }
            }
            if (index > -1) {
                groupDetailBean.getGroupUser().remove(index);
            }
        }

        // Gender-split view: gender 1 goes to the male list and anything else to the female list,
        // each labelled with joined count over its limit. Otherwise, for verse-role groups or an
        // empty list, one combined list shows member over total, the female list's adapter is
        // cleared, and both gender lists stay empty for the checks below.
        if (!isVerseRole
                && null != groupDetailBean.getGroupUser() && groupDetailBean.getGroupUser().size() != 0) {
            for (GroupUserBean groupUserBean : groupDetailBean.getGroupUser()) {
                if (groupUserBean.getGender() == 1) {
                    groupUserBeansMan.add(groupUserBean);
                } else {
                    groupUserBeansWoman.add(groupUserBean);
                }
            }
            String man = String.format(HaloApplication.getInstance().getString(R.string.group_havado_m),
                    groupUserBeansMan.size(), needMaleNum);
            dataBinding.manRoom.setText(man);
            String woman = String.format(HaloApplication.getInstance().getString(R.string.group_havado_wm),
                    groupUserBeansWoman.size(), needFemaleNum);
            dataBinding.womenRoom.setText(woman);
            dataBinding.womenRoom.setVisibility(View.VISIBLE);

            GroupUserAdapter groupUserAdapterMan = new GroupUserAdapter(isQuick);
            dataBinding.rvPlayMan.setAdapter(groupUserAdapterMan);
            dataBinding.rvPlayMan.setLayoutManager(new LinearLayoutManager(this));
            groupUserAdapterMan.setNewData(groupUserBeansMan);
            groupUserAdapterMan.setJoinTeamClick(joinTeamClick);

            GroupUserAdapter groupUserAdapterWoman = new GroupUserAdapter(isQuick);
            dataBinding.rvPlayWoman.setAdapter(groupUserAdapterWoman);
            dataBinding.rvPlayWoman.setLayoutManager(new LinearLayoutManager(this));
            groupUserAdapterWoman.setNewData(groupUserBeansWoman);
            groupUserAdapterWoman.setJoinTeamClick(joinTeamClick);
        } else {
            String man = String.format(HaloApplication.getInstance().getString(R.string.group_havado_n),
                    appointNum, totalNum);
            dataBinding.manRoom.setText(man);
            dataBinding.womenRoom.setVisibility(View.GONE);

            GroupUserAdapter groupUserAdapterMan = new GroupUserAdapter(isQuick);
            dataBinding.rvPlayMan.setAdapter(groupUserAdapterMan);
            dataBinding.rvPlayMan.setLayoutManager(new LinearLayoutManager(this));
            dataBinding.rvPlayWoman.setAdapter(null);
            groupUserAdapterMan.setNewData(groupDetailBean.getGroupUser());
            groupUserAdapterMan.setJoinTeamClick(joinTeamClick);
        }

        // The host viewing their own quick room gets no button bar.
        if (isQuick == 1 && UserCenter.getInstance().isMyself(userInfo.getUserId())) {
            dataBinding.llBtn.setVisibility(View.GONE);
        } else {
            dataBinding.llBtn.setVisibility(View.VISIBLE);
            dataBinding.itvRegistration.setVisibility(View.VISIBLE);
            // Branches are tried in order and the first match wins. The first four hide the
            // button: a quick group with an appointment, a full non-appointment group, or the
            // viewer's gender slot full in a non-appointment split group. Example: no appointment,
            // deposit 20, not full and gender slots open gives status 3 and the pay-deposit label.
            // An appointment with a deposit of 0 gives status 0.
            if (isAppointment && isQuick == 1) {
                dataBinding.itvRegistration.setVisibility(View.GONE);
            } else if (!isAppointment && appointNum == totalNum) {
                dataBinding.itvRegistration.setVisibility(View.GONE);
            } else if (!isVerseRole && !isAppointment && UserCenter.getInstance().getUserInfo().getGender() == 1
                    && needMaleNum == groupUserBeansMan.size()) {
                dataBinding.itvRegistration.setVisibility(View.GONE);
            } else if (!isVerseRole && !isAppointment && UserCenter.getInstance().getUserInfo().getGender() == 2
                    && needFemaleNum == groupUserBeansWoman.size()) {
                dataBinding.itvRegistration.setVisibility(View.GONE);
            } else if (isAppointment && appointmentPrice <= 0) {
                groupStatus = 0;
                dataBinding.itvRegistration.setText(HaloApplication.getInstance().getString(R.string.group_sign_not));
            } else if (appointNum == totalNum) {
                groupStatus = 1;
                dataBinding.itvRegistration.setText(HaloApplication.getInstance().getString(R.string.group_chat_team));
            } else if (groupUserBeansMan.size() == needMaleNum && currentUserGender == 1 && !isVerseRole) {
                groupStatus = 1;
                dataBinding.itvRegistration.setText(HaloApplication.getInstance().getString(R.string.group_chat_team));
            } else if (groupUserBeansWoman.size() == needFemaleNum && currentUserGender == 2 && !isVerseRole) {
                groupStatus = 1;
                dataBinding.itvRegistration.setText(HaloApplication.getInstance().getString(R.string.group_chat_team));
            } else if (!isAppointment && appointmentPrice > 0) {
                groupStatus = 3;
                dataBinding.itvRegistration.setText(String.format(getString(R.string.group_pay_appoint), appointmentPrice));
            } else if (isAppointment && appointmentPrice > 0) {
                groupStatus = 1;
                dataBinding.itvRegistration.setText(HaloApplication.getInstance().getString(R.string.group_chat_team));
            } else {
                groupStatus = 2;
                dataBinding.itvRegistration.setText(HaloApplication.getInstance().getString(R.string.group_sign_up));
            }
            dataBinding.itvRegistration.setOnClickListener(register);
        }

        // Plays the DM's voice through the view model. playerListener keeps the voice view's state
        // in step.
        dataBinding.voiceView.setOnClickListener((v) -> {
            viewModel.playVoice(groupDetailBean.getDmInfo().getVoice(), playerListener);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Given to both member adapters. FastClickInterceptor drops repeated taps on the same view id
     * before joinTeamChat runs.
     */
    private View.OnClickListener joinTeamClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            joinTeamChat();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Player events only update playingUrl and redraw the voice view; progress is ignored.
     */
    private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {
        @Override
        public void onPlaying(String url) {
            playingUrl = url;
            setVoice();
        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onEnd(boolean auto) {
            playingUrl = null;
            setVoice();
        }
    };

    /**
     * The view is set up whenever a DM exists, but it becomes visible only with a positive
     * duration and a non-blank URL. It shows the playing state only when that URL equals
     * playingUrl. StringUtils.equals treats two nulls as equal and a single null as unequal.
     */
    public void setVoice() {
        if (dmInfoBean != null) {
            dataBinding.voiceView
                    .setupView(dmInfoBean.getVoice(), dmInfoBean.getVoiceTime());
            if (dmInfoBean.getVoiceTime() > 0 && StringUtils.isNotBlank(dmInfoBean.getVoice())) {
                dataBinding.voiceView.setVisibility(View.VISIBLE);

                if (StringUtils.equals(playingUrl, dmInfoBean.getVoice())) {
                    dataBinding.voiceView.onPlaying();
                } else {
                    dataBinding.voiceView.onStop();
                }

            }
        }
    }

    /**
     * Registration button handler. Fast repeat taps are dropped before appoint() runs.
     */
    private View.OnClickListener register = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            appoint();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Acts on the groupStatus left by the last updateGroupUserView. Codes 2 and 3 are not acted on
     * here; they go to checkCreditScore, whose observer above receives the same code back. Any
     * other value does nothing.
     */
    public void appoint() {
        CommonDialog commonDialog = new CommonDialog(GroupDetailActivity.this);
        switch (groupStatus) {
            case 0:
                commonDialog.build(context.getString(R.string.mine_notice),
                        context.getString(R.string.group_registration_notice),
                        context.getString(R.string.group_if_sure),
                        context.getString(R.string.group_if_wait), true);
                commonDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(boolean confirm) {
                        // Only the dialog's non-confirm result calls registrationScript.
                        if (!confirm) {
                            viewModel.registrationScript(GroupDetailActivity.this, groupInfo.getGroupId(),
                                    groupInfo.isAppointment(), isQuick);
                        }
                    }
                });
                break;
            case 1:
                joinTeamChat();
                break;
            case 2:
            case 3:
                viewModel.checkCreditScore(groupStatus);
                break;
        }
    }

    private void joinTeamChat() {
        // An existing member goes straight to the team chat. Otherwise a join request is sent:
        // success opens the chat, a failure code shows a fixed message, and an exception shows its
        // own message.
        if (ImService.getInstance().isMyTeam(groupInfo.getChatId())) {
            CustomTeamMessageActivity.start(context, groupInfo.getChatId());
        } else {
            ImService.getInstance().applyJoinTeam(groupInfo.getChatId(), new RequestCallback<Team>() {
                @Override
                public void onSuccess(Team param) {
                    CustomTeamMessageActivity.start(context, groupInfo.getChatId());
                }

                @Override
                public void onFailed(int code) {
                    ToastHelper.showToastLong(context, R.string.group_chat_team_fail);
                }

                @Override
                public void onException(Throwable exception) {
                    ToastHelper.showToastLong(context, exception.getMessage());
                }
            });
        }
    }

    /**
     * Banner items are all image infos first, then all character images. Entries with a null or
     * empty URL are skipped, and a null group leaves the banner untouched.
     */
    private void setupBanner(GroupInfo boutiqueScriptInfo) {
        if (null == boutiqueScriptInfo) {
            return;
        }
        List<BaseBannerInfo> infos = new ArrayList<>();
        if (null != boutiqueScriptInfo.getImageInfo()) {
            for (EssentialImageInfo imageInfo : boutiqueScriptInfo.getImageInfo()) {
                String url = imageInfo.getEssentialImage();
                if (null == url || url.isEmpty()) {
                    continue;
                }
                infos.add(imageInfo);
            }
        }

        if (null != boutiqueScriptInfo.getCharacters()) {
            for (BasicCharacters characters : boutiqueScriptInfo.getCharacters()) {
                String url = characters.getCharacterImage();
                if (null == url || url.isEmpty()) {
                    continue;
                }
                infos.add(characters);
            }
        }

        setupBannerView(dataBinding.banner, infos, dataBinding.indicatorView);
    }

    @Override
    protected GroupDetailViewModel initViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        return new ViewModelProvider(this).get(GroupDetailViewModel.class);
    }

    /**
     * Handles taps inside ShareDialog. Fast repeats and taps before share info arrives are
     * dropped. The two WeChat targets pass flag 0 or 1 to publishWXShare. halo_f stores a group
     * invite in the ShareMessageData singleton before opening the user picker, which reads it from
     * there.
     */
    private View.OnClickListener shareViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (shareInfoBean == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (wxapi == null) {
                wxapi = WXAPIFactory.createWXAPI(GroupDetailActivity.this, "YOUR_WECHAT_APP_ID", false);
            }
            switch (view.getId()) {
                case R.id.wx_f:
                    if (Utils.isWechatInstalled(GroupDetailActivity.this, wxapi)) {
                        publishWXShare(0);
                    } else {
                        ToastUtil.showToast(R.string.uninstall_wechat);
                    }
                    break;
                case R.id.wx_circle:
                    if (Utils.isWechatInstalled(GroupDetailActivity.this, wxapi)) {
                        publishWXShare(1);
                    } else {
                        ToastUtil.showToast(R.string.uninstall_wechat);
                    }
                    break;
                case R.id.halo_f:
                    InviteInfoBean inviteInfoBean = new InviteInfoBean("" + groupInfo.getGroupId(), groupInfo.getScriptName(),
                            groupInfo.getScriptImage(), groupInfo.getAppointmentTime(), "GROUP");
                    ShareMessageData.getInstance().setType(ShareMessageData.TYPE_GROUP);
                    ShareHaloData shareHaloData = new ShareHaloData();
                    shareHaloData.inviteInfo = inviteInfoBean;
                    ShareMessageData.getInstance().setShareData(shareHaloData);
                    ShareHaloUserListActivity.show(GroupDetailActivity.this, true, false, "group");
                    break;
                case R.id.tvMoment:
                    ShareMomentFromRoomBean bean = new ShareMomentFromRoomBean();
                    // The room id comes from the GameData singleton, not from this group. Group
                    // and DM fields are filled only when loaded.
                    bean.setRoomId(GameData.getInstance().getRoomId());

                    if (groupInfo != null) {
                        bean.setGroupId(groupInfo.getGroupId());
                        bean.setScriptName(groupInfo.getScriptName());
                        bean.setScriptId(groupInfo.getScriptId());
                        bean.setScriptCover(groupInfo.getScriptImage());

                        // 价格 xxx / 定金 xx
                        String price = "价格 " + groupInfo.getPrice();
                        // Example: price 100 with deposit 20 yields "价格 100 / 定金 20", and a
                        // deposit of 0 yields "价格 100".
                        if (groupInfo.getAppointmentPrice() > 0) {
                            price += " / 定金 " + groupInfo.getAppointmentPrice();
                        }
                        bean.setPrice(price);

                        bean.setStartTime(OneKeyUtil.INSTANCE.getTimeStr(groupInfo.getAppointmentTime()));
                    }

                    if (dmInfoBean != null) {
                        bean.setDmName(dmInfoBean.getName());
                        bean.setDmId(dmInfoBean.getDmId());
                        bean.setDmAvatar(dmInfoBean.getAvatar());
                    }

                    MomentUtilKt.startShareMomentFromRoom(context, bean);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    private void publishWXShare(int flag) {
        // The title joins the appointment text as currently displayed, the group name and the
        // waiting text, captured before the image loads.
        String dateAndName = dataBinding.appointmentTime.getText().toString()
                + groupInfo.getGroupName() + groupInfo.getWaiting();
        WechatShareManager wechatShareManager = WechatShareManager.getInstance();
        // The cover loads asynchronously at half-size thumbnail first, so sharing happens only
        // once the bitmap is ready.
        Glide.with(this).asBitmap().load(groupInfo.getScriptImage()).thumbnail(0.5f).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The shared bitmap is a mutable RGB_565 copy of the loaded resource.
                Bitmap bmp = resource.copy(Bitmap.Config.RGB_565, true);
                String params = String.format("wakeUpJump=1&type=shareCarpool&groupId=%d&fromUserId=%s", groupInfo.getGroupId(), UserCenter.getInstance().getUserId());
                String url = Utils.formatUrl(shareInfoBean.getShareLink(), params);
                WechatShareManager.ShareContentWebpage webPage = wechatShareManager.getShareContentWebpag(dateAndName, shareInfoBean.getShareText(), url, bmp);
                boolean flag2 = wechatShareManager.shareByWechat(webPage, flag);
                if (flag2) {
                    // Recorded only when shareByWechat returns true: way 3 for flag 1 and way 2
                    // for flag 0.
                    ShareHelper.saveShareWay("group", flag != 0 ? 3 : 2);
                }
            }
        });

    }

    /**
     * Fast repeats are dropped. A share tap requests share info, and the share-info observer then
     * opens the dialog.
     */
    @Override
    public void onClick(View v) {
        if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.share:
                viewModel.getShareLinkInfo();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the callback and player listener so neither can call back into this destroyed
        // activity.
        viewModel.setCallBack(null);
        viewModel.destroy();
        playerListener = null;
    }

    @Override
    public void onBackPressed() {
        // The event is posted before the activity finishes, so subscribers can refresh their group
        // data.
        EventBus.getDefault().post(new GroupDetailChangeEvent());
        super.onBackPressed();
    }
}

/*
 * Renders a shareable card for a DM comment into a scroll view and hands that view to
 * ShareImageViewModel for capture and sharing. The card shows the DM's profile, the comment with
 * its score and likes, and the signed-in user as the recommender. Callers start it through
 * shareDmComment, which packs both beans and a share mode into the Intent. setupView reads them
 * back during initView and closes the activity when either bean is missing. The view model holds
 * the scroll view, background and type label set here, and its bitmap is released in onDestroy.
 */
package com.torrino.halo.ui.activity.share;

import android.content.Intent;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.CommentDetailBean;
import com.torrino.halo.bean.DmCommentBean;
import com.torrino.halo.bean.GroupUserInfoBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityShareDmCommentBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.UserHelper;
import com.torrino.halo.viewmodel.ShareImageViewModel;

public class ShareDmCommentActivity extends HaloBaseTranslucentActivity<ShareImageViewModel, ActivityShareDmCommentBinding> {


    /**
     * Both beans travel as Serializable extras under the keys setupView reads. A shareType of 0
     * opens the share dialog, and any other value is passed straight to shareImage.
     */
    public static void shareDmComment(FragmentActivity activity, GroupUserInfoBean dmInfo, CommentDetailBean dmCommentInfo, int shareType) {
        Intent intent = new Intent(activity, ShareDmCommentActivity.class);
        intent.putExtra("dmInfo", dmInfo);
        intent.putExtra("comment", dmCommentInfo);
        intent.putExtra("shareType", shareType);
        activity.startActivity(intent);
    }

    /**
     * Share mode read from the Intent, or 0 when the extra is absent.
     */
    private int shareType;


    @Override
    protected int onCreate() {
        return R.layout.activity_share_dm_comment;
    }

    @Override
    protected void initView() {
        // Zero animation ids suppress the entry transition, and finish does the same on exit.
        overridePendingTransition(0, 0);
        dataBinding.setLifecycleOwner(this);
        setupView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so full-screen mode comes back after returning from another
        // screen.
        StatusBarUtils.fullScreenWithNavBar(this);
    }

    @Override
    protected void initData() {

    }


    private void setupView() {
        // The view model must have the scroll view, background and type before any share call,
        // because those calls are made later in this same method.
        viewModel.setScrollView(dataBinding.layoutRoot);
        viewModel.setBgResourceId(R.mipmap.bg_share_dm_comment);
        viewModel.setType("DmComment");
        Intent intent = getIntent();
        shareType = intent.getIntExtra("shareType",0);
        GroupUserInfoBean dmInfo = (GroupUserInfoBean) intent.getSerializableExtra("dmInfo");
        CommentDetailBean comment = (CommentDetailBean) intent.getSerializableExtra("comment");
        // Without both beans there is nothing to render, so the activity closes instead of showing
        // an empty card.
        if(dmInfo != null && comment != null){
            updateDmUI(dmInfo, comment);
            ProfileBean profileBean = UserCenter.getInstance().getUserInfoDefault();
            // The current user's name is wrapped in a font tag and parsed as HTML, so it shows in
            // its own color within the title.
            String textTitle = String.format("<font color='#7857F6'>%s</font>向您推荐",profileBean.getName());
            dataBinding.tvTitle.setText(HtmlCompat.fromHtml(textTitle, 0));
            GlideUtil.load(this,profileBean.getAvatar(),R.mipmap.avatar_default,dataBinding.ivMeAvatar);
            if (shareType == 0){
                viewModel.showShareImageDialog(this);
            } else {
                // In direct-share mode, a progress dialog is shown while a one-second delay posted
                // on tvTitle runs. The dialog is dismissed just before shareImage receives the
                // share mode.
                showDialog("");
                dataBinding.tvTitle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        viewModel.shareImage(ShareDmCommentActivity.this,shareType);
                    }
                }, 1000);
            }

        } else {
            finish();
        }
    }


    private void updateDmUI(GroupUserInfoBean dmInfo, CommentDetailBean dmCommentInfo) {
        if(dmInfo == null || dmCommentInfo == null) return;
        GlideUtil.load(this,dmInfo.getAvatar(),R.mipmap.cover_default,dataBinding.ivDmAvatar);
        dataBinding.tvDmName.setText(dmInfo.getName());
        String constellation = UserHelper.getDisplayConstellation(dmInfo.getZodiac());
        String globalLocation = dmInfo.getLocation();
        // Joins the constellation and the location with non-breaking spaces and a separator in its
        // own font color. The next line parses the result as HTML.
        String textLocation = String.format("%s&nbsp;&nbsp;<font color='#eeeeee'>|</font>&nbsp;&nbsp;%s",constellation,globalLocation);
        dataBinding.tvDmLocation.setText(HtmlCompat.fromHtml(textLocation, 0));
        GlideUtil.load(this,dmInfo.getNewLongLevel(),R.mipmap.default_level,dataBinding.ivDmLevel);
        dataBinding.tvDmUid.setText(dmInfo.getUserId());
        dataBinding.viewDmInfo.showLevel(false).setupDmInfo(dmInfo.getNumGames(),dmInfo.getGoodRating(),dmInfo.getNewLongLevel());
        //more info
        if(dmCommentInfo != null && dmCommentInfo.getCommentDetail() != null){
            DmCommentBean commentBean = dmCommentInfo.getCommentDetail();
            dataBinding.tvCommentContent.setText(commentBean.getContent());
            int likeNum = commentBean.getUpCount();
            // Zero likes shows an invitation text instead of a count. For example, 12 likes gives
            // "12" followed by the like suffix.
            String strLik = likeNum == 0 ? "快来点第一个赞吧~" : likeNum + "赞";
            dataBinding.tvCommentLike.setText(strLik);
            //评分
            int score = dmCommentInfo.getCommentDetail().getScore();
            // Only scores 1, 2 and 3 pick an icon, so any other score leaves ivCommentScore as the
            // layout defines it.
            switch (score) {
                case 1:
                    dataBinding.ivCommentScore.setImageResource(R.mipmap.icon_text_ridicule);
                    break;
                case 2:
                    dataBinding.ivCommentScore.setImageResource(R.mipmap.icon_text_soso);
                    break;
                case 3:
                    dataBinding.ivCommentScore.setImageResource(R.mipmap.icon_text_cool);
                    break;
            }
            DmCommentBean.User userInfo = commentBean.getUserInfo();
            // The commenter's avatar and name are set only when user info is present.
            if(userInfo != null) {
                GlideUtil.load(this, userInfo.getAvatar(), R.mipmap.avatar_default, dataBinding.ivAvatar);
                dataBinding.tvUserName.setText(userInfo.getName());
            }
        }
    }


    @Override
    protected ShareImageViewModel initViewModel() {
        return new ViewModelProvider(this).get(ShareImageViewModel.class);
    }

    @Override
    protected void showError(Object errorInfo) {
        // The error is reported and the activity then closes, leaving the card unfinished.
        NetworkErrorReceiver.showError(this, (Throwable) errorInfo);
        finish();
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog left from the delayed share and has the view model recycle
        // its bitmap.
        dismissDialog();
        viewModel.recycleBitmap();
    }
}

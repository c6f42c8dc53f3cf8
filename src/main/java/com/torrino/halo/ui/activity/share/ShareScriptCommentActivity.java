/*
 * Builds a shareable card for one user's review of a script and hands it to ShareImageViewModel to
 * share as an image. setupView reads the comment from the intent, fills in the current user's name
 * and avatar, and asks the view model to load the reviewed script's detail. When that detail
 * arrives on scriptLiveData, updateScriptUI fills the script and review views. The screen then
 * either opens a share dialog or, when a share type was passed in, shares straight away after a
 * one-second delay. The view model is given the root view and background to capture, and onDestroy
 * dismisses any dialog and recycles its bitmap.
 */
package com.torrino.halo.ui.activity.share;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.CommentDetailBean;
import com.torrino.halo.bean.DmCommentBean;
import com.torrino.halo.bean.GroupUserInfoBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.ScriptDetailBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityShareScriptCommentBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.view.TagListView;
import com.torrino.halo.ui.view.XCFlowLayout;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.ShareImageViewModel;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class ShareScriptCommentActivity extends HaloBaseTranslucentActivity<ShareImageViewModel, ActivityShareScriptCommentBinding> {
    /**
     * A value of 0 means the user picks how to share from a dialog. Any other value is passed
     * straight to shareImage.
     */
    private int shareType = 0;
    /**
     * Kept so updateScriptUI can fill the review views once the script detail arrives later.
     */
    private CommentDetailBean comment;

    /**
     * The extra keys here must match the ones setupView reads back. The beans travel as
     * serializable extras.
     */
    public static void shareScript(FragmentActivity activity, GroupUserInfoBean dmInfo, CommentDetailBean comment, int shareType) {
        Intent intent = new Intent(activity, ShareScriptCommentActivity.class);
        intent.putExtra("dmInfo", dmInfo);
        intent.putExtra("comment", comment);
        intent.putExtra("shareType", shareType);
        activity.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_share_script_comment;
    }

    @Override
    protected void initView() {
        // Turns off the opening animation. finish() does the same for the closing one.
        overridePendingTransition(0, 0);
        dataBinding.setLifecycleOwner(this);
        setupView();
    }

    @Override
    protected void initData() {
        // Fires after the loadScriptDetail request made in setupView. A null detail is ignored, so
        // neither the dialog nor the direct share starts.
        viewModel.scriptLiveData.observe(this, new Observer<ScriptDetailBean>() {
            @Override
            public void onChanged(ScriptDetailBean detailBean) {
                if (detailBean != null) {
                    updateScriptUI(detailBean);

                    if (shareType != 0) {
                        //指定了分享类型：延迟后取消dialog显示，直接启动分享。
                        dataBinding.tvTitle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();

                                viewModel.shareImage(ShareScriptCommentActivity.this, shareType);
                            }
                        }, 1000);
                    } else {
                        viewModel.showShareImageDialog(ShareScriptCommentActivity.this);
                    }
                }
            }
        });
    }

    private void setupView() {
        // The view model captures this root view, with this background and type label, when it
        // builds the shared image.
        viewModel.setScrollView(dataBinding.layoutRoot);
        viewModel.setBgResourceId(R.mipmap.bg_share_script_comment);
        viewModel.setType("ScriptComment");

        Intent intent = getIntent();
        // Defaults to 0, which means share through the dialog, when the extra is absent.
        shareType = intent.getIntExtra("shareType", 0);
        GroupUserInfoBean dmInfo = (GroupUserInfoBean) intent.getSerializableExtra("dmInfo");
        CommentDetailBean comment = (CommentDetailBean) intent.getSerializableExtra("comment");
        // Both extras are required. If either is missing the screen closes before anything loads.
        if (dmInfo == null || comment == null) {
            finish();
            return;
        }
        this.comment = comment;
        if (comment != null && comment.getScriptCommentDetail() != null) {
            DmCommentBean scriptCommentModelBean = comment.getScriptCommentDetail();
            if (scriptCommentModelBean.getScriptInfo() != null) {
                // This is the only load request the screen makes. If the comment has no script
                // info, scriptLiveData gets nothing from here.
                String scriptId = scriptCommentModelBean.getScriptInfo().getScriptId();
                //剧本数据
                viewModel.loadScriptDetail(scriptId);
            }
        }

        ProfileBean profile = UserCenter.getInstance().getUserInfoDefault();
        String title = String.format("<font color='#7857F6'>%s</font>向您推荐", profile.getName());
        dataBinding.tvTitle.setText(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY));
        GlideUtil.load(this, profile.getAvatar(), R.mipmap.avatar_default, dataBinding.ivMeAvatar);

        // Shows an empty-text waiting dialog while the script loads. The delayed task in initData
        // or onDestroy dismisses it.
        if (shareType > 0) {
            showDialog("");
        }
    }

    @Override
    protected ShareImageViewModel initViewModel() {
        return new ViewModelProvider(this).get(ShareImageViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        // The error object is cast to Throwable for display. The screen then closes, since there
        // is nothing to share.
        NetworkErrorReceiver.showError(this, (Throwable) o);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume, so full-screen mode comes back after the screen returns
        // from the background.
        StatusBarUtils.fullScreenWithNavBar(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the closing transition is suppressed as well.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        dismissDialog();

        // Frees the bitmap the view model made for sharing.
        viewModel.recycleBitmap();
    }

    /***
     * update script detail ui
     * @param detailBean
     */
    private void updateScriptUI(ScriptDetailBean detailBean) {
        if (detailBean == null || detailBean.getScript() == null) {
            return;
        }
        ScriptBean scriptBean = detailBean.getScript();
        GlideUtil.load(this, scriptBean.getCoverImage(), R.mipmap.cover_default, dataBinding.ivCover);
        dataBinding.tvScriptName.setText(scriptBean.getName());

        String duration = String.format("<font color='#888888'>时长:</font> %s", scriptBean.getDuration());
        dataBinding.tvDuration.setText(HtmlCompat.fromHtml(duration, HtmlCompat.FROM_HTML_MODE_LEGACY));

        TagListView tagsView = dataBinding.viewTagScript;
        tagsView.setupListView(scriptBean.getTags());
        tagsView.setTagItemColor(R.drawable.bg_transparent_theme_12_22, Color.BLACK);

        // Appends a grey "/10" to the score. For example, a score of 8.5 shows as "8.5/10".
        String scoreStr = String.format("%s<font color='#888888'>/10</font>", detailBean.getScore());
        dataBinding.tvScore.setText(HtmlCompat.fromHtml(scoreStr, HtmlCompat.FROM_HTML_MODE_LEGACY));

        // Concatenating with "" hands setText text rather than a bare number.
        dataBinding.tvCommentCount.setText(scriptBean.getCommentsNum() + "");

        //评论 数据
        if (comment != null && comment.getScriptCommentDetail() != null) {
            DmCommentBean scriptCommentModelBean = comment.getScriptCommentDetail();
            dataBinding.tvCommentContent.setText(scriptCommentModelBean.getContent());

            int likeCount = comment.getScriptCommentDetail().getUpCount();
            // Zero likes shows a prompt to be first. Otherwise the count is shown, for example 5
            // becomes "5赞".
            dataBinding.tvCommentLike.setText(likeCount == 0 ? "快来点第一个赞吧~" : likeCount + "赞");

            XCFlowLayout xFlLayout = dataBinding.xflTag;
            // Cleared first so that another detail update rebuilds the row instead of adding to
            // it.
            xFlLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this);
            inflater.inflate(R.layout.view_has_comment, xFlLayout);
            // With a root given, inflate attaches the view and returns the flow layout itself.
            // findViewById therefore searches the whole row for the rating bar.
            AndRatingBar rateBar = inflater.inflate(R.layout.view_rating_bar, xFlLayout).findViewById(R.id.rbScript);
            rateBar.setRating(comment.getScriptCommentDetail().getStar());
            List<String> tagList = comment.getScriptCommentDetail().getTags();
            if (tagList != null && tagList.size() > 0) {
                for (String tag : tagList) {
                    inflater.inflate(R.layout.view_script_list_item_tag, xFlLayout);
                    // Because inflate returned the parent, the tag view just added is found as the
                    // last child.
                    View view = xFlLayout.getChildAt(xFlLayout.getChildCount() - 1);
                    TextView tvTag = view.findViewById(R.id.tvTag);
                    tvTag.setText(tag);
                }
            }

            // The reviewer's avatar and name are filled only when user info is present. Otherwise
            // the layout defaults remain.
            DmCommentBean.User userModelBean = scriptCommentModelBean.getUserInfo();
            if (userModelBean != null) {
                GlideUtil.load(this, userModelBean.getAvatar(), R.mipmap.avatar_default, dataBinding.ivAvatar);
                dataBinding.tvUserName.setText(userModelBean.getName());
            }
        }
    }
}

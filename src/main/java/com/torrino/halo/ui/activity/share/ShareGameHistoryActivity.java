/*
 * Fills a share card with a finished game's summary, plus the signed-in user as recommender, then
 * opens ShareImageViewModel's share dialog over it. The summary covers the cover, script name,
 * duration and date, tags, the DM, and the other players with their characters. It crosses the
 * Intent as a JSON string produced by JsonUtil and is parsed back in setupView. A summary that
 * fails to parse leaves the card unfilled, but the header and share dialog still appear. The view
 * model keeps the scroll view and bitmap, which are released in onDestroy.
 */
package com.torrino.halo.ui.activity.share;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameSummaryBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityShareGameHistoryBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.view.TagListView;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.ShareImageViewModel;

import java.util.List;

public class ShareGameHistoryActivity extends HaloBaseTranslucentActivity<ShareImageViewModel, ActivityShareGameHistoryBinding> {


    public static void share(FragmentActivity activity, GameSummaryBean summaryBean) {
        Intent intent = new Intent(activity, ShareGameHistoryActivity.class);
        // The bean is sent as a JSON string rather than a Serializable, so setupView must parse it
        // with the same bean class.
        intent.putExtra("summary", JsonUtil.toJson(summaryBean));
        activity.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_share_game_history;
    }

    @Override
    protected void initView() {
        overridePendingTransition(0, 0);
        dataBinding.setLifecycleOwner(this);
        setupView();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this);
    }

    @Override
    protected void initData() {

    }


    private void setupView() {
        viewModel.setScrollView(dataBinding.layoutRoot);
        viewModel.setBgResourceId(R.mipmap.bg_share_game_history);
        viewModel.setType("GameHistory");
        String content = getIntent().getStringExtra("summary");
        // A null parse result skips only updateUI; the title, avatar and dialog below still run.
        GameSummaryBean summaryBean = JsonUtil.parse(content, GameSummaryBean.class);
        if(summaryBean != null) {
            updateUI(summaryBean);
        }
        ProfileBean profileBean = UserCenter.getInstance().getUserInfoDefault();
        String textTitle = String.format("<font color='#7857F6'>%s</font>向您推荐",profileBean.getName());
        dataBinding.tvTitle.setText(HtmlCompat.fromHtml(textTitle, 0));
        GlideUtil.load(this,profileBean.getAvatar(),R.mipmap.avatar_default,dataBinding.ivMeAvatar);
        // Called last, after every field on the card has been set.
        viewModel.showShareImageDialog(this);
    }


    private void updateUI(GameSummaryBean sumBean){
        // Without a DM summary nothing is filled, including the cover, name and tags that do not
        // depend on it.
        if(sumBean == null || sumBean.dmSummary == null) return;
        GlideUtil.load(this,sumBean.photos,R.mipmap.cover_default,dataBinding.ivCover);
        dataBinding.tvScriptName.setText(sumBean.scriptName);
        // Prints the duration, "min", four spaces, then the date; for example, 90 gives "90min
        // " followed by the date.
        dataBinding.tvDuration.setText(String.format("%smin    %s", sumBean.duration, sumBean.date));
        //一些其他介绍
        TagListView tagLayout = dataBinding.viewTagScript;
        tagLayout.setupListView(sumBean.tags);
        tagLayout.setBlackFontMode();
        GameSummaryBean.UserSummary dmSum = sumBean.dmSummary;
        GlideUtil.load(this,dmSum.userAvatar,R.mipmap.avatar_default,dataBinding.ivDmAvatar);
        GlideUtil.load(this,dmSum.characterIcon,R.mipmap.avatar_default,dataBinding.ivDmRoleAvatar);
        dataBinding.tvDmName.setText(dmSum.userName);
        dataBinding.tvDmRoleName.setText(dmSum.characterName);
        List<GameSummaryBean.UserSummary> summaryList = sumBean.others;
        // Clearing first keeps a repeated call from stacking duplicate rows.
        dataBinding.layoutUser.removeAllViews();
        if(summaryList != null && summaryList.size() > 0){
            LayoutInflater inflater = LayoutInflater.from(this);
            for(GameSummaryBean.UserSummary sum : summaryList){
                // Entries whose type is 1 get no row.
                if(sum.type == 1) continue;
                // Inflated without a parent, so the item's root layout attributes are not applied
                // and addView gives it the container's default parameters.
                View view = inflater.inflate(R.layout.item_game_role_user,null,false);
                setText(view,R.id.tv_name,sum.userName);
                setText(view,R.id.tv_role_name,sum.characterName);
                loadImage(view,R.id.iv_avatar,sum.userAvatar,R.mipmap.avatar_default);
                loadImage(view,R.id.iv_role_avatar,sum.characterIcon,R.mipmap.avatar_default);
                dataBinding.layoutUser.addView(view);
            }
        }
    }


    @Override
    protected ShareImageViewModel initViewModel() {
        return new ViewModelProvider(this).get(ShareImageViewModel.class);
    }

    @Override
    protected void showError(Object errorInfo) {
        NetworkErrorReceiver.showError(this, (Throwable) errorInfo);
        // The error is reported and the activity then closes.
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
        dismissDialog();
        // Has the view model recycle the bitmap it holds for this card.
        viewModel.recycleBitmap();
    }
}

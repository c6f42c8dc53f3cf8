/*
 * Shows the detail page of one pia script. show packs the script, room id and choice flag as
 * extras; initView reads them back, initData requests the full detail by id, and initUI fills the
 * page once the detail LiveData emits. The author block, follow button and the author's other
 * works come from the same response. Follow results arrive through a second LiveData that only
 * relabels the button. In choice mode with a room id, a choose button hands the script id and room
 * to the view model, and the page closes itself when the voice room reports a running game.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.PiaAuthor;
import com.torrino.halo.core.event.UserEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityPiaScriptDetailBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_room.adapter.PiaCharterAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.torrino.halo.ui.adapter.PiaDetailWorkAdapter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.BlurTransformation;
import com.torrino.halo.utils.DMCommentUtilKt;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.PiaScriptDetailViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PiaScriptDetailActivity extends GZBaseActivity<PiaScriptDetailViewModel, ActivityPiaScriptDetailBinding> {

    private String roomId;
    /**
     * Stays 0 when no script extra arrived; both the detail request and the choose click use it.
     */
    private long piaId = 0;
    private boolean isChoiceMode;
    private int dp15, dp7_5;
    /**
     * Taken from the detail response's author and used by the avatar click; null until then, or
     * when the response has no author.
     */
    private String authorId;

    /**
     * Packs the three extras that initView reads back under the same keys. roomId may be null and
     * isChoiceMode false, as when another work of the author is opened from this page.
     */
    public static void show(FragmentActivity act, PiaScriptBean piaScript, String roomId, boolean isChoiceMode) {
        Intent intent = new Intent(act, PiaScriptDetailActivity.class);
        intent.putExtra("piaScript", piaScript);
        intent.putExtra("roomId", roomId);
        intent.putExtra("isChoiceMode", isChoiceMode);
        act.startActivity(intent);
    }

    /**
     * Closes the page when the EventBus string event for a running room game arrives; any other
     * string is ignored. Registration happens at the end of initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if ("event_voice_room_gaming".equals(msg)) {
            finish();
        }
    }

    @Override
    protected void initView() {
        dp15 = DisplayUtils.dp2px(this, 15);
        dp7_5 = DisplayUtils.dp2px(this, 7.5f);
        StatusBarUtils.fullScreenWithNavBar(this, Color.TRANSPARENT, false);
        Intent intent = getIntent();
        PiaScriptBean piaScript = (PiaScriptBean) intent.getSerializableExtra("piaScript");
        roomId = intent.getStringExtra("roomId");
        isChoiceMode = intent.getBooleanExtra("isChoiceMode", false);
        // Without the script there is no id to load, so the page shows an error toast and closes
        // instead of requesting detail for id 0.
        if (piaScript == null) {
            ToastUtil.showToast("参数异常");
            finish();
            return;
        }
        piaId = piaScript.getId();
        dataBinding.topBarView.setupImmersionBar();
        dataBinding.topBarView.setClickListener(clickListener);
        dataBinding.topBarView.setRightIcon(0);
        // The choose button is only shown when picking a script for a specific room, which needs
        // both a non-blank room id and choice mode; the click handler checks these again along
        // with piaId.
        boolean visible = StringUtils.isNotBlank(roomId) && isChoiceMode;
        dataBinding.tvChoose.setVisibility(visible ? View.VISIBLE : View.GONE);
        dataBinding.tvChoose.setOnClickListener(clickListener);
        dataBinding.tvIntroShowOrHide.setOnClickListener(clickListener);
        dataBinding.layoutScriptRoom.setOnClickListener(clickListener);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Keeps the author id for the avatar click, then rebuilds the whole page from the script
        // info, author and works in the response.
        viewModel.getDetail().observe(this, response -> {
            PiaAuthor author = response.getAuthor();
            if (author != null) {
                authorId = author.getUserId();
            }
            initUI(response.getScriptInfo(), response.getAuthor(), response.getWorks());
        });
        // Follow and unfollow results arrive here and only repaint the follow label, mapping the
        // event's check flag to 1 or 0.
        viewModel.getUserLiveData().observe(this, new Observer<UserEvent>() {
            @Override
            public void onChanged(UserEvent userEvent) {
                DMCommentUtilKt.setFollowStatus(PiaScriptDetailActivity.this, dataBinding.tvFollowStatus, userEvent.isCheck() ? 1 : 0);
            }
        });
        // Uses the piaId set in initView; if the script extra was missing it is still 0.
        viewModel.getPiaScriptInfo(piaId);
    }

    /**
     * Scroll distance in pixels over which the top bar fades from transparent to opaque white;
     * initUI sets it to 70dp.
     */
    private int topHeight;

    /**
     * Runs on every detail emission. The cover is drawn twice: sharp into ivImage, and blurred
     * then center-cropped into ivCover as a backdrop.
     */
    private void initUI(PiaScriptBean script, PiaAuthor author, List<PiaScriptBean> work) {
        dataBinding.topBarView.setTitle(script.getName());
        GlideUtil.load(script.getImage(), R.mipmap.cover_default, dataBinding.ivImage);
        MultiTransformation<Bitmap> multiTrans = new MultiTransformation<>(new BlurTransformation(25, 6), new CenterCrop());
        RequestOptions options = RequestOptions.bitmapTransform(multiTrans);

        Glide.with(this).load(script.getImage())
                .error(R.mipmap.cover_default)
                .apply(options)
                .into(dataBinding.ivCover);

        dataBinding.tvRoleGenderInfo.setText(String.format("角色：%s", script.getGenderText()));
        dataBinding.tvWordNum.setText(String.format("字数：%s", script.getWordsNum()));
        dataBinding.tvAuthor.setText("作者：" + script.getAuthor());
        dataBinding.tvIntro.setText(script.getIntro());
        // Posted so it runs after layout, because line count and ellipsis are only known once the
        // TextView has been laid out. The expand toggle stays visible if the last line is
        // ellipsized or the text runs past four lines.
        dataBinding.tvIntro.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = dataBinding.tvIntro.getLineCount();
                int count = dataBinding.tvIntro.getLayout().getEllipsisCount(lineCount-1);
                if (count <= 0 && lineCount <= 4) {
                    dataBinding.tvIntroShowOrHide.setVisibility(View.GONE);
                }else {
                    dataBinding.tvIntroShowOrHide.setVisibility(View.VISIBLE);
                }
            }
        });

        // Two-column grid of characters with 10dp gaps between cells.
        dataBinding.rvCharterList.setLayoutManager(new GridLayoutManager(this,2));
        GridDecoration gridDecoration = new GridDecoration.Builder(this).size(AppUtils.dp2px(10)).build();
        dataBinding.rvCharterList.addItemDecoration(gridDecoration);
        PiaCharterAdapter charterAdapter = new PiaCharterAdapter();
        charterAdapter.setList(script.getCharterList());
        dataBinding.rvCharterList.setAdapter(charterAdapter);

        // The entry to rooms playing this script appears only when at least one such room exists.
        dataBinding.layoutScriptRoom.setVisibility(script.getRoomNum() > 0 ? View.VISIBLE : View.GONE);

        topHeight = AppUtils.dp2px(70);

        dataBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly with scroll until topHeight and then stays at 255. With
                // topHeight 210px, scrollY 105 gives 255*105/210 = 127 in integer math, about half
                // opaque. The color is only applied on Android O and later.
                int alpha = scrollY < topHeight ? 255 * scrollY / topHeight : 255;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    dataBinding.topBarView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                }
            }
        });

        if (author != null) {
            RequestOptions option = new RequestOptions()
                    .placeholder(R.mipmap.avatar_default)
                    .error(R.mipmap.avatar_default);
            Glide.with(this).load(author.getAvatar()).apply(option).into(dataBinding.ivAuthorAvatar);
            dataBinding.ivAuthorAvatar.setOnClickListener(clickListener);
            dataBinding.tvAuthorName.setText(author.getName());
            dataBinding.tvAuthorDesc.setText(String.format("粉丝 %s | 作品 %s", author.getFansNum(), author.getWorkNum()));
            // The follow button is hidden on the user's own author page.
            if (UserCenter.getInstance().isMyself(author.getUserId())) {
                dataBinding.tvFollowStatus.setVisibility(View.GONE);
            }else {
                DMCommentUtilKt.setFollowStatus(this, dataBinding.tvFollowStatus, author.getIsFollow());
                dataBinding.tvFollowStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Bit 0 of isFollow decides the action: a value of 1 or 3 counts as
                        // already followed and sends unfollow, while 0 or 2 sends follow.
                        if ((author.getIsFollow() & 1) == 1) {
                            viewModel.unFollow(author.getUserId());
                        }else {
                            viewModel.follow(author.getUserId());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            dataBinding.rvWorkList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));
            PiaDetailWorkAdapter adapter = new PiaDetailWorkAdapter();
            dataBinding.rvWorkList.setAdapter(adapter);
            adapter.setNewData(work);
            // Opens a new detail page for the tapped work with no room and choice mode off, so
            // that page hides the choose button.
            adapter.setOnItemListener(new OnItemClickListener<PiaScriptBean>() {
                @Override
                public void onItemClick(PiaScriptBean item, int position) {
                    show(PiaScriptDetailActivity.this, item, null,false);
                }
            });
        }else {
            // Without an author, the author group and the follow button are hidden and the works
            // list is left unset.
            dataBinding.gAuthor.setVisibility(View.GONE);
            dataBinding.tvFollowStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Switches between a four-line limit and a limit of 100. At 4 it expands and labels the toggle
     * to collapse; any other current limit counts as expanded, so it returns to 4 and labels the
     * toggle to expand.
     */
    private void showOrHideIntro() {
        int maxLines = dataBinding.tvIntro.getMaxLines();
        dataBinding.tvIntro.setMaxLines(maxLines == 4 ? 100 : 4);
        dataBinding.tvIntroShowOrHide.setText(maxLines == 4 ? "收起" : "展开");
    }

    /**
     * Shared by the top bar, choose button, intro toggle, avatar and room entry. Any other id
     * falls through the switch and the click is only tracked.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.tv_top_bar_right:
                    ToastUtil.showToast("share");
                    break;
                // Repeats the visibility conditions and also requires a loaded script id before
                // asking the view model to set the script for the room.
                case R.id.tvChoose: {
                    if (piaId > 0 && StringUtils.isNotBlank(roomId) && isChoiceMode) {
                        viewModel.setPiaScript(PiaScriptDetailActivity.this, piaId, roomId);
                    }
                    break;
                }
                case R.id.tvIntroShowOrHide:
                    showOrHideIntro();
                    break;
                case R.id.ivAuthorAvatar:
                    // authorId comes from the latest detail response; the avatar listener is only
                    // attached when an author exists.
                    SessionHelper.showUserDetail(PiaScriptDetailActivity.this, authorId);
                    break;
                case R.id.layoutScriptRoom:
                    PiaScriptRoomActivity.show(PiaScriptDetailActivity.this, piaId);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_pia_script_detail;
    }

    @Override
    protected PiaScriptDetailViewModel initViewModel() {
        return new ViewModelProvider(this).get(PiaScriptDetailViewModel.class);
    }
}

/*
 * Drives the screen for creating a new live room or editing the current one. initView reads the
 * edit flag and builds the room-type, theme and background grids plus the title counter. initData
 * then subscribes to the view model's LiveData and asks for the background list. That response
 * fills the grids, appends any extra room types the user may open, and in edit mode preselects the
 * saved values from LiveRoomCenter. The start button checks the title, the theme (only for type 0)
 * and the background before calling viewModel.startLive. The room LiveData then either joins the
 * new room or closes the screen in edit mode.
 */
package com.torrino.halo.ui.activity.voice_live.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.CheckChooseItem;
import com.torrino.halo.bean.response.RoomBackgroundResponse;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityLiveCreateBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomInfo;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomBackgroundAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBackgroundBean;
import com.torrino.halo.ui.adapter.CheckChooseAdapter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.TagChoiceAdapter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.LiveCreateViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建/编辑直播
 */
public class LiveCreateActivity extends GZBaseActivity<LiveCreateViewModel, ActivityLiveCreateBinding> {
    /**
     * Holds the selectable room types; its checked action is what startLive submits as the room
     * type.
     */
    private CheckChooseAdapter roomTypeAdapter;
    /**
     * Theme tags in single-choice mode; the chosen tag string is turned into a theme id in
     * startLive.
     */
    private TagChoiceAdapter themeAdapter;
    /**
     * Background grid whose selection is kept as a background id, with 0 meaning nothing is
     * chosen.
     */
    private VoiceRoomBackgroundAdapter adapterBG;
    public static void show(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, LiveCreateActivity.class));
    }

    /**
     * Starts with only the normal type added in setupRoomTypeList; further types are appended to
     * the adapter in the bgLiveData observer.
     */
    private List<CheckChooseItem> roomTypes = new ArrayList<>();
    /**
     * Action of the currently checked room type; onLiveTypeChanged compares against it so tapping
     * the already-checked type does nothing.
     */
    private int roomType = 0;
    /**
     * Stays false until initView reads the intent extra; setupView and every observer branch on
     * it.
     */
    private boolean isEditMode;

    /**
     * Only sets the flag; the room being edited is read from LiveRoomCenter, not passed through
     * the intent.
     */
    public static void edit(FragmentActivity activity) {
        Intent intent = new Intent(activity, LiveCreateActivity.class);
        intent.putExtra("isEditMode", true);
        activity.startActivity(intent);
    }

    /**
     * Shared by the top bar, the start button and the cover image; the keyboard is hidden before
     * any of them acts.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideKeyboard();
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.tvStartLive:
                    // startLive runs only when the interceptor allows a click for this view id
                    // within a 2000 ms window, so a quick double tap does not submit twice.
                    if (FastClickInterceptor.getInstance().isCanClicked(v.getId(), 2000L)) {
                        startLive();
                    }
                    break;
                case R.id.ivLiveCover:
                    // Opens image choice through the view model; the picked image comes back via
                    // onActivityResult and its upload result arrives on uploadDataEvent.
                    viewModel.startChoice(LiveCreateActivity.this, 1,
                            null, 1, true, 1, 1, false);
                    break;
            }

            // Reports every click to analytics, whichever branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Delivered on the main thread; any other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("event_voice_room_gaming".equals(event)) {
            finish();
        }
    }

    /**
     * The base class uses this return value as the layout to inflate.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_live_create;
    }

    @Override
    protected void initView() {
        // Must be read before setupView, which picks between edit and create defaults from it.
        isEditMode = getIntent().getBooleanExtra("isEditMode", false);
        viewModel.setActivity(this);

        setupView();
        // Registers only after the views exist, since the subscriber calls finish.
        EventBus.getDefault().register(this);
    }

    private void setupView() {
        dataBinding.viewTopBar.setClickListener(clickListener);

        dataBinding.tvStartLive.setOnClickListener(clickListener);

        //直播类型
        setupRoomTypeList();

        //直播主题
        setupRoomThemeList();

        //Title
        dataBinding.editLiveTitle.addTextChangedListener(new BaseTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Shows the current length against 10, e.g. "hello" gives "5/10"; the length is
                // not limited here.
                dataBinding.tvLiveTitleCount.setText(String.format("%s/10", content.length()));
            }
        });

        // In edit mode only the type and title are set now; the theme and background are
        // preselected once bgLiveData delivers the lists.
        if (isEditMode) {
            roomType = LiveRoomCenter.getLiveRoomType();
            // Relies on setupRoomTypeList having already created roomTypeAdapter.
            roomTypeAdapter.setCheckAction(roomType);

            dataBinding.viewTopBar.setTitle("编辑直播");
            dataBinding.tvStartLive.setText("编辑完成");
            LiveRoomInfo roomInfo = LiveRoomCenter.getRoomInfo();
            if (roomInfo != null) {
                dataBinding.editLiveTitle.setText(roomInfo.getName());
            }
        } else {
            // In create mode the title is prefilled and the first theme slot is marked, though the
            // tag list itself only arrives later.
            dataBinding.editLiveTitle.setText("很高兴认识你");
            themeAdapter.clickTag(0);
        }

        //封面传图
        dataBinding.ivLiveCover.setOnClickListener(clickListener);
    }

    private void setupRoomTypeList() {
        // Action 0 is the normal type; the song, sleep and joy items are added only if the server
        // response allows them.
        roomTypes.add(new CheckChooseItem(0, R.mipmap.live_type_normal));

        dataBinding.rvLiveType.setLayoutManager(new GridLayoutManager(this, 2));
        dataBinding.rvLiveType.addItemDecoration(new GridDecoration.Builder(this).size(AppUtils.dp2px(10)).build());

        roomTypeAdapter = new CheckChooseAdapter();
        // Checks action 0 at first, because roomType starts at 0.
        roomTypeAdapter.setCheckAction(roomType);
        roomTypeAdapter.computeItemHeight(2.666666666f, 10, 2, 15);
        dataBinding.rvLiveType.setAdapter(roomTypeAdapter);
        roomTypeAdapter.setNewData(roomTypes);

        // Routes taps through onLiveTypeChanged, which skips null items and the already-checked
        // type.
        roomTypeAdapter.setOnItemListener(new OnItemClickListener<CheckChooseItem>() {
            @Override
            public void onItemClick(CheckChooseItem item, int position) {
                onLiveTypeChanged(item);
            }
        });
    }

    private void setupRoomThemeList() {
        //直播主题
        RecyclerView rvLiveTheme = dataBinding.rvLiveTheme;
        rvLiveTheme.setLayoutManager(new GridLayoutManager(this, 3));
        rvLiveTheme.addItemDecoration(new GridDecoration.Builder(this).size(AppUtils.dp2px(10)).build());

        themeAdapter = new TagChoiceAdapter();
        // Single choice, so clicking a tag replaces the previous theme.
        themeAdapter.setMultipleChooseMode(false);
        themeAdapter.setBackgroundRid(R.drawable.bg_gray_30);
        themeAdapter.setBackgroundCheckRid(R.drawable.bg_theme_30);
        rvLiveTheme.setAdapter(themeAdapter);
        themeAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                themeAdapter.clickTag(position);
            }
        });

        //背景
        RecyclerView rvLiveBackground = dataBinding.rvLiveBackground;
        rvLiveBackground.setLayoutManager(new GridLayoutManager(this, 3));
        rvLiveBackground.addItemDecoration(new GridDecoration.Builder(this).size(AppUtils.dp2px(10)).build());
        adapterBG = new VoiceRoomBackgroundAdapter();
        rvLiveBackground.setAdapter(adapterBG);
        adapterBG.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selection is kept by background id rather than position, so it can still match
                // when the list is replaced.
                VoiceRoomBackgroundBean roomBackgroundBean = adapterBG.getItem(position);
                adapterBG.setCheckId(roomBackgroundBean.getId());
                // Full refresh so the old and new items both redraw their check state.
                adapterBG.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {

        // A null response still clears the cover to the default image and passes null lists to the
        // adapters.
        viewModel.bgLiveData.observe(this, new Observer<RoomBackgroundResponse>() {
            @Override
            public void onChanged(RoomBackgroundResponse roomBackgroundResponse) {
                //封面
                GlideUtil.load(roomBackgroundResponse == null ? null : roomBackgroundResponse.getCoverImg(),
                        R.mipmap.cover_default_sq, dataBinding.ivLiveCover);

                //背景
                List<VoiceRoomBackgroundBean> backgroundList = roomBackgroundResponse == null ? null : roomBackgroundResponse.getList();
                //主题
                List<String> tagList = roomBackgroundResponse == null ? null : roomBackgroundResponse.buildThemeTags();

                // Edit mode with a known room preselects the saved theme and background and
                // returns early, skipping the first-item defaults below; without room info it
                // falls through to those defaults.
                if (isEditMode) {
                    LiveRoomInfo roomInfo = LiveRoomCenter.getRoomInfo();
                    if (roomInfo != null) {
                        int liveType = LiveRoomCenter.getLiveRoomType();
                        if (liveType == LiveRoomCenter.ACTION_NORMAL || liveType == LiveRoomCenter.ACTION_JOY) {
                            String liveTheme = roomInfo.getRoomTheme();
                            themeAdapter.clickTag(liveTheme);
                            themeAdapter.setListAndNotify(tagList);

                            adapterBG.setCheckId(roomInfo.getBackgroundId());
                            adapterBG.setListAndNotify(backgroundList);

                            // Joy rooms keep the saved background but do not show the theme
                            // choice.
                            if (liveType == LiveRoomCenter.ACTION_JOY) {
                                dataBinding.tvLiveThemeLabel.setVisibility(View.GONE);
                                dataBinding.rvLiveTheme.setVisibility(View.GONE);
                            }
                        } else {
                            // Song and sleep rooms take their background list from the view model
                            // by type instead of from this response.
                            onLiveSongOrSleepTypeChecked(liveType);
                        }
                        return;
                    }
                } else {
                    // Appends actions 1, 3 and 4 only when the matching permission flag is set.
                    // The type row becomes visible once there is more than the normal item; e.g.
                    // song allowed gives 2 items and shows it.
                    if (roomBackgroundResponse != null) {
                        if (roomBackgroundResponse.isCanOpenLiveSongRoom()) {
                            roomTypeAdapter.addData(new CheckChooseItem(1, R.mipmap.live_type_song));
                        }
                        if (roomBackgroundResponse.isCanOpenLiveSleepRoom()) {
                            roomTypeAdapter.addData(new CheckChooseItem(3, R.mipmap.live_type_sleep));
                        }
                        if (roomBackgroundResponse.isCanOpenJoinRoom()) {
                            roomTypeAdapter.addData(new CheckChooseItem(4, R.mipmap.live_type_joy));
                        }
                        if (roomTypeAdapter.getItemCount() > 1) {
                            dataBinding.tvLiveTypeLabel.setVisibility(View.VISIBLE);
                            dataBinding.rvLiveType.setVisibility(View.VISIBLE);
                        }
                    }
                }

                //主题、背景
                themeAdapter.clickTag(tagList == null || tagList.isEmpty() ? "" : tagList.get(0));
                themeAdapter.setListAndNotify(tagList);

                // Falls back to id 0 when no backgrounds arrived, which startLive rejects as "no
                // background chosen".
                adapterBG.setCheckId(backgroundList == null || backgroundList.isEmpty() ? 0 : backgroundList.get(0).getId());
                adapterBG.setListAndNotify(backgroundList);
            }
        });

        viewModel.liveRoomLiveData.observe(this, new Observer<LiveRoomBean>() {
            @Override
            public void onChanged(LiveRoomBean roomBean) {
                // In create mode a non-blank room id means the room exists. The host and ports are
                // stored before joining so the entrance can connect.
                if (!isEditMode && roomBean != null && StringUtils.isNotBlank(roomBean.getRoomId())) {
                    LiveRoomCenter.setLiveRoomHost(roomBean.getHost(), roomBean.getPort(), roomBean.getVrPort());
                    LiveRoomEntrance.join(LiveCreateActivity.this, roomBean.getRoomId());
                }

                // Edit mode closes once any value arrives, including null.
                if (isEditMode) {
                    finish();
                }
            }
        });

        //图片上传结果返回
        viewModel.uploadDataEvent.observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent simpleDataEvent) {
                // Only int value 1 is handled here; the name tells success from failure, and on
                // success the string value is the image loaded as the cover.
                switch (simpleDataEvent.getIntValue()) {
                    case 1:
                        String name = simpleDataEvent.getName();
                        if (StringUtils.equals(name, "upload_ok")) {
                            ToastUtil.showToast(getString(R.string.upload_success));
                            GlideUtil.load(simpleDataEvent.getStringValue(), R.mipmap.cover_default_sq, dataBinding.ivLiveCover);
                        } else if (StringUtils.equals(name, "upload_error")) {
                            ToastUtil.showToast(getString(R.string.upload_failure));
                        }
                        break;
                }
            }
        });
        //加载背景列表
        viewModel.loadLiveBackgroundList();
    }

    /**
     * The new action is stored before the UI update, so a repeat tap on the same type is filtered
     * out.
     */
    private void onLiveTypeChanged(CheckChooseItem item) {
        if (item != null && roomType != item.getAction()) {
            int liveType = item.getAction();
            roomType = liveType;

            onLiveTypeChanged(liveType);
        }
    }

    /**
     * Actions other than the four constants only move the check mark and leave the theme and
     * background grids unchanged.
     */
    private void onLiveTypeChanged(int liveType) {
        roomTypeAdapter.setCheckAction(liveType);
        roomTypeAdapter.notifyDataSetChanged();
        switch (liveType) {
            case LiveRoomCenter.ACTION_NORMAL:
            case LiveRoomCenter.ACTION_JOY:
                onLiveNormalTypeChecked(liveType);
                break;
            case LiveRoomCenter.ACTION_SONG:
            case LiveRoomCenter.ACTION_SLEEP:
                onLiveSongOrSleepTypeChecked(liveType);
                break;
        }
    }

    private void onLiveNormalTypeChecked(int liveType) {
        // Only the normal type shows the theme grid; joy hides it but keeps the same background
        // handling.
        int visible = liveType == LiveRoomCenter.ACTION_NORMAL ? View.VISIBLE : View.GONE;
        dataBinding.tvLiveThemeLabel.setVisibility(visible);
        dataBinding.rvLiveTheme.setVisibility(visible);
        // Replaces the backgrounds with the list for this type and selects its first item, or 0
        // when the list is empty.
        adapterBG.setList(viewModel.getBackgroundList(liveType));
        VoiceRoomBackgroundBean roomBackgroundBean = adapterBG.getItem(0);
        adapterBG.setCheckId(roomBackgroundBean == null ? 0 : roomBackgroundBean.getId());
        adapterBG.notifyDataSetChanged();
    }

    /**
     * Hides the theme grid, so startLive will not ask for a theme when the checked action is not
     * 0.
     */
    private void onLiveSongOrSleepTypeChecked(int liveType) {
        dataBinding.tvLiveThemeLabel.setVisibility(View.GONE);
        dataBinding.rvLiveTheme.setVisibility(View.GONE);
        adapterBG.setList(viewModel.getBackgroundList(liveType));
        VoiceRoomBackgroundBean roomBackgroundBean = adapterBG.getItem(0);
        LiveRoomInfo roomInfo = LiveRoomCenter.getRoomInfo();
        // When editing, the saved background stays selected even if the list changed; otherwise
        // the first item or 0 is used.
        if (isEditMode && roomInfo != null) {
            adapterBG.setCheckId(roomInfo.getBackgroundId());
        } else {
            adapterBG.setCheckId(roomBackgroundBean == null ? 0 : roomBackgroundBean.getId());
        }

        adapterBG.notifyDataSetChanged();
    }


    /**
     * Checks run in order: the trimmed title, then the theme for type 0 only, then the background.
     * The first failing check shows a toast and stops.
     */
    private void startLive() {
        String title = dataBinding.editLiveTitle.getText().toString().trim();
        if (StringUtils.isBlank(title)) {
            ToastUtil.showToast("请输入直播标题");
            return;
        }
        int checkAction = roomTypeAdapter.getCheckAction();
        long themeId = 0;
        // Only action 0 needs a theme; the tag string is mapped to an id through the cached
        // response, and 0 means it was not found or no response exists.
        if (checkAction == 0) {
            String theme = themeAdapter.getTagStr();
            RoomBackgroundResponse roomBackgroundResponse = viewModel.bgLiveData.getValue();
            themeId = roomBackgroundResponse == null ? 0 : roomBackgroundResponse.findTheme(theme);

            if (StringUtils.isBlank(theme) || 0 == themeId) {
                ToastUtil.showToast("请选择直播主题");
                return;
            }
        }

        long bgId = adapterBG.getCheckId();
        if (0 == bgId) {
            ToastUtil.showToast("请选择直播背景");
            return;
        }

        // The same call covers create and edit; the view model receives the mode and the checked
        // type.
        viewModel.startLive(title, themeId, bgId, isEditMode, checkAction);
    }

    @Override
    protected LiveCreateViewModel initViewModel() {
        // Scoped to this activity, so the instance and its LiveData live as long as this screen.
        return new ViewModelProvider(this).get(LiveCreateViewModel.class);
    }

    @Override
    protected void showError(Object errorInfo) {
        // Assumes the base class always passes a Throwable here.
        NetworkErrorReceiver.showError(this, (Throwable) errorInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are dropped; only successful results reach the view model,
        // which starts the cover upload.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.onActivityResult(requestCode, data);
        }
    }


}

/*
 * Collects a complaint with one reason tag, an optional text and up to MAX images, then sends it
 * through ReportViewModel as either a voice-room report or a general report. The static openers
 * pack extras into an Intent, and initView reads them back. A non-empty scriptId marks an in-game
 * report, which switches the reason list layout and makes images optional. The image grid is
 * rebuilt from viewModel.mediaList by updateImages, which keeps an add tile at index 0 while fewer
 * than MAX images exist. The hasAddItem flag lets deletions map adapter positions back to
 * mediaList indices.
 */
package com.torrino.halo.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.MediaBean;
import com.torrino.halo.core.event.ReportEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.GridItemDecoration;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.databinding.ActivityReportBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.ImageUploadAdapter;
import com.torrino.halo.ui.adapter.home.TagChoiceAdapter;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.SpannableStringUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.ReportViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sunchen.netbus.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 举报页
 */
public class ReportActivity extends GZBaseActivity<ReportViewModel, ActivityReportBinding> {

    private ImageUploadAdapter adapterImage;
    private TagChoiceAdapter adapterReason;
    /**
     * Caps both the picker selection count and the grid: once six images are present, updateImages
     * adds no add tile.
     */
    private static final int MAX = 6;
    private String complainUserId;
    private String scriptId;
    private String roomId;
    //评论的ID
    private String commentId;
    /**
     * Passed unchanged to submitReport; it reads back as 0 when the extra is absent.
     */
    private int commentType;

    /**
     * Set in initView from a non-empty scriptId. It selects the single-column in-game reason
     * array, drops the image asterisk and skips the image requirement in submit.
     */
    private boolean isInGame = false;// 是否在游戏里面进行举报

    /**
     * When reportType equals this, the title changes and submit calls submitReportVoiceRoom. Any
     * other value, 0 by default, goes to submitReport.
     */
    private static final int TYPE_VOICE_ROOM = 101;
    private int reportType;

    /**
     * 举报用户
     *
     * @param context
     * @param userId
     */
    public static void show(Context context, String userId, String scriptId) {
        // Forwards a null roomId; the next overload then adds an empty commentId and type 0.
        show(context, userId, scriptId, null);
    }

    /**
     * 举报用户和房间
     *
     * @param context
     * @param userId
     * @param scriptId
     * @param roomId
     */
    public static void show(Context context, String userId, String scriptId, String roomId) {
        show(context, userId, scriptId, roomId, "", 0);
    }

    /**
     * 举报评论
     *
     * @param context
     * @param commentId
     * @param commentType
     */
    public static void show(Context context, String userId, String commentId, int commentType) {
        // scriptId is null here, so the opened page is not in-game and submit requires at least
        // one image.
        show(context, userId, null, null, commentId, commentType);
    }

    /**
     * Only roomId and reportType are set, so userId, scriptId and commentId read back as null and
     * commentType as 0. That leaves isInGame false, so images are required.
     */
    public static void reportVoiceRoom(Context context, String roomId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("reportType", TYPE_VOICE_ROOM);
        context.startActivity(intent);
    }

    public static void show(Context context, String userId, String scriptId, String roomId, String commentId, int commentType) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("scriptId", scriptId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("commentId", commentId);
        intent.putExtra("commentType", commentType);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        complainUserId = intent.getStringExtra("userId");
        scriptId = intent.getStringExtra("scriptId");
        roomId = intent.getStringExtra("roomId");
        commentId = intent.getStringExtra("commentId");
        commentType = intent.getIntExtra("commentType", 0);
        reportType = intent.getIntExtra("reportType", 0);
        // Decided once here; every later branch on game versus normal report reads this field.
        isInGame = !TextUtils.isEmpty(scriptId);

        dataBinding.setLifecycleOwner(this);

        // The red asterisk marks required fields. The reason title always gets it; the image title
        // gets it only outside a game, matching the checks in submit.
        SpannableString spanStar = new SpannableStringUtils.SpanText("*", Color.RED, 1f).toSpanString();

        SpannableString spanTagTitle = new SpannableStringUtils.SpanText(getString(R.string.report_reason), Color.BLACK, 1f).toSpanString();
        SpannableStringBuilder spagTag = new SpannableStringBuilder();
        spagTag.append(spanStar).append(spanTagTitle);
        dataBinding.tvTagTitle.setText(spagTag);

        if (!isInGame) {
            SpannableString spanImgTitle = new SpannableStringUtils.SpanText(getString(R.string.report_image), Color.BLACK, 1f).toSpanString();
            SpannableStringBuilder spagImg = new SpannableStringBuilder();
            spagImg.append(spanStar).append(spanImgTitle);
            dataBinding.tvImgTitle.setText(spagImg);
        }

        if (reportType == TYPE_VOICE_ROOM) {
            dataBinding.topView.setTitle("举报房间");
        }

        dataBinding.topView.setClickListener(clickListener);

        dataBinding.btnReport.setOnClickListener(clickListener);

        // Full spacing is used around reason tags, half around images. For example, 15dp at
        // density 2 is 30px for tags and 15px for images.
        int space = DisplayUtils.dp2px(this, 15);
        // initRecyclerView creates adapterReason, so it must run before the adapter calls that
        // follow.
        List<String> tags = initRecyclerView(space);
        adapterReason.setList(tags);
        adapterReason.setBackgroundRid(R.drawable.bg_gray_30);
        adapterReason.notifyDataSetChanged();
        adapterReason.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View imageView, int position) {
                // Selection state lives in the adapter; submit later reads it through getTagStr.
                adapterReason.clickTag(position);
            }
        });


        int spaceHalf = space / 2;

        //初始化图片
        dataBinding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.rvImages.addItemDecoration(new GridItemDecoration(spaceHalf, spaceHalf, spaceHalf, spaceHalf, 3));
        adapterImage = new ImageUploadAdapter();
        dataBinding.rvImages.setAdapter(adapterImage);

        // The first build shows the add tile plus any media already held by the view model, which
        // survives configuration changes within this ViewModelProvider scope.
        updateImages();

        adapterImage.setOnItemListener(new OnItemClickListener<MediaBean>() {
            @Override
            public void onItemClick(MediaBean item, int adapterPosition) {
                // Only the add tile reacts to a tap. The picker opens only when the storage read
                // permission check passes, and its result comes back through onActivityResult.
                if (item.isAdd()) {
                    if (PermissionCenter.checkReadStoragePermission(ReportActivity.this
                            , getString(R.string.permission_storage_image_read))) {
                        viewModel.startChoice(ReportActivity.this, MAX, false, null);
                    }
                }
            }
        });
        adapterImage.setOnItemViewListener(new OnItemViewClickListener<MediaBean>() {
            @Override
            public void onItemViewClicked(MediaBean bean, View view, final int position) {
                int viewId = view.getId();

                // With the add tile at index 0, adapter position p maps to mediaList index p-1.
                // Without it (six images), positions match directly. Example: six images, delete
                // position 2 → mediaList.remove(2), then the tile is reinserted at 0 because five
                // images now fit.
                if (viewId == R.id.iv_delete) {
                    adapterImage.removeData(position);
                    if (!hasAddItem) {
                        viewModel.mediaList.remove(position);

                        hasAddItem = true;
                        adapterImage.addData(new MediaBean(true), 0);
                    } else {
                        viewModel.mediaList.remove(position - 1);
                    }
                }
            }
        });

        dataBinding.editReason.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                // The counter shows the trimmed length, for example "12/200". Nothing here stops
                // input past 200.
                String str = dataBinding.editReason.getText().toString().trim();
                int count2 = str.length();
                dataBinding.tvCount.setText(String.format("%s/200", count2));
            }
        });
    }

    /**
     * The parameter sets all spacing. A normal report uses a three-column grid with equal margins.
     * An in-game report uses a vertical list with vertical spacing only, each drawn from its own
     * string array.
     */
    private List<String> initRecyclerView(int marginTop) {
        List<String> tags;
        if (!isInGame) {
            dataBinding.rvReason.setLayoutManager(new GridLayoutManager(this, 3));
            dataBinding.rvReason.addItemDecoration(new GridItemDecoration(marginTop, marginTop, marginTop, marginTop, 3));
            adapterReason = new TagChoiceAdapter();
            dataBinding.rvReason.setAdapter(adapterReason);
            tags = Arrays.asList(getResources().getStringArray(R.array.report_reason_list));
        } else {
            dataBinding.rvReason.setLayoutManager(new LinearLayoutManager(this));
            dataBinding.rvReason.addItemDecoration(new GridItemDecoration(0, marginTop, 0, marginTop, 3));
            adapterReason = new TagChoiceAdapter();
            dataBinding.rvReason.setAdapter(adapterReason);
            tags = Arrays.asList(getResources().getStringArray(R.array.report_reason_list_in_game));
        }
        return tags;
    }

    @Override
    protected void initData() {
        // On "upload_ok", the event's string value becomes the path of a new LocalMedia appended
        // to mediaList, which is created if null, and the grid is rebuilt. On "upload_error", only
        // a toast is shown and the list stays unchanged.
        viewModel.uploadDataEvent.observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent event) {
                String name = event.getName();
                if (StringUtils.equals(name, "upload_ok")) {
                    ToastUtil.showToast(getString(R.string.upload_success));

                    List<LocalMedia> list = viewModel.mediaList;
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    LocalMedia media = new LocalMedia();
                    media.setPath(event.getStringValue());
                    list.add(media);
                    viewModel.mediaList = list;
                    updateImages();
                } else if (StringUtils.equals(name, "upload_error")) {
                    ToastUtil.showToast(getString(R.string.upload_failure));
                }
            }
        });
        // Any emitted value, true or false, shows the thanks toast, posts ReportEvent for other
        // listeners and closes the page.
        viewModel.submitResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtil.showToast("感谢您的投诉");
                EventBus.getDefault().post(new ReportEvent());
                finish();
            }
        });
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_report;
    }

    @Override
    protected ReportViewModel initViewModel() {
        return new ViewModelProvider(this).get(ReportViewModel.class);
    }

    /**
     * The back icon closes the page. The report button is throttled per view id by
     * FastClickInterceptor, so rapid taps submit once. The tracking call runs for every click.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.iv_top_bar_left) {
                finish();
            } else if (i == R.id.btn_report) {
                if (FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                    submit();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Checks run in order: network, then reason, then images (outside a game only). Each failure
     * shows a toast and returns before anything is sent. The missing-reason toast reuses the
     * reason title string as its prompt.
     */
    private void submit() {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtil.showToast(R.string.error_network);
            return;
        }

        String reason = adapterReason.getTagStr();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showToast(R.string.report_reason);
            return;
        }

        List<String> images = buildImages();

        // buildImages returns null when the adapter is empty and an empty list when no entry has a
        // path. Both block a normal report, but an in-game report proceeds without images.
        if (!isInGame && (images == null || images.isEmpty())) {
            ToastUtil.showToast(R.string.error_reason_image);
            return;
        }
        // The path list is sent as one JSON string, together with the trimmed free text.
        String imagesParam = JsonUtil.toJson(images);
        String content = dataBinding.editReason.getText().toString().trim();
        if (reportType == TYPE_VOICE_ROOM) {
            viewModel.submitReportVoiceRoom(reason, imagesParam, content, roomId);
        } else {
            viewModel.submitReport(reason, imagesParam, content, complainUserId, scriptId, roomId, commentId, commentType);
        }
    }

    /**
     * 构造图片上传参数
     *
     * @return
     */
    private List<String> buildImages() {
        // Reads the adapter's data rather than viewModel.mediaList. Entries without a LocalMedia
        // or with an empty path are skipped. Returns null, not an empty list, when the adapter has
        // no data.
        List<String> images = null;
        List<MediaBean> adapterData = adapterImage.data;
        if (adapterData != null && adapterData.size() > 0) {
            images = new ArrayList<>();
            for (MediaBean bean : adapterData) {
                if (bean.getLocalMedia() != null && !TextUtils.isEmpty(bean.getLocalMedia().getPath())) {
                    images.add(bean.getLocalMedia().getPath());
                }
            }
        }
        return images;
    }

    /**
     * True exactly when the adapter holds the add tile at index 0. It is written by updateImages
     * and by the delete handler.
     */
    private boolean hasAddItem;

    /**
     * Example: two media give [add, m1, m2] with the flag true; six media give six beans and the
     * flag false. The adapter's whole list is replaced each call.
     */
    private void updateImages() {
        List<LocalMedia> mediaList = viewModel.mediaList;
        List<MediaBean> beans = new ArrayList<>();
        if (mediaList != null && mediaList.size() > 0) {
            for (LocalMedia media : mediaList) {
                beans.add(new MediaBean(media));
            }
        }
        hasAddItem = false;
        if (beans.size() < MAX) {
            beans.add(0, new MediaBean(true));
            hasAddItem = true;
        }
        adapterImage.setNewData(beans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the view model, which dispatches by requestCode; a
        // cancelled picker is ignored.
        if (resultCode == RESULT_OK) {
            viewModel.onActivityResult(requestCode, data);
        }
    }

    @Override
    protected void showError(Object e) {
        // Expects the error object to be a Throwable, since it is cast before being handed to the
        // shared network error display.
        NetworkErrorReceiver.showError(this, (Throwable) e);
    }
}

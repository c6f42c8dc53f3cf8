/*
 * Lets the user rename one song sheet. show passes the sheet in as an intent extra, and initView
 * reads it back, fills and focuses the input, and wires the top bar. A save sends the sheet id and
 * the trimmed name to the view model, and the page closes when tagLiveData reports tag 105.
 */
package com.torrino.halo.ui.activity.song_sheet.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivitySongSheetEditBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetBean;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.SongSheetViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * 歌单名称编辑页
 */
public class SongSheetEditActivity extends GZBaseActivity<SongSheetViewModel, ActivitySongSheetEditBinding> {

    /**
     * The bean travels under the key "songSheet", which is the same key initView reads back with
     * getSerializableExtra.
     */
    public static void show(FragmentActivity context, SongSheetBean songSheet) {
        Intent intent = new Intent(context, SongSheetEditActivity.class);
        intent.putExtra("songSheet", songSheet);
        context.startActivity(intent);
    }

    private SongSheetBean songSheet;

    @Override
    protected int onCreate() {
        return R.layout.activity_song_sheet_edit;
    }

    @Override
    protected void initView() {
        songSheet = (SongSheetBean) getIntent().getSerializableExtra("songSheet");
        // An id of 0 counts as no usable sheet, so the page closes before any listener is wired
        // and a save can never run without a real id.
        if (songSheet == null || songSheet.getId() == 0) {
            ToastUtil.showToast("参数异常");
            finish();
            return;
        }

        String songSheetName = songSheet.getName();
        if (StringUtils.isNotBlank(songSheetName)) {
            dataBinding.editInput.setText(songSheetName.trim());
            // Puts the cursor after the trimmed name but no further than 15: a 9-character name
            // gets position 9, and a 20-character one gets 15.
            dataBinding.editInput.setSelection(Math.min(15, songSheetName.trim().length()));
        }

        dataBinding.viewTopBar.setClickListener(v -> {
            hideKeyboard();
            if (v.getId() == R.id.iv_top_bar_left) {
                finish();
            } else {
                // Any top bar click other than the left icon counts as save, after the keyboard is
                // hidden.
                saveSongSheetName();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 显示键盘
        dataBinding.editInput.requestFocus();
        dataBinding.editInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(dataBinding.editInput);
            }
        }, 300);
    }

    @Override
    protected void initData() {
        viewModel.tagLiveData.observe(this, tagEvent -> {
            // Tag 105 is the only event this page reacts to; it shows the success toast and closes
            // the page.
            if (tagEvent.getTag() == 105) {
                ToastUtil.showToast("保存成功");
                finish();
            }
        });
    }

    private void saveSongSheetName() {
        String sheetName = dataBinding.editInput.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected here, so the view model only ever
        // receives a non-blank name.
        if (StringUtils.isBlank(sheetName)) {
            ToastUtil.showToast("请输入歌单名称");
            return;
        }

        viewModel.updateSongSheetName(songSheet.getId(), sheetName);
    }


    @Override
    protected SongSheetViewModel initViewModel() {
        return new ViewModelProvider(this).get(SongSheetViewModel.class);
    }
}

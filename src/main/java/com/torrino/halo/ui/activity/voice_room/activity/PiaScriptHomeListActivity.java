/*
 * Shows the script home list inside a drawer layout whose end-side drawer holds a filter menu. The
 * filter panel is built on the first open that has option data, from the view model's cached
 * options through PiaScriptHomeUtil.setupListView. Its confirm action closes the drawer and asks
 * the view model to filter once per selected category. A back press closes an open drawer before
 * leaving the screen. The contribute icon appears only after onSetUrl receives a non-empty URL.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.PiaScriptOptionResponse;
import com.torrino.halo.databinding.ActivityPiaScriptHomeListBinding;
import com.torrino.halo.databinding.ViewPiaScriptHomeBinding;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptOption;
import com.torrino.halo.ui.adapter.home.FilterChoiceAdapter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.VoicePiaScriptViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PiaScriptHomeListActivity extends PiaScriptHomeBaseActivity<ActivityPiaScriptHomeListBinding> {
    /**
     * Holds the return value of setupListView, so it stays false while the options are null or
     * empty and the build is tried again on each later open.
     */
    private boolean isMenuInit = false;

    /**
     * Puts the room id and choice-mode flag into the intent under the keys "roomId" and
     * "isChoiceMode"; whatever reads them must use the same key strings.
     */
    public static void show(FragmentActivity activity, String roomId, boolean isChoiceMode) {
        Intent intent = new Intent(activity, PiaScriptHomeListActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("isChoiceMode", isChoiceMode);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        dataBinding.vBody.viewTopBar.setBackIcon(R.mipmap.back_black);
    }

    @Override
    ViewPiaScriptHomeBinding getViewPiaScriptHomeBinding() {
        // Hands the base class this layout's included home body, so the shared home logic works on
        // the view in this screen.
        return dataBinding.vBody;
    }

    @Override
    void showFilterView() {
        if (!isMenuInit) {
            // Uses whatever options the view model last posted; if none have arrived, optionList
            // is null and only the reset and confirm buttons get wired.
            PiaScriptOptionResponse optionResponse = viewModel.optionsLiveData.getValue();
            List<PiaScriptOption> optionList = optionResponse == null ? null : optionResponse.getList();
            final List<FilterChoiceAdapter> adapterList = new ArrayList<>();
            final List<PiaScriptOption> finalList = optionList;
            BasePopup.PopupViewClickListener viewClickListener = new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int viewClickType) {
                    // 101: confirm button of the filter menu
                    if (viewClickType == 101) {
                        // With no selected categories, confirm does nothing and the drawer stays
                        // open.
                        if (categoryList != null && categoryList.size() > 0) {
                            closeRightMenu();
                            // filterList is called once per selected category, each time with the
                            // same full option list.
                            for (PiaScriptOption.Item item : categoryList) {
                                int category = item.id;
                                viewModel.filterList(finalList, category);
                            }
                        }
                    }
                }
            };

            // setupListView fills adapterList with one adapter per option group, in option order,
            // and returns true only when at least one group was built.
            isMenuInit = PiaScriptHomeUtil.setupListView(this, optionList, dataBinding.vRight, adapterList, viewClickListener);
        }

        // The drawer opens on every call, even when the menu could not be built and shows only its
        // buttons.
        dataBinding.dl.openDrawer(Gravity.END);
    }

    private void closeRightMenu() {
        dataBinding.dl.closeDrawer(Gravity.END);
    }

    @Override
    public void onBackPressed() {
        // An open filter drawer takes the back press, so the first press closes it and only a
        // second press leaves the screen.
        if (dataBinding.dl.isDrawerOpen(Gravity.END)) {
            closeRightMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSetUrl(String url) {
        // A null or empty URL hides the icon and removes its listener, so a URL from an earlier
        // call can no longer be copied.
        if (TextUtils.isEmpty(url)) {
            dataBinding.ivContribute.setVisibility(View.GONE);
            dataBinding.ivContribute.setOnClickListener(null);
        } else {
            dataBinding.ivContribute.setVisibility(View.VISIBLE);
            dataBinding.ivContribute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the URL first, then shows a one-button notice that the link was
                    // copied and should be opened on a computer to upload a script.
                    Utils.copy(url);

                    CommonDialog dialog = new CommonDialog(PiaScriptHomeListActivity.this, false);
                    dialog.build("已复制链接地址", "请到电脑上访问网页上传剧本", null, "确认");
                    // Reports the click to the analytics auto-tracker after the handler has run.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected boolean needFitSystemWindows() {
        return true;
    }

    @Override
    protected int onCreate() {
        // Supplies the layout the base class inflates for this screen.
        return R.layout.activity_pia_script_home_list;
    }
}

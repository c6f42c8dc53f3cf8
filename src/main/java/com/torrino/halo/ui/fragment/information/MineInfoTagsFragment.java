/*
 * Lets the user choose personal tags, refusing further adds once four are chosen. The "tags"
 * parcelable in the activity's "from" bundle supplies the chosen tags and the full tag list, which
 * are drawn as TextViews into two containers, mytag and alltags. Tapping a tag replaces it with a
 * new view in the other container, swaps its listener and updates sendList, which is the record
 * the commit reads. On commit, each chosen tag becomes its 1-based index in allTagList, and the
 * indices are joined with commas and sent as "tags". The activity finishes when the success
 * LiveData emits.
 */
package com.torrino.halo.ui.fragment.information;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.bean.UserExtendedInfoBean;
import com.torrino.halo.databinding.MineTagsFragmentBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.MineTagsViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 个人标签
 */
@SuppressWarnings("all")
public class MineInfoTagsFragment extends BaseFragment<MineTagsViewModel, MineTagsFragmentBinding> {

    /**
     * Chosen tag texts in the order they were chosen. Membership here decides which container a
     * tag is drawn in; the field stays null if the "from" bundle is absent.
     */
    private List<String> sendList;
    /**
     * Full tag list; a tag's position in it decides the number sent on commit.
     */
    private List<String> allTagList;
    private int dp8;
    /**
     * Attached to views in alltags; a tap moves the tag into mytag.
     */
    private View.OnClickListener myTagListener;
    /**
     * Attached to views in mytag; a tap moves the tag back into alltags.
     */
    private View.OnClickListener tagListListener;

    {
        // Computed once per instance and used for tag padding.
        dp8 = AppUtils.dp2px(8);
    }

    public static MineInfoTagsFragment newInstance() {
        return new MineInfoTagsFragment();
    }

    @Override
    protected MineTagsViewModel initViewModel() {
        return new ViewModelProvider(this).get(MineTagsViewModel.class);
    }

    @Override
    protected void initView() {
        Bundle bundle = getActivity().getIntent().getBundleExtra("from");
        // Both listeners must exist before the tag views are built, because each view gets one
        // attached when it is created.
        initListener();
        if (bundle != null) {
            UserExtendedInfoBean userExtendedInfoBean = bundle.getParcelable("tags");
            sendList = userExtendedInfoBean.getTags();
            if (sendList == null) {
                sendList = new ArrayList<>();
            }
            allTagList = userExtendedInfoBean.getExtraInfo().getTagMap();
            if (sendList != null && sendList.size() > 0) {
                for (String tag : sendList) {
                    TextView tvMyTag = getAView(tag, R.drawable.bg_transparent_theme_12_22);
                    tvMyTag.setOnClickListener(tagListListener);
                    dataBinding.mytag.addView(tvMyTag);
                }
            }

            // Chosen tags are skipped here, so each tag appears in only one container.
            for (String tag : allTagList) {
                if (sendList.contains(tag)) {

                } else {
                    TextView tvAll = getAView(tag, R.drawable.border_grey);
                    tvAll.setOnClickListener(myTagListener);
                    dataBinding.alltags.addView(tvAll);
                }
            }
        }
    }

    private void initListener() {
        myTagListener = v -> {
            // With three tags chosen a tap adds the fourth; with four or more, the toast shows and
            // nothing moves.
            if (sendList.size() < 4) {
                final String tag = ((TextView) v).getText().toString();
                // A new view with the chosen background replaces the tapped one and is appended to
                // mytag, so mytag's order follows sendList's order.
                TextView tv = getAView(tag, R.drawable.bg_transparent_theme_12_22);
                dataBinding.alltags.removeView(v);
                tv.setOnClickListener(tagListListener);
                dataBinding.mytag.addView(tv);
                sendList.add(tag);
            } else {
                ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.mine_infor_tag_alert));
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };


        tagListListener = v -> {
            final String tag = ((TextView) v).getText().toString();
            // The tag is appended to the end of alltags, so it does not return to its original
            // place there.
            TextView tv = getAView(tag, R.drawable.border_grey);
            dataBinding.mytag.removeView(v);
            tv.setOnClickListener(myTagListener);
            dataBinding.alltags.addView(tv);
            // remove(Object) drops the first string equal to the tag.
            sendList.remove(tag);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

    }


    private TextView getAView(String tag, int bg) {
        TextView textTag = new TextView(getActivity());
        textTag.setText(tag);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, while padding is derived from dp.
        params.setMargins(15, 15, 15, 15);
        textTag.setLayoutParams(params);
        textTag.setTextSize(11);
        textTag.setBackgroundResource(bg);
        // Padding is 8dp horizontally and 4dp vertically.
        textTag.setPadding(dp8, dp8 / 2, dp8, dp8 / 2);
        return textTag;
    }


    @Override
    protected void initData() {
        dataBinding.commit.setOnClickListener(view -> {
            List<Integer> ints = new ArrayList<>();
            for (String aSendList : sendList) {
                // Example: with allTagList [a, b, c, d] and sendList [c, a], ints becomes [3, 1];
                // a tag missing from allTagList maps to 0.
                ints.add(allTagList.indexOf(aSendList) + 1);
            }
            String string = ints.toString();
            //去掉中括号和空格
            String result = string.substring(1, string.length() - 1).replace(" ", "");
            Map<String, String> map = new TreeMap<>();
            map.put("tags", result);
            viewModel.updateInfo(map);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        dataBinding.ivBack.setOnClickListener(view -> {
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Any emission closes the activity; the bean's content is not read.
        viewModel.getSuccessBean().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(@Nullable LoginBean bean) {
                getActivity().finish();
            }
        });


    }

    @Override
    protected int onCreate() {
        return R.layout.mine_tags_fragment;
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}

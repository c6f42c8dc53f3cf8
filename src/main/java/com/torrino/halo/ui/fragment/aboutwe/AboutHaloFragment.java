/*
 * Builds the about screen: a title bar, a two-row list of agreement links, the version line and a
 * beta marker. Taps on the list rows open WebActivity with a type extra chosen by position. A
 * shared click listener handles the back arrow and the logo. Repeated logo taps advance a counter,
 * and every eleventh tap shows a toast with the channel, environment, version code and Android ID.
 * A private helper opens the app's store page, choosing a Samsung or generic market URI by device
 * brand.
 */
package com.torrino.halo.ui.fragment.aboutwe;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentAboutHaloBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.adapter.MineSetAdapter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.CommonUtils;
import com.torrino.halo.utils.DeviceIdUtil;
import com.torrino.halo.utils.PhoneMarktUtils;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.AboutWeViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AboutHaloFragment extends BaseFragment<AboutWeViewModel, FragmentAboutHaloBinding> implements ItemClickListener {

    /**
     * Shared by the top bar and the logo; the analytics tracking call after the switch runs for
     * every click, including ids with no case.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    getActivity().finish();
                    break;
                case R.id.iv_logo:
                    showAppInfo();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Logo tap counter for showAppInfo; it belongs to the fragment instance, so a new instance
     * starts again from 0.
     */
    private int count = 0;

    public static AboutHaloFragment newInstance() {
        return new AboutHaloFragment();
    }

    @Override
    protected AboutWeViewModel initViewModel() {
        return new ViewModelProvider(this).get(AboutWeViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_about_halo;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        dataBinding.viewTopBar.setTitle(context.getText(R.string.mine_about_title).toString());
        // Row order fixes what onItemClick does: position 0 opens type 1 and position 1 opens type
        // 2.
        List<String> detail = Arrays.asList(context.getString(R.string.mine_software_agree),
                context.getString(R.string.mine_user_clause));
        Drawable drawable = HaloApplication.getInstance().getContext().getDrawable(R.mipmap.mid_forward_clear);
        // Passing this fragment as the ItemClickListener makes row taps arrive in onItemClick.
        dataBinding.aboutWeRecycler.setAdapter(new MineSetAdapter(detail, null, this, drawable));
        dataBinding.aboutWeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.viewTopBar.setClickListener(listener);
        dataBinding.ivLogo.setOnClickListener(listener);
        // The version name and the environment name fill the two slots of the mine_version format
        // string.
        String version = String.format(context.getString(R.string.mine_version), HaloApplication.getInstance().getVersionName(), ApiConstants.envName);
        // The same DM check drives both the version suffix and ivBeta's visibility, so the two
        // agree for a given user.
        if (UserCenter.getInstance().isDm()) {
            version = version + "  DM Beta版";
        }
        dataBinding.tvVersion.setText(version);
        if (UserCenter.getInstance().isDm()) {
            dataBinding.ivBeta.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivBeta.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The tap is dropped when FastClickInterceptor does not allow a click for this view id.
        if (!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
            return;
        }
        Intent it = null;
        // Positions other than 0 and 1 start nothing.
        switch (position) {
            case 0:
                it = new Intent(context, WebActivity.class);
                it.putExtra("type", 1);
                context.startActivity(it);
                break;
            case 1:
                it = new Intent(context, WebActivity.class);
                it.putExtra("type", 2);
                context.startActivity(it);
                break;
        }
    }

    /**
     * 跳转应用市场
     */
    private void openMarket() {
        // The device brand selects both the URI form and, through PhoneMarktUtils, the store
        // package to target.
        String market = SystemUtil.getDeviceBrand();
        String marketPackage = PhoneMarktUtils.getMarket(market);
        String haloPackage = HaloApplication.getInstance().getPackageName();
        // The store is opened only when isMainPackage accepts the package; otherwise the same
        // alert toast as the failure path is shown.
        if (SystemUtil.isMainPackage(getActivity(),haloPackage)) {
            try {
                Uri uri;
                if (StringUtils.equals(market, PhoneMarktUtils.samsung.name())) {
                    uri = Uri.parse("samsungapps://AppRating/" + haloPackage);
                } else {
                    uri = Uri.parse("market://details?id=" + haloPackage);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // With no store package, the view intent is left for the system to resolve to any
                // app that handles the URI.
                if (marketPackage != null) {
                    intent.setPackage(marketPackage);
                }
                // Launched with FLAG_ACTIVITY_NEW_TASK so the store opens as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(context.getString(R.string.set_market_alert));
            }
        } else {
            ToastUtil.showToast(context.getString(R.string.set_market_alert));
        }
    }

    private void showAppInfo() {
        count++;
        // Example: taps one to ten only count up; the eleventh makes count 11, which resets it to
        // 0 and shows the toast.
        if (count > 10) {
            count = 0;
            String channelName = CommonUtils.getChannelName(getActivity());
            // The environment here is the literal release, not ApiConstants.envName as in the
            // version line.
            String envName = "release";
            String androidId = DeviceIdUtil.getAndroidId(getActivity());
            ToastUtil.showToast(String.format("%s-%s-%s-%s", channelName, envName, HaloApplication.getInstance().getVersionCode(), androidId));
        }
    }
}

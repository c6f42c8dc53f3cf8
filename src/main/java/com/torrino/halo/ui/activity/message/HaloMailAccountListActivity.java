/*
 * Shows the list of system mail accounts and opens one account's mails on tap. The list is
 * requested from HaloMailsViewModel at start-up, on every recycler refresh, and when an
 * "event_check_pay" string arrives on EventBus. Each response lands in accountLiveData, whose
 * observer refills the adapter and ends the recycler's load. The view model's liveData, shared
 * with HaloMailListActivity, may also hand back a View whose background is then changed.
 */
package com.torrino.halo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.email.MailAccountBean;
import com.torrino.halo.bean.email.MailAccountListBean;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityHaloMailsBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.adapter.message.HaloMailAccountAdapter;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.viewmodel.HaloMailsViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaloMailAccountListActivity extends GZBaseActivity<HaloMailsViewModel, ActivityHaloMailsBinding>
        implements View.OnClickListener {

    @Override
    protected int onCreate() {
        return R.layout.activity_halo_mails;
    }

    private HaloMailAccountAdapter adapter;

    /**
     * Needs no extras, because the screen loads all of its data itself.
     */
    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, HaloMailAccountListActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (StringUtils.equals(event, "event_check_pay")) {
            if (viewModel != null) viewModel.loadSystemMailAccountList();
        }
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        dataBinding.viewTopBar.setClickListener(this);
        // Clears the right-hand text; this screen has no right-side action, and onClick handles
        // only the back button.
        dataBinding.viewTopBar.setRightText(null);

        adapter = new HaloMailAccountAdapter();
        dataBinding.rvMail.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvMail.setEmptyInfo(R.mipmap.empty_mail, "这里空空如也~");
        dataBinding.rvMail.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemClickListener<MailAccountBean>() {
            @Override
            public void onItemClick(MailAccountBean mailAccountBean, int position) {
                // Passes the account and its icon on, so the mail list can load by account and
                // show the same icon.
                HaloMailListActivity.showMailsActivity(HaloMailAccountListActivity.this,
                        mailAccountBean.getAccount(), mailAccountBean.getIcon());
            }
        });
        dataBinding.rvMail.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageNumber, int pageSize) {
                viewModel.loadSystemMailAccountList();
            }
        });
        viewModel.loadSystemMailAccountList();
    }

    @Override
    protected void initData() {
        viewModel.accountLiveData.observe(this, new Observer<MailAccountListBean>() {
            @Override
            public void onChanged(MailAccountListBean mailsBean) {
                // A null response is passed on as a null list rather than skipped, so the adapter
                // and the recycler still receive an update.
                List<MailAccountBean> accounts = mailsBean == null ? null : mailsBean.getAccounts();
                adapter.setNewData(accounts);
                dataBinding.rvMail.onLoadFinished(accounts, false);
            }
        });
        viewModel.liveData.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                if (view != null) {
                    // Whatever View the view model publishes gets the bg_a6a6a6_15 background; a
                    // null value is ignored.
                    view.setBackgroundResource(R.drawable.bg_a6a6a6_15);
                }
            }
        });
    }

    @Override
    protected HaloMailsViewModel initViewModel() {
        return new ViewModelProvider(this).get(HaloMailsViewModel.class);
    }


    @Override
    public void onClick(View view) {
        // Taps repeated too quickly on the same view id are dropped, but the click is still
        // reported to the analytics tracker on both paths.
        if (!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view.getId() == R.id.iv_top_bar_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}

/*
 * Shows the mails of one system account, passed in by showMailsActivity as the account and icon
 * extras, and lets the user pick up mails one at a time or all at once. Mails are loaded by
 * account at start and on each refresh. When listMails updates, the adapter is refilled and the
 * top-bar right action is turned on or off, depending on whether the view model reports any mails
 * that can be picked up. A single pick-up goes through ReceiveMailPopup and mailRedeem, while the
 * right action calls pickupAll.
 */
package com.torrino.halo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.email.HaloMailBean;
import com.torrino.halo.bean.email.ListMailsBean;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityHaloMailsBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.adapter.message.HaloMailListAdapter;
import com.torrino.halo.ui.view.popup.ReceiveMailPopup;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.viewmodel.HaloMailsViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class HaloMailListActivity extends GZBaseActivity<HaloMailsViewModel, ActivityHaloMailsBinding>
        implements View.OnClickListener {

    @Override
    protected int onCreate() {
        return R.layout.activity_halo_mails;
    }

    private HaloMailListAdapter adapter;
    /**
     * Kept as a field because every refresh reloads by the same account; it is null if the extra
     * was not supplied.
     */
    private String account;

    public static void showMailsActivity(Context context, String account, String icon){
        Intent intent =  new Intent(context, HaloMailListActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("icon", icon);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        account = getIntent().getStringExtra("account");
        String icon = getIntent().getStringExtra("icon");

        dataBinding.viewTopBar.setClickListener(this);

        adapter = new HaloMailListAdapter();
        // Forwards the icon from the intent to the adapter, so the account's icon is available to
        // the mail rows.
        adapter.setIcon(icon);
        dataBinding.rvMail.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvMail.setEmptyInfo(R.mipmap.empty_no_chat, "暂未收到任何邮件");
        dataBinding.rvMail.setAdapter(adapter);
        adapter.setOnItemListener(new OnItemClickListener<HaloMailBean>() {
            @Override
            public void onItemClick(HaloMailBean haloMailBean, int position) {
                // Mails that cannot be picked up ignore the tap. For the others, the popup's
                // button hands mailRedeem the mail, the adapter, the row position and the pressed
                // view.
                if (haloMailBean.canPickup()) {
                    new ReceiveMailPopup(context).show(haloMailBean, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewModel.mailRedeem(haloMailBean, adapter,position, view);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            }
        });
        dataBinding.rvMail.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageNumber, int pageSize) {
                viewModel.loadMailsByAccount(account);
            }
        });
        // The first load runs here; later loads come only from the recycler's refresh listener.
        viewModel.loadMailsByAccount(account);
    }

    @Override
    protected void initData() {
        viewModel.listMails.observe(this, new Observer<ListMailsBean>() {
            @Override
            public void onChanged(ListMailsBean mailsBean) {
                adapter.setNewData(mailsBean.getMails());
                dataBinding.rvMail.onLoadFinished(mailsBean.getMails(), false);
                // Read after the new list is set, because the view model decides which mails can
                // be picked up. Example: two such mails give the highlight colour and a live right
                // action; none gives gray and a null listener, so the action does nothing.
                List<HaloMailBean> items = viewModel.getCanPickupItems();
                if (items != null && items.size() > 0) {
                    dataBinding.viewTopBar.setRightColor(0xff7857f6);
                    dataBinding.viewTopBar.setRightClickListener(HaloMailListActivity.this);
                } else {
                    dataBinding.viewTopBar.setRightColor(Color.GRAY);
                    dataBinding.viewTopBar.setRightClickListener(null);
                }
            }
        });
        viewModel.liveData.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                if (view != null) {
                    // Same channel as on the account screen: a published View gets the
                    // bg_a6a6a6_15 background.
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
        // Taps repeated too quickly on the same view id are dropped, though they are still
        // reported to analytics.
        if (!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view.getId() == R.id.iv_top_bar_left) {
            finish();
        } else if (view.getId() == R.id.tv_top_bar_right) {
            viewModel.pickupAll(HaloMailListActivity.this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}

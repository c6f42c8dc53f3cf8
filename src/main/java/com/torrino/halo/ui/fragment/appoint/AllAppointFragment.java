/*
 * Lists the user's game appointments and cancels them through a confirmation dialog. The view
 * model comes from the hosting activity, so its LiveData is shared with any other fragment of that
 * activity that requests GameGroupInfoViewModel. Cancelling takes three steps. The row's cancel
 * button stores groupId and calls cancelAppoint. The result arrives on the cancel LiveData and
 * picks the dialog text. Confirming calls registrationScript with the stored id, which is then
 * reset to zero.
 */
package com.torrino.halo.ui.fragment.appoint;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.GroupInfo;
import com.torrino.halo.bean.GroupInfoListBean;
import com.torrino.halo.bean.appoint.AbolishPayBean;
import com.torrino.halo.core.event.HomeGroupEvent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentGameAppointBinding;
import com.torrino.halo.ui.activity.group.GroupDetailActivity;
import com.torrino.halo.ui.adapter.appointment.PayAppointAdapter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.viewmodel.GameGroupInfoViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllAppointFragment extends BaseFragment<GameGroupInfoViewModel, FragmentGameAppointBinding> {
    /**
     * Created in initView and fed by the observers set in initData, so initView must run first.
     */
    PayAppointAdapter mineInviteNoteAdapter;

    public static AllAppointFragment newInstance() {
        return new AllAppointFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_appoint;
    }

    @Override
    protected void showError(Object error) {

    }

    @Override
    protected GameGroupInfoViewModel initViewModel() {
        // Scoped to the activity rather than the fragment, so the loaded list and cancel result
        // outlive this fragment's own lifecycle.
        return new ViewModelProvider(getActivity()).get(GameGroupInfoViewModel.class);
    }

    @Override
    protected void initView() {
        mineInviteNoteAdapter = new PayAppointAdapter();

        dataBinding.gameRecycler.setLayoutManager(new LinearLayoutManager(context));

        HaloEmptyView emptyView = dataBinding.gameRecycler.getEmptyView();
        SpannableStringBuilder builder = new SpannableStringBuilder("当前没有信息，快去");
        // The highlight starts right after the 9-character prefix and covers the 6 characters of
        // the bracketed text, the range [9, 15).
        int index = builder.length();
        builder.append("【预约拼车】");
        int length = "【预约拼车】".length();
        builder.setSpan(new ForegroundColorSpan(0xFF7857F6), index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append( "看看吧！");
        emptyView.setEmptyText(builder);
        // Tapping the empty-list text posts HomeGroupEvent(false) and closes the hosting activity.
        emptyView.setEmptyTextClickListener(v -> {
            //返回到上一页
            EventBus.getDefault().post(new HomeGroupEvent(false));
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 设置适配器监听
        dataBinding.gameRecycler.setAdapter(mineInviteNoteAdapter);
        dataBinding.gameRecycler.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageNum, int countPerPage) {
                viewModel.loadGameGroupList();
            }
        });

        mineInviteNoteAdapter.setOnItemListener(new OnItemClickListener<GroupInfo>() {
            @Override
            public void onItemClick(GroupInfo item, int position) {
                // Rapid repeat taps are dropped, keyed by the row's item id narrowed to int.
                if (!FastClickInterceptor.getInstance().isCanClicked((int) mineInviteNoteAdapter.getItemId(position))) return;
                if (item != null) {
                    Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("groupId", item.getGroupId());
                    // The isQuick extra is added only for quick groups; for other groups the key
                    // is absent from the bundle.
                    if (item.getIsQuick() == 1) {
                        bundle.putInt("isQuick", 1);
                    }
                    intent.putExtra("from", bundle);
                    startActivity(intent);
                }
            }
        });

        mineInviteNoteAdapter.setOnItemViewListener(new OnItemViewClickListener<GroupInfo>() {
            @Override
            public void onItemViewClicked(GroupInfo item, View relativeView, int pos) {
                if (!FastClickInterceptor.getInstance().isCanClicked((int) mineInviteNoteAdapter.getItemId(pos))) return;
                switch (relativeView.getId()) {
                    case R.id.ap_cancel:
                        // Stored before the request so the cancel observer knows this fragment
                        // started it.
                        groupId = item.getGroupId();
                        viewModel.cancelAppoint(String.valueOf(groupId), item.getIsQuick());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getGameGroupInfoList().observe(this, new Observer<GroupInfoListBean>() {
            @Override
            public void onChanged(GroupInfoListBean groupInfoListBean) {
                // A null bean becomes a null list, so onLoadFinished handles the empty state.
                List<GroupInfo> list = groupInfoListBean == null ? null : groupInfoListBean.getGroupInfo();
                dataBinding.gameRecycler.onLoadFinished(mineInviteNoteAdapter, list, false);
            }
        });

        viewModel.getCancelLiveData().observe(this, new Observer<AbolishPayBean>() {
            @Override
            public void onChanged(AbolishPayBean data) {
                // Zero means this fragment has no pending cancel, so a result triggered elsewhere,
                // or replayed to a newly attached observer, shows no dialog.
                if (groupId > 0) {
                    String msg = null;
                    String leftBtnTxt = "取消";
                    // Not full and cancellable asks the user to confirm. Full and cancellable
                    // warns that the deposit is not returned. If isCancel is false, the dialog
                    // reports the day's cancel count, for example 3, shows no cancel button, and
                    // confirming does nothing.
                    if (!data.isFull() && data.isCancel()) {
                        msg = "组局不易\n\t是否要取消预定？";
                    } else if (data.isFull() && data.isCancel()) {
                        msg = "人已满,取消将不予返还定金,\n\t是否确定取消预定？";
                    } else {
                        msg = "今日已取消" + data.getCancelCounts() + "次\n\t请明天再来吧";
                        leftBtnTxt = null;
                    }
                    cancelAlert(msg, leftBtnTxt, data.getIsQuick());
                }
            }
        });
    }

    /**
     * Id of the group whose cancellation is pending; 0 means none.
     */
    private int groupId;

    public void cancelAlert(String msg, String leftBtnTxt, int isQuick) {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.build(null, msg, leftBtnTxt, "确定");
        // Only a true result performs the cancellation, and only when cancelling is allowed.
        dialog.setOnItemClickListener(b -> {
            if (b && leftBtnTxt != null) { //取消
                viewModel.registrationScript(groupId, isQuick);
            }
            // Cleared on either button, so a later cancel result without a new click shows no
            // dialog.
            groupId = 0;
        });
    }
}

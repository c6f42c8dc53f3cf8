/*
 * Shows the birthday event's reward screen, made of a reward progress axis and a team ranking,
 * both rebuilt from the home data of a BirthdayViewModel shared with the host activity. initView
 * sets up the three podium items, the ranking list and the axis click listener. initData then
 * renders once and renders again on each change of homeLiveData. Each render turns the reward
 * gifts into TaskBean axis items, uses the total value as progress, and splits the ranking into
 * the top three teams and a padded list of the rest. Tapping an axis item that has award items
 * opens a popup whose pickup button asks the view model to claim that reward.
 */
package com.torrino.halo.ui.activity.activity.birthday.fragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.TaskBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentBirthdayRewardBinding;
import com.torrino.halo.ui.activity.activity.birthday.bean.BirthdayActivityBean;
import com.torrino.halo.ui.activity.activity.qiqi.adapter.QiQiRankAdapter;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRankTeam;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRewardGiftBean;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.TaskHaloRewardPopup;
import com.torrino.halo.ui.view.task_axis.TaskTimeAxisView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ArrayUtils;
import com.torrino.halo.viewmodel.BirthdayViewModel;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class BirthdayRewardFragment extends BaseFragment<BirthdayViewModel, FragmentBirthdayRewardBinding> {

    /**
     * Adapter for the teams ranked below the podium; it is set in initView and every updateRankUI
     * call uses it.
     */
    private QiQiRankAdapter rankAdapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_birthday_reward;
    }

    @Override
    protected void initView() {
        dataBinding.rankItemA.setRankItemBg(R.mipmap.birthday_rank_bg_1);
        dataBinding.rankItemB.setRankItemBg(R.mipmap.birthday_rank_bg_2);
        dataBinding.rankItemC.setRankItemBg(R.mipmap.birthday_rank_bg_3);
        dataBinding.rvRankList.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.rvRankList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        dataBinding.rvRankList.setAdapter(rankAdapter = new QiQiRankAdapter());
        // Configures the shared QiQi rank adapter for this screen: single mode and the birthday
        // empty-seat image.
        rankAdapter.setDoubleMode(false);
        rankAdapter.setSeatEmptyResource(R.mipmap.birthday_seat_empty);
        dataBinding.viewTimeAxis.setItemClickListener(new TaskTimeAxisView.OnTaskItemClickListener() {
            @Override
            public void onItemClicked(TaskBean item) {
                showBoxAwardPopup(item);
            }
        });
    }

    @Override
    protected void initData() {
        // Renders the home data already loaded so the screen is filled before the next change;
        // with no data yet, the axis gets an empty list and a value of 0 and the ranking gets only
        // placeholders.
        updateUI();
        viewModel.homeLiveData.observe(this, new Observer<BirthdayActivityBean>() {
            @Override
            public void onChanged(BirthdayActivityBean bean) {
                updateUI();
            }
        });
    }

    private void updateUI() {
        updateBoxAwardUI();
        updateRankUI();
    }

    private void updateRankUI() {
        BirthdayActivityBean bean = viewModel.homeLiveData.getValue();
        List<QiQiRankTeam> teams = bean == null ? null : bean.getRankList();
        // With a null bean or an empty list the three podium items keep what they showed before; a
        // list of one or two teams passes null for the missing podium places.
        if (teams != null && teams.size() > 0) {
            QiQiRankTeam teamA = teams.get(0);
            dataBinding.rankItemA.showInfo(teamA);

            QiQiRankTeam teamB = teams.size() > 1 ? teams.get(1) : null;
            dataBinding.rankItemB.showInfo(teamB);

            QiQiRankTeam teamC = teams.size() > 2 ? teams.get(2) : null;
            dataBinding.rankItemC.showInfo(teamC);
        }
        List<QiQiRankTeam> list = new ArrayList<>();
        // Teams from the fourth onward go to the list below the podium.
        if (teams != null && teams.size() > 3) {
            ArrayUtils.arraycopy(teams, list, 3, teams.size());
        }
        // Pads the list to seven rows with empty teams; for example, if two teams were copied, 7 -
        // 2 = 5 placeholders are added, and at seven or more nothing is added.
        int count = 5 + 2 - list.size();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                list.add(new QiQiRankTeam());
            }
        }
        rankAdapter.setListAndNotify(list);
    }

    private void updateBoxAwardUI() {
        BirthdayActivityBean bean = viewModel.homeLiveData.getValue();
        List<QiQiRewardGiftBean> giftBeans = bean == null ? null : bean.getRewards();
        List<TaskBean> taskBeans = new ArrayList<>();
        if (giftBeans != null && giftBeans.size() > 0) {
            for (QiQiRewardGiftBean giftBean : giftBeans) {
                TaskBean taskBean = new TaskBean();
                taskBean.setStatus(giftBean.getTaskStatus());
                taskBean.setColorIcon(giftBean.getColorIcon());
                // The gift index is used as the total count, the halo value that is picked up and
                // the axis item's mark, which the axis reads for its progress.
                taskBean.setTotalCount(giftBean.getIndex());
                taskBean.setHaloValue(giftBean.getIndex());
                taskBean.setItemHaloValue(giftBean.getIndex());
                taskBean.setAwardItems(giftBean.buildRewardBeans());
                taskBeans.add(taskBean);
            }
        }
        bean = viewModel.homeLiveData.getValue();
        // The total value is the axis progress, and it is 0 when no data is loaded.
        long value = bean == null ? 0 : bean.getTotalValue();
        dataBinding.viewTimeAxis.setupView(taskBeans, value, false);
    }

    private void showBoxAwardPopup(TaskBean item) {
        List<?> items = item == null ? null : item.getAwardItems();
        // An item without award items opens nothing.
        if (item == null || items == null || items.size() <= 0) {
            return;
        }
        TaskHaloRewardPopup popup = new TaskHaloRewardPopup(getActivity(), item);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewCode) {
                if (viewCode == TaskHaloRewardPopup.TAG_PICKUP) {
                    // Only the pickup button claims the reward, for the item that opened this
                    // popup.
                    viewModel.pickupBoxReward(item);
                }
            }
        });
        popup.setType(TaskHaloRewardPopup.TYPE_BIRTHDAY);
        popup.show();
    }

    @Override
    protected BirthdayViewModel initViewModel() {
        // Scoped to the activity, so this fragment shares one BirthdayViewModel instance, and so
        // the same homeLiveData, with the activity and its other fragments.
        return new ViewModelProvider(getActivity()).get(BirthdayViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        // The error object is cast to Throwable, so anything else passed here throws
        // ClassCastException.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }

}

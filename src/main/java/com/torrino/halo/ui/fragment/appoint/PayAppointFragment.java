/*
 * Lists the user's paid group appointments and lets them open or cancel one. Group data comes from
 * a `GameGroupInfoViewModel` scoped to the host activity. Its list LiveData is filtered down to
 * groups with a positive appointment price before being shown. Tapping a card opens
 * `GroupDetailActivity`, while the cancel button stores `groupId` and asks the view model to check
 * cancellation. The cancel LiveData observer then shows a confirmation dialog, and `cancelAlert`
 * reads the same `groupId`. That field is the state shared between the click, the observer and the
 * dialog.
 */
package com.torrino.halo.ui.fragment.appoint;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayAppointFragment extends BaseFragment<GameGroupInfoViewModel, FragmentGameAppointBinding> {

  PayAppointAdapter mineInviteNoteAdapter;
  /**
   * Zero means no cancellation is pending. The cancel click sets it, the cancel observer acts only
   * while it is positive, and the dialog resets it after either answer.
   */
  private int groupId;

  public static PayAppointFragment newInstance() {
    return new PayAppointFragment();
  }

  @Override
  protected GameGroupInfoViewModel initViewModel() {
    // Scoped to the activity, so any other component asking the same activity gets this same
    // instance and its LiveData.
    return new ViewModelProvider(getActivity()).get(GameGroupInfoViewModel.class);
  }

  @Override protected int onCreate() {
    return R.layout.fragment_game_appoint;
  }

  @Override protected void initView() {
    mineInviteNoteAdapter = new PayAppointAdapter();
    dataBinding.gameRecycler.setLayoutManager(new LinearLayoutManager(context));
    HaloEmptyView emptyView = dataBinding.gameRecycler.getEmptyView();
    SpannableStringBuilder spanStr = new SpannableStringBuilder(
            "\u5f53\u524d\u6ca1\u6709\u4fe1\u606f\uff0c\u5feb\u53bb");
    // The length is read before appending so the span covers exactly the appended text. With the
    // 9-character prefix and the 6-character addition, the span runs from 9 to 15.
    int startIndex = spanStr.length();
    String addString = "\u3010\u9884\u7ea6\u62fc\u8f66\u3011";
    spanStr.append(addString);
    // Alpha is 0xFF, so the colour is fully opaque. SPAN_EXCLUSIVE_EXCLUSIVE stops the span from
    // growing over text appended right after it.
    spanStr.setSpan(new ForegroundColorSpan(0xFF7857F6), startIndex,
            startIndex + addString.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spanStr.append("看看吧！");
    emptyView.setEmptyText(spanStr);
    // Tapping the empty text posts a `HomeGroupEvent` with false and then closes the host
    // activity.
    emptyView.setEmptyTextClickListener(v -> {
      EventBus.getDefault().post(new HomeGroupEvent(false));
      getActivity().finish();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    dataBinding.gameRecycler.setAdapter(mineInviteNoteAdapter);
    dataBinding.gameRecycler.setRefreshListener(new HaloRecyclerView.RefreshListener() {
      // `page` and `size` are ignored, so every refresh reloads the whole list.
      @Override public void onLoadListData(int page, int size) {
        viewModel.loadGameGroupList();
      }
    });

    mineInviteNoteAdapter.setOnItemListener(new OnItemClickListener<GroupInfo>() {
      @Override public void onItemClick(GroupInfo data, int position) {
        long id = mineInviteNoteAdapter.getItemId(position);
        // The adapter item id, cast to int, keys the click throttle. A rejected click does
        // nothing.
        if (!FastClickInterceptor.getInstance().isCanClicked((int) id)) {
          return;
        }
        GroupInfo groupInfo = data;
        if (groupInfo != null) {
          Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
          Bundle bundle = new Bundle();
          bundle.putInt("groupId", groupInfo.getGroupId());
          // The "isQuick" key is only added when the value is 1, so a receiver sees it missing for
          // any other value.
          if (groupInfo.getIsQuick() == 1) {//判断是否 是快速参团
            bundle.putInt("isQuick", 1);
          }
          // The extras are nested in a Bundle under "from" rather than placed directly on the
          // Intent.
          intent.putExtra("from", bundle);
          startActivity(intent);
        }
      }
    });

    mineInviteNoteAdapter.setOnItemViewListener(new OnItemViewClickListener<GroupInfo>() {
      @Override public void onItemViewClicked(GroupInfo data, View itemView, int position) {
        long id = mineInviteNoteAdapter.getItemId(position);
        if (!FastClickInterceptor.getInstance().isCanClicked((int) id)) {
          return;
        }
        GroupInfo groupInfo = data;
        // Only the view with id `ap_cancel` is handled; clicks on other child views are ignored.
        if (itemView.getId() == R.id.ap_cancel) {
          // Stored before `cancelAppoint` so the cancel observer finds a positive `groupId` when
          // the result arrives.
          groupId = groupInfo.getGroupId();
          viewModel.cancelAppoint(String.valueOf(groupId),groupInfo.getIsQuick());
        }
      }
    });
  }

  @Override protected void initData() {
    viewModel.getGameGroupInfoList().observe(this, (GroupInfoListBean groupInfoListBean) -> {
      List<GroupInfo> gameRecord =
              groupInfoListBean == null ? null : groupInfoListBean.getGroupInfo();

      // A null bean or list gives an empty list, so the recycler is still told loading finished.
      List<GroupInfo> filterMineInviteNoteHead = new ArrayList<>();
      if (gameRecord != null && gameRecord.size() > 0) {
        for (GroupInfo groupInfo : gameRecord) {
          if (groupInfo.getAppointmentPrice() > 0) {
            filterMineInviteNoteHead.add(groupInfo);
          }
        }
      }
      dataBinding.gameRecycler.onLoadFinished(mineInviteNoteAdapter,
              filterMineInviteNoteHead, false);
    });
    viewModel.getCancelLiveData().observe(this, (AbolishPayBean abolishPayBean) -> {
      // Ignores results when nothing is pending, for example a value redelivered to a new
      // observer.
      if (groupId>0){
        String content="";
        String button ="";
        // Not full and cancellable asks a plain confirmation. Full and cancellable warns about the
        // deposit. Any other result shows the daily cancel count with no left button.
        if (!abolishPayBean.isFull() && abolishPayBean.isCancel()) {
          content="组局不易\n\t是否要取消预定？";
          button="取消";
        } else if (abolishPayBean.isFull() && abolishPayBean.isCancel()) {
          content = "人已满,取消将不予返还定金,\n\t是否确定取消预定？";
          button = "取消";
        } else {
          content="今日已取消"+abolishPayBean.getCancelCounts()+"次\n\t请明天再来吧";
          button=null;
        }
        cancelAlert(content,button,abolishPayBean.getIsQuick());
      }
    });
  }
  /**
   * Confirming calls registrationScript for the stored group, only when cancelling is allowed (there
   * is a left button). Either answer resets groupId to 0.
   */
  public void cancelAlert(String content, String left, int isQuick) {
    CommonDialog dialog = new CommonDialog(getActivity());
    dialog.build(null, content, left, "确定");
    dialog.setOnItemClickListener(result -> {
      if (result && left != null){
        viewModel.registrationScript(groupId,isQuick);
      }
      groupId=0;
    });
  }
  @Override protected void showError(Object errorMsg) {

  }
}

/*
 * Builds the home recommend feed as one mixed list: an optional banner, then soup rooms, then
 * scripts, all in a single HomeScriptAdapter. The view model drives refresh and load-more through
 * the refresh layout and publishes two LiveData streams. liveData carries script pages: page 1
 * rebuilds the whole list and later pages append scripts. soupLiveData carries rooms, which are
 * slotted in after the banner if they arrive once a list already exists. Clicks are routed by the
 * item's type, and a TabEvent for tab 0 scrolls to the top and refreshes.
 */
package com.torrino.halo.ui.fragment.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.BannerBean;
import com.torrino.halo.bean.HomeBanner;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.ScriptPageBean;
import com.torrino.halo.bean.soup.SoupHomeList;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.TabEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentScriptRecommendBinding;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.account.UserRealDialogActivity;
import com.torrino.halo.ui.activity.script.DmRoomActivity;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.HomeScriptAdapter;
import com.torrino.halo.ui.fragment.HomeFragment;
import com.torrino.halo.viewmodel.ScriptRecommendViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 - 剧本 - 推荐
 */
public class ScriptRecommendFragment extends BaseFragment<ScriptRecommendViewModel, FragmentScriptRecommendBinding> {

  private HomeScriptAdapter scriptAdapter;

  public static ScriptRecommendFragment newInstance() {
    return new ScriptRecommendFragment();
  }

  @Override
  protected int onCreate() {
    // Gives the base class the layout to inflate; dataBinding is bound to it before initView runs.
    return R.layout.fragment_script_recommend;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSimpleEvent(TabEvent event) {
    if (!isHidden() && event.isHomeTab() && event.getTabIndex() == 0) {
      // Jumps to the first row and then starts a refresh straight away, so tapping the tab again
      // reloads the feed.
      dataBinding.rvList.scrollToPosition(0);
      dataBinding.refreshLayout.autoRefresh(0, 0, 0.5f, false);
    }
  }

  @Override
  protected void initView() {
    dataBinding.setData(viewModel);
    dataBinding.setLifecycleOwner(this);
    dataBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

    scriptAdapter = new HomeScriptAdapter();
    dataBinding.rvList.setAdapter(scriptAdapter);
    // The view model takes over the refresh and load-more callbacks of the layout and from then on
    // decides when pages load.
    viewModel.setRefreshAndLoadMore(dataBinding.refreshLayout);

    scriptAdapter.setItemClickListener(new ItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Uses one fixed key for every row, so any two quick taps anywhere in the feed count
        // against each other.
        if (FastClickInterceptor.getInstance().isTooFast(2103)) {
          return;
        }

        // Routing depends on the item type at that position; a HomeBanner row matches neither
        // branch, so its taps go through the banner listener instead.
        Object item = scriptAdapter.getItem(position);
        if (item instanceof SoupHomeList.SoupHome) {
          joinSoupGame((SoupHomeList.SoupHome) item);
        } else if (item instanceof ScriptBean) {
          // Within a script row, the join view opens the room and any other view opens the script
          // detail.
          if (view.getId() == R.id.view_join) {
            DmRoomActivity.show(getActivity(), (ScriptBean) item);
          } else {
            ScriptDetailActivity.show(getActivity(), (ScriptBean) item);
          }
        }
      }
    });

    scriptAdapter.setBannerClickListener(new HomeScriptAdapter.OnBannerClickListener() {
      @Override
      public void onBannerItemClick(String url) {
        // Opens only URLs starting with "http", which includes https; StringUtils.startsWith
        // returns false for null, so a null URL is ignored.
        if (StringUtils.startsWith(url, "http")) {
          WebActivity.showH5(getActivity(), url, "");
        }
      }
    });

    // Paired with the unregister in onDestroyView, so events arrive only while this view exists.
    EventBus.getDefault().register(this);
  }

  private void joinSoupGame(SoupHomeList.SoupHome soup) {
    // Checks run in order: a needed real-name popup comes first, then the child-account dialog,
    // and only a user who passes both can join.
    if (UserCenter.getInstance().isNeedShowUserRealAuthPopup()) {
      UserRealDialogActivity.show(getActivity());
    } else if (UserCenter.getInstance().isChildAuthUser()) {
      AppComponent.showAuthUserGameDialog(getActivity());
    } else {
      Fragment parentFragment = getParentFragment();
      // If the parent HomeFragment reports a pending game payment order, the join is silently
      // abandoned; any other parent does not block it.
      if (parentFragment != null && parentFragment instanceof HomeFragment) {
        HomeFragment finalFragment = (HomeFragment) parentFragment;
        if (finalFragment.isHasGamePaymentOrder()) {
          return;
        }
      }
      SoupEntrance.join(getActivity(), soup.getRoomId());
    }
  }

  @Override
  protected void initData() {
    // Observers are attached before the first load, so the first page emitted is not missed.
    observeDataList();

    viewModel.loadListData();
  }

  private void observeDataList() {
    viewModel.liveData.observe(this, new Observer<ScriptPageBean>() {
      @Override
      public void onChanged(ScriptPageBean pageBean) {
        List<ScriptBean> newList = pageBean.getScripts();
        List list = scriptAdapter.getList();
        if (list == null) {
          list = new ArrayList<>();
        }
        // Example of page 1 with 2 ads, 3 soup rooms and 10 scripts: one HomeBanner, then 3 rooms,
        // then 10 scripts, making 14 rows.
        if (viewModel.pageIndex == 1) {
          list.clear();
          List<BannerBean> ads = pageBean.getAds();
          if (ads != null && ads.size() > 0) {
            HomeBanner homeBanner = new HomeBanner();
            homeBanner.setBanners(ads);
            list.add(homeBanner);
          }
          // Reads the rooms already loaded, so rooms that arrived before the scripts still appear
          // in the rebuilt list.
          SoupHomeList soupHomeData = viewModel.soupLiveData.getValue();
          if (soupHomeData != null && soupHomeData.roomList != null) {
            list.addAll(soupHomeData.roomList);
          }
          if (newList != null) {
            list.addAll(newList);
          }
          scriptAdapter.setList(list);
          scriptAdapter.notifyDataSetChanged();
        } else {
          if (newList != null) {
            list.addAll(newList);
            scriptAdapter.notifyDataSetChanged();
          }
        }
        // Whether more pages exist is judged only from how many scripts this page returned; a null
        // list counts as 0.
        int size = newList != null ? newList.size() : 0;
        viewModel.setHasMore(size);
      }
    });

    viewModel.soupLiveData.observe(this, new Observer<SoupHomeList>() {
      @Override
      public void onChanged(SoupHomeList soupHomeData) {
        List<SoupHomeList.SoupHome> newList = soupHomeData == null ? null : soupHomeData.roomList;
        if (newList != null && newList.size() > 0) {
          // While a list load is running, insertion is skipped, because the coming page-1 rebuild
          // reads soupLiveData's current value anyway.
          if (!viewModel.isListLoading()) {
            List list = scriptAdapter.getList();
            if (list != null && list.size() > 0) {
              // Rooms go right after the banner if there is one: a list of [banner, s1, s2]
              // becomes [banner, rooms…, s1, s2], and without a banner they go first. If the list
              // is empty, nothing is inserted here.
              int insertIndex = list.get(0) instanceof HomeBanner ? 1 : 0;
              list.addAll(insertIndex, newList);
              scriptAdapter.notifyDataSetChanged();
            }
          }
        }
      }
    });
  }

  @Override
  public void onDestroyView() {
    // Unregisters before the base teardown, so no TabEvent can touch a binding that is being
    // released.
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  @Override
  protected ScriptRecommendViewModel initViewModel() {
    return new ViewModelProvider(this).get(ScriptRecommendViewModel.class);
  }

  @Override
  protected void showError(Object o) {
    // Assumes every error object is a Throwable; anything else would fail this cast with a
    // ClassCastException.
    NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
  }
}

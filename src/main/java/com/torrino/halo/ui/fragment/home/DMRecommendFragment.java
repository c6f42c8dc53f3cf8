/*
 * Shows DM entries as a two-column grid inside the shared paged list from BaseListFragment, with a
 * header stub inflated above the list and handed to the view model. The base class turns each
 * DmPageBean into rows through getPageListFromPageBean. Tapping a cover opens DmHomeActivity for
 * the entry's userInfo. Tapping the voice view asks the view model to play the clip and report
 * back through playerListener, which updates the adapter's playing URL or progress and redraws it.
 * Playback stops on pause, and onDestroy releases the view model, drops the listener and leaves
 * EventBus.
 */
package com.torrino.halo.ui.fragment.home;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.DmBean;
import com.torrino.halo.bean.DmPageBean;
import com.torrino.halo.core.event.TabEvent;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.LayoutCommonListBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.script.DmHomeActivity;
import com.torrino.halo.ui.adapter.home.DmRecommendAdapter;
import com.torrino.halo.ui.fragment.BaseListFragment;
import com.torrino.halo.viewmodel.DmRecommendViewModel;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DMRecommendFragment extends BaseListFragment<DmRecommendViewModel, DmPageBean> {

  private DmRecommendAdapter adapter;

  public static DMRecommendFragment newInstance() {
    return new DMRecommendFragment();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSimpleEvent(TabEvent event) {
    // Acts only while this fragment is shown and the event targets home tab index 1; the sibling
    // fragments use indices 0 and 2, so each one answers only its own tab.
    if (!isHidden() && event.isHomeTab() && event.getTabIndex() == 1) {
      scrollToTop(true);
    }
  }

  @Override
  protected void initView() {
    super.initView();
    // EventBus throws if the same subscriber registers twice, so this guard lets initView run
    // again without failing.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public BaseDBRVAdapter buildAdapter() {
    adapter = new DmRecommendAdapter();
    adapter.setOnItemViewListener(new OnItemViewClickListener<DmBean>() {
      @Override
      public void onItemViewClicked(DmBean bean, View view, int position) {
        // A tap the interceptor judges too quick for this view id is dropped before any routing.
        if (FastClickInterceptor.getInstance().isTooFast(view.getId())) {
          return;
        }
        // Only the cover and the voice view are routed; taps on any other child view do nothing.
        switch (view.getId()) {
          case R.id.iv_cover:
            DmHomeActivity.show(getActivity(), bean.userInfo);
            break;
          case R.id.voice_view:
            viewModel.playVoice(bean, playerListener);
            break;
        }
      }
    });
    return adapter;
  }

  @Override
  public void setRecyclerViewLayoutManager() {
    // Converts 7.5dp to pixels with the application context, and the decoration below uses that
    // value to space the two grid columns.
    int space = DisplayUtils.dp2px(HaloApplication.getInstance(), 7.5f);
    GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
    dataBinding.layoutCommonList.rvList.setLayoutManager(layoutManager);
    dataBinding.layoutCommonList.rvList.addItemDecoration(new GridSpacingItemDecoration(2, space, true));
  }

  @Override
  public List getPageListFromPageBean(DmPageBean bean) {
    // Returns null rather than an empty list when the page or its items are missing, and leaves
    // that case to the base class.
    if (bean == null || bean.getItems() == null) {
      return null;
    }
    return bean.getItems();
  }

  @Override
  protected void setupTopView() {
    // A ViewStub inflates only once and then leaves its parent, so a second inflate would throw;
    // this method must run a single time per view.
    ViewStub stub = dataBinding.viewStub.getViewStub();
    stub.setLayoutResource(R.layout.stub_home_script);
    View view = stub.inflate();
    ViewGroup tabLayout = view.findViewById(R.id.layout_titles);
    viewModel.setupView(getActivity(), tabLayout, dataBinding.viewTop);
  }

  @Override
  protected DmRecommendViewModel initViewModel() {
    return new ViewModelProvider(this).get(DmRecommendViewModel.class);
  }

  public void stopVoice() {
    viewModel.stopVoice();
  }

  /**
   * Created with the fragment, so it already exists when buildAdapter's click handler passes it to
   * playVoice. Each callback changes adapter state and then redraws every row.
   */
  private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {
    @Override
    public void onPlaying(String url) {
      adapter.setPlayingUrl(url);
      adapter.notifyDataSetChanged();
    }

    @Override
    public void onEnd(boolean isEnd) {
      // Clears the playing URL whatever isEnd says, so no row stays marked as playing.
      adapter.setPlayingUrl(null);
      adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(int progress) {
      adapter.setPlayingProgress(progress);
      adapter.notifyDataSetChanged();
    }
  };

  @Override
  public void onPause() {
    super.onPause();
    // Stops any clip whenever the fragment leaves the foreground, not only when it is destroyed.
    stopVoice();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    viewModel.destroy();
    // Dropping the listener here means a callback that arrives later has no reference back to this
    // fragment's adapter.
    playerListener = null;
    EventBus.getDefault().unregister(this);
  }
}

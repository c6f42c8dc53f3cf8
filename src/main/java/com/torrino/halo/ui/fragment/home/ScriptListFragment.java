/*
 * Shows a paged list of scripts through BaseListFragment, topped by the same header stub as the DM
 * grid, with the header handed to ScriptViewModel. Tapping a row opens ScriptDetailActivity for
 * that ScriptBean. A TabEvent for home tab index 2 scrolls the list to the top while the fragment
 * is shown. The fragment registers with EventBus in initView and unregisters in onDestroy, when it
 * also destroys the view model.
 */
package com.torrino.halo.ui.fragment.home;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.ScriptPageBean;
import com.torrino.halo.core.event.TabEvent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.LayoutCommonListBinding;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.adapter.home.ScriptListAdapter;
import com.torrino.halo.ui.fragment.BaseListFragment;
import com.torrino.halo.viewmodel.ScriptViewModel;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.halo.basic.adapter.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 - 剧本 - 列表
 */
public class ScriptListFragment extends BaseListFragment<ScriptViewModel, ScriptPageBean> {

  private ScriptListAdapter adapter;

  public static ScriptListFragment newInstance() {
    ScriptListFragment fragment = new ScriptListFragment();
    return fragment;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSimpleEvent(TabEvent event) {
    // Responds only while not hidden and only for home tab index 2.
    if (!isHidden() && event.isHomeTab() && event.getTabIndex() == 2) {
      scrollToTop(true);
    }
  }

  @Override
  protected void initView() {
    super.initView();
    // Registers without checking first, so initView must not run twice before onDestroy
    // unregisters, because EventBus throws on a duplicate subscriber.
    EventBus.getDefault().register(this);
  }

  @Override
  public BaseDBRVAdapter buildAdapter() {
    adapter = new ScriptListAdapter();
    adapter.setOnItemListener(new OnItemClickListener<ScriptBean>() {
      @Override
      public void onItemClick(ScriptBean bean, int position) {
        // The interceptor key is the row position plus 1010, so each row is throttled under its
        // own key; the detail screen opens only when isCanClicked allows it.
        if (FastClickInterceptor.getInstance().isCanClicked(position + 1010)) {
          ScriptDetailActivity.show(getActivity(), bean);
        }
      }
    });
    return adapter;
  }

  @Override
  public List getPageListFromPageBean(ScriptPageBean bean) {
    // A missing page or item list gives null, which the base class then handles.
    if (bean == null || bean.getItems() == null) {
      return null;
    }
    return bean.getItems();
  }

  @Override
  protected void setupTopView() {
    ViewStub stub = dataBinding.viewStub.getViewStub();
    // Uses the same header layout as the DM grid, and the view model fills its title group and the
    // top view.
    stub.setLayoutResource(R.layout.stub_home_script);
    View view = stub.inflate();
    ViewGroup tabLayout = view.findViewById(R.id.layout_titles);
    viewModel.setupView(getActivity(), tabLayout, dataBinding.viewTop);
  }

  @Override
  protected ScriptViewModel initViewModel() {
    return new ViewModelProvider(this).get(ScriptViewModel.class);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregisters before destroying the view model, so no TabEvent reaches this fragment once
    // teardown has begun.
    EventBus.getDefault().unregister(this);
    viewModel.destroy();
  }
}

/*
 * Shows the pickable game characters in a vertical list and sends the tapped character's id
 * through the shared view model's HTTP manager. The list is rebuilt from NoDmDataCenter's game
 * config on every room-info update and after a 500 ms delay. That delayed attempt repeats while
 * the config still has no characters.
 */
package com.torrino.halo.ui.activity.nodm.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameConfigBean.GameCharacter;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentNodmRoleChooseBinding;
import com.torrino.halo.ui.activity.nodm.adapter.NoDmRoleAdapter;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmGameViewModel;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.RxJavaHelper;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class NoDmGameRoleChooseFragment extends BaseFragment<NoDmGameViewModel, FragmentNodmRoleChooseBinding> {
	private NoDmRoleAdapter adapter;

	public static NoDmGameRoleChooseFragment newInstance() {
		return new NoDmGameRoleChooseFragment();
	}

	@Override
	protected int onCreate() {
		return R.layout.fragment_nodm_role_choose;
	}

	@Override
	protected void initView() {
		dataBinding.rvRoleList.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Adds 10 dp of spacing between rows, converted to pixels for the current screen density.
		dataBinding.rvRoleList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));

		// The field is assigned inline so the click listener below can read rows back through the
		// same adapter.
		dataBinding.rvRoleList.setAdapter(adapter = new NoDmRoleAdapter());
		adapter.setItemClickListener(new ItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The row's ivChoice view decides whether a tap counts; rows without that view
				// pass the check, because it requires a non-null view.
				View choiceIv = view.findViewById(R.id.ivChoice);
				//灰色，不可选择
				if (choiceIv != null && choiceIv.getVisibility() == View.GONE) {
					return;
				}
				GameCharacter item = adapter.getItem(position);
				if (item != null) {
					// Only the character id is sent; this handler does not rebuild the list, that
					// happens in updateData.
					viewModel.getHttpManager().setCharacter(item.characterId);
				}
			}
		});
	}

	@Override
	protected void initData() {
		// Observed with this fragment as lifecycle owner; the room-info payload is ignored and the
		// list is rebuilt from NoDmDataCenter.
		viewModel.getHttpManager().roomInfoLiveData.observe(this, new Observer<GameRoomInfoBean>() {
			@Override
			public void onChanged(GameRoomInfoBean gameRoomInfoBean) {
				updateData();
			}
		});
		// Also schedules a delayed first build, so the list can fill even before any room-info
		// update arrives.
		initDelay();
	}

	private void initDelay() {
		RxJavaHelper.delay(500, new RxJavaHelper.Callback() {
			@Override
			public void onComplete(Object data) {
				updateData();
			}
		}, this);
	}

	private void updateData() {
		GameConfigBean gameConfig = NoDmDataCenter.getInstance().getGameConfig();
		// A missing config is treated the same as an empty character list.
		List<GameCharacter> list = gameConfig == null ? null : gameConfig.characters;
		List<GameCharacter> allRole = new ArrayList<>();
		if (list != null && list.size() > 0) {
			for (GameCharacter gameCharacter : list) {
				// Keeps only characters whose type is 1; for example, characters of types 1, 2, 1
				// give a two-row list.
				if (gameCharacter.type == 1) {
					allRole.add(gameCharacter);
				}
			}
		} else {
			// With no characters yet, another 500 ms attempt is scheduled, so the rebuild keeps
			// retrying until the config has characters.
			initDelay();
		}
		// Always hands the adapter a fresh list, which is empty when nothing matched, so stale
		// rows are replaced.
		adapter.setListAndNotify(allRole);
	}

	@Override
	protected NoDmGameViewModel initViewModel() {
		// Scoped to the host activity, so this fragment shares one NoDmGameViewModel instance with
		// the other fragments of that activity that use the activity scope.
		return new ViewModelProvider(getActivity()).get(NoDmGameViewModel.class);
	}

	@Override
	protected void showError(Object error) {
		NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
	}
}

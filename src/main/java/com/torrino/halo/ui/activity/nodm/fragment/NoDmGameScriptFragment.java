/*
 * Connects the shared game-script screen base class to the no-DM game. NoDmDataCenter supplies the
 * game data. Microphone taps and keyboard-height changes go to the activity-scoped
 * NoDmGameViewModel. The microphone view runs in no-DM mode and is redrawn on each user-info
 * update.
 */
package com.torrino.halo.ui.activity.nodm.fragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.databinding.FragmentGameScriptBinding;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmGameViewModel;
import com.torrino.halo.ui.fragment.game.BaseGameScriptFragment;

public class NoDmGameScriptFragment extends BaseGameScriptFragment<NoDmGameViewModel> {

	public static NoDmGameScriptFragment newInstance() {
		return new NoDmGameScriptFragment();
	}

	@Override
	protected GameData getGameData() {
		// Returns the singleton, so the script screen reads the same state the other no-DM
		// fragments use.
		return NoDmDataCenter.getInstance();
	}

	@Override
	protected void observeDataList() {
		// Switched to no-DM mode before the observer is attached, so every redraw already uses
		// that mode.
		dataBinding.microphoneView.setNoDmMode(true);
		viewModel.getHttpManager().userInfoLiveData.observe(this, new Observer<GameUserBean>() {
			@Override
			public void onChanged(GameUserBean gameUserBean) {
				// The user payload is ignored; the microphone view redraws from its own state.
				dataBinding.microphoneView.updateMicrophoneUI();
			}
		});
	}

	@Override
	protected void onKeyboardChanged(int keyboardHeight) {
		viewModel.checkKeyboardChanged(getActivity(), keyboardHeight);
	}

	@Override
	protected void onMicroClicked() {
		viewModel.openMicro();
	}

	@Override
	protected NoDmGameViewModel initViewModel() {
		return new ViewModelProvider(getActivity()).get(NoDmGameViewModel.class);
	}
}

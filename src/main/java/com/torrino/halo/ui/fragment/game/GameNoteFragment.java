/*
 * Note panel for a game room. It redraws its microphone control whenever the shared GameViewModel
 * publishes user info. It also writes its hidden state into the view model's scriptData, and
 * GameScriptFragment writes that same field.
 */
package com.torrino.halo.ui.fragment.game;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.viewmodel.GameViewModel;
import com.lxj.xpopup.util.KeyboardUtils;

public class GameNoteFragment extends BaseGameNoteFragment<GameViewModel> {


    public static GameNoteFragment newInstance() {
        return new GameNoteFragment();
    }

    @Override
    protected void observeDataList() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.userInfoLiveData().observe(this, new Observer<GameUserBean>() {
            @Override
            public void onChanged(GameUserBean gameUserBean) {
                dataBinding.microphoneView.updateMicrophoneUI();
            }
        });
        // Starts scriptData at false (visible) when observation begins.
        viewModel.scriptData.setValue(false);
    }

    @Override
    protected void onMicroClicked() {
        viewModel.openMicro();
    }

    @Override
    protected void onKeyboardChanged(int height) {
        viewModel.checkKeyboardChanged(getActivity(), height);
    }

    @Override
    protected void hideSelf() {
        // The keyboard is closed from the note's edit text before the panel is hidden, so it does
        // not stay open over a view that is gone.
        KeyboardUtils.hideSoftInput(dataBinding.noteLayout.getEditText());
        GameActivity activity = GameActivity.getGameActivity(getActivity());
        // Null when the host is not a GameActivity; then only the keyboard is closed.
        if (activity != null) {
            activity.hideGameNote();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Set before super.onHiddenChanged, so base-class code there already sees the new value.
        viewModel.scriptData.setValue(hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    protected GameViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(GameViewModel.class);
    }
}
